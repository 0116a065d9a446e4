/*
 * Shared singleton ValueSupplier whose get returns whatever zzlt.zzb() yields at the moment of
 * each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlt;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementConfigSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzlt.zzb();
    }
}
