// Stand-in for androidyoutubeplayer 10 (not served at 10.x): the default on-screen controls of a
// YouTubePlayerView. Of these it has only the two custom action buttons (hidden until shown); there is no
// YouTube button to show or hide.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class DefaultPlayerUiController implements PlayerUiController {
    private final ImageView customAction1;
    private final ImageView customAction2;

    public DefaultPlayerUiController(FrameLayout playerView) {
        LinearLayout actions = new LinearLayout(playerView.getContext());
        customAction1 = new ImageView(playerView.getContext());
        customAction2 = new ImageView(playerView.getContext());
        customAction1.setVisibility(View.GONE);
        customAction2.setVisibility(View.GONE);
        actions.addView(customAction1);
        actions.addView(customAction2);
        playerView.addView(actions, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public PlayerUiController setCustomAction1(Drawable icon, View.OnClickListener clickListener) {
        customAction1.setImageDrawable(icon);
        customAction1.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public PlayerUiController setCustomAction2(Drawable icon, View.OnClickListener clickListener) {
        customAction2.setImageDrawable(icon);
        customAction2.setOnClickListener(clickListener);
        return this;
    }

    @Override
    public PlayerUiController showCustomAction1(boolean show) {
        customAction1.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PlayerUiController showCustomAction2(boolean show) {
        customAction2.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public PlayerUiController showYouTubeButton(boolean show) {
        // The argument is ignored and the call only returns this for chaining, whereas the
        // library's version shows or hides its YouTube button.
        return this;
    }
}
