package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class TypedJsonParser {
    /**
     * Parses json into the generic type a TypeToken gave; callers cast the result.
     */
    public static Object parse(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    public static Object fromJson(String json, Type type) {
        return parse(json, type);
    }
}
