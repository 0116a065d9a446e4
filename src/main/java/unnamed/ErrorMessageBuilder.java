/*
 * Appends errorMsg's string form, or "null" for a null error, then part, and returns the builder's
 * full text.
 */
package unnamed;

public final class ErrorMessageBuilder {
    public static String formatError(StringBuilder builder, com.evdaren.network.response.Error errorMsg, String part) {
        builder.append(errorMsg);
        builder.append(part);
        return builder.toString();
    }
}
