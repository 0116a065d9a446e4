/*
 * Joins two strings with Java's + operator. A null argument appears as the text "null" in the
 * result rather than throwing.
 */
package unnamed;

/**
 * Outlined string concatenation used for preference keys and file names, e.g. "WATCH_TIME_" + id
 * or id + ".png". The four names are one operation.
 */
public final class DownloadKeyFactory {

    public static String concat(String first, String second) {
        // No separator is added, so a prefix must carry its own underscore.
        return first + second;
    }

    public static String create(String first, String second) {
        return first + second;
    }

    public static String buildKey(String first, String second) {
        return first + second;
    }

    public static String createKey(String first, String second) {
        return first + second;
    }
}
