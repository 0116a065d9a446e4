// Stand-in for the relocated commons-codec (shaded.org.apache.commons.codec) that PlayerUtils imports;
// no artifact with this package is served, so it hands on to the served commons-codec 1.15: Base64 encoding and decoding.
package shaded.org.apache.commons.codec.binary;

public class Base64 {
    public static byte[] decodeBase64(String base64) {
        return org.apache.commons.codec.binary.Base64.decodeBase64(base64);
    }

    public static String encodeBase64String(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64String(data);
    }
}
