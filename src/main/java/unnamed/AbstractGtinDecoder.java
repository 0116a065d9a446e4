/*
 * Writes a GTIN as "(01)", a leading 9, twelve digits in four three-digit groups and a check
 * digit. appendGtinPrefix adds the 9 and records where the number starts, so appendGtinData can
 * sum the 13 digits from there.
 */
package unnamed;

import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

public abstract class AbstractGtinDecoder extends AbstractExpandedDecoder {
    public AbstractGtinDecoder(BitArray information) {
        super(information);
    }

    public final void appendGtinPrefix(StringBuilder buf, int firstAIdigits) {
        buf.append("(01)");
        int initialPosition = buf.length();
        buf.append('9');
        appendGtinData(buf, firstAIdigits, initialPosition);
    }

    public final void appendGtinData(StringBuilder buf, int firstAIdigits, int initialPosition) {
        int checkDigit = 0;
        for (int i = 0; i < 4; i++) {
            // Group i is requested at firstAIdigits + 10*i and zero-padded to three digits, so 7
            // becomes "007" and 42 becomes "042".
            int currentAIdigits = getGeneralDecoder().c((i * 10) + firstAIdigits, 10);
            if (currentAIdigits / 100 == 0) {
                buf.append('0');
            }
            if (currentAIdigits / 10 == 0) {
                buf.append('0');
            }
            buf.append(currentAIdigits);
        }
        // Weighted sum of the 13 digits for the GTIN check digit
        for (int i = 0; i < 13; i++) {
            int digit = buf.charAt(i + initialPosition) - '0';
            if ((i & 1) == 0) {
                digit *= 3;
            }
            checkDigit += digit;
        }
        // A sum of 37 gives 10 - 7 = 3. A sum ending in 0 gives 10, which is written as 0.
        checkDigit = 10 - (checkDigit % 10);
        if (checkDigit == 10) {
            checkDigit = 0;
        }
        buf.append(checkDigit);
    }
}
