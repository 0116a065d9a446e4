/*
 * Supplies the client factory for a Play services Api registration. buildClient receives the
 * context, looper, client settings, options and connection callbacks, and returns a new zzx built
 * from them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzx;

public final class AuthClientBuilder3 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The cast requires the options object to be NoOptions, so any other options type fails
        // with ClassCastException before a client is built. The options value is not passed on to
        // the client.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) obj;
        // Only the context, looper, settings and the two callbacks reach the constructed client.
        return new zzx(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
