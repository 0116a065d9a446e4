/*
 * Parses a JSON string into the given class, using a new Gson instance on each call.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Outlined Gson call: parses json into an instance of the given class.
 */
public final class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
