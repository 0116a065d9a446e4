// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): the seek bar of the player controls, as a
// plain View so that layouts can hold it. It draws nothing and takes no touches, so no scrub starts.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addListener(OnScrubListener listener) {
        // Listeners are stored but never told; ExoPlayer's bar reports touches and drags to them.
        listeners.add(listener);
    }
}
