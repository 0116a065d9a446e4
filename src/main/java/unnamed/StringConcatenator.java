/*
 * Returns a new builder holding name followed by s; a null argument appears as "null".
 */
package unnamed;

public final class StringConcatenator {
    public static StringBuilder concat(String name, String s) {
        return new StringBuilder().append(name).append(s);
    }
}
