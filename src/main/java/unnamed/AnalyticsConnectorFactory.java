/*
 * Firebase component factory whose create looks up the FirebaseApp, the Android Context and the
 * event Subscriber in the container and returns what AnalyticsConnectorImpl.getInstance gives for
 * them.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;

public final class AnalyticsConnectorFactory implements ComponentFactory {
    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final ComponentFactory INSTANCE = new AnalyticsConnectorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorImpl.getInstance(componentContainer.get(FirebaseApp.class), componentContainer.get(Context.class),
                componentContainer.get(Subscriber.class));
    }
}
