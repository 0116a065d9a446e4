/*
 * Holds an origin fixed at construction plus an offset and flags filled in later by set;
 * initialized stays false until set first runs, marking whether offset and flags hold values.
 */
package unnamed;

public final class ShortVector3 {
    public short offsetX, offsetY, offsetZ;
    public short originX, originY, originZ;
    public int flags;
    public boolean initialized;

    public ShortVector3(short originX, short originY, short originZ) {
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        this.initialized = false;
    }

    public void set(short offsetX, short offsetY, short offsetZ, int flags) {
        this.initialized = true;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.flags = flags;
    }
}
