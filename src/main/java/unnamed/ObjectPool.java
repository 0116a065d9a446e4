/*
 * A bounded stack of reusable objects: push fills the next free slot and pop takes back the most
 * recent one, or null when empty. push and pop cast items to Object[] and setFlag casts it to
 * byte[], so each instance serves only the role its constructor chose.
 */
package unnamed;

import com.facebook.appevents.FlushResult;

public class ObjectPool<T> {
    public int size;
    public Object items;

    public ObjectPool() {
        this.size = 0;
        this.items = FlushResult.SUCCESS;
    }

    // mode 2 backs the pool with a byte array of flags instead of objects
    public ObjectPool(int capacity, int mode) {
        if (mode != 2) {
            // A capacity below one is rejected only outside mode 2; in mode 2 a negative capacity
            // fails in the array allocation instead.
            if (capacity <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new Object[capacity];
            return;
        }
        this.items = new byte[capacity];
        this.size = 0;
    }

    @SuppressWarnings("unchecked")
    public T pop() {
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object[] objects = (Object[]) this.items;
            T item = (T) objects[last];
            // Clearing the slot stops the pool from keeping a reference to an item it has handed
            // out.
            objects[last] = null;
            this.size = count - 1;
            return item;
        }
        return null;
    }

    public boolean push(T item) {
        int count = this.size;
        Object[] objects = (Object[]) this.items;
        // With capacity 2, pushes of a and b succeed, a third push returns false, and pop then
        // yields b.
        if (count < objects.length) {
            objects[count] = item;
            this.size = count + 1;
            return true;
        }
        return false;
    }

    public void setFlag(int index, boolean value) {
        ((byte[]) this.items)[index] = (byte) (value ? 1 : 0);
    }
}
