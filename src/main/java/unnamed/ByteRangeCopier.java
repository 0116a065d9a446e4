/*
 * Returns a new array of rangeLength bytes copied from range at rangeStart; start 2 and length 3
 * give indices 2 to 4.
 */
package unnamed;

import java.util.Arrays;

public class ByteRangeCopier implements ByteRangeSource {
    public ByteRangeCopier(int ignored) {
    }

    @Override
    public byte[] copyRange(byte[] range, int rangeStart, int rangeLength) {
        return Arrays.copyOfRange(range, rangeStart, rangeLength + rangeStart);
    }
}
