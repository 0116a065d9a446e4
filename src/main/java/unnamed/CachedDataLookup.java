/*
 * Forwards a cache lookup unchanged to CacheReader, so the prefix builder is extended in place
 * there too.
 */
package unnamed;

import com.evdaren.network.utils.LoginManager;

public final class CachedDataLookup {
    // CacheReader.readCache under the name its caller uses.
    public static String get(StringBuilder keyPrefix, String id, LoginManager loginManager) {
        return CacheReader.readCache(keyPrefix, id, loginManager);
    }
}
