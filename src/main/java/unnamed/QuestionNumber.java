/*
 * Finds where a started exercise should resume.
 */
package unnamed;

import com.evdaren.network.response.Questions;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

public final class QuestionNumber {
    // The 1-based number of the last visited question within questions.
    public static int ofLastVisited(StartExerciseResponse response, List<Questions> questions) {
        // The id comes from the response's details. AppUtils.getQuestionNumber looks it up in
        // questions, so questions must be that same exercise's list.
        return AppUtils.getQuestionNumber(questions, response.getData().getDetails().getLastVisitedQuestionId());
    }
}
