/*
 * Builds a cache key by appending an id to a prefix, then reads the text stored under that key.
 */
package unnamed;

import com.evdaren.network.utils.LoginManager;

public final class CacheReader {
    /**
     * Reads the cache entry stored under the prefix in keyPrefix followed by id.
     */
    public static String readCache(StringBuilder keyPrefix, String id, LoginManager loginManager) {
        // append changes the caller's StringBuilder, so reusing one builder for a second id gives
        // prefix+id1+id2.
        return loginManager.getCacheData(keyPrefix.append(id).toString());
    }
}
