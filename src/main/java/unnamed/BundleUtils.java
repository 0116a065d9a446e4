/*
 * Builds a new Bundle holding one string value under the given key.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    public static Bundle createBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }
}
