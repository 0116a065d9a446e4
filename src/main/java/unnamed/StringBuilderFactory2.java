/*
 * The same seed-builder helper under two names.
 */
package unnamed;

public final class StringBuilderFactory2 {
    // Both names return a new builder that starts with prefix.
    public static StringBuilder create(String prefix) {
        // StringBuilder(String) throws NullPointerException for a null prefix.
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
