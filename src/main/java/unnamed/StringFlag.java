/*
 * Subclass of zzdh for String values; the constructor forwards factory, name, default value, true
 * and null to zzdh.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzdm;

public final class StringFlag extends zzdh {
    @Override
    public final Object a(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    public StringFlag(zzdm factory, String name, String defaultValue) {
        super(factory, name, defaultValue, true, null);
    }
}
