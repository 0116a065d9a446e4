/*
 * Handles the answer to a QBank submission observed by QBankQuestionsActivity. Progress is always
 * hidden first. A null answer shows the generic error toast and a successful one opens
 * QBankSummaryActivity. An "Unauthorised Access" error sends the user to login, and any other
 * error is toasted with its message.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * Result of a submitted QBank: on success its summary opens with the result as JSON.
 */
public final class ExerciseResultObserver implements Observer<ExerciseResultResponse> {
    public final QBankQuestionsActivity activity;

    public ExerciseResultObserver(QBankQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ExerciseResultResponse response) {
        // Hidden before any branch, so the spinner never stays up whatever the outcome.
        activity.hideProgress();
        if (response == null) {
            Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            Intent intent = new Intent(activity, QBankSummaryActivity.class);
            // The type "QBank Summary" separates this launch from the paused one that
            // PauseQBankObserver starts with the same identifying extras.
            intent.putExtra("type", "QBank Summary");
            intent.putExtra("exerciseId", activity.exerciseId);
            intent.putExtra("exerciseName", activity.exerciseName);
            intent.putExtra("testMappingId", activity.testMappingId);
            intent.putExtra("subjectId", activity.subjectId);
            intent.putExtra("chapterId", activity.chapterId);
            intent.putExtra("chapterName", activity.chapterName);
            intent.putExtra("qBankName", activity.qBankName);
            // The result data is serialized to a JSON string with a new Gson instance, so it fits
            // in the extras as plain text.
            intent.putExtra("testResultData", new Gson().toJson(response.getData()));
            activity.startActivity(intent);
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            // Only this exact message counts as a lost session, and on failure getError() and its
            // message must be non-null for the comparison.
            AppUtils.moveToLogin(activity);
        } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
