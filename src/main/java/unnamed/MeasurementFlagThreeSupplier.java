/*
 * Singleton ValueSupplier whose get reads the static zzas.a, which initializes zzas if not yet
 * done, then returns the result of zzlo.zze().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlo;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementFlagThreeSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new MeasurementFlagThreeSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzlo.zze();
    }
}
