/*
 * Builds a question image URL in a builder the caller supplies.
 */
package unnamed;

import com.evdaren.network.response.Question;

public final class QuestionImageUrl {
    // The question image's download URL: its base URL followed by its key, built in sb.
    public static String of(Question question, StringBuilder sb) {
        // sb is appended to and never cleared, so any prefix it holds stays in front of the base
        // URL.
        sb.append(question.getImageId().getBaseUrl());
        sb.append(question.getImageId().getKey());
        return sb.toString();
    }
}
