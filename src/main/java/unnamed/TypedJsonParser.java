/*
 * Parses JSON into an object of a runtime Type, creating a default Gson for every call.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Outlined Gson call for generic types (a TypeToken's type); callers cast the result.
 */
public final class TypedJsonParser {

    public static Object parse(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Identical to parse; callers may use either name.
     */
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
