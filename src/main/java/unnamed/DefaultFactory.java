/*
 * Shared singleton ValueSupplier: get() forwards to create(), which returns whatever zznw.zzc()
 * produces on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class DefaultFactory implements ValueSupplier {
    public static final ValueSupplier instance = new DefaultFactory();

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return create();
    }

    public final Object create() {
        List list = zzas.a;
        return zznw.zzc();
    }
}
