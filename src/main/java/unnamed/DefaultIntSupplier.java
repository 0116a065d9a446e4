/*
 * Provides one shared stateless ValueSupplier, INSTANCE, whose get returns zzmf.zzg() cast to int
 * and boxed as an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class DefaultIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultIntSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return (int) zzmf.zzg();
    }
}
