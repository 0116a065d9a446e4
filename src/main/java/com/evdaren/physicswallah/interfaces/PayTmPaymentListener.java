/*
 * Payment result callback: a string on success, or an int plus string on error.
 */
package com.evdaren.physicswallah.interfaces;

public interface PayTmPaymentListener {
    public void onPaymentSuccess(String s);

    public void onPaymentError(int i, String s);
}
