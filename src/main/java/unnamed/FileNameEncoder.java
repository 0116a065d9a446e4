/*
 * Derives a file name as a substring of a stored key, where a negative end trims characters from
 * the back.
 */
package unnamed;

public final class FileNameEncoder {
    /**
     * The local name of a stored file: key from start up to end, where a negative end counts back
     * from the end of the key, so ("notes/ab-c1.pdf", -5, 0) gives "notes/ab-c". The key must be
     * longer than -end.
     */
    public static String encode(String key, int end, int start) {
        return key.substring(start, end < 0 ? key.length() + end : end);
    }
}
