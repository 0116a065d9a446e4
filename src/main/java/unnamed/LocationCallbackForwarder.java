/*
 * Play services location callback that forwards events to a LocationCallback kept in a
 * ListenerHolder. Availability changes and location results are each wrapped in their own notifier
 * object and passed to notifyListener, which leaves delivery to the holder.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzv;

public final class LocationCallbackForwarder extends zzv {
    public final ListenerHolder<LocationCallback> holder;

    public LocationCallbackForwarder(ListenerHolder<LocationCallback> holder) {
        this.holder = holder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        this.holder.notifyListener(new LocationAvailabilityNotifier(availability));
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        this.holder.notifyListener(new LocationNotifier(result));
    }
}
