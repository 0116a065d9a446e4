/*
 * Handles the LiveData results for a test opened from a deep link, using the activity, progress
 * host and view model held in DeepLinkUtil's static fields. A kind 0 observer reads the test
 * status. A finished or submitted test starts the result request, watched by a MultiStepObserver.
 * Any other status starts the instructions request, watched by a new kind 1 observer of this
 * class. The kind 1 observer turns a successful instructions reply into the instructions screen,
 * with the test serialized into extras. Both kinds hide the progress first and show the shared
 * error toast when the response is null.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.TestListData;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

/**
 * A test opened from a deep link, through DeepLinkUtil's static screen fields. Kind 0 takes the
 * test's status: an attempted test opens its result, any other its instructions. Kind 1 takes the
 * instructions and opens the instructions screen.
 */
public final class TestStatusObserver implements Observer {
    /**
     * Set by the constructor overload: the two overloads differ only in argument order, (data,
     * key, …) giving 0 and (key, data, …) giving 1.
     */
    public final int kind;
    public final TestListData data;
    public final String testKey;
    public final String source;

    /**
     * (data, key, source) gives kind 0.
     */
    public TestStatusObserver(TestListData data, String testKey, String source) {
        this.kind = 0;
        this.data = data;
        this.testKey = testKey;
        this.source = source;
    }

    /**
     * (key, data, source) gives kind 1.
     */
    public TestStatusObserver(String testKey, TestListData data, String source) {
        this.kind = 1;
        this.data = data;
        this.testKey = testKey;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        // Hidden before any branch, so the progress shown by the step that started this request is
        // cleared whatever the outcome.
        DeepLinkUtil.currentActivity.hideProgress();
        if (kind == 0) {
            TestStatusResponse response = (TestStatusResponse) value;
            if (response == null) {
                Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
            } else if (response.getSuccess()) {
                String status = response.getData().getTestActivityStatus();
                // Compared ignoring case, so "finished" or "SUBMITTED" also lead to the result.
                if (status.equalsIgnoreCase("Finished") || status.equalsIgnoreCase("Submitted")) {
                    // NEET is checked first and wins when both flags are set. A null or false flag
                    // falls through, so the pattern is "Normal" unless one flag is exactly TRUE.
                    String pattern = Boolean.TRUE.equals(data.getEnableNewNeetTestPatter()) ? "Neet"
                            : Boolean.TRUE.equals(data.getEnableNewJeeTestPatter()) ? "Jee" : "Normal";
                    // The status record's id is passed both to the result request and to the next
                    // observer as the test mapping id.
                    String testMappingId = response.getData().get_id();
                    DeepLinkUtil.currentActivity.showProgressBar(DeepLinkUtil.fragmentActivity.getString(R.string.loading_test_report));
                    DeepLinkUtil.testViewModel.getTestResult(DeepLinkUtil.fragmentActivity, testMappingId).observe(DeepLinkUtil.fragmentActivity,
                            new MultiStepObserver(data, pattern, testKey, data.get_id(), testMappingId, source));
                } else {
                    DeepLinkUtil.currentActivity.showProgressBar("Opening Test Instructions");
                    // Chains to the kind 1 step with the same key, data and source, so the
                    // instructions screen gets this step's values.
                    DeepLinkUtil.testViewModel.getTestInstructions(data.getCategoryId(), data.get_id()).observe(DeepLinkUtil.fragmentActivity,
                            new TestStatusObserver(testKey, data, source));
                }
            } else {
                NoDataDialogClass dialog = new NoDataDialogClass(DeepLinkUtil.fragmentActivity, "Test", response.getError().getMessage());
                // A ColorDrawable of 0 is fully transparent, so only the dialog's own layout is
                // visible.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
            }
            // Ends kind 0 here; without it the status response would fall through to the cast to
            // TestInstructionsResponse below.
            return;
        }
        TestInstructionsResponse response = (TestInstructionsResponse) value;
        if (response == null) {
            Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            Intent intent = new Intent(DeepLinkUtil.fragmentActivity, TestSeriesInstructionsActivity.class);
            intent.putExtra("newName", testKey);
            intent.putExtra("testStartDate", data.getStartTime());
            // The instructions and the test item travel as JSON strings, so the instructions
            // screen has to parse them back with Gson.
            intent.putExtra("testInstructionData", new Gson().toJson(response.getData()));
            intent.putExtra("testListData", new Gson().toJson(data));
            intent.putExtra("Test Series Name", source);
            intent.putExtra("Date", response.getDate());
            DeepLinkUtil.fragmentActivity.startActivity(intent);
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
        }
    }
}
