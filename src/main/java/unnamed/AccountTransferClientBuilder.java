/*
 * Builds the client object for a Google Play services Api: buildClient narrows the untyped options
 * to zzn and passes them, with the context, looper, client settings and both connection listeners,
 * to a new zzu.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.accounttransfer.zzn;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzu;

public final class AccountTransferClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type throw ClassCastException here, while null passes the cast.
        zzn transferOptions = (zzn) options;
        return new zzu(context, looper, clientSettings, transferOptions, connectionCallbacks, onConnectionFailedListener);
    }
}
