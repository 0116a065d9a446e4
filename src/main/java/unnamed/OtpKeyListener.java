/*
 * Key listener for both OTP fields, with the fragment kind fixed by the constructor. A qualifying
 * key calls submitOtp on the login screen or verifyOtp on the sign-up screen.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;

/**
 * Enter (or the D-pad centre) in the OTP field submits the code, as the submit button does. Only
 * the key-down event acts, so one press submits once.
 */
public final class OtpKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public OtpKeyListener(LoginOTPFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public OtpKeyListener(SignUpOtpFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN
                || (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER)) {
            // Returning false lets every other key reach the field normally, including the key-up
            // of Enter.
            return false;
        }
        if (kind == 0) {
            ((LoginOTPFragment) target).submitOtp();
        } else {
            ((SignUpOtpFragment) target).verifyOtp();
        }
        // Returning true consumes the key-down, so the field does not also handle it.
        return true;
    }
}
