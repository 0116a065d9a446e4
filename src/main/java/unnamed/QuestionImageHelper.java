/*
 * Appends the question's image id and a suffix to the builder, returns the builder's full text,
 * and separately adds another string to the list.
 */
package unnamed;

import com.evdaren.network.response.Question;

import java.util.ArrayList;

public final class QuestionImageHelper {
    public static String appendImageId(Question questionParent, StringBuilder sb, String str, ArrayList arrayList, String str2) {
        sb.append(questionParent.getImageId().get_id());
        sb.append(str);
        // The builder itself stays changed, so any later use of it sees the appended text.
        String sb2 = sb.toString();
        arrayList.add(str2);
        return sb2;
    }
}
