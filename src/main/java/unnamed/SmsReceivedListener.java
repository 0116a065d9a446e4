/*
 * One listener for two fragments. The constructor sets kind and target together, and onSuccess
 * casts target according to kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;

/**
 * The OTP screens' SMS receiver callback: a received SMS starts the consent prompt with request
 * code 200, whose result (the message) each screen's onActivityResult puts in the OTP field.
 */
public final class SmsReceivedListener implements SmsBroadcastReceiver.SmsBroadcastReceiverListener {
    /**
     * 0 for LoginOTPFragment and 1 for SignUpOtpFragment.
     */
    public final int kind;
    public final Object target;

    public SmsReceivedListener(LoginOTPFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public SmsReceivedListener(SignUpOtpFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public void onSuccess(Intent consentIntent) {
        try {
            // Any kind other than 0 is treated as SignUpOtpFragment. Both screens use request code
            // 200.
            if (kind == 0) {
                ((LoginOTPFragment) target).startActivityForResult(consentIntent, 200);
            } else {
                ((SignUpOtpFragment) target).startActivityForResult(consentIntent, 200);
            }
        } catch (ActivityNotFoundException e) {
            // If no activity can handle the consent intent, startActivityForResult throws. The
            // exception is logged and the code is left to be typed in.
            Log.w("SmsReceivedListener", "no consent screen", e);
        }
    }

    @Override
    public void onFailure() {
        // onFailure takes no argument, so there is no reason to log; it only records the timeout.
        Log.d("SmsReceivedListener", "SMS consent timed out");
    }
}
