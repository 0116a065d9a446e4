package unnamed;

import com.google.android.gms.internal.measurement.zzoi;
import com.google.android.gms.measurement.internal.zzas;

import java.util.List;

public final class ConfigIntSupplier implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new ConfigIntSupplier();

    @Override
    public final Object get() {
        // Reading the field makes sure zzas is initialized.
        List list = zzas.a;
        // The value from zzoi.zzb() is cast to int and boxed, since get returns Object.
        return Integer.valueOf((int) zzoi.zzb());
    }
}
