/*
 * Captures the generic type ArrayList of FAQData so that Gson can deserialize a JSON array into
 * that list type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.FAQData;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;

import java.util.ArrayList;

public class FaqListToken extends TypeToken<ArrayList<FAQData>> {
    public FaqListToken(ReferEarnActivity referEarnActivity) {
    }
}
