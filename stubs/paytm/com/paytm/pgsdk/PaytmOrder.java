// Stand-in for the Paytm All-in-One SDK (com.paytm.appinvokesdk, not served): the order a transaction pays. The
// merchant id, transaction token and callback URL would go to the gateway; there is none here.
package com.paytm.pgsdk;

public final class PaytmOrder {
    final String orderId;
    final String amount;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.amount = amount;
    }
}
