/*
 * Test helpers that take the next started activity from Robolectric's record of a screen's starts,
 * build that activity from the same Intent, and force a RecyclerView to lay out so its row holders
 * exist. follow builds on nextScreen, which drops Intents with no component while it polls.
 * started returns whatever Intent comes first, with or without a component.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

/** Helpers of the store, books and wallet job tests: following the screens a screen starts, and list rows. */
final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /**
     * Waits for the screen from to start the activity cls, and opens it with the Intent it was given;
     * Intents with no target screen (the location permission request) are passed over.
     */
    static <T extends Activity> T follow(Activity from, Class<T> cls) throws Exception {
        // nextScreen consumes the Intent, so a second call on the same screen sees only later
        // starts.
        Intent next = nextScreen(from);
        // Checking the class name here means a start of any other screen fails at this point
        // rather than further on.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The next screen the activity starts, past the Intents with no target screen (permission requests). */
    static Intent nextScreen(Activity from) throws Exception {
        idleUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            // An Intent with no component at the head of the queue is consumed, so the next peek
            // sees the Intent after it. The condition stays false until an Intent with a target
            // heads the queue.
            if (next != null && next.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** The started activity's Intent, once the screen has started one. */
    static Intent started(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Lays a list out, so its rows are bound, and returns the row at the position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Exact 1080 by 1920 specs give the list a fixed size. Only rows that fit in that height
        // get holders, so a position beyond them returns null; callers poll on that null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }
}
