/*
 * Provides one shared stateless ValueSupplier, INSTANCE, whose get returns the result of
 * zzmf.zzm(), boxed if it is a primitive.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmf;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class DefaultSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object get() {
        List list = zzas.a;
        return zzmf.zzm();
    }
}
