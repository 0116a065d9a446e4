/*
 * Task continuation that maps an InstanceIdResult to its token string. getResult throws if the
 * preceding task failed, so the failure carries into the continued task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class TokenContinuation implements Continuation {
  public static final Continuation tokenContinuation = new TokenContinuation();

  @Override
  public final Object then(Task task) {
    return ((InstanceIdResult)task.getResult()).getToken();
  }
}
