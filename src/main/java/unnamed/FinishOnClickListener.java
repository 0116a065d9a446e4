/*
 * Dialog click listener that finishes the DemoJWPlayer screen whichever button was pressed,
 * because the button argument is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.DemoJWPlayer;

/**
 * Finishes the Activity
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final DemoJWPlayer player;

    public FinishOnClickListener(DemoJWPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // DemoJWPlayer is handled as an Activity, so finish() closes that screen.
        Activity activity = this.player;
        int defaultValue = DemoJWPlayer.DEFAULT_INT;
        activity.finish();
    }

}
