/*
 * Value object pairing an Android Context with an optional zzec of hermetic file overrides,
 * exposed through ContextProvider's getContext and getResultSource. Equality is by value against
 * any ContextProvider, and hashCode and toString use the same two fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.internal.measurement.zzec;

import javax.annotation.Nullable;

public final class FlagsContext2 extends ContextProvider {
    public final Context context;
    @Nullable
    public final zzec<zzdy<zzdd>> hermeticFileOverrides;

    public FlagsContext2(Context context, @Nullable zzec<zzdy<zzdd>> hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final zzec<zzdy<zzdd>> getResultSource() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ContextProvider can match, not only this class, as long as its context is equal and
        // both override sources are either null or equal.
        if (obj instanceof ContextProvider) {
            ContextProvider flagsContext = (ContextProvider) obj;
            if (this.context.equals(flagsContext.getContext())) {
                zzec overrides = this.hermeticFileOverrides;
                if (overrides == null ? flagsContext.getResultSource() == null : overrides.equals(flagsContext.getResultSource())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the context hash with 1000003, multiplies the result by 1000003, then XORs in the
        // override hash, using 0 for null overrides.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        zzec overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.context);
        String valueOf2 = String.valueOf(this.hermeticFileOverrides);
        // The 46 covers the fixed text: 21 characters for "FlagsContext{context=", 24 for ",
        // hermeticFileOverrides=" and 1 for the closing brace.
        StringBuilder sb = new StringBuilder((46 + valueOf.length()) + valueOf2.length());
        sb.append("FlagsContext{context=");
        sb.append(valueOf);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
