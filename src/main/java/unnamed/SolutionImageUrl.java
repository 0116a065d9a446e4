/*
 * First half of building a solution image URL.
 */
package unnamed;

import com.evdaren.network.response.Question;
import com.evdaren.network.response.Solution;

public final class SolutionImageUrl {
    /**
     * Appends the solution image's base URL to sb and returns the question's solution at index,
     * whose key SolutionImageKey appends next.
     */
    public static Solution appendBase(Solution solution, StringBuilder sb, Question question, int index) {
        sb.append(solution.getImageId().getBaseUrl());
        // The base comes from the solution passed in, but the solution returned is read from
        // question at index. An index out of range throws IndexOutOfBoundsException.
        return question.getSolutionDescription().get(index);
    }
}
