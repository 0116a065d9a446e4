/*
 * Builds a one-item lead update that sets mx_lead_type to "Enrolled Free Batch" and sends it
 * through the activity's batch view model; nothing observes the result.
 */
package unnamed;

import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;

/**
 * Posted 3 s after a free batch was enrolled in: marks the lead as enrolled in a free batch.
 */
public final class BatchOverviewDelayedTask implements Runnable {
    public final BatchOverviewActivity activity;

    public BatchOverviewDelayedTask(BatchOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Lead lead = new Lead();
        // Lead collects LeadItem key–value pairs, and only this one field is sent.
        lead.add(new LeadItem("mx_lead_type", "Enrolled Free Batch"));
        activity.batchViewModel.updateLead(lead);
    }
}
