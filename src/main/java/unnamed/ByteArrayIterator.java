/*
 * Walks the bytes of a zzht from index 0 up to the length that zza reported when the iterator was
 * built, yielding one byte per call.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;
import com.google.android.gms.internal.vision.zzhy;

import java.util.NoSuchElementException;

public final class ByteArrayIterator implements zzhy {
    public final zzht bytes;
    public int position;
    /**
     * Captured once, so the iteration bound ignores any later change in the source's reported
     * length.
     */
    public final int size;

    public ByteArrayIterator(zzht zzhtVar) {
        this.bytes = zzhtVar;
        this.position = 0;
        this.size = zzhtVar.zza();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte zza() {
        // Reads, then advances: with size 3, successive calls return positions 0, 1 and 2, and a
        // fourth call throws NoSuchElementException.
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.b(i);
    }

    @Override
    public Object next() {
        // Boxes the byte from zza into a Byte to satisfy the generic Iterator contract.
        return zza();
    }
}
