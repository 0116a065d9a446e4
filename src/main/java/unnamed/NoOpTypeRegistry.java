/*
 * Registry that supports no type: isSupported always returns false, and getAdapter throws when it
 * is reached.
 */
package unnamed;

public final class NoOpTypeRegistry implements TypeRegistry {
    @Override
    public final TypeAdapter getAdapter(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
