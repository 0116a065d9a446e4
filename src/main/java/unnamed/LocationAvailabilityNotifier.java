/*
 * ListenerHolder notifier that hands the stored LocationAvailability to each LocationCallback it
 * is given, through onLocationAvailability.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {
  public final LocationAvailability locationAvailability;

  /**
   * Delivery failures are ignored; nothing is retried or reported.
   */
  @Override
  public final void onNotifyListenerFailed() {
  }

  @Override
  public final void notifyListener(LocationCallback object) {
    object.onLocationAvailability(this.locationAvailability);
  }

  public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
    this.locationAvailability = locationAvailability;
  }
}
