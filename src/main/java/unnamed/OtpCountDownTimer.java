/*
 * One timer class serves both OTP screens, with the target fragment fixed by the constructor used.
 * Each tick writes the whole seconds left, and finishing empties the text. The login screen's
 * resendEnabled flag and the sign-up screen's smsConsentRequested flag are set on every tick and
 * reversed at finish.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;

/**
 * The resend countdown of the two OTP screens. Each tick shows the seconds left and keeps resend
 * blocked; the finish clears the text and allows a resend.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    /**
     * The caller chooses the duration and tick interval; no ticks happen until start() is called
     * on the timer.
     */
    public OtpCountDownTimer(LoginOTPFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 0;
        this.target = fragment;
    }

    public OtpCountDownTimer(SignUpOtpFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29999 ms left shows as 29 seconds.
        String text = "Resend OTP in " + millisUntilFinished / 1000L + " seconds";
        if (kind == 0) {
            LoginOTPFragment fragment = (LoginOTPFragment) target;
            fragment.resendEnabled = false;
            fragment.timerText.setText(text);
        } else {
            SignUpOtpFragment fragment = (SignUpOtpFragment) target;
            // Sign-up marks the wait through smsConsentRequested set to true, where login uses
            // resendEnabled set to false.
            fragment.smsConsentRequested = true;
            fragment.timerText.setText(text);
        }
    }

    @Override
    public void onFinish() {
        if (kind == 0) {
            LoginOTPFragment fragment = (LoginOTPFragment) target;
            fragment.resendEnabled = true;
            fragment.timerText.setText("");
        } else {
            SignUpOtpFragment fragment = (SignUpOtpFragment) target;
            fragment.smsConsentRequested = false;
            fragment.timerText.setText("");
        }
    }
}
