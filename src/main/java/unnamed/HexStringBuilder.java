/*
 * Appends the int as unsigned lowercase hex, then the suffix, to the builder.
 */
package unnamed;

public final class HexStringBuilder {
    public static void appendHex(int i, StringBuilder sb, String str) {
        sb.append(Integer.toHexString(i));
        sb.append(str);
    }
}
