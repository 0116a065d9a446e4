/*
 * Builder helpers: two names that start a builder from a prefix, and one that finishes it.
 */
package unnamed;

public final class StringBuilders {
    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    // Appends value and then suffix, and returns the whole text.
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // value goes through append(Object), so null appends "null". With an empty sb, 3 and "
        // sec" give "3 sec".
        return sb.append(value).append(suffix).toString();
    }
}
