/*
 * Opens the batch overview screen when a batch row is clicked: the listener serializes its
 * BatchData to JSON with Gson, puts it in an Intent extra named "batchOverview", and starts
 * BatchOverviewActivity from the adapter's context. The constructor fixes the adapter, batch and
 * kind, and onClick only reads them, so one listener can serve repeated clicks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.adapter.BatchesListAdapter;

import java.util.Objects;

public final class BatchOverviewClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; every value, including values other than 0 and 1, runs the same
     * steps.
     */
    public final int kind;
    public final BatchesListAdapter adapter;
    public final BatchData batch;

    public BatchOverviewClickListener(BatchesListAdapter batchesAdapter2, BatchData batchData, int i) {
        this.kind = i;
        this.adapter = batchesAdapter2;
        this.batch = batchData;
    }

    @Override
    public final void onClick(View view) {
        // Whatever kind holds, the adapter is null-checked first, so a null adapter throws
        // NullPointerException before any Intent is built.
        switch (this.kind) {
            case 0:
                BatchesListAdapter batchesAdapter2 = this.adapter;
                BatchData batchData = this.batch;
                Objects.requireNonNull(batchesAdapter2);
                String json = new Gson().toJson(batchData);
                Intent intent = new Intent(batchesAdapter2.context, BatchOverviewActivity.class);
                intent.putExtra("batchOverview", json);
                batchesAdapter2.context.startActivity(intent);
                return;
            case 1:
                BatchesListAdapter batchesAdapter22 = this.adapter;
                BatchData batchData2 = this.batch;
                Objects.requireNonNull(batchesAdapter22);
                String json2 = new Gson().toJson(batchData2);
                Intent intent2 = new Intent(batchesAdapter22.context, BatchOverviewActivity.class);
                intent2.putExtra("batchOverview", json2);
                batchesAdapter22.context.startActivity(intent2);
                return;
            default:
                BatchesListAdapter batchesAdapter23 = this.adapter;
                BatchData batchData3 = this.batch;
                Objects.requireNonNull(batchesAdapter23);
                String json3 = new Gson().toJson(batchData3);
                Intent intent3 = new Intent(batchesAdapter23.context, BatchOverviewActivity.class);
                intent3.putExtra("batchOverview", json3);
                batchesAdapter23.context.startActivity(intent3);
                return;
        }
    }
}
