package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.FAQData;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;

import java.util.ArrayList;

/**
 * Subclassing keeps ArrayList<FAQData> visible at runtime for Gson. The host argument is not
 * kept.
 */
public class FaqListTypeToken extends TypeToken<ArrayList<FAQData>> {
    public FaqListTypeToken(DescriptionFragment fragment) {
        super();
    }

    public FaqListTypeToken(TestSeriesDetailsActivity activity) {
        super();
    }
}
