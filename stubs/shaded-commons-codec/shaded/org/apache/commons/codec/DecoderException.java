// Stand-in for the relocated commons-codec (shaded.org.apache.commons.codec) that PlayerUtils imports;
// no artifact with this package is served, so it hands on to the served commons-codec 1.15: a text that could not be decoded.
package shaded.org.apache.commons.codec;

public class DecoderException extends Exception {
    public DecoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
