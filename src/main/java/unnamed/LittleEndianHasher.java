/*
 * Hasher base that breaks every primitive into single putByte calls, lowest byte first, so a
 * subclass need only supply putByte and the ranged putBytes. Multi-byte values, floats and strings
 * all become byte streams in a fixed order.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class LittleEndianHasher implements Hasher {

    @Override
    public final Hasher putBoolean(final boolean b) {
        // true feeds the byte 1, false feeds the byte 0.
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Hasher putDouble(final double value) {
        // Using the raw bits keeps NaN payloads and makes -0.0 hash differently from 0.0.
        return putLong(Double.doubleToRawLongBits(value));
    }

    @Override
    public final Hasher putFloat(final float value) {
        return putInt(Float.floatToRawIntBits(value));
    }

    @Override
    public <T> Hasher putObject(final T instance, final Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }

    @Override
    public Hasher putBytes(final byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public Hasher putChar(final char c) {
        // Feeds two bytes, low byte first: 'A' (0x0041) feeds 0x41, then 0x00.
        putByte((byte) c);
        putByte((byte) (c >>> 8));
        return this;
    }

    @Override
    public Hasher putInt(final int i) {
        // Example: 0x01020304 feeds 04, 03, 02, 01.
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    @Override
    public Hasher putLong(final long l) {
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (l >>> i));
        }
        return this;
    }

    @Override
    public Hasher putShort(final short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    @Override
    public Hasher putUnencodedChars(final CharSequence charSequence) {
        // Feeds two bytes per char with no charset, unlike putString, which feeds the charset's
        // encoding.
        for (int i = 0, len = charSequence.length(); i < len; i++) {
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public Hasher putString(final CharSequence charSequence, final Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public abstract Hasher putBytes(byte[] bytes, int offset, int length);
}
