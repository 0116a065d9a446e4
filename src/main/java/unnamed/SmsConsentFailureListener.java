/*
 * Stateless failure hook shared through INSTANCE. It only logs a warning with the exception; it
 * does not retry or tell the screen.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * SignUpOtpFragment's SMS user-consent request could not start; the code is then typed by hand.
 */
public final class SmsConsentFailureListener implements OnFailureListener {
    public static final SmsConsentFailureListener INSTANCE = new SmsConsentFailureListener();

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.w("SmsConsentFailureListener", "startSmsUserConsent failed", e);
    }
}
