// Stand-in for androidyoutubeplayer 10 (not served at 10.x): the player's on-screen controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface PlayerUiController {
    PlayerUiController setCustomAction1(Drawable icon, View.OnClickListener clickListener);

    PlayerUiController setCustomAction2(Drawable icon, View.OnClickListener clickListener);

    PlayerUiController showCustomAction1(boolean show);

    PlayerUiController showCustomAction2(boolean show);

    PlayerUiController showYouTubeButton(boolean show);
}
