/*
 * Implements a component factory that ignores the container and returns the one instance it was
 * built with on every create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory<T> implements ComponentFactory<T> {
    public final T instance;

    public ConstantComponentFactory(T t) {
        this.instance = t;
    }

    @Override
    public T create(ComponentContainer componentContainer) {
        return this.instance;
    }
}
