/*
 * Supplies the Play services API framework with its client: buildClient is the factory hook, and
 * it returns a new zzr built from the given context, looper, client settings and both connection
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzr;

public final class AuthClientBuilder2 extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// The options object passed as obj is not forwarded; only the other five arguments reach
		// the new client.
		return new zzr(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
	}
}
