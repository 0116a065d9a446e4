/*
 * Removes a fixed number of trailing characters from a string, starting at a given offset.
 */
package unnamed;

public final class TextHelper {
    /**
     * Drops the last count characters after start, so ("a1.pdf", 4, 0) gives "a1". The caller
     * checks the name is longer than count.
     */
    public static String shorten(String name, int count, int start) {
        // Throws StringIndexOutOfBoundsException when count exceeds the length or start passes the
        // resulting end index.
        return name.substring(start, name.length() - count);
    }
}
