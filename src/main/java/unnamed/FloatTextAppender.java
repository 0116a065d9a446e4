/*
 * Appends a Float to a shared builder and shows the builder's whole accumulated text in the given
 * TextView.
 */
package unnamed;

import android.widget.TextView;

public final class FloatTextAppender {

    public static void appendFloat(final StringBuilder tagsBuilder, final Float valueF, final TextView propertyValue) {
        tagsBuilder.append(valueF);
        propertyValue.setText(tagsBuilder.toString());
    }
}
