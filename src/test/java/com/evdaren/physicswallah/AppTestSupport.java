/*
 * Provides what the batch tests share: one running Backend server for the test JVM, a newly
 * registered user whose session is saved where the app reads it, direct HTTP calls for setting a
 * test up, and a polling wait on the main looper. backend() must run before anything reads the
 * static field, which signedInUser() ensures at its start; call() starts the server itself through
 * backend(). The running server's stop action lives in the system properties, so copies of this
 * class in different class loaders can see and stop one another's server.
 */
package com.evdaren.physicswallah;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evdaren.network.utils.LoginManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Shared by the job tests: one backend stand-in for the whole test run (at the app's api_base_url),
 * a user who has signed up and completed the profile, and the looper waits that Robolectric needs
 * while replies arrive on the main thread.
 */
public final class AppTestSupport {
    /**
     * Null until backend() first runs and again after stopBackend(); read only under the class
     * lock, apart from signedInUser(), which reads it right after calling backend().
     */
    private static Backend backend;

    private AppTestSupport() {
    }

    /**
     * The backend stand-in, started on first use and stopped when the test JVM ends. Robolectric's
     * sandbox loads its own copy of this class, so one held by another class loader is stopped first
     * (it is found through the system properties, which every loader shares).
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            Object other = System.getProperties().get(STOP_KEY);
            // A server started by this class in another class loader is stopped first, so only one
            // runs at a time.
            if (other instanceof Runnable) ((Runnable) other).run();
            backend = new Backend().start();
            Runnable stop = backend::stop;
            // The stop action is published under STOP_KEY so the next loader's backend() can find
            // it and run it.
            System.getProperties().put(STOP_KEY, stop);
            // The same action also runs at JVM exit, so a server still running when the tests end
            // is stopped then.
            Runtime.getRuntime().addShutdownHook(new Thread(stop));
        }
        return backend;
    }

    private static final String STOP_KEY = "backend.stand-in.stop";

    /** Takes the stand-in away (the next backend() starts a fresh one), for a server that can't be reached. */
    public static synchronized void stopBackend() {
        // The key is removed as well, so the next backend() does not stop an instance that has
        // already been stopped.
        if (backend != null) backend.stop();
        backend = null;
        System.getProperties().remove(STOP_KEY);
    }

    /** A fresh mobile number, so tests don't share accounts. */
    public static String newMobile() {
        // Math.random() is below 1, so the added part runs from 100_000_000 to 999_999_998, always
        // nine digits; with the leading 9 every number has ten digits.
        return "9" + (100_000_000L + (long) (Math.random() * 899_999_999L));
    }

    /**
     * Signs a new user up on the backend (register, the texted OTP, token, profile with a program)
     * and saves the session the way the app's LoginManager keeps it, so screens open logged in.
     * Returns the access token.
     */
    public static String signedInUser() throws IOException {
        // Makes sure the server is up and the field is set, since lastOtp below reads the field
        // directly.
        backend();
        String mobile = newMobile();
        // Registration takes a form body; the new user's id is read from data._id in the reply.
        String userId = call("POST", "v1/users/register/org", null, "mobile=" + mobile, false)
                .getAsJsonObject("data").get("_id").getAsString();
        // The OTP is read from the server's record of the last code it sent to this number, so no
        // message has to be received.
        String otp = backend.lastOtp(mobile);
        call("POST", "v1/users/" + userId + "/verify-otp", null, "otp=" + otp, false);
        // The token request takes a JSON body with the same mobile and OTP; its data object holds
        // access_token.
        JsonObject login = call("POST", "v1/oauth/token", null,
                "{\"username\":\"" + mobile + "\",\"otp\":\"" + otp + "\",\"client_id\":\"system-admin\","
                        + "\"grant_type\":\"password\",\"organizationId\":\"org\"}", true).getAsJsonObject("data");
        String token = login.get("access_token").getAsString();
        JsonObject profile = call("PUT", "v1/users", token,
                "{\"firstName\":\"Asha\",\"lastName\":\"Rao\",\"class\":\"11\",\"exams\":[\"JEE\"],\"board\":\"CBSE\","
                        + "\"language\":\"English\"}", true).getAsJsonObject("data");
        Context context = RuntimeEnvironment.getApplication();
        LoginManager session = new LoginManager(context);
        // a new mobile clears the stored session, so it goes first, as at the app's login
        session.setMobile(mobile, context);
        session.setToken(token);
        session.setUserId(userId);
        session.setFirstName("Asha");
        session.setLastName("Rao");
        // Falls back to a fixed program id when the profile reply has no programId.
        session.setProgramId(profile.has("programId") ? profile.get("programId").getAsString() : "prog-jee-11");
        session.isProfileCompleted(true);
        session.isProfileSet(true);
        return token;
    }

    /** Runs the main looper (and lets network replies arrive) until done() holds, or fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds, each advancing the looper clock by 50 ms and then sleeping 50 ms of real
        // time, give the 10 s in the failure message.
        for (int i = 0; i < 200; i++) {
            // idleFor moves Robolectric's paused main-looper clock forward and runs the tasks that
            // fall due, which is where the app handles replies posted to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            // The real sleep lets network threads finish and post their replies before the next
            // check.
            Thread.sleep(50);
        }
        throw new AssertionError("the app did not get there within 10 s");
    }

    /** A call on the backend stand-in outside the app, for setting a test up (form or JSON body). */
    public static JsonObject call(String method, String path, String token, String body, boolean json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Replies with status 400 or above are read from the error stream, so an error's JSON body
        // is returned instead of an exception being thrown.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        // Every reply body is parsed as a JSON object; callers reach into its data member.
        return JsonParser.parseString(bytes.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
