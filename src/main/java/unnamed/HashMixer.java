/*
 * Scrambles hash bits by multiplying, rotating left 15 and multiplying again; smearedHash feeds it
 * an object's hashCode, or 0 for null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashMixer {
    public static int smear(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(@NullableDecl Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
