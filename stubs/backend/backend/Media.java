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
import java.util.ArrayList;
import java.util.List;

final class Media {
    private Media() {}

    /** The bytes of a seeded file, or null when the seed names no such file. */
    static byte[] seeded(Store s, String key) {
        for (JsonObject o : s.byId.values())
            if (Json.s(o, "key").equals(key) && !Json.s(o, "name").isEmpty()) return pdf(Json.s(o, "name"));
        JsonObject videos = s.seed.getAsJsonObject("videos");
        int cut = key.lastIndexOf('_');
        if (videos == null || cut < 0 || !key.endsWith(".mp4")) return null;
        JsonObject video = videos.getAsJsonObject(key.substring(0, cut));
        String quality = key.substring(cut + 1, key.length() - 4);
        if (video != null) for (JsonObject q : Json.objs(video, "vimeo"))
            if (Json.s(q, "quality").equals(quality)) return mp4(key.substring(0, cut) + " " + Json.s(q, "public_name"));
        return null;
    }

    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 72 770 Td (" + title.replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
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
