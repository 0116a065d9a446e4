/*
 * Singleton supplier that, on every get call, returns zzmf.zzw() cast to int and boxed as an
 * Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class IntegerSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntegerSupplier();

    @Override
    public final Object get() {
        return Integer.valueOf((int) zzmf.zzw());
    }
}
