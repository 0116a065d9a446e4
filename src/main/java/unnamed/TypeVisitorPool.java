/*
 * Abstract base whose single field plays one of two roles, chosen at construction: a bounded queue
 * of reusable instances for acquire and release, or a set of already-seen types for visit. Calling
 * a method of the other role fails with ClassCastException. visit sends each new non-null type to
 * one of five hooks; three do nothing by default, and subclasses supply the type-variable and
 * wildcard hooks.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Queue;
import java.util.Set;

public abstract class TypeVisitorPool<T extends Poolable> {
    public final Object pool;

    // Mode 1 keeps a set of visited types; any other mode keeps a queue of pooled instances.
    public TypeVisitorPool(int mode) {
        if (mode != 1) {
            this.pool = Util.createQueue(20);
        } else {
            this.pool = Sets.newHashSet();
        }
    }

    public abstract T create();

    public void visitClass(Class<?> cls) {
    }

    public void visitGenericArray(GenericArrayType genericArrayType) {
    }

    public void visitParameterizedType(ParameterizedType parameterizedType) {
    }

    public abstract void visitTypeVariable(TypeVariable<?> typeVariable);

    public abstract void visitWildcardType(WildcardType wildcardType);

    public T acquire() {
        T poll = (T) ((Queue) this.pool).poll();
        // An empty queue falls back to create(), so acquire returns null only if create() does.
        return poll == null ? create() : poll;
    }

    public void release(T visitor) {
        // At most 20 instances are kept; a visitor released into a full queue is dropped.
        if (((Queue) this.pool).size() < 20) {
            ((Queue) this.pool).offer(visitor);
        }
    }

    public void visit(Type... types) {
        for (Type type : types) {
            // Set.add returns false for a type seen before, so repeated or nested visits of the
            // same type do nothing.
            if (type != null && ((Set) this.pool).add(type)) {
                try {
                    if (type instanceof TypeVariable) {
                        visitTypeVariable((TypeVariable) type);
                    } else if (type instanceof WildcardType) {
                        visitWildcardType((WildcardType) type);
                    } else if (type instanceof ParameterizedType) {
                        visitParameterizedType((ParameterizedType) type);
                    } else if (type instanceof Class) {
                        visitClass((Class) type);
                    } else if (type instanceof GenericArrayType) {
                        visitGenericArray((GenericArrayType) type);
                    } else {
                        throw new AssertionError("Unknown type: " + type);
                    }
                } catch (Throwable e) {
                    ((Set) this.pool).remove(type);
                    throw e;
                }
            }
        }
    }
}
