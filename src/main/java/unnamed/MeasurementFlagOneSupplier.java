/*
 * Singleton ValueSupplier whose get reads the static zzas.a, which initializes zzas if not yet
 * done, then returns the result of zzoc.zzb().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzoc;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementFlagOneSupplier implements ValueSupplier {

    public static final ValueSupplier INSTANCE = new MeasurementFlagOneSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzoc.zzb();
    }
}
