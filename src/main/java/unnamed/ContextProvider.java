/*
 * Abstract source of a Context plus an optional result source; getResultSource may return null, so
 * callers check before use.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.internal.measurement.zzec;

import javax.annotation.Nullable;

public abstract class ContextProvider {
    /**
     * Returns the context.
     */
    public abstract Context getContext();

    public abstract @Nullable zzec<zzdy<zzdd>> getResultSource();
}
