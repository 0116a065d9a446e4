/*
 * A FactoryProvider that supports no class, so callers that check isSupported first never reach
 * lookup, which throws IllegalStateException.
 */
package unnamed;

public final class EmptyFactory implements FactoryProvider {

    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return false;
    }

    /*
     * This should never be called
     */
    @Override
    public final FactoryException lookup(final Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }

}
