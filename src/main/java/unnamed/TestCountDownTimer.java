/*
 * Ties a CountDownTimer to the test screen. The time left goes to a label and to currentTime,
 * which the screen reads.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.activity.test.testseries.TestSeriesQuestionsActivity;
import com.evdaren.physicswallah.utils.DateTimeConvert;

/**
 * The test clock: each tick shows the time left and keeps it in currentTime (seconds); at zero
 * the pause screen opens, which submits a test with no time left.
 */
public class TestCountDownTimer extends CountDownTimer {
    public final TestSeriesQuestionsActivity activity;

    public TestCountDownTimer(TestSeriesQuestionsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.testTimerTv.setText(DateTimeConvert.getTimerTime(millisUntilFinished));
        // Integer division rounds down: 59999 ms stores 59.
        activity.currentTime = (int) (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // Set to 0 explicitly, because the last tick can leave a value such as 1 and onFinish gets
        // no time argument.
        activity.currentTime = 0;
        // Called after currentTime is 0, so the pause screen sees no time left.
        activity.goToPauseScreen();
    }
}
