/*
 * Turns a protobuf ByteString into C-style escaped text. Double-quote, single-quote and backslash
 * bytes get a leading backslash, and the common control bytes get their letter escapes. Other
 * bytes outside printable ASCII become octal, and everything else is copied as a single character.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteStringEscaper {
    public static String escapeBytes(ByteString byteString) {
        // The capacity is only a starting size, because escapes can make the output up to four
        // characters per input byte.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Java bytes are signed, so every byte with the high bit set is
                                // negative and is caught by the byteAt < 32 test; byteAt > 126
                                // matches only 127.
                                if (byteAt < 32 || byteAt > 126) {
                                    // Non-printable bytes become a three-digit octal escape
                                    sb.append('\\');
                                    // The masks keep each digit in range even for sign-extended
                                    // negative bytes, and adding 48 maps 0..7 to '0'..'7'. For
                                    // example, 31 gives 0,3,7 and becomes \037, while -1 gives
                                    // 3,7,7 and becomes \377.
                                    sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                    sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                    sb.append((char) ((byteAt & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) byteAt);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
