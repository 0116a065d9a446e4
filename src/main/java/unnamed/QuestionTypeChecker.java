/*
 * A question-type test under three names. hasType and isOfType only call isType.
 */
package unnamed;

import com.evdaren.network.response.Questions;

public final class QuestionTypeChecker {
    /**
     * True when the question's type is exactly type ("Single", "Multiple" or "Numeric"). The
     * three names are the same call under the names its callers use.
     */
    public static boolean isType(Questions questions, String type) {
        // type must be non-null. A question whose type is null just gives false. Matching is
        // case-sensitive, so "single" never equals "Single".
        return type.equals(questions.getQuestion().getType());
    }

    public static boolean hasType(Questions questions, String type) {
        return isType(questions, type);
    }

    public static boolean isOfType(Questions questions, String type) {
        return isType(questions, type);
    }
}
