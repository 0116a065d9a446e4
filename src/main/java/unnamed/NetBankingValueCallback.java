/*
 * A WebView ValueCallback that casts each received value to String, so a non-String value throws
 * ClassCastException; it keeps no state.
 */
package unnamed;

import android.webkit.ValueCallback;

import easypay.actions.NetBankingHelper;

public class NetBankingValueCallback implements ValueCallback {

    public NetBankingValueCallback(NetBankingHelper netBankingHelper) {
    }

    @Override
    public void onReceiveValue(Object value) {

        String result = (String) value;
    }
}
