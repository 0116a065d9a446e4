// Stand-in for the relocated commons-codec (shaded.org.apache.commons.codec) that PlayerUtils imports;
// no artifact with this package is served, so it hands on to the served commons-codec 1.15: hexadecimal encoding and decoding.
package shaded.org.apache.commons.codec.binary;

import shaded.org.apache.commons.codec.DecoderException;

public class Hex {
    public static String encodeHexString(byte[] data) {
        return org.apache.commons.codec.binary.Hex.encodeHexString(data);
    }

    public static byte[] decodeHex(char[] data) throws DecoderException {
        try {
            return org.apache.commons.codec.binary.Hex.decodeHex(data);
        } catch (org.apache.commons.codec.DecoderException e) {
            throw new DecoderException(e.getMessage(), e);
        }
    }
}
