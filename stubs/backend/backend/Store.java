// Stands in for the app's backend server: the server's state, kept in memory and seeded from
// stubs/backend/seed.json (catalogue, users, coupons, ...). Accounts, tokens, OTPs, entitlements,
// the wallet ledger, the files (uploads, and the seeded documents as one-page PDFs made here) and every
// record the handlers write live here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

final class Store {
    static final long OTP_LIFETIME_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final String org;
    String baseUrl = "";
    /** Who plays the phone's SMS: gets (mobile, otp) for every OTP issued. */
    BiConsumer<String, String> sms = (mobile, otp) -> { };

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> otps = new HashMap<>();          // mobile -> {otp, expires, attempts}
    final Map<String, String> tokens = new HashMap<>();            // access token -> user id
    final Map<String, List<JsonObject>> devices = new HashMap<>(); // user id -> devices
    final Map<String, Set<String>> owned = new HashMap<>();        // user id -> ids bought or enrolled
    final List<JsonObject> ledger = new ArrayList<>();             // wallet entries, oldest first
    final Map<String, byte[]> files = new HashMap<>();             // file key -> bytes

    /** Every seeded object that has an _id, and the _id of the object it sits in. */
    final Map<String, JsonObject> byId = new HashMap<>();
    final Map<String, String> parent = new HashMap<>();
    /** Exercise test id -> the course content that carries it. */
    final Map<String, String> exerciseContent = new HashMap<>();

