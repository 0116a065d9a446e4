package unnamed;

import com.google.gson.Gson;

public final class JsonUtils {
    /**
     * Parses json with a fresh Gson; a null json gives null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
