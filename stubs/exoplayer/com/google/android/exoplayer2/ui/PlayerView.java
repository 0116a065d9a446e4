// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): the player view, as a FrameLayout that
// layouts can inflate. It shows no video: it holds a shutter (the area behind the video) and the playback
// controls, inflated from the layout named by the view's app:controller_layout_id attribute when the app's
// resources declare that attribute. A click toggles the controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final View shutter;
    private final PlayerControlView controller;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shutter = new View(context);
        addView(shutter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlayerControlView(context);
        int controllerLayoutId = controllerLayoutId(context, attrs);
        // Without that layout the controls stay empty; ExoPlayer inflates its default layout
        // instead.
        if (controllerLayoutId != 0) controller.inflateControls(controllerLayoutId);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    private static int controllerLayoutId(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("controller_layout_id", "attr", context.getPackageName());
        if (attrs == null || attr == 0) return 0;
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        try {
            return values.getResourceId(0, 0);
        } finally {
            values.recycle();
        }
    }

    public void setPlayer(Player player) {
        // Only the controls get the player; ExoPlayer's view also renders its video and subtitles.
        controller.setPlayer(player);
    }

    /** There is no video to fit, so the resize mode changes nothing on screen. */
    public void setResizeMode(int resizeMode) {
    }

    public void setShutterBackgroundColor(int color) {
        shutter.setBackgroundColor(color);
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        controller.setPlaybackPreparer(playbackPreparer);
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    @Override
    public boolean performClick() {
        // Clicks alone toggle the controls in this stub; ExoPlayer also shows them when playback
        // ends.
        if (controller.isVisible()) controller.hide();
        else controller.show();
        return super.performClick();
    }
}
