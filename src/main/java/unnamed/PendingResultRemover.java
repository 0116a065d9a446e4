/*
 * Callback that, when given a pending result, calls remove with that result on the a field of the
 * zacl client it was built with, and does nothing else.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zacl;

public final class PendingResultRemover implements PendingResultCallback {
    public final zacl client;

    public PendingResultRemover(zacl client) {
        this.client = client;
    }

    @Override
    public final void removeResult(BasePendingResult<?> result) {
        this.client.a.remove(result);
    }
}
