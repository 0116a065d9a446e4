/*
 * Sends messages on the given Looper to the stored zaap. A what of 1 calls f() under client.b's
 * lock when d() returns true. A what of 2 passes the client to zaap.b. Any other what is logged as
 * a warning.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zaap;
import com.google.android.gms.internal.base.zap;

public final class ApiClientHandler extends zap
{
    public ApiClientHandler(zaap apiClient, Looper looper) {
        super(looper);
        this.apiClient = apiClient;
    }
    
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                final zaap client = this.apiClient;
                // The lock covers both the d() check and the f() call, and the finally releases it
                // even if either throws.
                client.b.lock();
                try {
                    if (client.d()) {
                        client.f();
                    }
                }
                finally {
                    client.b.unlock();
                }
                return;
            }
            case 2: {
                zaap.b(this.apiClient);
                return;
            }
            default: {
                // Capacity 31 fits the 20-character prefix plus the longest int text, 11
                // characters as in -2147483648.
                final StringBuilder sb = new StringBuilder(31);
                sb.append("Unknown message id: ");
                sb.append(message.what);
                Log.w("GoogleApiClientImpl", sb.toString());
                return;
            }
        }
    }
    
    public final zaap apiClient;
}
