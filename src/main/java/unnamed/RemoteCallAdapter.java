/*
 * Wraps a BiConsumer as a RemoteCall. accept casts its two arguments to an API client and a
 * TaskCompletionSource, then passes them on unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteCallAdapter implements RemoteCall {
    public final Object consumer;

    public RemoteCallAdapter(BiConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((BiConsumer) this.consumer).accept((Api.AnyClient) obj, (TaskCompletionSource) obj2);
    }
}
