/*
 * Supplies whatever zzot.zzb() returns on each get call, through one shared static instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzot;

public final class AltListSupplier implements ValueSupplier {
    public static final ValueSupplier instance = new AltListSupplier();

    public AltListSupplier() {
    }

    @Override
    public final Object get() {
        return zzot.zzb();
    }
}
