/*
 * Callback whose zza wraps the received ProxyResponse in a ProxyResult and passes it to the
 * completer's setResult.
 */
package unnamed;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.internal.auth.zzaj;

public final class ProxyResponseCallback extends zzaj {
    public final ProxyResultSink completer;

    public ProxyResponseCallback(ProxyResultSink proxyResultSink) {
        this.completer = proxyResultSink;
    }

    @Override
    public final void zza(ProxyResponse proxyResponse) {
        this.completer.setResult(new ProxyResult(proxyResponse));
    }
}
