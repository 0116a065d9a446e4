// Stands in for the app's backend server: accounts. OTP sign-in and sign-up, tokens, users/self, profile
// updates (names, photo, address, program choice, the sign-up's referral code), devices, logout and the one-time profile reward.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

final class Accounts {
    private Accounts() {}

    static void routes(Http h, Store s) {
        h.open("POST /v1/users/get-otp", r -> {
            JsonObject u = existing(s, r.p("username"));
            s.issueOtp(Json.s(u, "mobile"));
            return null;
        });
        h.open("POST /v1/users/resend-otp", r -> {
            JsonObject u = existing(s, r.p("mobile"));
            s.issueOtp(Json.s(u, "mobile"));
            return null;
        });
        h.open("POST /v1/users/register/{organisationId}", r -> {
            String mobile = r.p("mobile").replaceAll("\\D", "");
            if (mobile.length() < 10) throw new Http.Fail(400, "Enter a valid mobile number");
            mobile = mobile.substring(mobile.length() - 10);
            JsonObject u = s.userByMobile(mobile);
            if (u != null && !Json.s(u, "status").equals("Locked")) throw new Http.Fail(400, "User already exists, please login");
            if (u == null) u = s.newUser(mobile, null);
            s.issueOtp(mobile);
            return Json.o("_id", Json.s(u, "_id"), "primaryNumber", mobile, "username", mobile, "countryCode", "+91",
                    "status", Json.s(u, "status"), "roles", List.of("Student"), "otpAttempts", 0, "registeredFrom", "APP",
                    "organization", s.org, "phones", List.of(mobile), "createdAt", Json.s(u, "createdAt"),
                    "updatedAt", Json.now(), "forumRank", "", "__v", 0);
        });
        h.open("POST /v1/users/{userId}/verify-otp", r -> {
            JsonObject u = s.users.get(r.p("userId"));
            if (u == null) throw new Http.Fail(400, "User does not exist");
            // the OTP stays valid for the one token exchange that follows
            if (!s.otpMatches(Json.s(u, "mobile"), r.p("otp"))) throw new Http.Fail(400, "Invalid OTP");
            u.addProperty("verified", true);
            return Json.o("_id", Json.s(u, "_id"), "primaryNumber", Json.s(u, "mobile"), "organization", s.org,
                    "profileId", "p" + Json.s(u, "_id"));
        });
        h.open("POST /v1/oauth/token", r -> {
            JsonObject u = existing(s, r.p("username"));
            String mobile = Json.s(u, "mobile");
            if (!s.otpMatches(mobile, r.p("otp"))) throw new Http.Fail(400, "Invalid OTP");
            s.otps.remove(mobile);
            u.addProperty("verified", true);
            u.addProperty("lastLoginAt", Json.now());
            String token = s.newToken(Json.s(u, "_id"));
            return Json.o("access_token", token, "refresh_token", Store.code(40).toLowerCase(), "expires_in", 604800,
                    "tokenId", Json.id(), "user", s.userView(u));
        });
        h.on("GET /v1/users/self", r -> s.userView(r.user));
        h.on("GET /v1/users/my-profile", r -> s.userView(r.user));
        h.on("POST /v1/oauth/logout", r -> {
            s.tokens.remove(r.token);
            List<JsonObject> mine = s.devices.get(r.userId());
            if (mine != null) mine.removeIf(d -> Json.s(d, "deviceId").equals(r.p("deviceId")));
            return Json.o("message", "OK");
        });
        h.on("POST /v1/devices", r -> {
            List<JsonObject> mine = s.devices.computeIfAbsent(r.userId(), k -> new java.util.ArrayList<>());
            mine.removeIf(d -> Json.s(d, "deviceId").equals(r.p("deviceId")));
            mine.add(Json.o("deviceId", r.p("deviceId"), "instanceId", r.p("instanceId"), "mobileType", r.p("mobileType"),
                    "token", r.token));
            return null;
        });
        h.on("GET /v1/programs", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : Json.objs(s.seed, "programs")) {
                if (Json.b(p, "isQuestionBank") || Json.b(p, "isVideoSolution")) continue;
                out.add(program(s, r.user, p));
            }
            return new Http.Page(out, out.size());
        });
        h.on("PUT /v1/users", r -> update(s, r.user, r.body));
        h.on("POST /v1/users/{userId}/register/{organizationId}/set-profile", r -> {
            if (!r.p("userId").equals(r.userId())) throw new Http.Fail(403, "Unauthorised Access");
            JsonObject b = r.body.deepCopy();
            String name = Json.s(b, "name").trim();
            if (!name.isEmpty() && !b.has("firstName")) {
                String[] parts = name.split("\\s+", 2);
                b.addProperty("firstName", parts[0]);
                b.addProperty("lastName", parts.length > 1 ? parts[1] : "");
            }
            update(s, r.user, b);
            // the sign-up's referral code comes as the detail, applied as apply-referrer applies it; one naming nobody,
            // or the user themself, is left
            JsonObject referrer = Shop.referrer(s, Json.s(b, "detail"));
            if (referrer != null && referrer != r.user) Shop.refer(s, r.user, referrer);
            return null;
        });
        h.on("POST /v1/files", r -> {
            if (r.files.isEmpty()) throw new Http.Fail(400, "No file uploaded");
            String part = r.files.keySet().iterator().next();
            String name = r.fileNames.getOrDefault(part, "file").replaceAll("[^A-Za-z0-9._-]", "_");
            String id = Json.id();
            s.files.put(id + "_" + name, r.files.get(part));
            return Json.o("_id", id, "baseUrl", s.fileUrl(), "key", id + "_" + name, "name", name,
                    "createdAt", Json.now(), "__v", 0);
        });
        // the lead CRM: one prospect per mobile, its attributes and activities
        h.open("GET /v1/leads/prospect-id", r -> {
            JsonObject p = prospect(s, r.p("mobile"));
            return Json.o("RelatedProspectId", p == null ? "" : Json.s(p, "_id"));
        });
        h.open("POST /v1/leads/activity", r -> {
            JsonObject p = s.prospects.get(r.p("RelatedProspectId"));
            if (p == null) throw new Http.Fail(404, "Lead not found");
            Json.a(p, "activities").add(r.body);
            return null;
        });
        h.open("POST /v1/leads", r -> {
            JsonObject attrs = attributes(r.body);
            String phone = Json.s(attrs, "Phone").replaceAll("\\D", "");
            if (phone.isEmpty()) throw new Http.Fail(400, "Phone is required");
            JsonObject p = prospect(s, phone);
            if (p == null) {
                p = Json.o("_id", Json.id(), "mobile", phone, "attributes", new JsonObject(), "activities", new JsonArray());
                s.prospects.put(Json.s(p, "_id"), p);
            }
            for (String k : attrs.keySet()) p.getAsJsonObject("attributes").add(k, attrs.get(k));
            return Json.o("Message", Json.o("Id", Json.s(p, "_id")), "Status", "Success");
        });
        h.open("POST /v1/leads/{prospectId}", r -> {
            JsonObject p = s.prospects.get(r.p("prospectId"));
            if (p == null) throw new Http.Fail(404, "Lead not found");
            JsonObject attrs = attributes(r.body);
            for (String k : attrs.keySet()) p.getAsJsonObject("attributes").add(k, attrs.get(k));
            return null;
        });
        h.on("POST /v1/users/add-reward-point", r -> {
            if (Json.b(r.user, "rewardPointAdded")) throw new Http.Fail(400, "Reward points already added");
            r.user.addProperty("rewardPointAdded", true);
            s.credit(r.userId(), (int) Json.d(s.seed, "profileRewardPoints"), "PROFILE", "Profile completed", null);
            return null;
        });
    }

    private static JsonObject prospect(Store s, String mobile) {
        String m = mobile.replaceAll("\\D", "");
        for (JsonObject p : s.prospects.values())
            if (!m.isEmpty() && (m.endsWith(Json.s(p, "mobile")) || Json.s(p, "mobile").endsWith(m))) return p;
        return null;
    }

    /** A Lead body ([{Attribute, Value}]) as {Attribute: Value}. */
    private static JsonObject attributes(JsonObject body) {
        JsonObject out = new JsonObject();
        for (JsonObject item : Json.objs(body, "items")) out.addProperty(Json.s(item, "Attribute"), Json.s(item, "Value"));
        return out;
    }

    /** The user with this mobile, or the error the login screen turns into the sign-up screen. */
    private static JsonObject existing(Store s, String mobile) {
        JsonObject u = s.userByMobile(mobile);
        if (u == null) throw new Http.Fail(400, "User does not exist");
        return u;
    }

    static JsonObject program(Store s, JsonObject user, JsonObject p) {
        int subjects = 0, chapters = 0, topics = 0, lectures = 0, exercises = 0, concepts = 0;
        for (JsonObject sub : Json.objs(p, "subjects")) {
            subjects++;
            for (JsonObject ch : Json.objs(sub, "chapters")) {
                chapters++;
                for (JsonObject t : Json.objs(ch, "topics")) {
                    topics++;
                    for (JsonObject c : Json.objs(t, "contents")) {
                        String type = Json.s(c, "type");
                        if (type.equals("Lecture")) lectures++;
                        else if (type.equals("Exercise")) exercises++;
                        else if (type.equals("Concept")) concepts++;
                    }
                }
            }
        }
        String id = Json.s(p, "_id");
        return Json.o("_id", id, "name", Json.s(p, "name"), "class", Json.s(p, "class"), "board", Json.s(p, "board"),
                "language", Json.s(p, "language"), "exam", Json.a(p, "exam"), "price", (int) s.priceOf(p),
                "isQuestionBank", Json.b(p, "isQuestionBank"), "totalSubjects", subjects, "totalChapters", chapters,
                "totalTopics", topics, "totalLectures", lectures, "totalExercises", exercises, "totalConcepts", concepts,
                "totalFlashCards", 0, "status", "Active", "organizationId", s.org, "shortDescription", Json.s(p, "name"),
                "description", Json.s(p, "name"), "createdAt", "", "updatedAt", "", "__v", 0, "previewVideoUrl", "",
                "isPurchased", s.purchased(user, id));
    }

    /**
     * PUT /v1/users takes five shapes (names; imageId; profile; address; {language,class,exams,board}):
     * whatever fields come are merged. A program choice picks the program that fits best; a first name
     * completes a locked sign-up.
     */
    static JsonObject update(Store s, JsonObject u, JsonObject b) {
        for (String k : new String[] {"firstName", "lastName", "email", "gender", "board", "language", "dateOfBirth"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.addProperty(k, Json.s(b, k).trim());
        if (b.has("parentDetail") && b.get("parentDetail").isJsonObject()) u.add("parentDetail", b.get("parentDetail"));
        if (b.has("class") || b.has("userClass")) u.addProperty("class", Json.s(b, b.has("class") ? "class" : "userClass"));
        if (b.has("exams")) {
            JsonElement e = b.get("exams");
            u.add("exams", e.isJsonArray() ? e : Json.arr(List.of(e)));
        }
        JsonObject address = b.has("address") && b.get("address").isJsonObject() ? b.getAsJsonObject("address") : null;
        if (address == null && b.has("pincode")) address = b;
        if (address != null) {
            JsonObject a = new JsonObject();
            for (String k : new String[] {"name", "line1", "line2", "alternateNumber", "landmark", "city", "state", "district", "pincode"})
                a.addProperty(k, Json.s(address, k));
            u.add("address", a);
        }
        if (b.has("imageId")) {
            String img = Json.s(b, "imageId");
            String key = null;
            for (String k : s.files.keySet()) if (k.startsWith(img + "_")) key = k;
            if (key == null) throw new Http.Fail(400, "Image not found");
            u.add("imageId", Json.o("_id", img, "baseUrl", s.fileUrl(), "key", key, "name", key.substring(img.length() + 1),
                    "createdAt", Json.now()));
        }
        if (b.has("programId") && s.find(Json.s(b, "programId")) != null) u.addProperty("programId", Json.s(b, "programId"));
        else if (b.has("exams") || b.has("class") || b.has("userClass") || b.has("board")) choose(s, u);
        if (!Json.s(u, "firstName").isEmpty() && Json.s(u, "status").equals("Locked") && Json.b(u, "verified"))
            u.addProperty("status", "Active");
        u.addProperty("updatedAt", Instant.now().toString());
        return s.profile(u);
    }

    /** The program whose exam, class, board and language fit the user best (exam counts most). */
    private static void choose(Store s, JsonObject u) {
        JsonObject best = null;
        int bestScore = -1;
        List<String> exams = Json.strs(Json.a(u, "exams"));
        for (JsonObject p : Json.objs(s.seed, "programs")) {
            if (Json.b(p, "isQuestionBank") || Json.b(p, "isVideoSolution")) continue;
            int score = 0;
            for (String e : Json.strs(Json.a(p, "exam"))) if (exams.contains(e)) score += 8;
            if (Json.s(p, "class").equals(Json.s(u, "class"))) score += 4;
            if (Json.s(p, "board").equalsIgnoreCase(Json.s(u, "board"))) score += 2;
            if (Json.s(p, "language").equalsIgnoreCase(Json.s(u, "language"))) score += 1;
            if (score > bestScore) { best = p; bestScore = score; }
        }
        if (best != null) u.addProperty("programId", Json.s(best, "_id"));
    }
}
