/*
 * Lookup contract that reports whether a class has a serializer and returns it.
 */
package unnamed;

public interface TypeSerializerLookup {
    boolean hasSerializer(Class<?> clazz);

    Serializer getSerializer(Class<?> clazz);
}
