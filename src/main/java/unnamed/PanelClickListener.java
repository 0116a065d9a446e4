/*
 * Click listener for two CommonPlayerBase controls, chosen by kind. Kind 0 delegates to the
 * hosting activity's back handling. Any other kind swaps the settings panel for the speed panel
 * and fills it through youTubeAdapter.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.player.base.CommonPlayerBase;

/**
 * Player controls. Kind 0: the back arrow, handled as a back press (leaves full screen, closes
 * panels, or leaves the player). Kind 1: the quality row of a live YouTube stream lists the
 * stream's qualities.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonPlayerBase player;

    public PanelClickListener(CommonPlayerBase player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                player.activity.onBackPressed();
                return;
            default:
                // Nothing happens until a player exists and reports a video format.
                if (player.exoPlayer != null && player.exoPlayer.getVideoFormat() != null) {
                    // The settings layout is hidden and the speed layout is reused to show the
                    // quality list.
                    player.settingLayout.setVisibility(View.GONE);
                    player.speedLayout.setVisibility(View.VISIBLE);
                    player.youTubeAdapter();
                }
                return;
        }
    }
}
