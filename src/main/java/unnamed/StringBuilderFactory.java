/*
 * Starts a builder seeded with prefix, for callers to append the rest.
 */
package unnamed;

public final class StringBuilderFactory {
    // Returns the builder unfinished for more appends.
    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
