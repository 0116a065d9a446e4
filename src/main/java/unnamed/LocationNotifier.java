/*
 * Holds one LocationResult and hands that same result to each LocationCallback the ListenerHolder
 * notifies through onLocationResult. A failed notification is ignored, because
 * onNotifyListenerFailed is empty.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationNotifier implements ListenerHolder.Notifier<LocationCallback> {
    public final LocationResult notify;

    public LocationNotifier(LocationResult locationResult) {
        this.notify = locationResult;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(LocationCallback locationCallback) {
        locationCallback.onLocationResult(this.notify);
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
