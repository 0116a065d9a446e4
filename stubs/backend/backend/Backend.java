// Stands in for the app's backend server (the REST API and the live-class chat socket), which can't be
// had here. Started in-process by the tests, or on its own by main() (see README). REST and the
// Socket.IO chat share http://127.0.0.1:<port>/ (8099 by default, the app's base-URL setting).
// State is in memory, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Backend {
    public static final int DEFAULT_PORT = 8099;
    public static final Path DEFAULT_SEED = Paths.get("stubs", "backend", "seed.json");

    private final int port;
    private final Store store;
    private final Http http;
    private final ChatSocket chat;
    private final Map<String, String> sentOtps = new ConcurrentHashMap<>();

    public Backend() {
        this(DEFAULT_PORT);
    }

    public Backend(int port) {
        this(port, DEFAULT_SEED);
    }

    public Backend(int port, Path seed) {
        this.port = port;
        this.store = new Store(seed);
        this.store.baseUrl = baseUrl();
        this.store.sms = sentOtps::put;
        this.http = new Http(store);
        this.chat = new ChatSocket(port, http);
        Accounts.routes(http, store);
        Learning.routes(http, store, chat);
        Exams.routes(http, store);
        Shop.routes(http, store);
        Community.routes(http, store);
    }

    public Backend start() {
        chat.start();
        return this;
    }

    public void stop() {
        chat.stop();
    }

    /** The root the app's services resolve against, e.g. http://127.0.0.1:8099/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The chat socket's URL (Socket.IO 2 / Engine.IO 3): the same origin as REST. */
    public String socketUrl() {
        return "http://127.0.0.1:" + port;
    }

    /** The last OTP texted to this mobile: the test plays the phone that reads the SMS. */
    public String lastOtp(String mobile) {
        return sentOtps.get(mobile);
    }

    /** The gateway's confirmation that a Razorpay / Paytm order was paid: only a test's own call makes it. */
    public void markOrderPaid(String orderId) {
        synchronized (store) {
            Shop.complete(store, orderId);
        }
    }

    /** An order's status as the server holds it (Pending, Success, Cancelled), for a test to check; null if there is none. */
    public String orderStatus(String orderId) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderId);
            return o == null ? null : Json.s(o, "status");
        }
    }

    /** Blocks a chat member (the moderator's action), as conversation_<id>_block. */
    public void blockUser(String conversationId, String userId) {
        synchronized (store) {
            Learning.block(store, chat, conversationId, userId, true);
        }
    }

    public void unblockUser(String conversationId, String userId) {
        synchronized (store) {
            Learning.block(store, chat, conversationId, userId, false);
        }
    }

    /** Deletes a chat message (the moderator's action), as conversation_<id>_chat_delete. */
    public void deleteChat(String conversationId, String chatId) {
        synchronized (store) {
            Learning.deleteChat(store, chat, conversationId, chatId);
        }
    }

    /** Answers a doubt with a text solution (the faculty's action); the doubt then awaits the student's rating. */
    public void answerDoubt(String doubtId, String text) {
        synchronized (store) {
            Learning.answerDoubt(store, doubtId, text);
        }
    }

    /**
     * Sends a notification of the seed's campaign campaignId to a user's inbox (what the campaign would do); it
     * carries the campaign's action on page "0", the app's own page, so a tap runs it.
     */
    public void notify(String userId, String title, String text, String campaignId) {
        synchronized (store) {
            String action = "";
            for (JsonObject c : Json.objs(store.seed, "campaigns")) if (Json.s(c, "_id").equals(campaignId)) action = Json.s(c, "type");
            store.notifications.computeIfAbsent(userId, k -> new java.util.ArrayList<>()).add(0, Json.o("_id", Json.id(),
                    "userId", userId, "title", title, "text", text, "type", "GENERAL", "isRead", false, "status", "Sent",
                    "isSend", true, "organizationId", store.org, "createdAt", Json.now(), "created", Json.now(),
                    "campaignId", Json.o("_id", campaignId, "page", "0", "actionType", action)));
        }
    }

    /** Start command: serves until killed and prints each OTP it "texts". Args: [port] [seed.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend b = new Backend(port, args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        b.store.sms = (mobile, otp) -> {
            b.sentOtps.put(mobile, otp);
            System.out.println("SMS to " + mobile + ": your OTP is " + otp);
        };
        b.start();
        System.out.println("Backend stand-in: REST and chat socket on " + b.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
