/*
 * Stateless supplier shared through INSTANCE; each get call returns the current result of
 * zzpr.zzb().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class MeasurementConfigSupplier2 implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new MeasurementConfigSupplier2();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzpr.zzb();
    }
}
