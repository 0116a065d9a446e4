/*
 * Singleton ValueSupplier whose get reads the static zzas.a, which initializes zzas if not yet
 * done, then returns the result of zzoh.zzc().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoh;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementFlagTwoSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new MeasurementFlagTwoSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzoh.zzc();
    }
}
