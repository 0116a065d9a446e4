/*
 * Signature for a class initializer, built either from modifiers and a declaring type or from a
 * string form. The name is "<clinit>" when the modifiers include static and "<init>" otherwise.
 * toString prints modifiers, declaring type, a dot and that name. getInitializer looks up a
 * declared constructor once and caches it.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import org.aspectj.lang.reflect.InitializerSignature;

public class InitializerSignatureImpl extends ReflectSignature
    implements InitializerSignature
{

    public Constructor initializer;

    public InitializerSignatureImpl(int modifiers, Class declaringType)
    {
        // Static initializer for static modifiers, else instance initializer
        super(modifiers, Modifier.isStatic(modifiers)? "<clinit>": "<init>", declaringType,
                SignatureBase.EMPTY_TYPES, SignatureBase.EMPTY_EXCEPTIONS, SignatureBase.EMPTY_TYPES);
    }

    @Override
    public String createToString(SignaturePrinter out)
    {
        StringBuffer buf = new StringBuffer();
        buf.append(out.modifierPrefix(getModifiers()));
        buf.append(out.formatReturnType(getDeclaringType(), getDeclaringTypeName()));
        buf.append(".");
        buf.append(getName());
        return buf.toString();
    }

    @Override
    public Constructor getInitializer()
    {
        // Any exception from the lookup leaves the field null, so null is returned and the lookup
        // is tried again on the next call.
        if(initializer == null)
            try
            {
                initializer = getDeclaringType().getDeclaredConstructor(getParameterTypes());
            }
            catch(Exception ignored) { }
        return initializer;
    }

    @Override
    public String getName()
    {
        // Computed from the modifiers on every call rather than read from the name passed in, so
        // it also holds for the string constructor.
        return Modifier.isStatic(getModifiers()) ? "<clinit>" : "<init>";
    }

    public InitializerSignatureImpl(String stringRep)
    {
        super(stringRep);
    }
}
