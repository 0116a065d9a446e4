/*
 * Two-string join: "Rs. " and "250" give "Rs. 250".
 */
package unnamed;

public final class StringBuildFactory {
    // a followed by b; a null argument appends "null".
    public static String concat(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }
}
