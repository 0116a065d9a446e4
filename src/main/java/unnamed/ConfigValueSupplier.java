/*
 * Returns whatever zzmf.zzag() yields on each get call, through one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;

public final class ConfigValueSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new ConfigValueSupplier();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return zzmf.zzag();
    }
}
