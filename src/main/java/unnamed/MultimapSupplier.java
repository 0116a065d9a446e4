/*
 * Shared singleton supplier whose zza creates a new zzel on each call and returns what that
 * object's zza gives.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzbu;
import com.google.android.gms.internal.vision.zzdf;
import com.google.android.gms.internal.vision.zzel;
import com.google.android.gms.internal.vision.zzem;

public final class MultimapSupplier implements zzdf {
    public static final zzdf INSTANCE = new MultimapSupplier();

    @Override
    public final Object zza() {
        zzdf<zzem<String, String>> zzdfVar = zzbu.zza;
        return new zzel<>().zza();
    }
}
