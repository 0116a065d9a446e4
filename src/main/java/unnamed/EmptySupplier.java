/*
 * Stateless ValueSupplier whose get returns zznw.zzd() after touching zzas.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class EmptySupplier implements ValueSupplier {
    /**
     * Shared instance; the class holds no state, so one is enough.
     */
    public static final ValueSupplier INSTANCE = new EmptySupplier();

    @Override
    public final Object get() {
        // reading zzas.a makes sure zzas is initialised first
        List list = zzas.a;
        return zznw.zzd();
    }
}
