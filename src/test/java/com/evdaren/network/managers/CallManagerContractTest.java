package com.evdaren.network.managers;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.models.ReportQuestionResponse;
import com.evdaren.network.response.QBankListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.R;

import java.net.BindException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The call managers' contract against a server listening where the api_base_url setting points:
 * 2xx gives the body, a non-2xx body is parsed into the same type, a failure gives null.
 */
@RunWith(RobolectricTestRunner.class)
public class CallManagerContractTest {

    private Application app;
    private MockWebServer server;

    @Before
    public void startServerAtTheConfiguredUrl() throws Exception {
        app = RuntimeEnvironment.getApplication();
        HttpUrl configured = HttpUrl.get(app.getString(R.string.api_base_url));
        // the port is the backend stand-in's too: wait while another run holds it
        for (int attempt = 0; ; attempt++) {
            server = new MockWebServer();
            try {
                server.start(InetAddress.getByName(configured.host()), configured.port());
                return;
            } catch (BindException busy) {
                if (attempt == 120) throw busy;
                Thread.sleep(500);
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Every value the LiveData receives, once it received one. */
    private static <T> List<T> await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        for (int i = 0; i < 2000 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(1, values.size());
        return values;
    }

    @Test
    public void successGivesTheBody_sentToTheConfiguredHostWithTheSavedToken() throws Exception {
        new SharedPrefsManagerInternal(app).put(SharedPrefsManagerInternal.Key.AUTH_TOKEN, "tok-1");
        server.enqueue(new MockResponse().setBody(
                "{\"success\":true,\"data\":[{\"_id\":\"s1\",\"name\":\"Physics\",\"isPurchased\":true}]}"));

        // the manager names https://api.learning.example; the setting decides where it goes
        QBankListResponse response = await(new QbankCallManager(app).getQbankSubjectList(2, "prog")).get(0);

        assertTrue(response.getSuccess());
        assertEquals("Physics", response.getData().get(0).getName());
        assertTrue(response.getData().get(0).isPurchased());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/v2/programs/prog/subjects?page=2", request.getPath());
        assertEquals("Bearer tok-1", request.getHeader("Authorization"));
    }

    @Test
    public void errorBodyIsParsedIntoTheSameType() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody(
                "{\"success\":false,\"error\":{\"message\":\"Unauthorised Access\",\"status\":401}}"));

        QBankListResponse response = await(new QbankCallManager(app).getQbankSubjectList(1, "prog")).get(0);

        assertFalse(response.getSuccess());
        assertEquals("Unauthorised Access", response.getError().getMessage());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization"));
    }

    @Test
    public void failureGivesNull() throws Exception {
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        assertNull(await(new OfferCallManager(app).getPreference("")).get(0));
    }

    @Test
    public void reportWithTestAndQuestionSendsEachFieldAsItsPart() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        ReportQuestionResponse report = new ReportQuestionResponse("Asha", "9000000001", "a@b.c",
                "Wrong answer", "Option B is right", "org-1");

        SuccessResponse response = await(new EnquiryCallManager(app).reportEnquiry(report, "t-9", "q-3")).get(0);

        assertTrue(response.getSuccess());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/v1/enquiry/public-enquiry-ticket", request.getPath());
        String body = request.getBody().readUtf8();
        for (String[] part : new String[][]{{"name", "Asha"}, {"phone", "9000000001"}, {"email", "a@b.c"},
                {"subject", "Wrong answer"}, {"message", "Option B is right"}, {"organizationId", "org-1"},
                {"testId", "t-9"}, {"questionId", "q-3"}}) {
            // the part's header lines, a blank line, then its value
            assertTrue(part[0], Pattern.compile("name=\"" + part[0] + "\"\r\n([^\r\n]+\r\n)*\r\n"
                    + Pattern.quote(part[1]) + "\r\n").matcher(body).find());
        }
    }

    @Test
    public void checkLeadGivesTheProspectIdOrEmpty() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"data\":{\"RelatedProspectId\":\"P-7\"}}"));
        server.enqueue(new MockResponse().setResponseCode(404).setBody(
                "{\"success\":false,\"error\":{\"message\":\"Lead not found\",\"status\":404}}"));
        LeadCallManager leads = new LeadCallManager(app);

        assertEquals("P-7", await(leads.checkLead("9000000001", "org-1")).get(0));
        // no lead yet: "" makes the caller create one
        assertEquals("", await(leads.checkLead("9000000002", "org-1")).get(0));
        assertEquals("/v1/leads/prospect-id?mobile=9000000001&organizationId=org-1",
                server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }
}
