/*
 * Forwards a click to the wrapped controller: whatever view was clicked, it calls onClick on the
 * controller's p with the controller's h.
 */
package unnamed;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

public final class PlayerUiClickListener implements View.OnClickListener {

    public final DefaultPlayerUiController controller;

    public PlayerUiClickListener(DefaultPlayerUiController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.p.onClick(this.controller.h);
    }

}
