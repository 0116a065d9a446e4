/*
 * Turns an SMS Retriever broadcast into a call on the single listener in
 * smsBroadcastReceiverListener. A success status gives onSuccess with the consent intent taken
 * from the extras, and any other status gives onFailure. The listener has to be set before the
 * broadcast arrives, because a receiver without one drops the broadcast.
 */
package com.evdaren.physicswallah.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Registered by the OTP screens for SMS_RETRIEVED after SmsRetriever.startSmsUserConsent. A
 * received SMS hands the consent intent to the listener, which starts it to let the user share the
 * message; a timeout reports failure.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Stays null until the owner assigns it, and while it is null every broadcast is ignored.
     */
    public SmsBroadcastReceiverListener smsBroadcastReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null
                || smsBroadcastReceiverListener == null) {
            return;
        }
        // A missing status falls into the else branch, so it counts as a failure, and so does any
        // code other than SUCCESS.
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // Passed on even when the extra is absent, in which case onSuccess receives null.
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            smsBroadcastReceiverListener.onSuccess(consentIntent);
        } else {
            smsBroadcastReceiverListener.onFailure();
        }
    }

    public interface SmsBroadcastReceiverListener {
        void onSuccess(Intent consentIntent);

        void onFailure();
    }
}
