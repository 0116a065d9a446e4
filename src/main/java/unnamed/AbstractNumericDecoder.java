/*
 * Writes two parts into a builder, both computed by subclasses from one value taken from the
 * general decoder at a given position and bit width: first appendValue's output, then
 * computeCheckDigit's result padded with zeros.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class AbstractNumericDecoder extends AbstractGtinDecoder {

    public AbstractNumericDecoder(BitArray bitArray) {
        super(bitArray);
    }

    public final void appendPaddedValue(StringBuilder builder, int position, int bits) {
        int i = com.google.zxing.oned.rss.expanded.decoders.i.d(this.getGeneralDecoder().a, position, bits);
        this.appendValue(builder, i);
        int j = this.computeCheckDigit(i);
        // left-pad the value with zeros to six digits
        int divisor = 100000;
        // For 42 the divisors 100000 down to 10 give quotients 0, 0, 0, 0, 4, so four zeros are
        // written before it, giving 000042.
        for (int k = 0; k < 5; ++k) {
            if (j / divisor == 0)
                builder.append('0');
            divisor /= 10;
        }
        builder.append(j);
    }

    public abstract void appendValue(StringBuilder builder, int value);

    public abstract int computeCheckDigit(int value);
}
