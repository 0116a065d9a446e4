/*
 * Wraps a Chronometer so that timing can start from a saved offset, pause while returning the
 * elapsed milliseconds, and reset. It keeps its own `running` flag so that start and pause calls
 * are idempotent.
 */
package com.evdaren.physicswallah.utils;

import android.os.SystemClock;
import android.widget.Chronometer;

/**
 * Setter and getter class for chronometer
 */
public class ChronometerClass {

    public Chronometer chronometer;
    public boolean running;

    public ChronometerClass(Chronometer chronometer) {
        this.chronometer = chronometer;
    }

    public void startChronometer(long time) {
        if (!running) {
            // Moving the base back by `time` makes the display resume from the offset; for
            // example, time = 5000 shows 00:05 at once. Calls made while already running are
            // ignored.
            chronometer.setBase(SystemClock.elapsedRealtime() - time);
            chronometer.start();
            running = true;
        }
    }

    public long pauseChronometer() {
        long time = 0;
        if (running) {
            // Elapsed time since the base. Passing it back to startChronometer resumes from the
            // same point. Returns 0 when already paused.
            time = SystemClock.elapsedRealtime() - chronometer.getBase();
            chronometer.stop();
            running = false;
        }
        return time;
    }

    public void resetChronometer() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.stop();
        running = false;
    }

    public long getChronometer() {
        if (running) {
            // Returns 0 while paused, not the time recorded at the last pause.
            return SystemClock.elapsedRealtime() - chronometer.getBase();
        }
        return 0;
    }

    public void setChronometerClickListener() {
        // Sets the text to show just the formatted elapsed time and restarts the base at now.
        chronometer.setFormat("%s");
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // 3000000 ms is 50 minutes. Once reached, the base resets to now, so the display
                // wraps back to 00:00 on that tick.
                if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 3000000) {
                    chronometer.setBase(SystemClock.elapsedRealtime());
                }
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

}
