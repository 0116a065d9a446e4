/*
 * A single shared factory for Firebase's component container: each create call builds a zze from
 * the container's FirebaseApp and AnalyticsConnector, which the container resolves at that moment.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamiclinks.internal.zze;

public final class DynamicLinksComponentFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new DynamicLinksComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new zze(componentContainer.get(FirebaseApp.class), componentContainer.get(AnalyticsConnector.class));
    }
}
