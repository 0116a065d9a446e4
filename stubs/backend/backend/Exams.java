// Stands in for the app's backend server: test series, exercises, quizzes and the question bank.
// Start (or resume), pause and submit an attempt; the score, rank, leaderboard, comparative analysis
// and previews are computed from the answers submitted with the app's marking rules.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Exams {
    private Exams() {}

    static void routes(Http h, Store s) {
        h.on("GET /v2/test-categories", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Json.objs(s.seed, "testCategories"))
                if (r.p("programId").isEmpty() || Json.s(c, "programId").equals(r.p("programId"))) out.add(category(s, r.user, c));
            return Http.page(out, r);
        });
        h.on("GET /v2/test-categories/{testCategoryId}/tests", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : Json.objs(s.need(r.p("testCategoryId"), "Test category"), "tests")) out.add(test(s, r.user, t));
            return Http.page(out, r);
        });
        h.on("GET /v2/test-categories/tests", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String cat : r.list("catIds"))
                if (s.find(cat) != null) for (JsonObject t : Json.objs(s.find(cat), "tests")) out.add(test(s, r.user, t));
            return Http.page(out, r);
        });
        h.on("GET /v2/test-categories/{categoryId}/tests/{testId}/instructions", r -> {
            JsonObject t = s.need(r.p("testId"), "Test");
            return Json.o("_id", Json.s(t, "_id"), "generalInstructions", Json.s(t, "generalInstructions"),
                    "testInstructions", Json.s(t, "testInstructions"));
        });
        h.on("GET /v1/tests/{testId}", r -> test(s, r.user, s.need(r.p("testId"), "Test")));
        // the app sends a test id here (never started tests must still answer success)
        h.on("GET /v2/tests/{testMappingId}/get-test-status", r -> {
            JsonObject a = attempt(s, r.user, r.p("testMappingId"), false);
            if (a == null) return Json.o("_id", "", "testActivityStatus", "NotStarted", "startedAt", "", "endsAt", "",
                    "lastVisitedQuestionId", "", "pausedAt", "");
            return Json.o("_id", Json.s(a, "_id"), "testActivityStatus", Json.s(a, "status"), "startedAt", Json.s(a, "startedAt"),
                    "endsAt", Json.s(a, "endsAt"), "lastVisitedQuestionId", Json.s(a, "lastVisitedQuestionId"),
                    "pausedAt", Json.s(a, "pausedAt"));
        });
        h.on("GET /v2/tests/{testId}/start-test", r -> start(s, r));
        h.on("POST /v2/tests/{testId}/mapping/{testMappingId}/pause", r -> {
            JsonObject a = open(s, r, r.p("testMappingId"));
            record(a, r.body);
            a.addProperty("status", "Paused");
            a.addProperty("pausedAt", Json.now());
            a.addProperty("timeLeft", Math.max(0, Instant.parse(Json.s(a, "endsAt")).getEpochSecond() - Instant.now().getEpochSecond()));
            return null;
        });
        h.on("POST /v1/tests/{testMappingId}/submit-test", r -> {
            JsonObject a = open(s, r, r.p("testMappingId"));
            record(a, r.body);
            a.addProperty("status", "Submitted");
            a.addProperty("submittedAt", Json.now());
            JsonObject result = score(s, a);
            s.results.put(Json.s(a, "_id"), result);
            return withRank(s, result);
        });
        h.on("GET /v1/tests/{testMappingId}/my-result", r -> withRank(s, result(s, r.user, r.p("testMappingId"))));
        h.on("GET /v2/tests/{testId}/mapping/{testMappingId}/preview", r -> {
            JsonObject a = attempt(s, r.user, r.p("testMappingId"), false);
            if (a == null) throw new Http.Fail(404, "Attempt not found");
            JsonObject t = s.need(Json.s(a, "testId"), "Test");
            boolean reveal = Json.s(a, "status").equals("Submitted") || Json.s(t, "type").equals("Exercise");
            JsonObject res = s.results.get(Json.s(a, "_id"));
            Map<String, String> verdicts = new LinkedHashMap<>();
            if (res != null) for (JsonObject q : Json.objs(res, "questions")) verdicts.put(Json.s(q, "questionId"), Json.s(q, "status"));
            JsonArray sections = new JsonArray(), flat = new JsonArray();
            for (JsonObject sec : Json.objs(t, "sections")) {
                JsonArray qs = new JsonArray();
                for (JsonObject q : Json.objs(sec, "questions")) {
                    JsonObject resp = response(a, Json.s(q, "_id"));
                    JsonObject pq = Json.o("status", verdicts.getOrDefault(Json.s(q, "_id"), Json.s(resp, "status")),
                            "question", question(s, r.user, q, reveal), "markedSolutions", Json.a(resp, "markedSolutions"),
                            "markedSolutionText", Json.s(resp, "markedSolutionText"));
                    qs.add(pq);
                    flat.add(pq);
                }
                sections.add(Json.o("_id", Json.s(sec, "_id"), "name", Json.s(sec, "name"), "status", "Active", "testId", Json.s(t, "_id"),
                        "subjectId", Json.s(sec, "subjectId"), "displayOrder", sections.size() + 1, "questions", qs));
            }
            return r.p("mode").isEmpty() ? Json.o("questions", flat, "details", details(s, a))
                    : Json.o("sections", sections, "details", details(s, a));
        });
        h.on("GET /v1/tests/{testId}/{resultId}/get-result-rank", r -> {
            JsonObject res = result(s, r.user, r.p("resultId").isEmpty() ? r.p("testId") : r.p("resultId"));
            return Json.o("rank", rank(s, res), "total", latest(s, Json.s(res.getAsJsonObject("testId"), "_id")).size());
        });
        h.on("GET /v1/tests/{testId}/comparative-analysis", r -> {
            JsonObject mine = result(s, r.user, r.p("testId"));
            List<JsonObject> all = latest(s, r.p("testId"));
            double topScore = 0, sumScore = 0, topAcc = 0, sumAcc = 0;
            for (JsonObject x : all) {
                topScore = Math.max(topScore, Json.d(x, "userScore"));
                sumScore += Json.d(x, "userScore");
                topAcc = Math.max(topAcc, accuracy(x));
                sumAcc += accuracy(x);
            }
            return Json.o("result", Json.o("user", str(Json.d(mine, "userScore")), "topper", str(topScore),
                            "average", str(sumScore / all.size())),
                    "average", Json.o("user", str(accuracy(mine)), "topper", str(topAcc), "average", str(sumAcc / all.size())));
        });
        h.on("GET /v1/tests/{testId}/results", r -> {
            List<JsonObject> all = latest(s, r.p("testId"));
            all.sort(Comparator.comparingDouble((JsonObject x) -> Json.d(x, "userScore")).reversed());
            int limit = r.p("limit").matches("\\d+") ? Integer.parseInt(r.p("limit")) : all.size();
            JsonArray out = new JsonArray();
            for (JsonObject x : all.subList(0, Math.min(limit, all.size()))) {
                JsonObject u = s.users.get(Json.s(x, "studentId"));
                JsonArray subjects = new JsonArray();
                for (JsonObject sub : Json.objs(x, "subjects")) subjects.add(Json.s(sub, "name"));
                out.add(Json.o("firstName", Json.s(u, "firstName"), "lastName", Json.s(u, "lastName"), "email", Json.s(u, "email"),
                        "username", Json.s(u, "mobile"), "createdAt", Json.s(x, "createdAt"), "totalScore", Json.d(x, "totalScore"),
                        "userScore", Json.d(x, "userScore"), "totalQuestions", (int) Json.d(x, "totalQuestions"),
                        "attemptedQuestions", (int) Json.d(x, "attemptedQuestions"),
                        "unAttemptedQuestions", (int) Json.d(x, "unAttemptedQuestions"),
                        "skippedQuestions", (int) Json.d(x, "skippedQuestions"), "correctQuestions", (int) Json.d(x, "correctQuestions"),
                        "subjects", subjects));
            }
            return out;
        });
        h.on("GET /v2/packages/detail", r -> {
            String item = r.p("testCategoryId").isEmpty() ? r.p("subjectId") : r.p("testCategoryId");
            for (JsonObject p : Json.objs(s.seed, "packages"))
                if (Json.s(p, "typeId").equals(item)) return Shop.pkg(s, r.user, p);
            throw new Http.Fail(404, "No package found");
        });
    }

    private static String str(double v) {
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    private static double accuracy(JsonObject res) {
        double att = Json.d(res, "attemptedQuestions");
        return att == 0 ? 0 : 100 * Json.d(res, "correctQuestions") / att;
    }

    static JsonObject category(Store s, JsonObject user, JsonObject c) {
        JsonObject p = s.find(Json.s(c, "programId"));
        return Json.o("_id", Json.s(c, "_id"), "name", Json.s(c, "name"), "displayOrder", (int) Json.d(c, "displayOrder"),
                "program", Json.o("_id", Json.s(c, "programId"), "name", p == null ? "" : Json.s(p, "name")), "price", s.priceOf(c),
                "description", Json.s(c, "description"), "fileId", null, "totalTests", Json.a(c, "tests").size(),
                "isPurchased", s.purchased(user, Json.s(c, "_id")), "imageId", null, "faqCat", Json.s(c, "faqCat"));
    }

    static List<JsonObject> questions(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sec : Json.objs(t, "sections")) out.addAll(Json.objs(sec, "questions"));
        return out;
    }

    static JsonObject test(Store s, JsonObject user, JsonObject t) {
        String id = Json.s(t, "_id");
        double marks = 0;
        for (JsonObject q : questions(t)) marks += Json.d(q, "positiveMarks");
        JsonObject a = attempt(s, user, id, false);
        String cat = s.parent.getOrDefault(id, "");
        JsonObject c = s.find(cat);
        return Json.o("_id", id, "type", Json.s(t, "type"), "name", Json.s(t, "name"), "displayOrder", Json.d(t, "displayOrder"),
                "maxDuration", (int) Json.d(t, "maxDuration"), "language", "English", "price", s.priceOf(t),
                "isAvailableFromPoints", Json.b(t, "isAvailableFromPoints"), "availableFor", new JsonArray(), "isSubjective", false, "isSpecial", false,
                "enableNewJeeTestPatter", false, "enableNewNeetTestPatter", false, "isResultScheduleDone", true,
                "totalQuestions", questions(t).size(), "totalMarks", (int) marks, "difficultyLevel", 0, "status", "Active",
                "categoryId", c != null && c.has("tests") ? cat : "", "programId", c == null ? "" : Json.s(c, "programId"),
                "startTime", "", "endTime", "", "maxStartTime", "", "minStartTime", "", "createdAt", "", "updatedAt", "",
                "solutions", new JsonArray(), "isPurchased", s.purchased(user, id), "downloadStatus", "",
                "generalInstructions", Json.s(t, "generalInstructions"), "testInstructions", Json.s(t, "testInstructions"),
                "testStatus", a == null ? "NotStarted" : Json.s(a, "status"), "testMappingId", a == null ? "" : Json.s(a, "_id"));
    }

    /** A question as the app reads it; answers only when reveal (exercises, or after submit). */
    static JsonObject question(Store s, JsonObject user, JsonObject q, boolean reveal) {
        JsonArray options = new JsonArray();
        int order = 0;
        for (JsonObject o : Json.objs(q, "options"))
            options.add(Json.with(o, "displayOrder", ++order, "status", "Active", "questionId", Json.s(q, "_id"), "imageId", null));
        return Json.o("_id", Json.s(q, "_id"), "type", Json.s(q, "type"), "text", Json.s(q, "text"), "imageId", null,
                "options", options, "solutions", reveal ? Json.a(q, "solutions") : new JsonArray(),
                "solutionText", reveal ? Json.s(q, "solutionText") : "",
                "solutionTextMax", reveal && q.has("solutionTextMax") ? Json.s(q, "solutionTextMax") : null,
                "solutionDescription", new JsonArray(), "hint", null,
                "subTags", Json.arr(List.of(Json.o("_id", Json.s(q, "tag"), "name", Json.s(q, "tag")))),
                "positiveMarks", (int) Json.d(q, "positiveMarks"), "negativeMarks", (int) Json.d(q, "negativeMarks"),
                "isBookmarked", Learning.bookmarked(s, Json.s(user, "_id"), Json.s(q, "_id")));
    }

    /** The user's attempt by mapping id, or the latest one of a test id (only unsubmitted ones if open). */
    static JsonObject attempt(Store s, JsonObject user, String id, boolean open) {
        JsonObject a = s.attempts.get(id);
        if (a != null) return Json.s(a, "studentId").equals(Json.s(user, "_id")) ? a : null;
        JsonObject last = null;
        for (JsonObject x : s.attempts.values())
            if (Json.s(x, "studentId").equals(Json.s(user, "_id")) && Json.s(x, "testId").equals(id)
                    && (!open || !Json.s(x, "status").equals("Submitted"))) last = x;
        return last;
    }

    private static JsonObject open(Store s, Http.Req r, String id) {
        JsonObject a = attempt(s, r.user, id, false);
        if (a == null) throw new Http.Fail(404, "Attempt not found");
        if (Json.s(a, "status").equals("Submitted")) throw new Http.Fail(400, "Test already submitted");
        return a;
    }

    private static Object start(Store s, Http.Req r) {
        JsonObject t = s.need(r.p("testId"), "Test");
        if (!t.has("sections")) throw new Http.Fail(404, "Test not found");
        if (!s.purchased(r.user, r.p("testId"))) throw new Http.Fail(403, "Buy this test to attempt it");
        long duration = (long) Json.d(t, "maxDuration") * 60;
        JsonObject a = attempt(s, r.user, r.p("testId"), true);
        if (a == null) {
            a = Json.o("_id", Json.id(), "testId", Json.s(t, "_id"), "studentId", r.userId(), "type", Json.s(t, "type"),
                    "startedAt", Json.now(), "createdAt", Json.now(), "responses", new JsonObject(), "lastVisitedQuestionId", "",
                    "timeLeft", duration, "pausedAt", "");
            s.attempts.put(Json.s(a, "_id"), a);
        }
        a.addProperty("status", "Started");
        a.addProperty("endsAt", Instant.now().plusSeconds((long) Json.d(a, "timeLeft")).toString());
        boolean reveal = Json.s(t, "type").equals("Exercise");
        JsonArray sections = new JsonArray(), flat = new JsonArray();
        for (JsonObject sec : Json.objs(t, "sections")) {
            JsonArray qs = new JsonArray();
            for (JsonObject q : Json.objs(sec, "questions")) {
                JsonObject resp = response(a, Json.s(q, "_id"));
                JsonObject item = Json.o("_id", Json.s(a, "_id") + "-" + Json.s(q, "_id"), "questionId", Json.s(q, "_id"),
                        "sectionId", Json.s(sec, "_id"), "status", resp.has("status") ? Json.s(resp, "status") : "NotViewed",
                        "markedSolutions", Json.a(resp, "markedSolutions"), "markedSolutionText", Json.s(resp, "markedSolutionText"),
                        "timeTaken", (long) Json.d(resp, "timeTaken"), "notes", Json.s(resp, "notes"),
                        "isOptionSelected", Json.a(resp, "markedSolutions").size() > 0, "isSubmitted", false,
                        "question", question(s, r.user, q, reveal));
                qs.add(item);
                flat.add(item);
            }
            sections.add(Json.o("_id", Json.s(sec, "_id"), "name", Json.s(sec, "name"), "questions", qs));
        }
        if (r.p("mode").isEmpty()) return Json.o("questions", flat, "details", details(s, a));
        return Json.o("sections", sections, "currentQuestionNumber", 0, "currentSectionNumber", 0, "details", details(s, a));
    }

    private static JsonObject details(Store s, JsonObject a) {
        JsonObject t = s.find(Json.s(a, "testId"));
        long left = Json.s(a, "status").equals("Started")
                ? Math.max(0, Instant.parse(Json.s(a, "endsAt")).getEpochSecond() - Instant.now().getEpochSecond())
                : (long) Json.d(a, "timeLeft");
        return Json.o("_id", Json.s(a, "_id"), "testId", Json.s(a, "testId"), "studentId", Json.s(a, "studentId"),
                "status", Json.s(a, "status"), "testActivityStatus", Json.s(a, "status"), "isSaved", false,
                "responseFiles", new JsonArray(), "startedAt", Json.s(a, "startedAt"), "endsAt", Json.s(a, "endsAt"),
                "createdAt", Json.s(a, "createdAt"), "updatedAt", Json.now(), "__v", 0,
                "lastVisitedQuestionId", Json.s(a, "lastVisitedQuestionId"), "type", Json.s(a, "type"),
                "timeLeft", left, "duration", (int) Json.d(t, "maxDuration") * 60);
    }

    private static JsonObject response(JsonObject a, String questionId) {
        JsonElement e = a.getAsJsonObject("responses").get(questionId);
        return e == null ? new JsonObject() : e.getAsJsonObject();
    }

    /** Keeps the answers of a pause or submit body ({lastVisitedQuestionId, questionsResponses[]}). */
    private static void record(JsonObject a, JsonObject body) {
        for (JsonObject resp : Json.objs(body, "questionsResponses"))
            a.getAsJsonObject("responses").add(Json.s(resp, "questionId"), resp);
        if (!Json.s(body, "lastVisitedQuestionId").isEmpty()) a.addProperty("lastVisitedQuestionId", Json.s(body, "lastVisitedQuestionId"));
    }

    private static Float num(String v) {
        try { return v == null || v.isBlank() ? null : Float.parseFloat(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    /**
     * The app's marking: Single compares the first marked option with the first solution; Multiple
     * the sorted lists; Numeric the parsed number with solutionText, or the inclusive range
     * [solutionText, solutionTextMax] when a maximum is set (unparsable answers stay unscored).
     * Correct adds positiveMarks, wrong takes negativeMarks. A question's own score is sent unsigned,
     * as the app puts the minus before a wrong one.
     */
    static String verdict(JsonObject q, JsonObject resp) {
        List<String> marked = Json.strs(Json.a(resp, "markedSolutions"));
        List<String> solutions = Json.strs(Json.a(q, "solutions"));
        switch (Json.s(q, "type")) {
            case "Single":
                if (marked.isEmpty()) return null;
                return !solutions.isEmpty() && marked.get(0).equals(solutions.get(0)) ? "CORRECT" : "WRONG";
            case "Multiple":
                if (marked.isEmpty()) return null;
                Collections.sort(marked);
                Collections.sort(solutions);
                return marked.equals(solutions) ? "CORRECT" : "WRONG";
            case "Numeric":
                Float v = num(Json.s(resp, "markedSolutionText")), min = num(Json.s(q, "solutionText"));
                if (v == null || min == null) return null;
                if (!Json.s(q, "solutionTextMax").isEmpty()) {
                    Float max = num(Json.s(q, "solutionTextMax"));
                    if (max == null) return null;
                    return v >= min && v <= max ? "CORRECT" : "WRONG";
                }
                return v.floatValue() == min.floatValue() ? "CORRECT" : "WRONG";
            default:
                return null;
        }
    }

    private static JsonObject score(Store s, JsonObject a) {
        JsonObject t = s.find(Json.s(a, "testId"));
        List<JsonObject> rows = new ArrayList<>();
        long time = 0;
        for (JsonObject q : questions(t)) {
            JsonObject resp = response(a, Json.s(q, "_id"));
            String v = verdict(q, resp);
            double score = v == null ? 0 : Json.d(q, v.equals("CORRECT") ? "positiveMarks" : "negativeMarks");
            String status = v != null ? v : Json.s(resp, "status").equals("Viewed") ? "Skipped" : "UnAttempted";
            time += (long) Json.d(resp, "timeTaken");
            rows.add(Json.o("_id", Json.id(), "questionId", Json.s(q, "_id"), "score", score, "status", status,
                    "timeTaken", (long) Json.d(resp, "timeTaken"), "max", Json.d(q, "positiveMarks"),
                    "subject", Json.s(q, "subjectId"), "chapter", Json.s(q, "chapterId"), "tag", Json.s(q, "tag")));
        }
        JsonObject res = totals(rows);
        Map<String, List<JsonObject>> bySubject = group(rows, "subject"), byTag = group(rows, "tag");
        JsonArray subjects = new JsonArray(), tags = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : bySubject.entrySet()) {
            JsonArray chapters = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> c : group(e.getValue(), "chapter").entrySet()) {
                JsonObject ct = totals(c.getValue());
                JsonObject ch = s.find(c.getKey());
                chapters.add(Json.o("chapterId", Json.o("_id", c.getKey(), "name", ch == null ? "" : Json.s(ch, "name")),
                        "correctQuestions", ct.get("correctQuestions"), "attemptedQuestions", ct.get("attemptedQuestions")));
            }
            JsonObject sub = s.find(e.getKey());
            String name = sub == null ? "" : Json.s(sub, "name");
            subjects.add(Json.with(totals(e.getValue()), "_id", e.getKey(), "name", name, "chapters", chapters,
                    "subjectId", Json.o("_id", e.getKey(), "name", name, "subjectId", e.getKey())));
        }
        for (Map.Entry<String, List<JsonObject>> e : byTag.entrySet()) {
            // a question's sub-tag is its tag, as its payload names it: each tag has that one sub-tag
            JsonObject tt = totals(e.getValue());
            tags.add(Json.with(tt, "tagId", e.getKey(), "tagName", e.getKey(), "subTags", Json.arr(List.of(Json.o("subTagName", e.getKey(),
                    "correctQuestions", tt.get("correctQuestions"), "attemptedQuestions", tt.get("attemptedQuestions"))))));
        }
        for (JsonObject row : rows) for (String k : new String[] {"max", "subject", "chapter", "tag"}) row.remove(k);
        String now = Json.now();
        return Json.with(res, "_id", Json.id(),
                "testId", Json.o("_id", Json.s(t, "_id"), "name", Json.s(t, "name"), "resultScheduleAt", null),
                "studentId", Json.s(a, "studentId"), "testStudentMappingId", Json.s(a, "_id"), "questions", Json.arr(rows),
                "subjects", subjects, "tags", tags, "timeTaken", time, "questionTimeTaken", time, "pointsRewarded", false,
                "createdAt", now, "updatedAt", now, "__v", 0);
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> rows, String key) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject row : rows) out.computeIfAbsent(Json.s(row, key), k -> new ArrayList<>()).add(row);
        return out;
    }

    private static JsonObject totals(List<JsonObject> rows) {
        double total = 0, user = 0, pos = 0, neg = 0;
        int correct = 0, attempted = 0, skipped = 0;
        for (JsonObject row : rows) {
            double sc = Json.s(row, "status").equals("WRONG") ? -Json.d(row, "score") : Json.d(row, "score");
            total += Json.d(row, "max");
            user += sc;
            if (sc > 0) pos += sc; else neg -= sc;
            String st = Json.s(row, "status");
            if (st.equals("CORRECT")) correct++;
            if (st.equals("CORRECT") || st.equals("WRONG")) attempted++;
            if (st.equals("Skipped")) skipped++;
        }
        return Json.o("totalScore", total, "userScore", user, "positiveScore", pos, "negativeScore", neg,
                "totalQuestions", rows.size(), "attemptedQuestions", attempted, "unAttemptedQuestions", rows.size() - attempted,
                "skippedQuestions", skipped, "correctQuestions", correct, "partiallyCorrectQuestions", 0);
    }

    /** A result by result id, attempt (mapping) id, or the user's latest result of a test id. */
    private static JsonObject result(Store s, JsonObject user, String id) {
        JsonObject found = s.results.get(id);
        for (JsonObject x : s.results.values())
            if (Json.s(x, "studentId").equals(Json.s(user, "_id"))
                    && (Json.s(x, "_id").equals(id) || Json.s(x.getAsJsonObject("testId"), "_id").equals(id))) found = x;
        if (found == null || !Json.s(found, "studentId").equals(Json.s(user, "_id"))) throw new Http.Fail(404, "Result not found");
        return found;
    }

    /** Each student's latest result of a test. */
    private static List<JsonObject> latest(Store s, String testId) {
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject x : s.results.values())
            if (Json.s(x.getAsJsonObject("testId"), "_id").equals(testId)) last.put(Json.s(x, "studentId"), x);
        return new ArrayList<>(last.values());
    }

    /** 1 + the number of students whose latest result of the test scored higher. */
    private static int rank(Store s, JsonObject res) {
        int rank = 1;
        for (JsonObject x : latest(s, Json.s(res.getAsJsonObject("testId"), "_id")))
            if (Json.d(x, "userScore") > Json.d(res, "userScore")) rank++;
        return rank;
    }

    private static JsonObject withRank(Store s, JsonObject res) {
        return Json.with(res, "rank", rank(s, res));
    }
}
