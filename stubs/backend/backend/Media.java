// Stands in for the app's backend server: its file host for seeded media. A seeded attachment (a
// {_id, name, key} in seed.json) is served as a one-page PDF that prints the file's name, and a Vimeo
// download ("<videoId>_<quality>.mp4" for a quality seeded under videos) as an MP4 file: its ftyp box and
// a free box naming the video and quality (no media track; nothing here decodes video). Uploaded files
// are served by Store as they were sent.
package backend;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class Media {
    private Media() {}

    /** The bytes of a seeded file, or null when the seed names no such file. */
    static byte[] seeded(Store s, String key) {
        for (JsonObject o : s.byId.values())
            if (Json.s(o, "key").equals(key) && !Json.s(o, "name").isEmpty()) return Store.pdf(Json.s(o, "name"));
        JsonObject videos = s.seed.getAsJsonObject("videos");
        int cut = key.lastIndexOf('_');
        if (videos == null || cut < 0 || !key.endsWith(".mp4")) return null;
        JsonObject video = videos.getAsJsonObject(key.substring(0, cut));
        String quality = key.substring(cut + 1, key.length() - 4);
        if (video != null) for (JsonObject q : Json.objs(video, "vimeo"))
            if (Json.s(q, "quality").equals(quality)) return mp4(key.substring(0, cut) + " " + Json.s(q, "public_name"));
        return null;
    }

    private static byte[] mp4(String label) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "free", label.getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] body) {
        out.writeBytes(ByteBuffer.allocate(8).putInt(8 + body.length).put(type.getBytes(StandardCharsets.ISO_8859_1)).array());
        out.writeBytes(body);
    }
}
