/*
 * Opens the batch overview screen for a row of the batches list, passing the batch string under
 * the "batchOverview" extra and starting the screen from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.adapter.BatchesAdapter;

/**
 * A batch row of BatchesAdapter that does not go straight to its only subject: mode 0 a
 * single-subject batch not bought, 1 a bought batch with several subjects, 2 one with several
 * subjects not bought. All open the batch overview (a bought batch opens on its Classroom tab).
 */
public final class BatchActionClickListener implements View.OnClickListener {
    public final int mode;
    public final BatchesAdapter adapter;
    public final String batchString;

    public BatchActionClickListener(BatchesAdapter adapter, String batchString, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.batchString = batchString;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.activity, BatchOverviewActivity.class);
        // The overview reads the batch back from this extra; BatchDetailObserver fills the same
        // key with a batch as Gson JSON.
        intent.putExtra("batchOverview", batchString);
        adapter.activity.startActivity(intent);
    }
}
