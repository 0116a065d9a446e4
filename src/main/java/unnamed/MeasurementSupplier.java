/*
 * Shared singleton ValueSupplier whose get returns zzmf.zzf() as read on each call, with no
 * conversion.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MeasurementSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzmf.zzf();
    }
}
