/*
 * Gson object constructor that produces an empty EnumSet for a declared EnumSet type, so that
 * deserialised elements can then be added to it. It rejects types it cannot turn into an enum
 * class.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/**
 * Creates empty {@link EnumSet} instances for a parameterized EnumSet type.
 */
public class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type type;

    public EnumSetConstructor(ConstructorConstructor constructorConstructor,
                                        Type type) {
        this.type = type;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object construct() {
        final Type type = this.type;
        // A raw EnumSet has no type argument to read the enum class from, so it fails here with a
        // message naming the type.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException(StringBuilderHelper.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        final Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
        // For EnumSet<Color> the argument is Color.class and passes; a type variable or wildcard
        // argument is not a Class and throws.
        if (!(elementType instanceof Class)) {
            throw new JsonIOException(StringBuilderHelper.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        return EnumSet.noneOf((Class)elementType);
    }
}
