/*
 * Builds a solution image file name and records its URL in one call.
 */
package unnamed;

import com.evdaren.network.response.Solution;

import java.util.ArrayList;

public final class SolutionImageFile {
    /**
     * QuestionImageHelper.appendImageId for a solution: appends the image id and then suffix to
     * sb, adds url to urls, and returns the file name.
     */
    public static String collect(Solution solution, StringBuilder sb, String suffix, ArrayList urls, String url) {
        // The id comes first, then the suffix. With an empty sb, id "abc" and ".png" give
        // "abc.png".
        sb.append(solution.getImageId().get_id());
        sb.append(suffix);
        // url is added to urls as given; it is not built from sb.
        urls.add(url);
        return sb.toString();
    }
}
