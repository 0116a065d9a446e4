/*
 * Runs the app from its launcher screen against a local Backend and walks through the screens it
 * opens, printing each screen's visible texts. Each round lets the main looper settle, dumps the
 * decor view's texts, then builds the next activity from the Intent the screen started first. The
 * Backend is stopped in finally even if a screen throws.
 */
package com.evdaren.physicswallah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdaren.physicswallah.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The README's start command (not part of the test run): starts the backend stand-in, then the app under
 * Robolectric from its launcher, SplashActivity, and follows each screen that the app starts, printing
 * the texts that it shows once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend().start();
        try {
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The walk stops when a screen starts nothing or after five screens, so a screen that
            // keeps opening another cannot loop forever.
            for (int opened = 0; screen != null && opened < 5; opened++) {
                settle();
                System.out.println("== " + screen.getClass().getSimpleName());
                for (String text : texts(screen.getWindow().getDecorView())) System.out.println("   " + text);
                // Only the oldest Intent recorded for this screen is followed; any later ones are
                // never read.
                Intent next = shadowOf(screen).getNextStartedActivity();
                screen = next == null ? null : Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } finally {
            backend.stop();
        }
    }

    /** Lets the main looper run the app's delayed work and the network replies for a few seconds. */
    private static void settle() throws InterruptedException {
        // Thirty rounds advance the looper's clock by 100 ms each, three seconds in all. The real
        // 50 ms sleeps (1.5 s in total) let reply threads post their results before the next round
        // runs them.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Texts are collected depth first, a view before its children, and empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
