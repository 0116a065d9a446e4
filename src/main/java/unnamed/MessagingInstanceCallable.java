/*
 * Builds a messaging object c from the instance id, metadata, RPC client, context and executor,
 * plus a topic operation store shared process-wide through a weak reference. call() finds or
 * creates that store while holding the class lock, so concurrent calls get the same store while it
 * is still reachable.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.GmsRpc;
import com.google.firebase.iid.Metadata;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class MessagingInstanceCallable implements Callable {
  public final Context context;
  public final ScheduledExecutorService executor;
  public final FirebaseInstanceId instanceId;
  public final Metadata metadata;
  public final GmsRpc gmsRpc;

  public MessagingInstanceCallable (Context context, ScheduledExecutorService executor, FirebaseInstanceId instanceId, Metadata metadata, GmsRpc gmsRpc) {
    this.context = context;
    this.executor = executor;
    this.instanceId = instanceId;
    this.metadata = metadata;
    this.gmsRpc = gmsRpc;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    ScheduledExecutorService executor = this.executor;
    FirebaseInstanceId instanceId = this.instanceId;
    Metadata metadata = this.metadata;
    GmsRpc gmsRpc = this.gmsRpc;
    TopicOperationStore store;
    // Reuse the shared store while it is still referenced, otherwise create it
    synchronized (TopicOperationStore.class) {
      store = null;
      // The reference is weak, so once nothing else holds the store it can be collected. get()
      // then returns null and a fresh store is built over the same preferences.
      WeakReference<TopicOperationStore> storeRef = TopicOperationStore.instanceRef;
      if (storeRef != null) {
        store = storeRef.get();
      }
      if (store == null) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        store = new TopicOperationStore(sharedPreferences, executor);
        synchronized (store) {
          // The queue is assigned while holding the store's own lock, so other code that
          // synchronizes on the store sees it set.
          store.operationQueue = PreferencesQueue.create(sharedPreferences, "topic_operation_queue", ",", executor);
        }
        TopicOperationStore.instanceRef = new WeakReference<>(store);
      }
    }
    return new com.google.firebase.messaging.c(instanceId, metadata, store, gmsRpc, context, executor);
  }
}
