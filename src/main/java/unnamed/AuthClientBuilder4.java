/*
 * Client factory for a Google Play services API that takes a zzf options value. buildClient casts
 * the opaque options argument and passes it, with the context, looper, settings and callbacks,
 * into a new zzab client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zzf;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api.zzab;

public final class AuthClientBuilder4 extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // A non-null options object of any other type makes this cast throw ClassCastException.
        zzf options = (zzf) obj;
        return new zzab(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
