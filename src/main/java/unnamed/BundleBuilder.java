/*
 * Builds a Bundle with two string entries; the three other helpers only forward to of, so any
 * change to how the Bundle is filled belongs in of alone.
 */
package unnamed;

import android.os.Bundle;

public final class BundleBuilder {
    /**
     * A new Bundle holding two string entries. The four names are the same call under the names
     * its callers use.
     */
    public static Bundle of(String key1, String value1, String key2, String value2) {
        // Each call makes a fresh Bundle, so callers never share one. If key2 equals key1, the
        // second value replaces the first.
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static Bundle build(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }

    public static Bundle withStrings(String key1, String value1, String key2, String value2) {
        return of(key1, value1, key2, value2);
    }
}
