/*
 * Holds double-precision constants computed once at class load: ln 2, the square root and fourth
 * root of ulp(1.0), and the reciprocals of those two roots.
 */
package unnamed;

import kotlin.jvm.JvmField;

public final class MathConstants {
    @JvmField
    public static final double ln2;
    @JvmField
    public static final double SQRT_EPSILON;
    @JvmField
    public static final double SQRT_SQRT_EPSILON;
    @JvmField
    public static final double INV_SQRT_EPSILON;
    @JvmField
    public static final double INV_SQRT_SQRT_EPSILON;

    static {
        double one = 1.0d;
        ln2 = Math.log(2.0d);
        // ulp(1.0) is 2^-52, so this value is 2^-26 and the next one is 2^-13.
        SQRT_EPSILON = Math.sqrt(Math.ulp(1.0d));
        SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
        Double.isNaN(one);
        Double.isNaN(one);
        INV_SQRT_EPSILON = one / SQRT_EPSILON;
        Double.isNaN(one);
        Double.isNaN(one);
        INV_SQRT_SQRT_EPSILON = one / SQRT_SQRT_EPSILON;
    }
}
