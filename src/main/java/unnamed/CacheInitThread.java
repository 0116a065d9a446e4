/*
 * Runs SimpleCache.a on its own named thread while holding the cache's lock, then calls
 * onCacheInitialized on the cache's b_3.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class CacheInitThread extends Thread {

    public final SimpleCache cache;
    public final ConditionVariable initCondition;

    public CacheInitThread(SimpleCache cache, String threadName, ConditionVariable conditionVariable) {
        super(threadName);
        this.cache = cache;
        this.initCondition = conditionVariable;
    }

    public void run() {
        synchronized (this.cache) {
            // The condition opens first, so a thread waiting on it resumes at once, but code
            // synchronized on this cache still waits until the block ends.
            this.initCondition.open();
            SimpleCache.a(this.cache);
            this.cache.b_3.onCacheInitialized();
        }
    }
}
