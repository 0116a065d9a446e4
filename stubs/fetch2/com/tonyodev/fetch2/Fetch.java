// Stand-in for Fetch2 (com.tonyodev.fetch2, not served by the registries here): a download queue. Fetch.Impl.getInstance(configuration) makes one (see fetch.FetchImpl).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Func;

import java.util.List;

import kotlin.Pair;

public interface Fetch {
    /**
     * Returns nothing in this stub; Fetch2's methods return the Fetch for chaining.
     */
    void addListener(FetchListener listener);

    /** func hears the request once it is queued, error why it was not. */
    void enqueue(Request request, Func<Request> func, Func<Error> error);

    /** func hears each request with Error.NONE, or why it was not queued. */
    void enqueue(List<? extends Request> requests, Func<List<Pair<Request, Error>>> func);

    void pause(int id);

    void resume(int id);

    void cancel(int id);

    void delete(int id);

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
