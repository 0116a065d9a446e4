// Stands in for the app's backend server: feeds (news, blogs, votes, comments), notifications, enquiry
// tickets, the organisation's settings (preferences, web banners, FAQs, app versions, payment info) and
// video services (download qualities and the DRM content key exchange).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Community {
    private Community() {}

    static void routes(Http h, Store s) {
        // ---- feeds ----
        h.on("GET /v1/news", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Json.objs(s.seed, "feeds"))
                if (r.p("type").isEmpty() || Json.s(n, "type").equalsIgnoreCase(r.p("type"))) out.add(feed(s, r.userId(), n));
            Comparator<JsonObject> order = r.p("sort").toLowerCase().contains("popular") || r.p("sort").toLowerCase().contains("vote")
                    ? Comparator.comparingDouble(n -> Json.d(n, "upvoteCount"))
                    : Comparator.comparing(n -> Json.s(n, "createdAt"));
            out.sort(order.reversed());
            return Http.page(out, r);
        });
        h.on("GET /v1/news/{newsId}", r -> feed(s, r.userId(), s.need(r.p("newsId"), "Post")));
        h.on("GET /v1/news/{newsId}/vote", r -> {
            s.need(r.p("newsId"), "Post");
            Set<String> votes = s.votes.computeIfAbsent(r.p("newsId"), k -> new HashSet<>());
            if (!votes.remove(r.userId())) votes.add(r.userId());
            return Json.o("upvoteCount", votes.size(), "isLiked", votes.contains(r.userId()));
        });
        h.on("GET /v1/comments/{newsId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.comments) if (Json.s(c, "typeId").equals(r.p("newsId"))) out.add(0, c);
            return Http.page(out, r);
        });
        h.on("POST /v1/comments", r -> {
            s.need(r.p("typeId"), "Post");
            if (r.p("text").isBlank()) throw new Http.Fail(400, "Comment is empty");
            String name = (Json.s(r.user, "firstName") + " " + Json.s(r.user, "lastName")).trim();
            JsonObject c = Json.o("_id", Json.id(), "typeId", r.p("typeId"), "type", r.p("type"), "text", r.p("text").trim(),
                    "upVotes", new JsonArray(), "isLiked", false, "created", Json.now(), "createdAt", Json.now(),
                    "createdBy", Json.o("_id", r.userId(), "name", name, "image", r.user.get("imageId")));
            s.comments.add(c);
            return c;
        });
        h.on("DELETE /v1/comments/{typeId}", r -> {
            for (JsonObject c : s.comments)
                if (Json.s(c, "_id").equals(r.p("typeId"))) {
                    if (!Json.s(c.getAsJsonObject("createdBy"), "_id").equals(r.userId()))
                        throw new Http.Fail(403, "You can delete only your own comment");
                    s.comments.remove(c);
                    return null;
                }
            throw new Http.Fail(404, "Comment not found");
        });

        // ---- notifications ----
        h.on("GET /v1/notification", r -> Http.page(s.notifications.getOrDefault(r.userId(), List.of()), r));
        h.on("POST /v1/notification/mark-read", r -> {
            List<String> ids = r.list("notificationIds");
            for (JsonObject n : s.notifications.getOrDefault(r.userId(), List.of()))
                if (ids.contains(Json.s(n, "_id"))) n.addProperty("isRead", true);
            return null;
        });

        // ---- enquiries (public: the contact form works signed out too) ----
        h.open("POST /v1/enquiry/public-enquiry-ticket", r -> {
            if (r.p("message").isBlank() && r.p("subject").isBlank()) throw new Http.Fail(400, "Write your query");
            JsonObject t = Json.o("_id", Json.id(), "userId", r.userId(), "name", r.p("name"), "phone", r.p("phone"),
                    "email", r.p("email"), "subject", r.p("subject"), "message", r.p("message"), "testId", r.p("testId"),
                    "questionId", r.p("questionId"), "organizationId", r.p("organizationId"), "enquiryStatus", "Open",
                    "createdAt", Json.now());
            s.enquiries.add(t);
            return null;
        });

        h.open("GET /v1/enquiry/issues", r -> Json.a(s.seed, "enquiryIssues"));
        h.on("GET /v1/enquiry/my-enquiries", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.enquiries)
                if (Json.s(t, "userId").equals(r.userId()) || Json.s(t, "phone").equals(Json.s(r.user, "mobile")))
                    out.add(0, Json.with(t, "enquiryType", Json.s(t, "testId").isEmpty() ? "GENERAL" : "QUESTION"));
            return Http.page(out, r);
        });

        // ---- campaigns behind notifications, in-app messages (each shown once) ----
        h.on("GET /v1/campaigns/{campaignId}", r -> {
            // a test campaign carries its test as GET /v1/tests/{testId} computes it
            for (JsonObject c : Json.objs(s.seed, "campaigns")) if (Json.s(c, "_id").equals(r.p("campaignId")))
                return c.has("testId") ? Json.with(c, "testId", Exams.test(s, r.user, s.need(Json.s(c, "testId"), "Test"))) : c;
            throw new Http.Fail(404, "Campaign not found");
        });
        h.on("GET /v1/in-app-messages", r -> {
            List<JsonObject> all = Json.objs(s.seed, "inAppMessages");
            int next = (int) Json.d(r.user, "inAppShown");
            if (next >= all.size()) return null;
            r.user.addProperty("inAppShown", next + 1);
            return Json.with(all.get(next), "_id", "inapp-" + next, "userId", r.userId(), "status", "Sent", "isSend", true,
                    "isRead", false, "createdAt", Json.now(), "created", Json.now(), "campaignId", all.get(next).get("campaignId"),
                    "imageId", null);
        });

        // ---- organisation settings ----
        h.open("GET /v1/organizations/preferences", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : Json.objs(s.seed, "preferences"))
                out.add(Json.with(p, "organizationId", s.org, "valueArray", new JsonArray(), "createdAt", "", "updatedAt", ""));
            return out;
        });
        h.open("GET /v1/web-preference/{organizationId}", r -> s.seed.get("webPreference"));
        h.open("GET /v1/faq-category/{catId}/list", r -> {
            JsonArray out = new JsonArray();
            JsonObject faqs = s.seed.getAsJsonObject("faqs");
            for (JsonObject f : Json.objs(faqs, r.p("catId"))) out.add(Json.with(f, "status", "Active", "categoryId", r.p("catId")));
            return out;
        });
        h.open("GET /v1/organizations/{organisationId}/app-versions", r -> Json.o("_id", "app-versions", "organizationId", s.org,
                "key", "APP_VERSIONS", "type", "json", "value", s.seed.get("appVersions"), "createdAt", "", "updatedAt", "", "__v", 0));

        // ---- video ----
        h.on("GET /v1/videos/{videoId}/get-qualities", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : Json.objs(video(s, r.p("videoId")), "qualities"))
                out.add(Json.with(q, "zipUrl", s.fileUrl() + r.p("videoId") + "_" + Json.s(q, "quality") + ".zip"));
            return out;
        });
        h.on("GET /v1/videos/{videoId}/generate-zip", r -> {
            for (JsonObject q : Json.objs(video(s, r.p("videoId")), "qualities"))
                if (Json.s(q, "quality").equals(r.p("quality"))) return null;
            throw new Http.Fail(400, "No such quality");
        });
        h.on("GET /v1/files/vimeo/getVideoQuality", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : Json.objs(video(s, r.p("vimeoId")), "vimeo"))
                out.add(Json.with(q, "link", s.fileUrl() + r.p("vimeoId") + "_" + Json.s(q, "quality") + ".mp4?profile=" + Json.s(q, "quality"), "fps", 30,
                        "md5", "", "created_time", ""));
            return out;
        });
        // ClearKey licence: key = base64(kidHex XOR token); the answer is base64(contentKeyHex XOR token)
        h.on("GET /v1/videos/get-otp", r -> {
            String kid = xor(r.token, new String(Base64.getDecoder().decode(r.p("key").trim()), StandardCharsets.ISO_8859_1));
            String key = Json.s(s.seed.getAsJsonObject("drmKeys"), kid.toLowerCase());
            if (key.isEmpty()) throw new Http.Fail(404, "No key for this video");
            return Json.o("otp", Base64.getEncoder().encodeToString(xor(r.token, key).getBytes(StandardCharsets.ISO_8859_1)));
        });
    }

    private static JsonObject video(Store s, String id) {
        JsonObject v = s.seed.getAsJsonObject("videos").getAsJsonObject(id);
        if (v == null) throw new Http.Fail(404, "Video not found");
        return v;
    }

    /** The app's XOR (PlayerUtils.encryptDRM): character i with token[i % (len - 1)]. */
    static String xor(String token, String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) sb.append((char) ((text.charAt(i) ^ token.charAt(i % (token.length() - 1))) & 0xff));
        return sb.toString();
    }

    private static JsonObject feed(Store s, String userId, JsonObject n) {
        Set<String> votes = s.votes.getOrDefault(Json.s(n, "_id"), Set.of());
        int comments = 0;
        for (JsonObject c : s.comments) if (Json.s(c, "typeId").equals(Json.s(n, "_id"))) comments++;
        return Json.with(n, "upvoteCount", votes.size(), "commentCount", comments, "isLiked", votes.contains(userId),
                "status", "Active", "imageId", null, "author", Json.o("name", "Evdaren", "description", ""));
    }
}
