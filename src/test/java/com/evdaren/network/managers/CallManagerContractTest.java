/*
 * Checks how the call managers turn HTTP outcomes into LiveData values, run under Robolectric
 * against the backend that AppTestSupport starts. Each test builds a manager and calls one
 * endpoint, then waits in await. await drives the main looper until the first value lands and
 * asserts that exactly one arrived. Signed-in, revoked-token and stopped-backend setups select the
 * success, error-body and failure paths.
 */
package com.evdaren.network.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.response.QBankListResponse;
import com.evdaren.physicswallah.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The call managers' contract against the backend stand-in, reached where the api_base_url setting
 * points (the managers name a placeholder host): 2xx gives the body, a non-2xx body is parsed into
 * the same type, a failure gives null.
 */
@RunWith(RobolectricTestRunner.class)
public class CallManagerContractTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Every value the LiveData receives, once it received one. */
    private static <T> List<T> await(LiveData<T> liveData) throws InterruptedException {
        List<T> values = new ArrayList<>();
        // observeForever needs no lifecycle owner, so values arrive without any activity being
        // built.
        liveData.observeForever(values::add);
        // Up to 2000 rounds of idling the main looper and sleeping 5 ms, about 10 seconds, giving
        // the network thread time to post its result.
        for (int i = 0; i < 2000 && values.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The loop stops at the first value, so this fails if that is not the only one, or if none
        // came within the limit.
        assertEquals(1, values.size());
        return values;
    }

    @Test
    public void successGivesTheBodyWithTheSavedToken() throws Exception {
        // Saves a valid session token for the manager's request to use.
        AppTestSupport.signedInUser();

        QBankListResponse response = await(new QbankCallManager(app).getQbankSubjectList(1, "608045f15356210018c025ef")).get(0);

        assertTrue(response.getSuccess());
        assertFalse(response.getData().isEmpty());
    }

    @Test
    public void errorBodyIsParsedIntoTheSameType() throws Exception {
        AppTestSupport.backend();
        // Replaces the saved token with one the backend refuses, so the reply is non-2xx with an
        // error body.
        new SharedPrefsManagerInternal(app).put(SharedPrefsManagerInternal.Key.AUTH_TOKEN, "revoked-token");

        QBankListResponse response = await(new QbankCallManager(app).getQbankSubjectList(1, "608045f15356210018c025ef")).get(0);

        assertFalse(response.getSuccess());
        assertEquals("Unauthorised Access", response.getError().getMessage());
    }

    @Test
    public void failureGivesNull() throws Exception {
        // With the backend stopped the request cannot complete, and the manager posts null.
        AppTestSupport.stopBackend();
        assertNull(await(new OfferCallManager(app).getPreference("")).get(0));
    }

    @Test
    public void checkLeadGivesTheProspectIdOrEmpty() throws Exception {
        AppTestSupport.backend();
        LeadCallManager leads = new LeadCallManager(app);
        // no lead yet: "" makes the caller create one
        assertEquals("", await(leads.checkLead(AppTestSupport.newMobile(), "org")).get(0));
    }
}
