/*
 * Copies a CountDownTimer's progress into the login fragment. Each tick stores the remaining
 * milliseconds and sets shouldResumeTimer to true. Finishing sets the time to 0 and the flag to
 * false, so the fragment always holds the latest remaining time and whether a countdown is still
 * running.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.fragments.login.LoginFragment;

public class LoginCountdownTimer extends CountDownTimer {
    public final LoginFragment fragment;

    public LoginCountdownTimer(LoginFragment loginFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = loginFragment;
    }

    @Override
    public void onFinish() {
        this.fragment.timerMillisLeft = 0;
        this.fragment.shouldResumeTimer = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.fragment.timerMillisLeft = millisUntilFinished;
        this.fragment.shouldResumeTimer = true;
    }
}