    Store(Path seedFile) {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read " + seedFile, e);
        }
        org = Json.s(seed, "organizationId");
        index(seed, null);
        // the seeded documents ({_id, name, key}) are served as one-page PDFs that show their name
        for (JsonObject f : byId.values())
            if (Json.s(f, "key").endsWith(".pdf")) files.put(Json.s(f, "key"), pdf(Json.s(f, "name")));
        for (JsonObject c : byId.values())
            for (JsonObject cd : Json.objs(c, "content"))
                if (!Json.s(cd, "exerciseId").isEmpty()) exerciseContent.put(Json.s(cd, "exerciseId"), Json.s(c, "_id"));
        for (JsonObject u : Json.objs(seed, "users")) {
            JsonObject user = newUser(Json.s(u, "mobile"), Json.s(u, "_id"));
            for (String k : u.keySet()) if (!k.equals("walletPoints")) user.add(k, u.get(k));
            user.addProperty("verified", true);
            if (Json.d(u, "walletPoints") > 0)
                credit(Json.s(u, "_id"), (int) Json.d(u, "walletPoints"), "GIFT", "Opening balance", null);
        }
    }

    private void index(JsonElement e, String parentId) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) index(c, parentId);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String id = Json.s(o, "_id");
            if (!id.isEmpty() && !byId.containsKey(id)) {
                byId.put(id, o);
                if (parentId != null) parent.put(id, parentId);
                parentId = id;
            }
            for (String k : o.keySet()) index(o.get(k), parentId);
        }
    }

    JsonObject find(String id) {
        return byId.get(id);
    }

    JsonObject need(String id, String what) {
        JsonObject o = byId.get(id);
        if (o == null) throw new Http.Fail(404, what + " not found");
        return o;
    }

    /** The id and its ancestors' ids, innermost first. */
    List<String> chain(String id) {
        List<String> out = new ArrayList<>();
        for (String c = id; c != null && out.size() < 16; c = parent.get(c)) out.add(c);
        return out;
    }

    // ---- accounts ----

    JsonObject newUser(String mobile, String id) {
        JsonObject u = Json.o("_id", id == null ? Json.id() : id, "mobile", mobile, "status", "Locked",
                "firstName", "", "lastName", "", "email", "", "gender", "", "class", "", "board", "", "language", "",
                "exams", new JsonArray(), "programId", "", "createdAt", Json.now(), "verified", false,
                "referralCode", code(6), "rewardPointAdded", false);
        users.put(Json.s(u, "_id"), u);
        List<JsonObject> inbox = new ArrayList<>();
        for (JsonObject n : Json.objs(seed, "notifications"))
            inbox.add(Json.with(n, "_id", Json.id(), "userId", Json.s(u, "_id"), "isRead", false, "status", "Sent",
                    "isSend", true, "organizationId", org, "createdAt", Json.now(), "created", Json.now()));
        notifications.put(Json.s(u, "_id"), inbox);
        return u;
    }

    JsonObject userByMobile(String mobile) {
        String m = mobile == null ? "" : mobile.replaceAll("\\D", "");
        if (m.length() > 10) m = m.substring(m.length() - 10);
        for (JsonObject u : users.values()) if (Json.s(u, "mobile").equals(m)) return u;
        return null;
    }

    JsonObject userForToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Issues a fresh random OTP for the mobile and hands it to whoever plays the SMS. */
    String issueOtp(String mobile) {
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otps.put(mobile, Json.o("otp", otp, "expires", Instant.now().getEpochSecond() + OTP_LIFETIME_SECONDS, "attempts", 0));
        sms.accept(mobile, otp);
        return otp;
    }

    /** True when otp is the mobile's current, unexpired OTP; a wrong try is counted. */
    boolean otpMatches(String mobile, String otp) {
        JsonObject o = otps.get(mobile);
        if (o == null || Json.d(o, "expires") < Instant.now().getEpochSecond() || Json.d(o, "attempts") >= 5) return false;
        if (Json.s(o, "otp").equals(otp == null ? "" : otp.trim())) return true;
        o.addProperty("attempts", (int) Json.d(o, "attempts") + 1);
        return false;
    }

    String newToken(String userId) {
        String t = code(40).toLowerCase();
        tokens.put(t, userId);
        return t;
    }

    static String code(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    JsonObject program(JsonObject u) {
        return find(Json.s(u, "programId"));
    }

    /** The profile part of a user (ProfileId / UpdateProfileData / UpdateProgramData). */
    JsonObject profile(JsonObject u) {
        JsonObject p = program(u);
        String id = Json.s(u, "_id");
        JsonElement parent = u.has("parentDetail") ? u.get("parentDetail") : Json.o("fatherNumber", "");
        return Json.o("_id", "p" + id, "userId", id, "exams", Json.a(u, "exams"), "created", Json.s(u, "createdAt"),
                "createdAt", Json.s(u, "createdAt"), "updatedAt", Json.now(), "lastLoginAt", Json.s(u, "lastLoginAt"),
                "gender", Json.s(u, "gender"), "board", Json.s(u, "board"), "class", Json.s(u, "class"),
                "userClass", Json.s(u, "class"), "language", Json.s(u, "language"), "address", u.get("address"),
                "programId", Json.s(u, "programId"), "programName", p == null ? "" : Json.s(p, "name"),
                "wallet", wallet(id), "totalRewards", totalRewards(id), "parentDetails", parent,
                "parentDetail", parent, "isProfileCompleted", !Json.s(u, "firstName").isEmpty()
                        && !Json.s(u, "email").isEmpty() && !Json.s(u, "gender").isEmpty(),
                "isOffline", false, "parents", new JsonArray(), "children", new JsonArray(), "__v", 0);
    }

    /** The user as users/self and oauth/token show it (User / ValidateData). */
    JsonObject userView(JsonObject u) {
        return Json.o("id", Json.s(u, "_id"), "_id", Json.s(u, "_id"), "status", Json.s(u, "status"),
                "firstName", Json.s(u, "firstName"), "lastName", Json.s(u, "lastName"), "email", Json.s(u, "email"),
                "primaryNumber", Json.s(u, "mobile"), "countryCode", "+91", "username", Json.s(u, "mobile"),
                "created", Json.s(u, "createdAt"), "createdAt", Json.s(u, "createdAt"), "dateOfBirth", null,
                "address", u.get("address"), "profileId", profile(u), "imageId", u.get("imageId"),
                "referralCode", Json.s(u, "referralCode"),
                "organization", Json.o("_id", org, "name", "Evdaren", "status", "Active"), "roles", new JsonArray());
    }

    // ---- entitlements ----

    void grant(String userId, String id) {
        owned.computeIfAbsent(userId, k -> new HashSet<>()).add(id);
    }

    /** A price as the store charges it: a batch's fee total, else price less its discount (a percentage, as the app shows it). */
    double priceOf(JsonObject o) {
        if (o == null) return 0;
        if (o.has("fee")) return Json.d(o.getAsJsonObject("fee"), "total");
        return Math.round(Math.max(0, Json.d(o, "price") * (100 - Json.d(o, "discount")) / 100) * 100) / 100.0;
    }

    /**
     * Bought (or free): the item is marked free, or the user owns it or something it sits in. An
     * exercise test also counts as bought through the course content that carries it, and what sits
     * in a video solution's subject of its program through the video solution.
     */
    boolean purchased(JsonObject user, String id) {
        JsonObject o = find(id);
        if (o != null && Json.b(o, "isFree")) return true;
        Set<String> mine = user == null ? Set.of() : owned.getOrDefault(Json.s(user, "_id"), Set.of());
        List<String> chain = chain(id);
        for (String c : chain) if (mine.contains(c)) return true;
        for (JsonObject v : Json.objs(seed, "videoSolutions"))
            if (mine.contains(Json.s(v, "_id")) && chain.containsAll(List.of(Json.s(v, "subjectId"), Json.s(v, "programId")))) return true;
        return exerciseContent.containsKey(id) && purchased(user, exerciseContent.get(id));
    }

    // ---- wallet ----

    JsonObject credit(String userId, int points, String type, String action, String orderId) {
        return entry(userId, points, 0, type, action, orderId);
    }

    JsonObject debit(String userId, int points, String type, String action, String orderId) {
        return entry(userId, 0, points, type, action, orderId);
    }

    private JsonObject entry(String userId, int added, int redeemed, String type, String action, String orderId) {
        JsonObject e = Json.o("_id", Json.id(), "userId", userId, "rewardsAdded", added, "rewardsRedeem", redeemed,
                "amount", added > 0 ? added : redeemed, "status", "Success", "type", type,
                "action", added > 0 ? "ADDED" : "REDEEMED", "description", action,
                "orderId", orderId, "redeemOn", redeemed > 0 ? type : "", "createdAt", Json.now(), "updatedAt", Json.now());
        ledger.add(e);
        return e;
    }

    int wallet(String userId) {
        int sum = 0;
        for (JsonObject e : ledger)
            if (Json.s(e, "userId").equals(userId)) sum += (int) (Json.d(e, "rewardsAdded") - Json.d(e, "rewardsRedeem"));
        return sum;
    }

    int totalRewards(String userId) {
        int sum = 0;
        for (JsonObject e : ledger) if (Json.s(e, "userId").equals(userId)) sum += (int) Json.d(e, "rewardsAdded");
        return sum;
    }

    // ---- records the handlers write ----

    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    final Map<String, JsonObject> progress = new LinkedHashMap<>();      // user|content -> progress
    final List<JsonObject> bookmarks = new ArrayList<>();
    final Map<String, JsonObject> attempts = new LinkedHashMap<>();      // mapping id -> attempt
    final Map<String, JsonObject> results = new LinkedHashMap<>();       // mapping id -> result
    final Map<String, List<JsonObject>> carts = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> fees = new HashMap<>();
    final Map<String, JsonObject> conversations = new HashMap<>();
    final Map<String, JsonObject> classJoins = new HashMap<>();          // batch-schedule-user id -> join
    final Map<String, Integer> plays = new HashMap<>();                  // user|schedule -> plays
    final Map<String, Long> classTime = new HashMap<>();                 // user|schedule -> ms watched in class
    final Map<String, Set<String>> votes = new HashMap<>();              // news id -> user ids
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> enquiries = new ArrayList<>();
    final List<JsonObject> doubts = new ArrayList<>();
    final Map<String, JsonObject> prospects = new LinkedHashMap<>();     // lead CRM: prospect id -> lead

    /** A one-page PDF (1.4, Helvetica) whose page shows the text. */
    static byte[] pdf(String text) {
        String page = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + page.length() + " >>\nstream\n" + page + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An uploaded file, else a seeded one (see Media); null when there is neither. */
    byte[] fileBytes(String key) {
        synchronized (this) { return files.containsKey(key) ? files.get(key) : Media.seeded(this, key); }
    }

    String fileUrl() {
        return baseUrl + "files/";
    }

    /** A file reference ({_id, baseUrl, key, name}) for a seeded {_id, name, key}. */
    JsonObject fileRef(JsonElement f) {
        if (f == null || !f.isJsonObject()) return null;
        return Json.with(f.getAsJsonObject(), "baseUrl", fileUrl(), "createdAt", Json.now(), "__v", 0);
    }

    JsonObject conversation(String id) {
        return conversations.computeIfAbsent(id, k -> Json.o("_id", k, "messages", new JsonArray(),
                "liveUsers", new JsonArray(), "members", new JsonArray(), "blockedMembers", new JsonArray()));
    }
}
