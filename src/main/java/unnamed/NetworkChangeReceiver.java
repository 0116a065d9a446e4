/*
 * Broadcast receiver that, on each broadcast it receives, shows a toast when the device has no
 * internet connection and then unregisters the factory's own receiver from its local broadcast
 * manager.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evdaren.network.utils.NetworkUtils;
import com.evdaren.network.utils.ServiceFactory;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public final ServiceFactory serviceFactory;

    public NetworkChangeReceiver(ServiceFactory serviceFactory) {
        this.serviceFactory = serviceFactory;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Only the offline case gives feedback; when the device is connected the broadcast
        // produces no toast.
        if (!NetworkUtils.isConnectedToInternet(context)) {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        // The unregister step runs whether or not the device is connected, and it is skipped when
        // the factory has no local broadcast manager.
        if (serviceFactory.localBroadcastManager != null) {
            serviceFactory.localBroadcastManager.unregisterReceiver(serviceFactory.broadcastReceiver);
        }
    }
}
