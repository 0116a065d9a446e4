/*
 * Subclass of zxing's d. Here d strips the 10000 offset and c writes "(3203)" for offset weights
 * and "(3202)" otherwise. For example, 12500 gives 2500 with "(3203)", and 9999 stays 9999 with
 * "(3202)".
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class ExpandedWeightDecoder extends com.google.zxing.oned.rss.expanded.decoders.d {
    public ExpandedWeightDecoder(BitArray bitArray) {
        super(bitArray);
    }

    // Weights of 10000 and above are stored with an offset of 10000.
    @Override
    public int d(int i) {
        return i < 10000 ? i : i - 10000;
    }

    @Override
    public void c(StringBuilder sb, int i) {
        if (i < 10000) {
            sb.append("(3202)");
        } else {
            sb.append("(3203)");
        }
    }
}
