/*
 * Appends both strings and returns the builder's full text, including anything already in it.
 */
package unnamed;

public final class StringAppender2 {
    public static String concat(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
