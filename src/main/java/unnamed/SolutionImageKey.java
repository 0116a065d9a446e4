/*
 * Second half of a solution image URL, after SolutionImageUrl has appended the base.
 */
package unnamed;

import com.evdaren.network.response.Solution;

public final class SolutionImageKey {
    // Appends the solution image's key to sb and returns sb's text.
    public static String appendTo(Solution solution, StringBuilder sb) {
        // Returns all of sb, so base plus key.
        sb.append(solution.getImageId().getKey());
        return sb.toString();
    }
}
