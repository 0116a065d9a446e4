/*
 * Stateless task continuation reached through INSTANCE; then ignores the task it gets and always
 * returns the boxed integer 403.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FcmBroadcastProcessor;

public final class ReturnCodeContinuation implements Continuation {
    public static final Continuation INSTANCE = new ReturnCodeContinuation();

    @Override
    public final Object then(Task task) {
        Object obj = FcmBroadcastProcessor.c;
        return 403;
    }
}
