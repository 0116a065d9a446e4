package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzg;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Bridges a status-and-int callback into a Task. On success the Task completes with the int;
 * otherwise it fails with an API exception built from the Status.
 */
public final class PhoneStatusCallback extends zzg {
    public final TaskCompletionSource<Integer> taskSource;

    public PhoneStatusCallback(TaskCompletionSource<Integer> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zza(Status status, int i) {
        TaskUtil.setResultOrApiException(status, Integer.valueOf(i), this.taskSource);
    }
}
