/*
 * Writes a number after a prefix the caller built and shows it in a TextView. Every public name
 * ends in appendAndSetText.
 */
package unnamed;

import android.widget.TextView;

public final class PriceTextFormatter {
    /**
     * Appends value to the prefix in sb and shows the result, so "Rs. " and 250 show "Rs. 250".
     * The five names are the same call under the names its callers use.
     */
    public static void appendAndSetText(StringBuilder sb, int value, TextView textView) {
        // The builder is changed in place. Calling this twice with the same sb, "Rs. " then 250
        // and 100, shows "Rs. 250100".
        sb.append(value);
        textView.setText(sb.toString());
    }

    public static void appendAndSet(StringBuilder sb, int value, TextView textView) {
        appendAndSetText(sb, value, textView);
    }

    public static void setText(StringBuilder sb, int value, TextView textView) {
        appendAndSetText(sb, value, textView);
    }

    public static void setPrice(StringBuilder sb, int value, TextView textView) {
        appendAndSetText(sb, value, textView);
    }

    public static void format(StringBuilder sb, int value, TextView textView) {
        appendAndSetText(sb, value, textView);
    }
}
