/*
 * Cancellation token backed by `source`: it reports cancellation once `source` is complete. Each
 * registered listener is wrapped in CanceledListenerAdapter and added to `source` as a success
 * listener run on the main-thread executor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.TaskExecutors;

public final class TaskCancellationToken extends CancellationToken {
  public final com.google.android.gms.tasks.b<Void> source = new com.google.android.gms.tasks.b<>();

  @Override
  public boolean isCancellationRequested() {
    return source.isComplete();
  }

  @Override
  public CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener listener) {
    source.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CanceledListenerAdapter(listener));
    return this;
  }
}
