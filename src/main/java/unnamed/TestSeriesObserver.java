/*
 * LiveData observer for the test series list that has two modes, chosen by the order of
 * constructor arguments. Mode 0 handles a test status response and mode 1 handles a test
 * instructions response. In mode 0 the observer either starts the report flow, requests
 * instructions with a new mode 1 observer, or shows an error dialog. In mode 1 it either starts
 * the instructions screen or sends the user to login. Both modes hide the fragment's progress
 * indicator before acting.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.TestListData;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class TestSeriesObserver implements Observer {
    /**
     * 0 for a status response and 1 for an instructions response; only the constructors set it,
     * and any value other than 0 takes the default branch.
     */
    public final int mode;

    public final TestSeriesListFragment fragment;
    public final TestListData testData;
    public final String testName;

    /**
     * Putting testName before testData selects mode 1.
     */
    public TestSeriesObserver(TestSeriesListFragment fragment, String testName, TestListData testData) {
        this.mode = 1;
        this.fragment = fragment;
        this.testName = testName;
        this.testData = testData;
    }

    /**
     * Putting testData before testName selects mode 0.
     */
    public TestSeriesObserver(TestSeriesListFragment fragment, TestListData testData, String testName) {
        this.mode = 0;
        this.fragment = fragment;
        this.testData = testData;
        this.testName = testName;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                TestSeriesListFragment testSeriesListFragment = this.fragment;
                TestListData item = this.testData;
                String testName = this.testName;
                TestStatusResponse testStatusResponse = (TestStatusResponse) obj;
                PayTmPaymentListener payTmPaymentListener = TestSeriesListFragment.paymentListener;
                // A null response ends the flow after clearing the progress indicator, and no
                // message is shown.
                if (testStatusResponse == null) {
                    testSeriesListFragment.hideProgress();
                    return;
                } else if (testStatusResponse.getSuccess()) {
                    testSeriesListFragment.hideProgress();
                    // An attempted test goes on to load its result report; an unattempted one goes
                    // on to load its instructions.
                    if (((BaseTestActivity) testSeriesListFragment.activity).isAttempted(testStatusResponse.getData())) {
                        String testsId = testStatusResponse.getData().get_id();
                        String courseId = item.get_id();
                        String str = "Normal";
                        // Missing pattern flags are written back as false on the item itself, so
                        // later reads of the item also see false.
                        if (item.getEnableNewJeeTestPatter() == null) {
                            item.setEnableNewJeeTestPatter(false);
                        }
                        if (item.getEnableNewNeetTestPatter() == null) {
                            item.setEnableNewNeetTestPatter(false);
                        }
                        // The label defaults to "Normal"; Neet is checked last, so when both flags
                        // are true the label is "Neet".
                        if (item.getEnableNewJeeTestPatter().booleanValue()) {
                            str = "Jee";
                        }
                        if (item.getEnableNewNeetTestPatter().booleanValue()) {
                            str = "Neet";
                        }
                        testSeriesListFragment.showProgressBar(testSeriesListFragment.getResources().getString(R.string.loading_test_report));
                        // The report step continues in MultiStepObserver, observed with the
                        // fragment as lifecycle owner. It receives the item's id as courseId and
                        // the status data's id as testsId.
                        testSeriesListFragment.testViewModel.getTestResult(testSeriesListFragment.activity, testsId).observe(testSeriesListFragment, new MultiStepObserver(testSeriesListFragment, item, str, testName, courseId, testsId));
                        return;
                    }
                    testSeriesListFragment.showProgressBar("Opening Test Instructions");
                    // Instructions are observed with the activity as lifecycle owner, and the new
                    // observer uses the mode 1 constructor.
                    testSeriesListFragment.testViewModel.getTestInstructions(item.getCategoryId(), item.get_id()).observe(testSeriesListFragment.activity, new TestSeriesObserver(testSeriesListFragment, testName, item));
                    return;
                } else {
                    testSeriesListFragment.hideProgress();
                    // On failure the server's error message is shown in a dialog; getError() must
                    // not be null in this branch.
                    NoDataDialogClass noDataDialogClass = new NoDataDialogClass(testSeriesListFragment.activity, "Test", testStatusResponse.getError().getMessage());
                    Window window = noDataDialogClass.getWindow();
                    // Throws if the dialog has no window, before anything is shown.
                    Objects.requireNonNull(window);
                    // Color 0 is fully transparent, so only the dialog's own layout shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                    return;
                }
            default:
                TestSeriesListFragment testSeriesListFragment2 = this.fragment;
                String testName2 = this.testName;
                TestListData item2 = this.testData;
                TestInstructionsResponse testInstructionsResponse = (TestInstructionsResponse) obj;
                PayTmPaymentListener payTmPaymentListener2 = TestSeriesListFragment.paymentListener;
                testSeriesListFragment2.hideProgress();
                // A null response, or a failure other than "Unauthorised Access", ends silently
                // with only the progress indicator hidden.
                if (testInstructionsResponse != null) {
                    if (testInstructionsResponse.getSuccess()) {
                        Intent intent = new Intent(testSeriesListFragment2.activity, TestSeriesInstructionsActivity.class);
                        intent.putExtra("newName", testName2);
                        intent.putExtra("testStartDate", item2.getStartTime());
                        // The instruction data and the list item travel as Gson JSON strings, so
                        // the instructions screen has to parse them back.
                        intent.putExtra("testInstructionData", new Gson().toJson(testInstructionsResponse.getData()));
                        intent.putExtra("testListData", new Gson().toJson(item2));
                        intent.putExtra("Test Series Name", testSeriesListFragment2.testSeriesId);
                        intent.putExtra("Date", testInstructionsResponse.getDate());
                        testSeriesListFragment2.startActivity(intent);
                        return;
                    } else if (testInstructionsResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(testSeriesListFragment2.activity);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
