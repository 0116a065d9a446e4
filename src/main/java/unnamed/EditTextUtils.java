/*
 * One helper for blank-field checks; trimming before TextUtils.isEmpty makes "   " count as empty.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

public final class EditTextUtils {
    // True when the field holds nothing but whitespace.
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }
}
