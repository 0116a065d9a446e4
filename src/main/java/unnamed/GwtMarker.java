package unnamed;

import com.google.common.annotations.GwtIncompatible;

/**
 * Marker interface with no members. It is annotated GwtIncompatible so GWT builds leave it out.
 */
@GwtIncompatible
public interface GwtMarker {
}
