/*
 * Joins path, fileName, sep and extension in that order into a StringBuilder presized to size.
 */
package unnamed;

public final class StringConcat3 {
	public static StringBuilder concat(int size, String path, String fileName, String sep, String extension) {
		return (new StringBuilder(size)).append(path).append(fileName).append(sep).append(extension);
	}
}
