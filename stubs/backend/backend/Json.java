// Stands in for the app's backend server: small JSON helpers the stand-in's handlers share (Gson trees).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class Json {
    static final Gson GSON = new Gson();
    private static final AtomicLong COUNTER = new AtomicLong();

    private Json() {}

    /** An object from key, value pairs; values are converted with Gson (null stays JSON null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String s = s(o, k);
        try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    /** The array under k, or an empty one. */
    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a(o, k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<String> strs(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    /** A shallow copy with the given keys replaced or added. */
    static JsonObject with(JsonObject base, Object... kv) {
        JsonObject c = base.deepCopy();
        JsonObject add = o(kv);
        for (String k : add.keySet()) c.add(k, add.get(k));
        return c;
    }

    /** A fresh 24-hex id, like the server's document ids. */
    static String id() {
        return String.format("%08x%016x", Instant.now().getEpochSecond(), COUNTER.incrementAndGet());
    }

    /** Now as the server writes times, e.g. 2025-05-05T10:00:00.000Z (the app parses exactly this form). */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now());
    }
}
