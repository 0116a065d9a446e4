/*
 * Builds the Api.Client for this API as a zzak that wraps the given context, looper, client
 * settings, options and both connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.AuthProxyOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzak;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // obj must be AuthProxyOptions; any other non-null type makes this cast throw
        // ClassCastException, while null passes through to zzak.
        AuthProxyOptions options = (AuthProxyOptions) obj;
        return new zzak(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
