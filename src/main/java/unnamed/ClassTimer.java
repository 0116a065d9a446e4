/*
 * A countdown that moves the player's watch counter forward on every tick. When it runs out and
 * the class is still joined, it closes the session and opens a new one.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.player.base.CommonPlayerBase;

/**
 * Watch-time timer of the ExoPlayer-based players, started when a class is joined: every tick
 * adds the tick length to the span being watched, and every full run reports that span (leave)
 * and starts a new one (join).
 */
public final class ClassTimer extends CountDownTimer {
    public final CommonPlayerBase player;
    public final long interval;

    public ClassTimer(CommonPlayerBase player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.interval = countDownInterval;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Adds the configured interval, not the real elapsed time: with a 1000 ms interval, every
        // tick adds 1000 however long the actual gap was.
        player.startWatchTime = player.startWatchTime + interval;
    }

    @Override
    public final void onFinish() {
        // If the class was left before the run ended, nothing is reported.
        if (player.isClassJoined) {
            player.leaveClass("Paused");
            player.joinClass();
        }
    }
}
