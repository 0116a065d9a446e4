package unnamed;

import java.util.Arrays;

import org.mozilla.javascript.Wrapper;

/**
 * Holds the types of the given arguments together with an index.
 */
public class ArgumentTypeKey {

    /**
     * Array containing the types of each argument.
     */
    public final Class<?>[] argTypes;

    /**
     * Index compared together with the argument types.
     */
    public final int overloadIndex;

    /**
     * Constructs an ArgumentTypeKey from the given arguments and index.
     *
     * @param args the actual arguments to extract type information from
     * @param overloadIndex the index stored with the types
     */
    public ArgumentTypeKey(Object[] args, int overloadIndex) {
        this.overloadIndex = overloadIndex;
        argTypes = new Class[args.length];
        for (int i = 0, l = args.length; i != l; ++i) {
            Object o = args[i];
            // A wrapped script value is keyed by the object it holds, so a wrapper and its content
            // give the same type.
            if (o instanceof Wrapper)
                o = ((Wrapper)o).unwrap();
            // A null argument stores a null type, which Arrays.equals and Arrays.hashCode both
            // accept.
            argTypes[i] = o == null ? null : o.getClass();
        }
    }

    /**
     * Compares this key with another object for equality.
     *
     * @param o the object to compare
     * @return true if the other object is an ArgumentTypeKey with the same types and index
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArgumentTypeKey))
            return false;
        ArgumentTypeKey other = (ArgumentTypeKey)o;
        return Arrays.equals(argTypes, other.argTypes)
                && overloadIndex == other.overloadIndex;
    }

    /**
     * Computes a hash code based on the argument types array.
     *
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // overloadIndex is left out of the hash. Keys that differ only in index collide but still
        // compare unequal, so equals and hashCode stay consistent.
        return Arrays.hashCode(argTypes);
    }

}
