/*
 * Holds one typed constant (a float, a double, up to three strings, or two strings with an int)
 * plus a precomputed hash, a slot number and a `next` reference for chaining. Each setter
 * overwrites `type` and the payload, then derives `hash`.
 */
package unnamed;

public final class HashedValue {
    public int slot;
    public int type;
    public int hash;
    public int floatBits;
    public long doubleBits;
    public String keyA, keyB, keyC;
    public HashedValue next;

    public HashedValue() {
    }

    public HashedValue(int slot) {
        this.slot = slot;
    }

    /**
     * Copies type, payload and hash from `other` under a new slot; `next` stays null.
     */
    public HashedValue(int slot, HashedValue other) {
        this.slot = slot;
        type = other.type;
        floatBits = other.floatBits;
        doubleBits = other.doubleBits;
        keyA = other.keyA;
        keyB = other.keyB;
        keyC = other.keyC;
        hash = other.hash;
    }

    public void setFloat(float value) {
        type = 4;
        floatBits = Float.floatToRawIntBits(value);
        // Only the integer part reaches the hash, which is masked non-negative. Example: 2.9f
        // gives 4 + 2 = 6, the same as 2.1f, so a matching hash alone does not mean equal values.
        hash = (type + (int) value) & 0x7FFFFFFF;
    }

    public void setDouble(double value) {
        type = 6;
        doubleBits = Double.doubleToRawLongBits(value);
        hash = (type + (int) value) & 0x7FFFFFFF;
    }

    public void setKey(int type, String keyA, String keyB, String keyC) {
        this.type = type;
        this.keyA = keyA;
        this.keyB = keyB;
        this.keyC = keyC;
        // The type decides how many of the keys take part in the hash.
        hash = switch (type) {
                    case 1, 7, 8, 16, 30 -> (type + keyA.hashCode()) & 0x7FFFFFFF;
                    case 12 -> (type + keyA.hashCode() * keyB.hashCode()) & 0x7FFFFFFF;
                    default ->
                            (type + keyA.hashCode() * keyB.hashCode() * keyC.hashCode()) & 0x7FFFFFFF;
                };
    }

    public void setPair(String keyA, String keyB, int value) {
        type = 18;
        // The int is widened into `doubleBits`, not stored as raw double bits. It also multiplies
        // into the hash, so value 0 yields 18 whatever the keys.
        this.doubleBits = value;
        this.keyA = keyA;
        this.keyB = keyB;
        hash = (type + keyA.hashCode() * value * this.keyB.hashCode()) & 0x7FFFFFFF;
    }

}
