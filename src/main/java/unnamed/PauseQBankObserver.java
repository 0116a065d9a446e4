/*
 * Handles the answer to pausing a QBank in QBankQuestionsActivity. Progress is hidden first. A
 * null answer toasts the generic error, while success toasts "QBank Paused" and opens
 * QBankSummaryActivity. "Unauthorised Access" goes to login, and other errors are toasted with
 * their message.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * Result of pausing a QBank from its More menu: on success the paused summary (scored from the
 * stored answers) opens.
 */
public final class PauseQBankObserver implements Observer<SuccessResponse> {
    public final QBankQuestionsActivity activity;

    public PauseQBankObserver(QBankQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SuccessResponse response) {
        activity.hideProgress();
        if (response == null) {
            Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            Toast.makeText(activity.getApplicationContext(), "QBank Paused", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, QBankSummaryActivity.class);
            // Unlike the submit path in ExerciseResultObserver, no result data is attached; the
            // type "QBank Paused" marks this launch.
            intent.putExtra("type", "QBank Paused");
            intent.putExtra("exerciseId", activity.exerciseId);
            intent.putExtra("exerciseName", activity.exerciseName);
            intent.putExtra("testMappingId", activity.testMappingId);
            intent.putExtra("subjectId", activity.subjectId);
            intent.putExtra("chapterId", activity.chapterId);
            intent.putExtra("chapterName", activity.chapterName);
            intent.putExtra("qBankName", activity.qBankName);
            activity.startActivity(intent);
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            // Only this exact message sends the user to login, and getError() must be non-null
            // whenever success is false.
            AppUtils.moveToLogin(activity);
        } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
