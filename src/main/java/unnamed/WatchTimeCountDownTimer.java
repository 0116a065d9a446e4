/*
 * Counts watch time for either player type, with the kind field set by the constructor overload
 * choosing the cast for the stored player. Each tick adds the fixed interval to the player's
 * startWatchTime field. When the countdown ends, a player whose class is still joined leaves with
 * reason "Paused" and joins again.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;

/**
 * Watch-time timer of the YouTube (kind 0) and JW Player (kind 1) players, started when a class is
 * joined: every tick adds the tick length to the span being watched, and every full run reports
 * that span (leave) and starts a new one (join).
 */
public final class WatchTimeCountDownTimer extends CountDownTimer {
    public final int kind;
    public final Object player;
    /**
     * Stored because onTick receives the remaining time, not the step. Each tick adds this fixed
     * amount, so with 10000 ms three ticks raise startWatchTime by 30000.
     */
    public final long interval;

    public WatchTimeCountDownTimer(CommonYTPlayerBase player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 0;
        this.player = player;
        this.interval = countDownInterval;
    }

    public WatchTimeCountDownTimer(CommonJWPlayerBase player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.kind = 1;
        this.player = player;
        this.interval = countDownInterval;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (kind == 0) {
            CommonYTPlayerBase ytPlayer = (CommonYTPlayerBase) player;
            ytPlayer.startWatchTime = ytPlayer.startWatchTime + interval;
        } else {
            CommonJWPlayerBase jwPlayer = (CommonJWPlayerBase) player;
            jwPlayer.startWatchTime = jwPlayer.startWatchTime + interval;
        }
    }

    @Override
    public final void onFinish() {
        if (kind == 0) {
            CommonYTPlayerBase ytPlayer = (CommonYTPlayerBase) player;
            // A class that was already left is not joined again when the countdown ends.
            if (ytPlayer.isClassJoined) {
                // Leave comes before join, so the current span is closed before a new one starts.
                ytPlayer.leaveClass("Paused");
                ytPlayer.joinClass();
            }
        } else {
            CommonJWPlayerBase jwPlayer = (CommonJWPlayerBase) player;
            if (jwPlayer.isClassJoined) {
                jwPlayer.leaveClass("Paused");
                jwPlayer.joinClass();
            }
        }
    }
}
