/*
 * Shared stateless handler. It only logs the failure and its exception, and leaves
 * LoginOTPFragment as it was.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * LoginOTPFragment's SMS user-consent request could not start; the code is then typed by hand.
 */
public final class SmsFailureListener implements OnFailureListener {
    public static final SmsFailureListener INSTANCE = new SmsFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("SmsFailureListener", "startSmsUserConsent failed", e);
    }
}
