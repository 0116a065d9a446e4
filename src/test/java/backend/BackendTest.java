package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Drives the backend stand-in over HTTP the way the app's services call it (forms, JSON bodies,
 * Authorization: Bearer). Once NetworkManager and ServiceFactory compile, these flows belong in the
 * app's managers' tests instead.
 */
public class BackendTest {
    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = com.evdaren.physicswallah.AppTestSupport.backend();
    }

    @Test
    public void signUpLogsInWithTheTextedOtpAndReadsSelf() throws IOException {
        String mobile = "98" + (10_000_000 + (int) (Math.random() * 89_999_999));
        JsonObject unknown = call("POST", "v1/users/get-otp", null, form("username", mobile, "organizationId", "org"));
        assertEquals("User does not exist", unknown.getAsJsonObject("error").get("message").getAsString());

        String token = signUp(mobile);
        JsonObject self = call("GET", "v1/users/self", token, null).getAsJsonObject("data");
        assertEquals(mobile, self.get("primaryNumber").getAsString());
        assertEquals("Locked", self.get("status").getAsString());

        JsonObject denied = call("GET", "v1/users/self", "not-a-token", null);
        assertEquals(401, denied.get("httpStatus").getAsInt());
        assertEquals("Unauthorised Access", denied.getAsJsonObject("error").get("message").getAsString());
    }

    @Test
    public void gatewayOrderStaysUnpaidWhileWalletOrderUnlocksItsItem() throws IOException {
        String token = signUp("97" + (10_000_000 + (int) (Math.random() * 89_999_999)));
        assertTrue(call("POST", "v1/users/add-reward-point", token, form()).get("success").getAsBoolean());

        JsonObject gateway = call("POST", "v1/orders", token, form("paymentSource", "RAZOR_PAY", "type", "CONTENT", "contentId", "c-lec-2"));
        assertEquals("Pending", gateway.getAsJsonObject("data").get("status").getAsString());
        assertFalse(lecturePurchased(token));

        JsonObject wallet = call("POST", "v1/orders", token, form("paymentSource", "WALLET", "type", "CONTENT", "contentId", "c-lec-2"));
        String orderId = wallet.getAsJsonObject("data").get("_id").getAsString();
        assertTrue(call("POST", "v1/orders/" + orderId + "/pay-via-wallet", token, form()).get("success").getAsBoolean());
        assertTrue(lecturePurchased(token));
        JsonObject profile = call("GET", "v1/users/self", token, null).getAsJsonObject("data").getAsJsonObject("profileId");
        assertEquals(100 - 50, profile.get("wallet").getAsInt());
    }

    @Test
    public void submittedTestIsScoredWithTheAppsMarkingRules() throws IOException {
        String token = signUp("96" + (10_000_000 + (int) (Math.random() * 89_999_999)));
        JsonObject start = call("GET", "v2/tests/test-mock-1/start-test?mode=nested", token, null).getAsJsonObject("data");
        String mapping = start.getAsJsonObject("details").get("_id").getAsString();
        String answers = "{\"questionsResponses\":["
                + "{\"questionId\":\"q-m1\",\"markedSolutions\":[\"q-m1-b\"],\"status\":\"Attempted\"},"      // single, right: +4
                + "{\"questionId\":\"q-m2\",\"markedSolutions\":[\"q-m2-a\"],\"status\":\"Attempted\"},"      // multiple, partial: -2
                + "{\"questionId\":\"q-m3\",\"markedSolutionText\":\"5.00\",\"status\":\"Attempted\"},"       // numeric, equal: +4
                + "{\"questionId\":\"q-m4\",\"markedSolutionText\":\"18.1\",\"status\":\"Attempted\"},"       // range, upper bound: +4
                + "{\"questionId\":\"q-m5\",\"markedSolutions\":[],\"status\":\"Viewed\"}]}";                 // skipped: 0
        assertTrue(call("POST", "v1/tests/" + mapping + "/submit-test", token, json(answers)).get("success").getAsBoolean());

        JsonObject result = call("GET", "v1/tests/" + mapping + "/my-result", token, null).getAsJsonObject("data");
        assertEquals(10.0, result.get("userScore").getAsDouble(), 0);
        assertEquals(20.0, result.get("totalScore").getAsDouble(), 0);
        assertEquals(3, result.get("correctQuestions").getAsInt());
        assertEquals(4, result.get("attemptedQuestions").getAsInt());
        assertEquals(1, result.get("skippedQuestions").getAsInt());
        JsonObject status = call("GET", "v2/tests/test-mock-1/get-test-status", token, null).getAsJsonObject("data");
        assertEquals("Submitted", status.get("testActivityStatus").getAsString());
    }

    @Test
    public void chatPostedOverRestReachesTheLiveClassSocket() throws Exception {
        String token = signUp("95" + (10_000_000 + (int) (Math.random() * 89_999_999)));
        IO.Options options = new IO.Options();   // as LiveChatFragment connects
        options.upgrade = false;
        options.transports = new String[] {"websocket"};
        Socket socket = IO.socket(backend.socketUrl(), options);
        CompletableFuture<Void> connected = new CompletableFuture<>();
        CompletableFuture<String> added = new CompletableFuture<>();
        socket.on(Socket.EVENT_CONNECT, a -> connected.complete(null));
        socket.on("conversation_conv-sch-1_chat_added", a -> added.complete(((JSONObject) a[0]).optJSONObject("data").optString("_id")));
        socket.connect();
        try {
            connected.get(10, TimeUnit.SECONDS);
            JsonObject sent = call("POST", "v1/conversation/conv-sch-1/chat", token, json("{\"text\":\"Is g constant?\",\"type\":\"Text\"}"));
            assertEquals(sent.getAsJsonObject("data").get("_id").getAsString(), added.get(10, TimeUnit.SECONDS));
        } finally {
            socket.disconnect();
        }
    }

    private boolean lecturePurchased(String token) throws IOException {
        for (var c : call("GET", "v2/programs/contents?topicId=top-1d&page=1", token, null).getAsJsonArray("data"))
            if (c.getAsJsonObject().get("_id").getAsString().equals("c-lec-2"))
                return c.getAsJsonObject().get("isPurchased").getAsBoolean();
        throw new AssertionError("c-lec-2 not listed");
    }

    /** register -> the OTP the stand-in texted -> verify-otp -> oauth/token with the same OTP. */
    private String signUp(String mobile) throws IOException {
        String userId = call("POST", "v1/users/register/org", null, form("mobile", mobile))
                .getAsJsonObject("data").get("_id").getAsString();
        String otp = backend.lastOtp(mobile);
        assertTrue(call("POST", "v1/users/" + userId + "/verify-otp", null, form("otp", otp)).get("success").getAsBoolean());
        JsonObject login = call("POST", "v1/oauth/token", null, json("{\"username\":\"" + mobile + "\",\"otp\":\"" + otp
                + "\",\"client_id\":\"YOUR_CLIENT_ID\",\"grant_type\":\"password\"}"));
        return login.getAsJsonObject("data").get("access_token").getAsString();
    }

    private static String[] form(String... kv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            sb.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        return new String[] {"application/x-www-form-urlencoded", sb.toString()};
    }

    private static String[] json(String body) {
        return new String[] {"application/json; charset=UTF-8", body};
    }

    private static JsonObject call(String method, String path, String token, String[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body[0]);
            try (OutputStream out = c.getOutputStream()) { out.write(body[1].getBytes(StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            JsonObject reply = JsonParser.parseString(buf.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            reply.addProperty("httpStatus", code);
            return reply;
        }
    }
}
