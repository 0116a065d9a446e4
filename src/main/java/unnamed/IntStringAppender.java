/*
 * Appends i and then s to sb, and returns the builder's whole content.
 */
package unnamed;

public final class IntStringAppender {

    public static String appendIntAndString(final StringBuilder sb, final int i, final String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }
}
