/*
 * Handles a dialog button by dismissing the dialog, finishing a screen or restarting a test,
 * depending on which constructor built it. kind records that choice and target the host, which
 * onClick casts back.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;

/**
 * Dialog button listener; the constructor picks the host. INSTANCE only dismisses the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * A shared, stateless listener that only dismisses: kind 0 with no target.
     */
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    /**
     * 0 dismisses, 1 is the QBank screen, 2 the player and 3 the test instructions. Any value
     * other than 0 to 2 takes the test branch.
     */
    public final int kind;
    public final Object target;

    public CancelClickListener() {
        this.kind = 0;
        this.target = null;
    }

    public CancelClickListener(QBankChapterListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public CancelClickListener(MyYouTubePlayer target) {
        this.kind = 2;
        this.target = target;
    }

    public CancelClickListener(TestSeriesInstructionsActivity target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            // No QBank data, or no video to play: the screen closes.
            case 1:
                ((QBankChapterListActivity) target).finish();
                return;
            case 2:
                ((MyYouTubePlayer) target).finish();
                return;
            // Restart Test: the saved progress is dropped and the test is started afresh.
            default: {
                TestSeriesInstructionsActivity activity = (TestSeriesInstructionsActivity) target;
                // The saved answers are removed first, so the restart resumes nothing. For
                // example, testId abc deletes <internal storage>/abc/resume_questions.txt; a
                // missing file just isn't deleted.
                new File(FileUtil.getInternalStorageFile(activity) + "/" + activity.testId + "/resume_questions.txt").delete();
                // The spinner is shown before startTestById sends its request.
                activity.showProgressBar("Loading Test");
                activity.startTestById(activity.testId);
            }
        }
    }
}
