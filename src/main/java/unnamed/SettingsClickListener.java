/*
 * kind picks the action. The work itself is done by ActionClickListener or by CommonPlayerBase.
 */
package unnamed;

import android.view.View;

import com.evdaren.physicswallah.player.base.CommonPlayerBase;

/**
 * Player controls. Kind 0: the settings icon opens or closes the settings panel, as the more icon
 * does. Kind 1: the speed row lists the playback speeds.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonPlayerBase player;

    public SettingsClickListener(CommonPlayerBase player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 hands the click to a new ActionClickListener, so the settings icon acts exactly
        // like that listener. Every kind other than 0 goes to currentSpeedClickHandle.
        switch (kind) {
            case 0:
                new ActionClickListener(player).onClick(view);
                return;
            default:
                player.currentSpeedClickHandle();
                return;
        }
    }
}
