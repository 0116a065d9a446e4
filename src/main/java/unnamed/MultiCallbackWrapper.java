/*
 * Success callback that lazily creates the fragment's SMS receiver, attaches a listener built
 * around the fragment, and registers it on the host activity for the SMS_RETRIEVED action. Only
 * broadcasters holding the SEND permission can deliver, and the null scheduler means delivery on
 * the main thread.
 */
package unnamed;

import android.content.IntentFilter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;

/**
 * SignUpOtpFragment's SMS user-consent start: registers the fragment's SMS receiver once.
 */
public final class MultiCallbackWrapper implements OnSuccessListener {
    public final Object target;

    public MultiCallbackWrapper(SignUpOtpFragment fragment) {
        this.target = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        SignUpOtpFragment signUpOtpFragment = (SignUpOtpFragment) this.target;
        Void ignored = (Void) result;
        // Because of this null check, repeated successes register the receiver only once.
        if (signUpOtpFragment.smsReceiver == null) {
            signUpOtpFragment.smsReceiver = new SmsBroadcastReceiver();
            signUpOtpFragment.smsReceiver.smsBroadcastReceiverListener = new SmsReceivedListener(signUpOtpFragment);
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            signUpOtpFragment.activity.registerReceiver(signUpOtpFragment.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }
}
