/*
 * Appends prefix, suffix and extension in order to a new StringBuilder. A null argument is
 * appended as the text "null".
 */
package unnamed;

public final class StringConcatUtil {
    public static StringBuilder concatStrings(String prefix, String suffix, String extension) {
        return new StringBuilder().append(prefix).append(suffix).append(extension);
    }
}
