/*
 * Appends the runtime class name of o, then part, and returns the builder's whole text; a null o
 * throws NullPointerException.
 */
package unnamed;

public final class ClassNameAppender {
    public static String appendClassName(Object o, StringBuilder builder, String part) {
        builder.append(o.getClass().getName());
        builder.append(part);
        return builder.toString();
    }
}
