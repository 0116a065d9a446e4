// Stands in for the app's backend server: learning. The program tree (subjects, chapters, topics,
// contents) with progress and watch time, recent activity and performance, batches with their
// schedules, enrolment and watch limits, the REST side of the live-class chat, and bookmarks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Learning {
    private Learning() {}

    static void routes(Http h, Store s, ChatSocket chat) {
        // ---- program tree ----
        h.on("GET /v2/programs/{programId}/subjects", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sub : Json.objs(s.need(r.p("programId"), "Program"), "subjects"))
                out.add(node(s, r.user, sub, r.p("programId")));
            return Http.page(out, r);
        });
        h.on("GET /v2/programs/{programId}/subjects/{subjectId}/chapters", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : Json.objs(s.need(r.p("subjectId"), "Subject"), "chapters"))
                out.add(node(s, r.user, ch, r.p("programId")));
            return Http.page(out, r);
        });
        h.on("GET /v2/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : Json.objs(s.need(r.p("chapterId"), "Chapter"), "topics"))
                out.add(node(s, r.user, t, r.p("programId")));
            return Http.page(out, r);
        });
        // a topicId is answered with that topic's own contents, a chapterId with all under the chapter
        h.on("GET /v2/programs/contents", r -> contents(s, r, r.p("topicId").isEmpty() ? contentsUnder(s.need(r.p("chapterId"), "Chapter"))
                : Json.objs(s.need(r.p("topicId"), "Topic"), "contents")));
        h.on("GET /v2/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics/{topicId}/contents",
                r -> contents(s, r, contentsUnder(s.need(r.p("topicId"), "Topic"))));
        String content = "/v1/programs/{programId}/subjects/{subjectId}/chapters/{chapterId}/topics/{topicId}/contents/{contentId}";
        h.on("PUT " + content + "/complete", r -> {
            progress(s, r).addProperty("status", "Completed");
            return null;
        });
        h.on("PUT " + content + "/update-watchtime", r -> {
            JsonObject p = progress(s, r);
            long watch = (long) Json.d(r.body, "watchTime");
            p.addProperty("totalWatchTime", (long) Json.d(p, "totalWatchTime") + Math.max(0, watch - (long) Json.d(p, "watchTime")));
            p.addProperty("watchTime", watch);
            p.addProperty("index", (int) Json.d(r.body, "index"));
            if (!Json.s(p, "status").equals("Completed") && !r.p("status").isEmpty()) p.addProperty("status", r.p("status"));
            return null;
        });
        h.on("GET /v1/programs/{programId}/recent-activity", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.progress.values())
                if (Json.s(p, "userId").equals(r.userId()) && Json.s(p, "programId").equals(r.p("programId"))) {
                    JsonObject c = s.find(Json.s(p, "contentId"));
                    JsonObject view = c == null ? null : contentView(s, r.user, c);
                    // an exercise part carries its test as the app reads it (ContentData2.exerciseId)
                    if (view != null) for (JsonObject cd : Json.objs(view, "content"))
                        if (!Json.s(cd, "exerciseId").isEmpty()) cd.add("exerciseId", Exams.test(s, r.user, s.need(Json.s(cd, "exerciseId"), "Test")));
                    JsonObject row = Json.with(p, "contentId", view, "totalConsumed", Json.s(p, "status").equals("Completed") ? 1 : 0);
                    // query=nested: subject and chapter as {_id, name}
                    if (r.p("query").equals("nested"))
                        row = Json.with(row, "subjectId", named(s, Json.s(p, "subjectId")), "chapterId", named(s, Json.s(p, "chapterId")));
                    out.add(row);
                }
            out.sort(Comparator.comparing((JsonObject p) -> Json.s(p, "updatedAt")).reversed());
            int limit = r.p("limit").matches("\\d+") ? Integer.parseInt(r.p("limit")) : 0;
            return limit > 0 ? new Http.Page(Json.arr(out.subList(0, Math.min(limit, out.size()))), out.size()) : Http.page(out, r);
        });
        h.on("GET /v1/performances", r -> performance(s, r.user));

        // ---- batches ----
        h.on("GET /v2/batches/my-batches", r -> {
            List<JsonObject> out = new ArrayList<>();
            String name = r.p("name").toLowerCase();
            // mode=1: only the user's own batches (the My batches tab); otherwise all of them
            for (JsonObject b : Json.objs(s.seed, "batches"))
                if ((r.p("programId").isEmpty() || Json.s(b, "programId").equals(r.p("programId")))
                        && Json.s(b, "name").toLowerCase().contains(name)
                        && (!r.p("mode").equals("1") || s.owned.getOrDefault(r.userId(), java.util.Set.of()).contains(Json.s(b, "_id"))))
                    out.add(batch(s, r.user, b));
            return Http.page(out, r);
        });
        h.on("GET /v1/batches/my-batches", r -> {
            if (!r.p("id").isEmpty()) return Json.arr(List.of(batch(s, r.user, s.need(r.p("id"), "Batch"))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : Json.objs(s.seed, "batches"))
                if (s.owned.getOrDefault(r.userId(), java.util.Set.of()).contains(Json.s(b, "_id"))) out.add(batch(s, r.user, b));
            return Http.page(out, r);
        });
        h.on("GET /v1/batches/{batchId}/enroll-student", r -> {
            JsonObject b = s.need(r.p("batchId"), "Batch");
            if (s.priceOf(b) > 0 && !s.purchased(r.user, r.p("batchId"))) throw new Http.Fail(400, "This batch is not free, please buy it");
            s.grant(r.userId(), r.p("batchId"));
            return null;
        });
        h.on("GET /v2/batches/{batchId}/subject/{batchSubjectId}/topics", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject bs = s.need(r.p("batchSubjectId"), "Batch subject");
            int order = 0;
            for (JsonObject t : Json.objs(bs, "topics")) {
                int[] n = new int[3];
                for (JsonObject sc : Json.objs(bs, "schedules"))
                    if (Json.s(sc, "tag").equals(Json.s(t, "_id")))
                        n[Math.max(0, List.of("videos", "notes", "exercises").indexOf(Json.s(sc, "contentType")))]++;
                out.add(Json.o("_id", Json.s(t, "_id"), "name", Json.s(t, "name"), "type", "Topic", "typeId", Json.s(t, "_id"),
                        "displayOrder", ++order, "videos", n[0], "notes", n[1], "exercises", n[2]));
            }
            return Http.page(out, r);
        });
        h.on("GET /v2/batches/{batchId}/subject/{batchSubjectId}/contents", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sc : Json.objs(s.need(r.p("batchSubjectId"), "Batch subject"), "schedules"))
                if ((r.p("tag").isEmpty() || Json.s(sc, "tag").equals(r.p("tag")))
                        && (r.p("contentType").isEmpty() || Json.s(sc, "contentType").equalsIgnoreCase(r.p("contentType"))))
                    out.add(schedule(s, r.user, sc));
            return Http.page(out, r);
        });
        h.on("GET /v1/batches/{batchId}/subject/{batchSubjectId}/recent-schedule", r -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject sc : Json.objs(s.need(r.p("batchSubjectId"), "Batch subject"), "schedules")) all.add(timed(sc));
            all.sort(Comparator.comparing((JsonObject sc) -> Json.s(sc, "startTime")).reversed());
            for (JsonObject sc : all)
                if (!Json.s(sc, "startTime").isEmpty())
                    days.computeIfAbsent(Json.s(sc, "startTime").substring(0, 10), k -> new ArrayList<>()).add(schedule(s, r.user, sc));
            JsonArray out = new JsonArray();
            String today = LocalDate.now(java.time.ZoneOffset.UTC).toString();
            for (Map.Entry<String, List<JsonObject>> d : days.entrySet()) {
                LocalDate day = LocalDate.parse(d.getKey());
                out.add(Json.o("date", d.getKey(), "day", day.getDayOfMonth(), "month", day.getMonthValue(), "year", day.getYear(),
                        "dayOfWeek", day.getDayOfWeek().getValue() % 7, "isActive", d.getKey().equals(today),
                        "count", d.getValue().size(), "schedules", Json.arr(d.getValue())));
            }
            return out;
        });
        h.on("GET /v1/batches/{batchId}/announcement", r -> Http.page(Json.objs(s.need(r.p("batchId"), "Batch"), "announcements"), r));
        h.on("GET /v1/batches/{batchId}/subject/{subjectId}/schedule/{scheduleId}/check-watch-limit", r -> {
            JsonObject sc = s.need(r.p("scheduleId"), "Schedule");
            int count = s.plays.merge(r.userId() + "|" + r.p("scheduleId"), 1, Integer::sum);
            long watched = (long) watchTime(s, r.userId(), Json.s(sc, "_id")), limit = restrictedTime(s, sc);
            return Json.o("_id", Json.s(sc, "_id"), "count", count, "watchTime", watched,
                    "restrictedSchedule", limit > 0 && watched > limit, "restrictedTime", limit);
        });

        // ---- live class (REST side of the chat) ----
        h.on("GET /v1/batches/{batchId}/subject/{batchSubjectId}/schedule/{scheduleId}/join-class", r -> {
            JsonObject sc = s.need(r.p("scheduleId"), "Schedule");
            String convId = r.p("conversationId").isEmpty() ? Json.s(sc, "conversationId") : r.p("conversationId");
            JsonObject conv = s.conversation(convId);
            String joinId = Json.id();
            s.classJoins.put(joinId, Json.o("userId", r.userId(), "scheduleId", Json.s(sc, "_id"), "conversationId", convId,
                    "start", System.currentTimeMillis()));
            live(s, chat, conv, r.userId(), true);
            return Json.o("_id", joinId, "blockedMembers", conv.get("blockedMembers"));
        });
        h.on("GET /v1/batches/{batchScheduleUserId}/leave-class", r -> {
            JsonObject join = s.classJoins.remove(r.p("batchScheduleUserId"));
            if (join == null) throw new Http.Fail(404, "Not in this class");
            // the time from join to leave adds to the user's watch time of the class
            s.classTime.merge(Json.s(join, "userId") + "|" + Json.s(join, "scheduleId"), System.currentTimeMillis() - (long) Json.d(join, "start"), Long::sum);
            live(s, chat, s.conversation(Json.s(join, "conversationId")), Json.s(join, "userId"), false);
            return null;
        });
        h.on("GET /v1/conversation/{conversationId}/chat", r -> {
            List<JsonObject> msgs = Json.objs(s.conversation(r.p("conversationId")), "messages");
            java.util.Collections.reverse(msgs);
            return Http.page(msgs, r);
        });
        h.on("GET /v1/conversation/{conversationId}/room-info", r -> {
            JsonObject conv = s.conversation(r.p("conversationId"));
            return Json.o("_id", Json.s(conv, "_id"), "blockedMembers", conv.get("blockedMembers"),
                    "liveUsers", Json.a(conv, "liveUsers").size());
        });
        h.on("PUT /v1/conversation/{conversationId}/join-conversation", r -> {
            JsonArray members = Json.a(s.conversation(r.p("conversationId")), "members");
            if (!Json.strs(members).contains(r.userId())) members.add(r.userId());
            return null;
        });
        h.on("POST /v1/conversation/{conversationId}/chat", r -> {
            JsonObject conv = s.conversation(r.p("conversationId"));
            if (Json.strs(Json.a(conv, "blockedMembers")).contains(r.userId())) throw new Http.Fail(403, "You are blocked in this chat");
            String text = r.p("text").trim();
            if (text.isEmpty()) throw new Http.Fail(400, "Message is empty");
            JsonObject msg = Json.o("_id", Json.id(), "status", "Send", "senderName", Json.s(r.user, "firstName"),
                    "username", Json.s(r.user, "mobile"), "userId", r.userId(), "text", text,
                    "type", r.p("type").isEmpty() ? "Text" : r.p("type"), "organizationId", s.org,
                    "conversationId", r.p("conversationId"), "createdAt", Json.now(), "updatedAt", Json.now(), "__v", 0);
            Json.a(conv, "messages").add(msg);
            chat.send("conversation_" + r.p("conversationId") + "_chat_added", Json.o("data", msg));
            return msg;
        });

        // ---- doubts asked during a class ----
        h.on("GET /v1/doubts/slides", r -> {
            JsonArray slides = new JsonArray();
            for (JsonObject sl : Json.objs(s.need(r.p("scheduleId"), "Schedule"), "slides")) {
                // a slide this user has already asked a doubt on in this class takes no second one
                boolean asked = s.doubts.stream().anyMatch(d -> Json.s(d, "userId").equals(r.userId())
                        && Json.s(d, "scheduleId").equals(r.p("scheduleId")) && Json.s(d, "slideId").equals(Json.s(sl, "id")));
                slides.add(Json.with(sl, "status", asked ? "Inactive" : "Active", "imgUrl", null));
            }
            return Json.o("slides", slides);
        });
        h.on("POST /v1/doubts", r -> {
            if (r.p("title").isBlank() && r.p("description").isBlank()) throw new Http.Fail(400, "Write your doubt");
            JsonObject conv = s.conversation(Json.id());
            Json.a(conv, "messages").add(Json.o("senderName", Json.s(r.user, "firstName"), "type", "Text",
                    "text", r.p("description"), "createdAt", Json.now()));
            // a new doubt is "Awaiting" its answer
            JsonObject d = Json.o("_id", Json.id(), "userId", r.userId(), "conversationId", Json.s(conv, "_id"), "status", "Awaiting",
                    "title", r.p("title"), "description", r.p("description"), "roomId", r.p("dRoomId"), "scheduleId", r.p("scheduleId"),
                    "batchId", r.p("batchId"), "slideId", r.p("slideId"),
                    "slideNum", r.p("slideId").matches("\\d+") ? Integer.parseInt(r.p("slideId")) : 0,
                    "createdAt", Json.now());
            s.doubts.add(d);
            return d;
        });
        h.on("GET /v1/doubts/my-doubts", r -> {
            JsonArray out = new JsonArray();
            for (int i = s.doubts.size() - 1; i >= 0; i--) {
                JsonObject d = s.doubts.get(i);
                if (Json.s(d, "userId").equals(r.userId()) && (r.p("roomId").isEmpty() || Json.s(d, "roomId").equals(r.p("roomId")))
                        && (r.p("scheduleId").isEmpty() || Json.s(d, "scheduleId").equals(r.p("scheduleId")))) out.add(d);
            }
            return out;
        });
        h.on("GET /v1/doubts/conversation/{conversationId}", r -> {
            doubt(s, r, "conversationId", r.p("conversationId"));
            return Json.a(s.conversation(r.p("conversationId")), "messages");
        });
        h.on("PUT /v1/doubts/{doubtId}/feedback", r -> {
            JsonObject d = doubt(s, r, "_id", r.p("doubtId"));
            if (!r.p("rating").matches("[1-5]")) throw new Http.Fail(400, "Rate from 1 to 5");
            d.addProperty("rating", Integer.parseInt(r.p("rating")));
            return null;
        });

        // ---- bookmarks ----
        h.on("POST /v1/bookmarks/my-bookmarks", r -> {
            // UnBookmark*Payload names the bookmark by its id: it only ever takes a bookmark off
            if (r.body.has("id")) {
                s.bookmarks.removeIf(b -> Json.s(b, "userId").equals(r.userId()) && (Json.s(b, "_id").equals(r.p("id"))
                        || Json.s(b, "item").equals(r.p("questionId")) && !r.p("questionId").isEmpty()));
                return null;
            }
            String type = r.p("contentId").isEmpty() ? "Question" : "Concept";
            String item = type.equals("Concept") ? r.p("contentId") : r.p("questionId");
            if (item.isEmpty()) throw new Http.Fail(400, "Nothing to bookmark");
            // the app sends the same payload to bookmark and to take the bookmark off
            if (!s.bookmarks.removeIf(b -> Json.s(b, "userId").equals(r.userId()) && Json.s(b, "item").equals(item)))
                s.bookmarks.add(Json.o("_id", Json.id(), "userId", r.userId(), "type", type, "item", item,
                        "questionId", r.p("questionId"), "contentId", r.p("contentId"), "subjectId", r.p("subjectId"),
                        "chapterId", r.p("chapterId"), "testId", r.p("testId"), "createdAt", Json.now()));
            return null;
        });
        h.on("GET /v1/bookmarks/my-bookmarks", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : s.bookmarks) {
                if (!Json.s(b, "userId").equals(r.userId()) || !Json.s(b, "type").equalsIgnoreCase(r.p("type"))) continue;
                if (!r.p("subjectId").isEmpty() && !Json.s(b, "subjectId").equals(r.p("subjectId"))) continue;
                JsonObject item = s.find(Json.s(b, "item"));
                JsonElement view = item == null ? null : b.get("type").getAsString().equals("Concept")
                        ? contentView(s, r.user, item) : Exams.question(s, r.user, item, true);
                out.add(Json.o("_id", Json.s(b, "_id"), "id", Json.s(b, "_id"), "type", Json.s(b, "type"), "status", "Active",
                        "userId", r.userId(), "subjectId", named(s, Json.s(b, "subjectId")), "chapterId", named(s, Json.s(b, "chapterId")),
                        "testId", Json.s(b, "testId"), Json.s(b, "type").equals("Concept") ? "contentId" : "questionId", view,
                        "createdAt", Json.s(b, "createdAt"), "updatedAt", Json.s(b, "createdAt"), "__v", 0,
                        "isCommentDisabled", false, "isBatchDoubtEnabled", false));
            }
            return out.isEmpty() ? new JsonArray() : Json.arr(out);
        });
    }

    /** A faculty member answers a doubt: the solution joins its conversation and is shared ("Shared GS"), for the student's feedback. */
    static void answerDoubt(Store s, String doubtId, String text) {
        for (JsonObject d : s.doubts)
            if (Json.s(d, "_id").equals(doubtId)) {
                Json.a(s.conversation(Json.s(d, "conversationId")), "messages").add(Json.o("senderName", "Admin",
                        "type", "slidetxtSolution", "text", text, "createdAt", Json.now()));
                d.addProperty("status", "Shared GS");
                return;
            }
        throw new IllegalArgumentException("No doubt " + doubtId);
    }

    private static JsonObject doubt(Store s, Http.Req r, String key, String value) {
        for (JsonObject d : s.doubts) if (Json.s(d, key).equals(value) && Json.s(d, "userId").equals(r.userId())) return d;
        throw new Http.Fail(404, "Doubt not found");
    }

    static boolean bookmarked(Store s, String userId, String item) {
        for (JsonObject b : s.bookmarks) if (Json.s(b, "userId").equals(userId) && Json.s(b, "item").equals(item)) return true;
        return false;
    }

    private static JsonObject named(Store s, String id) {
        JsonObject o = s.find(id);
        return Json.o("_id", id, "name", o == null ? "" : Json.s(o, "name"));
    }

    /** Every content under a subject, chapter or topic. */
    static List<JsonObject> contentsUnder(JsonObject node) {
        List<JsonObject> out = new ArrayList<>(Json.objs(node, "contents"));
        for (String k : new String[] {"chapters", "topics"}) for (JsonObject c : Json.objs(node, k)) out.addAll(contentsUnder(c));
        return out;
    }

    /** A subject, chapter or topic row with its counts (SubjectListData / QBankListData). */
    private static JsonObject node(Store s, JsonObject user, JsonObject n, String programId) {
        List<JsonObject> all = contentsUnder(n);
        int lectures = 0, exercises = 0, concepts = 0;
        for (JsonObject c : all) {
            String t = Json.s(c, "type");
            if (t.equals("Lecture")) lectures++;
            else if (t.equals("Exercise")) exercises++;
            else if (t.equals("Concept")) concepts++;
        }
        String id = Json.s(n, "_id");
        int topics = 0;
        for (JsonObject ch : Json.objs(n, "chapters")) topics += Json.a(ch, "topics").size();
        String subjectId = id;
        for (String c : s.chain(id))
            if (s.find(s.parent.get(c)) != null && s.find(s.parent.get(c)).has("subjects")) subjectId = c;
        JsonObject sub = named(s, subjectId);
        return Json.o("_id", id, "name", Json.s(n, "name"), "displayOrder", (int) Json.d(n, "displayOrder"), "programId", programId,
                "price", s.priceOf(n), "isPurchased", s.purchased(user, id), "status", "Active", "isSpecial", false,
                "totalChapters", Json.a(n, "chapters").size(), "totalTopics", topics + Json.a(n, "topics").size(),
                "totalLectures", lectures, "totalExercises", exercises, "totalConcepts", concepts,
                "totalLecture", lectures, "totalExercise", exercises, "totalConcept", concepts, "totalFlashCards", 0,
                "subject", sub, "chapter", named(s, id), "description", Json.s(n, "name"), "previewVideoType", "",
                "imageId", null, "watchTime", 0, "isBookmarked", false, "isCommentDisabled", false, "restrictContent", false,
                "restrictionCount", 0, "isBatchDoubtEnabled", false, "createdAt", "", "updatedAt", "", "__v", 0);
    }

    private static Object contents(Store s, Http.Req r, List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all)
            if (r.p("type").isEmpty() || Json.s(c, "type").equalsIgnoreCase(r.p("type"))) out.add(contentView(s, r.user, c));
        out.sort(Comparator.comparingDouble(c -> Json.d(c, "displayOrder")));
        return Http.page(out, r);
    }

    /** A content row (CourseContentData / QBankContentData / ContentId2): paid media stay hidden until bought. */
    static JsonObject contentView(Store s, JsonObject user, JsonObject c) {
        String id = Json.s(c, "_id");
        boolean bought = s.purchased(user, id);
        JsonObject p = s.progress.get(Json.s(user, "_id") + "|" + id);
        JsonArray parts = new JsonArray();
        for (JsonObject cd : Json.objs(c, "content")) {
            JsonObject v = Json.with(cd, "status", p == null ? "NotStarted" : Json.s(p, "status"),
                    "watchTime", p == null ? 0 : Json.d(p, "watchTime"), "fileId", s.fileRef(cd.get("fileId")),
                    "timeline", new JsonArray());
            // not bought: the links stay hidden, the file's reference stays (the app shows the item locked by it)
            if (!bought) { v.addProperty("videoUrl", ""); if (v.get("fileId").isJsonObject()) v.add("fileId", Json.with(v.getAsJsonObject("fileId"), "baseUrl", null, "key", null)); }
            // a video part carries its details (name, duration as m:ss) as the app's lists show them
            int sec = (int) Json.d(cd, "duration");
            if (cd.has("videoUrl")) v.add("videoDetails", Json.o("_id", Json.s(cd, "_id"), "name", Json.s(cd, "text"),
                    "videoUrl", Json.s(v, "videoUrl"), "videoType", Json.s(cd, "videoType"), "image", "",
                    "duration", String.format("%d:%02d", sec / 60, sec % 60)));
            parts.add(v);
        }
        List<String> chain = s.chain(id);
        String topic = chain.size() > 1 ? chain.get(1) : "";
        return Json.o("_id", id, "type", Json.s(c, "type"), "title", Json.s(c, "title"), "displayOrder", Json.d(c, "displayOrder"),
                "price", s.priceOf(c), "isAvailableFromPoints", Json.b(c, "isAvailableFromPoints"), "restrictContent", false,
                "restrictionCount", 0, "isLive", false, "commentCount", 0, "upvoteCount", 0, "shareCount", 0, "ratingCount", 0,
                "status", "Active", "actions", new JsonArray(), "content", parts, "level", "", "topicId", topic,
                "createdAt", "", "updatedAt", "", "__v", 0, "isPurchased", bought,
                "isBookmarked", bookmarked(s, Json.s(user, "_id"), id), "isLiked", false, "isLayoutClickable", true,
                "isDownClickable", bought, "isCommentDisabled", false, "isBatchDoubtEnabled", false,
                "progress", p == null ? 0 : Json.s(p, "status").equals("Completed") ? 100 : 50,
                "availableFor", new JsonArray());
    }

    private static JsonObject progress(Store s, Http.Req r) {
        s.need(r.p("contentId"), "Content");
        return s.progress.compute(r.userId() + "|" + r.p("contentId"), (k, p) -> {
            if (p == null) p = Json.o("_id", Json.id(), "userId", r.userId(), "programId", r.p("programId"),
                    "subjectId", r.p("subjectId"), "chapterId", r.p("chapterId"), "topicId", r.p("topicId"),
                    "contentId", r.p("contentId"), "watchTime", 0, "totalWatchTime", 0, "index", 0, "status", "Started",
                    "createdAt", Json.now(), "__v", 0);
            p.addProperty("updatedAt", Json.now());
            return p;
        });
    }

    private static double watchTime(Store s, String userId, String id) {
        JsonObject p = s.progress.get(userId + "|" + id);
        return p == null ? s.classTime.getOrDefault(userId + "|" + id, 0L) : Json.d(p, "watchTime");
    }

    /** Progress over the user's program and accuracy/speed over the user's results. */
    private static JsonObject performance(Store s, JsonObject u) {
        JsonObject program = s.program(u);
        List<JsonObject> all = new ArrayList<>();
        if (program != null) for (JsonObject sub : Json.objs(program, "subjects")) all.addAll(contentsUnder(sub));
        int done = 0;
        for (JsonObject c : all) {
            JsonObject p = s.progress.get(Json.s(u, "_id") + "|" + Json.s(c, "_id"));
            if (p != null && Json.s(p, "status").equals("Completed")) done++;
        }
        double attempted = 0, correct = 0, time = 0, tests = 0;
        for (JsonObject res : s.results.values()) {
            if (!Json.s(res, "studentId").equals(Json.s(u, "_id"))) continue;
            tests++;
            attempted += Json.d(res, "attemptedQuestions");
            correct += Json.d(res, "correctQuestions");
            time += Json.d(res, "timeTaken");
        }
        return Json.o("overallProgress", all.isEmpty() ? 0 : 100.0 * done / all.size(),
                "accuracy", attempted == 0 ? 0 : 100.0 * correct / attempted,
                "questionSpeed", attempted == 0 ? 0 : time / attempted, "testAttempted", tests, "goals", done);
    }

    // ---- batches ----

    /** A batch row: isPurchased only once the user has enrolled or paid, even in a free batch (it shows Buy). */
    static JsonObject batch(Store s, JsonObject user, JsonObject b) {
        JsonArray subjects = new JsonArray();
        for (JsonObject bs : Json.objs(b, "subjects"))
            subjects.add(Json.o("_id", Json.s(bs, "_id"), "subject", Json.s(bs, "subject"), "fileId", null,
                    "schedules", new JsonArray(), "teacherIds", Json.a(bs, "teacherIds")));
        List<String> cats = Json.strs(Json.a(b, "testCats"));
        return Json.o("_id", Json.s(b, "_id"), "type", "BATCH", "name", Json.s(b, "name"), "status", "Active",
                "byName", Json.s(b, "byName"), "description", Json.s(b, "description"), "batchCode", Json.s(b, "batchCode"),
                "startDate", Json.s(b, "startDate"), "endDate", Json.s(b, "endDate"), "registerStartDate", Json.s(b, "startDate"),
                "registerEndDate", Json.s(b, "endDate"), "programId", Json.s(b, "programId"), "fee", b.get("fee"),
                "isPurchased", s.owned.getOrDefault(Json.s(user, "_id"), java.util.Set.of()).contains(Json.s(b, "_id")),
                "subjects", subjects, "faqCat", Json.s(b, "faqCat"),
                "testCat", cats.isEmpty() ? "" : cats.get(0), "testCats", cats, "attachTestCat", !cats.isEmpty(),
                "isAvailableFromPoints", Json.b(b, "isAvailableFromPoints"), "maxWalletPoints", 0,
                "restrictContent", Json.b(b, "restrictContent"), "restrictionCount", (int) Json.d(b, "restrictionCount"),
                "watchTime", 0, "isCommentDisabled", false, "previewImage", null, "previewVideoType", "", "meta", new JsonArray(),
                "enableStudyMaterial", false, "studyMaterials", new JsonArray(), "isBookmarked", false, "isBatchDoubtEnabled", false);
    }

    /** A schedule (Schedules / BatchTopicContentData): the class link only for those who may watch it. */
    private static JsonObject schedule(Store s, JsonObject user, JsonObject sc) {
        sc = timed(sc);
        String id = Json.s(sc, "_id");
        boolean open = s.purchased(user, id);
        JsonArray homework = new JsonArray(), exercises = new JsonArray();
        // a class's exercises as the app reads them (ExerciseIds: title, content[].exerciseId)
        for (JsonObject ex : Json.objs(sc, "exerciseIds")) exercises.add(contentView(s, user, ex));
        for (JsonObject hw : Json.objs(sc, "homeworkIds")) {
            JsonArray files = new JsonArray();
            for (JsonElement f : Json.a(hw, "attachmentIds")) files.add(s.fileRef(f));
            homework.add(Json.with(hw, "attachmentIds", open ? files : new JsonArray(), "status", "Active", "actions", new JsonArray(),
                    "batchSubjectId", s.parent.get(id), "isDownClickable", open, "isLayoutClickable", true,
                    "createdAt", Json.s(sc, "date"), "submissionDate", Json.s(sc, "date")));
        }
        OffsetDateTime start = Json.s(sc, "startTime").isEmpty() ? null : OffsetDateTime.parse(Json.s(sc, "startTime"));
        JsonObject conv = Json.s(sc, "conversationId").isEmpty() ? null : s.conversation(Json.s(sc, "conversationId"));
        return Json.o("_id", id, "batchSubjectId", s.parent.get(id), "topic", Json.s(sc, "topic"), "date", Json.s(sc, "date"),
                "startTime", Json.s(sc, "startTime"), "endTime", Json.s(sc, "endTime"), "url", open ? Json.s(sc, "url") : "",
                "urlType", Json.s(sc, "urlType"), "isFree", Json.b(sc, "isFree"), "status", "Active", "tags", List.of(Json.s(sc, "tag")),
                "watchTime", watchTime(s, Json.s(user, "_id"), id), "restrictedSchedule", restrictedTime(s, sc) > 0,
                "restrictedTime", restrictedTime(s, sc),
                "isCommentDisabled", false, "isBatchDoubtEnabled", false, "exerciseIds", exercises, "homeworkIds", homework,
                "meetingId", "", "meetingPassword", "", "isChatEnabled", Json.b(sc, "isChatEnabled"),
                "conversationId", Json.s(sc, "conversationId"), "currentlyActive", conv == null ? 0 : Json.a(conv, "liveUsers").size(),
                "year", start == null ? 0 : start.getYear(), "month", start == null ? 0 : start.getMonthValue(),
                "day", start == null ? 0 : start.getDayOfMonth(), "dayOfWeek", start == null ? 0 : start.getDayOfWeek().getValue() % 7,
                "videoDetails", Json.o("_id", id, "name", Json.s(sc, "topic"), "videoUrl", open ? Json.s(sc, "url") : "",
                        "videoType", Json.s(sc, "urlType"), "image", "", "duration", "", "vimeoId", Json.s(sc, "videoId"),
                        "hls_url", open ? Json.s(sc, "url") : ""),
                "isBookmarked", bookmarked(s, Json.s(user, "_id"), id), "timeLine", new JsonArray(), "timeline", new JsonArray(),
                "dRoomId", Json.s(sc, "dRoomId"), "isDoubtEnabled", !Json.s(sc, "dRoomId").isEmpty(),
                "isDownClickable", open, "isLayoutClickable", true);
    }

    private static JsonObject batchOf(Store s, String id) {
        JsonObject b = null;
        for (String c : s.chain(id)) if (s.find(c).has("fee")) b = s.find(c);
        return b;
    }

    /** The watch time (ms) a restricted batch allows for a class: restrictionCount times the class's length; 0 if unrestricted. */
    private static long restrictedTime(Store s, JsonObject sc) {
        JsonObject b = batchOf(s, Json.s(sc, "_id"));
        sc = timed(sc);
        if (b == null || !Json.b(b, "restrictContent") || Json.s(sc, "endTime").isEmpty()) return 0;
        return (long) Json.d(b, "restrictionCount")
                * java.time.Duration.between(OffsetDateTime.parse(Json.s(sc, "startTime")), OffsetDateTime.parse(Json.s(sc, "endTime"))).toMillis();
    }

    /** A class seeded as "live" is on now: it began 15 minutes ago and runs 90 minutes. */
    private static JsonObject timed(JsonObject sc) {
        if (!Json.b(sc, "live")) return sc;
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // a live class started 15 minutes ago, but on today's (UTC) date, the day that recent-schedule marks active
        OffsetDateTime now = OffsetDateTime.now(java.time.ZoneOffset.UTC), midnight = now.truncatedTo(java.time.temporal.ChronoUnit.DAYS);
        OffsetDateTime start = now.minusMinutes(15).isBefore(midnight) ? midnight : now.minusMinutes(15);
        return Json.with(sc, "date", start.toLocalDate() + "T00:00:00.000Z", "startTime", start.format(f),
                "endTime", start.plusMinutes(90).format(f));
    }

    // ---- chat events ----

    private static void live(Store s, ChatSocket chat, JsonObject conv, String userId, boolean joined) {
        JsonArray live = Json.a(conv, "liveUsers");
        boolean present = Json.strs(live).contains(userId);
        if (joined && !present) live.add(userId);
        if (!joined) live.remove(Json.el(userId));
        chat.send("conversation_" + Json.s(conv, "_id") + "_live_users", Json.o("data", Json.o("liveUsers", String.valueOf(live.size()))));
    }

    static void block(Store s, ChatSocket chat, String convId, String userId, boolean blocked) {
        JsonArray list = Json.a(s.conversation(convId), "blockedMembers");
        if (blocked && !Json.strs(list).contains(userId)) list.add(userId);
        if (!blocked) list.remove(Json.el(userId));
        chat.send("conversation_" + convId + (blocked ? "_block" : "_unblock"), Json.o("data", Json.o("userId", userId)));
    }

    static void deleteChat(Store s, ChatSocket chat, String convId, String chatId) {
        JsonArray msgs = Json.a(s.conversation(convId), "messages");
        for (int i = 0; i < msgs.size(); i++)
            if (Json.s(msgs.get(i).getAsJsonObject(), "_id").equals(chatId)) { msgs.remove(i); break; }
        chat.send("conversation_" + convId + "_chat_delete", Json.o("data", Json.o("chatId", chatId)));
    }
}
