/*
 * When run, logs one named app event with its parameter bundle, creating a fresh AppEventsLogger
 * from the Facebook SDK application context each time.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public final class EventLogTask implements Runnable {
    public final String eventName;
    public final Bundle parameters;

    public EventLogTask(String eventName, Bundle parameters) {
        this.eventName = eventName;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(eventName, parameters);
    }
}
