/*
 * A CountDownTimer whose only job is to copy its state into SignUpFragment fields. It changes no
 * views.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.fragments.signup.SignUpFragment;

/**
 * Copies the remaining time into the sign-up form on every tick, so a new request waits for it and
 * a re-created view resumes it. timerEnabled becomes false on finish.
 */
public final class ResendCountDownTimer extends CountDownTimer {
    public final SignUpFragment fragment;

    public ResendCountDownTimer(SignUpFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stored as given. For example, 15000 ms into a 60000 ms timer stores 45000.
        fragment.timerDurationMs = millisUntilFinished;
        // Becomes true at the first tick, which CountDownTimer delivers right after start().
        fragment.timerEnabled = true;
    }

    @Override
    public void onFinish() {
        // Reset to 0 explicitly, because the value from the last tick can still be above 0.
        fragment.timerDurationMs = 0;
        fragment.timerEnabled = false;
    }
}
