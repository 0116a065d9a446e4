/*
 * Opens the batch overview screen for one batch on click. The batch is turned into a JSON string
 * with Gson and put on an Intent under the key batchOverview, and the activity is started from the
 * adapter's context. The mode given at construction picks a switch branch, but the three branches
 * run the same steps, so every mode value leads to the same screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.adapter.BatchesListAdapter;

import java.util.Objects;

public final class BatchClickListener
        implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0, 1 and any other value take identical paths, so changing
     * one branch alone makes modes behave differently.
     */
    public final int mode;

    /**
     * Its context both builds and starts the intent, so it must be non-null when a click arrives.
     */
    public final BatchesListAdapter adapter;
    public final BatchData batch;

    public BatchClickListener(
            BatchesListAdapter adapter,
            BatchData batch,
            int mode) {

        this.mode = mode;
        this.adapter = adapter;
        this.batch = batch;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:

                BatchesListAdapter adapter = this.adapter;

                BatchData batch = this.batch;

                DiffUtil.ItemCallback<BatchData> callback =
                        BatchesListAdapter.DIFF_CALLBACK;

                // A null adapter fails here with NullPointerException, before the batch is
                // serialized or any intent is built.
                Objects.requireNonNull(adapter);

                // The whole BatchData object becomes one string, so whatever reads the extra sees
                // its fields as Gson writes them.
                String batchJson =
                        new Gson()
                                .toJson(batch);

                Intent intent =
                        new Intent(
                                adapter.context,
                                BatchOverviewActivity.class
                        );

                // Any reader of this extra must use the same key, batchOverview, which all three
                // branches share.
                intent.putExtra(
                        "batchOverview",
                        batchJson
                );

                adapter.context.startActivity(intent);

                break;

            case 1:

                adapter = this.adapter;

                batch = this.batch;

                callback =
                        BatchesListAdapter.DIFF_CALLBACK;

                Objects.requireNonNull(adapter);

                batchJson =
                        new Gson()
                                .toJson(batch);

                intent =
                        new Intent(
                                adapter.context,
                                BatchOverviewActivity.class
                        );

                intent.putExtra(
                        "batchOverview",
                        batchJson
                );

                adapter.context.startActivity(intent);

                break;

            default:

                adapter = this.adapter;

                batch = this.batch;

                callback =
                        BatchesListAdapter.DIFF_CALLBACK;

                Objects.requireNonNull(adapter);

                batchJson =
                        new Gson()
                                .toJson(batch);

                intent =
                        new Intent(
                                adapter.context,
                                BatchOverviewActivity.class
                        );

                intent.putExtra(
                        "batchOverview",
                        batchJson
                );

                adapter.context.startActivity(intent);

                break;
        }
    }
}
