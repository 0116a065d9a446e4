/*
 * Counts down the pause time for TestSeriesPauseActivity. Each tick writes the remaining time to
 * its timer text. On finish it locks the resume controls and leaves the screen.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.evdaren.physicswallah.activity.test.testseries.TestSeriesPauseActivity;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import xyz.evdaren.physicswala.R;

public class PauseCountdownTimer extends CountDownTimer {
    public final TestSeriesPauseActivity activity;
    public PauseCountdownTimer(TestSeriesPauseActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.testTimerTv.setText("00:00:00");
        activity.timerRunning = false;
        activity.resumeTestBtn.setVisibility(View.GONE);
        activity.playPauseBtn.setImageResource(R.drawable.blue_lock);
        // Going back runs after the state updates, so by then the activity already has
        // timerRunning set to false.
        activity.onBackPressed();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.testTimerTv.setText(DateTimeConvert.getTimerTime(millisUntilFinished));
        // Integer division truncates, so 65,999 ms left stores 65 seconds.
        activity.remainingSeconds = (int) (millisUntilFinished / 1000);
    }
}
