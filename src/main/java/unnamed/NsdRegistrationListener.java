/*
 * Registration listener for a network service advertisement. It cleans up the advertisement when
 * registration fails, or when the registered name differs from the requested one. Unregistration
 * callbacks do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.facebook.devicerequests.internal.DeviceRequestsHelper;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    public final String advertisementName;
    public final String serviceName;

    public NsdRegistrationListener(String serviceName, String advertisementName) {
        this.serviceName = serviceName;
        this.advertisementName = advertisementName;
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        DeviceRequestsHelper.cleanUpAdvertisementService(this.advertisementName);
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // The system can rename a service to resolve a name conflict. That rename is treated like
        // a failure.
        if (!this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            DeviceRequestsHelper.cleanUpAdvertisementService(this.advertisementName);
        }
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
    }
}
