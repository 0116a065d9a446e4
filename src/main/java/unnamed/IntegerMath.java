/*
 * Adds an int to a boxed Integer and returns the sum autoboxed; a null Integer throws
 * NullPointerException.
 */
package unnamed;

public final class IntegerMath {
    public static Integer add(Integer num, int i) {
        return num.intValue() + i;
    }
}
