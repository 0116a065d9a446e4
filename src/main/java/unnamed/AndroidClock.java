/*
 * Implements the player Clock on Android's SystemClock, so time reads and sleeps use the device
 * clock, and each created handler is a plain Handler on the given looper wrapped in
 * SystemHandlerWrapper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

public final class AndroidClock implements Clock {
    @Override
    public HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback) {
        return new SystemHandlerWrapper(new Handler(looper, callback));
    }

    @Override
    public long elapsedRealtime() {
        // Unlike uptimeMillis below, elapsedRealtime keeps counting while the device is in deep
        // sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void sleep(long sleepTimeMs) {
        SystemClock.sleep(sleepTimeMs);
    }

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
