/*
 * Dialog button handler on the test instructions screen. It reads saved progress from disk and
 * passes it to checkTimingAndJoin.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.gson.Gson;
import com.evdaren.network.response.StartTestData;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.utils.FileUtil;

/**
 * Resume Test: the progress saved in <internal storage>/<testId>/resume_questions.txt becomes the
 * test data again, and the test reopens at the saved question with the saved time left.
 */
public final class ResumeClickListener implements DialogInterface.OnClickListener {
    public final TestSeriesInstructionsActivity activity;

    public ResumeClickListener(TestSeriesInstructionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The folder is specific to each test: the internal storage path, then "/", then testId.
        String dir = FileUtil.getInternalStorageFile(activity) + "/" + activity.testId;
        // Gson turns the saved JSON back into StartTestData. The same object is stored and then
        // read for the resume point.
        StartTestData data = new Gson().fromJson(FileUtil.readFile("resume_questions.txt", dir), StartTestData.class);
        // The restored data is stored under testId before checkTimingAndJoin is called.
        activity.networkManager.getLoginManager().setTestData(activity.testId, data);
        activity.showProgressBar("Loading Test");
        // Arguments go in this order: time left, question number, section number.
        activity.checkTimingAndJoin(data.getDetails().getTimeLeft(), data.getCurrentQuestionNumber(), data.getCurrentSectionNumber());
    }
}
