/*
 * Handles a dialog button click for two activities, with kind fixed by the constructor used and
 * target cast back in onClick. For ExerciseActivity it drops the saved questions for exerciseId
 * and starts the exercise again, showing progress until ScreenResponseObserver gets the response.
 * For TestSeriesListActivity it closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesListActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(ExerciseActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public DialogClickListener2(TestSeriesListActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                ExerciseActivity exerciseActivity = ((ExerciseActivity)target);
                int i = ExerciseActivity.defaultTab;
                // The saved entry and the questions field are both cleared before startExercise,
                // so neither holds the earlier run when the new one begins.
                exerciseActivity.networkManager.getLoginManager().removeQuestion(exerciseActivity.exerciseId);
                exerciseActivity.questions = null;
                exerciseActivity.showProgressBar("Re-Creating Exercise");
                exerciseActivity.testViewModel.startExercise(exerciseActivity, exerciseActivity.exerciseId).observe(exerciseActivity, new ScreenResponseObserver(exerciseActivity));
                break;
            }
            default: {
                TestSeriesListActivity testSeriesListActivity = ((TestSeriesListActivity)target);
                int i = TestSeriesListActivity.DEFAULT_VALUE2;
                testSeriesListActivity.finish();
                break;
            }
        }
    }
}
