/*
 * Supplier that builds its value from the stored context through zzbh.zza each time zza is called.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.vision.zzbh;
import com.google.android.gms.internal.vision.zzdf;

public final class ContextBasedFactory implements zzdf {
    public final Context context;

    public ContextBasedFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object zza() {
        Context context2 = this.context;
        // The new zzbh instance is discarded; the static zza call produces the value.
        new zzbh();
        return zzbh.zza(context2);
    }
}
