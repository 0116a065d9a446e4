/*
 * Success callback for a location request that reverse-geocodes the position to a postal code,
 * then logs a user location event with latitude, longitude and that code. A null location skips
 * all of it.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.analytics.Events;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LocationPinResolver implements OnSuccessListener
{

    public final MainActivity activity;

    public LocationPinResolver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        if (location != null) {
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            List<Address> addresses = null;
            String zip = "";
            try {
                // Asks for one address. If the lookup throws or returns an empty list, the stack
                // trace is printed and zip stays an empty string, so the event is still logged.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // An address without a postal code leaves zip null, and that null goes into the
                // event map as is.
                zip = addresses.get(0).getPostalCode();
                Log.d("PIN", "" + zip);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<>();
            // String concatenation turns each coordinate into its Double.toString form.
            params.put("lat", "" + location.getLatitude());
            params.put("long", "" + location.getLongitude());
            params.put("pincode", zip);
            activity.eventLogger.logEvent(Events.USER_LOCATION, params);

        }
    }
}
