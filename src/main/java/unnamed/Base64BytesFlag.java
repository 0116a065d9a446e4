/*
 * Turns a raw flag value into a decoded object. A String is Base64-decoded and handed to decoder.
 * Anything else, or a string that fails to decode, is logged under the flag's name and yields
 * null.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.vision.zzbi;
import com.google.android.gms.internal.vision.zzbo;
import com.google.android.gms.internal.vision.zzbp;

import java.io.IOException;

public final class Base64BytesFlag extends zzbi {

    public final zzbp decoder;

    @Override
    public final Object a(Object value) {
        if (value instanceof String) {
            try {
                // Base64 flag 3 combines NO_PADDING and NO_WRAP.
                return decoder.zza(Base64.decode((String) value, 3));
            } catch (IOException | IllegalArgumentException unused) {
                // Falls through to logging the invalid value.
            }
        }
        String flagName = super.zzb();
        String valueOf = String.valueOf(value);
        // The 27 is the length of the fixed text: 25 for the prefix plus 2 for ": ".
        Log.e("PhenotypeFlag", StringConcatFormatter.concat(valueOf.length() + StringHashCoder.lengthPlus(flagName, 27), "Invalid byte[] value for ", flagName, ": ", valueOf));
        return null;
    }

    public Base64BytesFlag(zzbo factory, String str, Object obj, zzbp decoder) {
        super(factory, str, obj, true, null);
        this.decoder = decoder;
    }
}
