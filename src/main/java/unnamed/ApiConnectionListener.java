/*
 * Relays connection events to the `zaad` client given at construction. On connect it checks the
 * client's `r` and `k`, then hands `k` a new ConnectingCallbacks. A suspension does nothing. A
 * failure is handled while holding the client's lock `b`.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;

public final class ApiConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
  public final zaad client;

  public ApiConnectionListener(zaad client, ConnectionMarker marker) {
    this.client = client;
  }

  @Override
  public void onConnected(@Nullable Bundle connectionHint) {
    Preconditions.checkNotNull(client.r);
    Preconditions.checkNotNull(client.k).zaa(new ConnectingCallbacks(this.client));
  }

  @Override
  public void onConnectionSuspended(int cause) {
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult result) {
    Lock lock = client.b;
    lock.lock();
    try {
      // Only when `l` is set and the result carries no resolution do `h()` and then `f()` run;
      // every other failure, resolvable ones included, goes to `b(result)`.
      boolean hasFailed = client.l && !result.hasResolution();
      if (hasFailed) {
        client.h();
        client.f();
      } else {
        client.b(result);
      }
    } finally {
      lock.unlock();
    }
  }
}
