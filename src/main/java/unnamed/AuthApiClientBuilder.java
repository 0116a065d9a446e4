/*
 * Builds the client for this API: buildClient takes only NoOptions as its options and returns a
 * new zzx made from the context, looper, client settings and both connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzx;

public final class AuthApiClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object options,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener onConnectionFailedListener
    ) {
        // Casting here makes any options object other than NoOptions fail with ClassCastException
        // before a client is made.
        Api.ApiOptions.NoOptions apiOptions = (Api.ApiOptions.NoOptions) options;
        return new zzx(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

}
