/*
 * RxJava consumer that resets the storage client's cached impressions to an empty Maybe whenever
 * it receives a value, ignoring the value itself.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class ImpressionErrorConsumer implements Consumer {
    public final ImpressionStorageClient client;

    public ImpressionErrorConsumer(ImpressionStorageClient impressionStorageClient) {
        this.client = impressionStorageClient;
    }

    // Any error clears the cached impressions
    @Override
    public void accept(Object obj) {
        // Field b is replaced outright, so later reads find no cached impressions.
        this.client.b = Maybe.empty();
    }
}
