/*
 * A ValueSupplier whose get delegates to zza, which touches zzas.a and then returns zzmf.zze().
 * INSTANCE is one shared instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementListSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MeasurementListSupplier();

    @Override
    public final Object get() {
        return zza();
    }

    public final Object zza() {
        // Reading the field makes sure zzas is initialized.
        List list = zzas.a;
        return zzmf.zze();
    }
}
