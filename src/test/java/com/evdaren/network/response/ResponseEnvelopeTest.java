/*
 * Pins the response envelope shape that the app's parsing relies on, using plain Gson and
 * Android's Parcel under Robolectric. The tests check three things: failure and success bodies
 * parse into one class, a page keeps its paginate data through parceling, and resource ids written
 * as numbers in code still match the generated R classes.
 */
package com.evdaren.network.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The envelope {success, data, paginate, error} as the call managers parse it with Gson. */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    @Test
    public void errorBodyParsesIntoTheSuccessType() {
        // a non-2xx body is parsed into the same type as a success body; callers read error.message
        SuccessResponse failed = new Gson().fromJson(
                "{\"success\":false,\"error\":{\"message\":\"Unauthorised Access\",\"status\":401}}",
                SuccessResponse.class);
        assertFalse(failed.getSuccess());
        assertEquals("Unauthorised Access", failed.getError().getMessage());
        // The numeric status inside error is read as well as the message.
        assertEquals(401, failed.getError().getStatus());

        SuccessResponse ok = new Gson().fromJson("{\"success\":true}", SuccessResponse.class);
        assertTrue(ok.getSuccess());
        // A body without an error key leaves getError null, so callers must check success before
        // reading error.
        assertNull(ok.getError());
    }

    @Test
    public void pageEnvelopeKeepsItsPaginateThroughAParcel() {
        BatchResponse page = new Gson().fromJson(
                "{\"success\":true,\"data\":[],\"paginate\":{\"limit\":20,\"totalCount\":45}}",
                BatchResponse.class);
        assertEquals(0, page.getData().size());
        // The JSON has no current page, so the page number reads 0.
        assertEquals(0, page.getCurrPage());

        // Paginate travels in Intents: the Parcelize plugin writes its CREATOR
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page.getPaginate(), 0);
        // Rewinds the parcel so the read starts at what was just written.
        parcel.setDataPosition(0);
        Paginate back = parcel.readParcelable(Paginate.class.getClassLoader());
        // back is a new object, so this passes only because Paginate's equals compares values, not
        // identity.
        assertEquals(page.getPaginate(), back);
        assertEquals(45, back.getTotalCount());
    }

    @Test
    public void numericIdsWrittenInTheCodeKeepTheirValues() {
        // unnamed/CallbackAdapter2 shows string 0x7f13014e by number; the layouts' ids are pinned too
        assertEquals(0x7f13014e, com.evdaren.physicswallah.R.string.page_load_error);
        assertEquals(0x7f0a0528, com.evdaren.physicswallah.R.id.submit_btn);
        // Both R classes must give the same id, so code using either package's R finds the same
        // view.
        assertEquals(xyz.evdaren.physicswala.R.id.submit_btn, com.evdaren.physicswallah.R.id.submit_btn);
        // Resolving the numeric id confirms a non-empty string resource exists at that id.
        assertFalse(RuntimeEnvironment.getApplication().getString(0x7f13014e).isEmpty());
    }
}
