/*
 * A thin delegate that trims a file name through TextHelper.shorten, passing its arguments
 * unchanged.
 */
package unnamed;

public final class FileNameHelper {
    // Same as TextHelper.shorten: ("a1.pdf", 4, 0) gives "a1".
    public static String trimEnd(String name, int count, int start) {
        return TextHelper.shorten(name, count, start);
    }
}
