/*
 * Appends a value and a suffix to a builder and returns the builder's entire contents, not only
 * the appended part.
 */
package unnamed;

public final class StringUtil {
    public static String appendPair(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
