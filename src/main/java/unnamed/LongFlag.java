/*
 * Subclass of zzbi typed to Long; its protected constructor passes nulls and false to zzbi.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzbi;

public final class LongFlag extends zzbi<Long> {

    protected LongFlag() {
        super(null, null, null, false, null);
    }
}
