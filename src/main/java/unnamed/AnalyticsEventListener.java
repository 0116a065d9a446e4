/*
 * Callback contract that receives an event name and its Bundle parameters.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String name, Bundle bundle);
}
