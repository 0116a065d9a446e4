/*
 * Acts as an RxJava Consumer that delivers each value to one of two targets. The constructor used
 * sets kind, and accept either completes a TaskCompletionSource with the value or passes it to
 * AnalyticsEventsManager.updateContextualTriggers.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class ResultDispatchConsumer implements Consumer {

    public final Object target;
    // Selects which target type accept() dispatches to
    public final int kind;

    public ResultDispatchConsumer(TaskCompletionSource taskCompletionSource) {
        this.kind = 0;
        this.target = taskCompletionSource;
    }

    public void accept(Object obj) {
        switch (this.kind) {
            // A TaskCompletionSource completes only once, so a second value for kind 0 throws.
            case 0:
                ((TaskCompletionSource) this.target).setResult(obj);
                return;
            // Kind 1: the value must be a FetchEligibleCampaignsResponse, or the cast throws
            // ClassCastException.
            default:
                ((AnalyticsEventsManager) this.target).updateContextualTriggers((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    public ResultDispatchConsumer(AnalyticsEventsManager analyticsEventsManager) {
        this.kind = 1;
        this.target = analyticsEventsManager;
    }

}
