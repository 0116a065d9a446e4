/*
 * Shared Provider instance whose get returns null on every call.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class NullProvider implements Provider {
    public static final NullProvider INSTANCE = new NullProvider();

    @Override // com.google.firebase.inject.Provider
    public Object get() {
        return null;
    }
}
