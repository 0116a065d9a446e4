/*
 * Checks a started exercise for a last visited question id. The id is read through getData() and
 * getDetails(), so both must be present.
 */
package unnamed;

import android.text.TextUtils;

import com.evdaren.network.response.StartExerciseResponse;

public final class LastVisitedQuestion {
    // True when the started exercise records no last visited question (null or empty id).
    public static boolean isMissing(StartExerciseResponse response) {
        return TextUtils.isEmpty(response.getData().getDetails().getLastVisitedQuestionId());
    }
}
