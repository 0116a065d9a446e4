// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): the frame that fits the video to the view;
// here only its resize modes, as a plain FrameLayout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Resizes nothing in this stub; ExoPlayer's frame sizes its child to the video aspect.
 */
public final class AspectRatioFrameLayout extends FrameLayout {
    /** The video keeps its aspect ratio and fits inside the view. */
    public static final int RESIZE_MODE_FIT = 0;
    /** The video fills the view, ignoring its aspect ratio. */
    public static final int RESIZE_MODE_FILL = 3;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
