/*
 * Casts each WebView callback value to String and keeps nothing; a non-String value throws
 * ClassCastException.
 */
package unnamed;

import android.webkit.ValueCallback;

import easypay.actions.NetBankingHelper;

public class NetBankingCallback implements ValueCallback {
    public NetBankingCallback(NetBankingHelper netBankingHelper) {
    }

    @Override
    public void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
