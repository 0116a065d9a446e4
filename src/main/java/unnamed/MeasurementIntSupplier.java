/*
 * Shared singleton ValueSupplier whose get reads zzmf.zzaa() on each call, narrows it with an int
 * cast and returns it boxed as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MeasurementIntSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return Integer.valueOf((int) zzmf.zzaa());
    }
}
