/*
 * Click listener holding the player activity. It dismisses the dialog before finishing the
 * activity, and ignores the which argument, so any button wired to it behaves the same.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.player.base.BasePlayerActivity;

/**
 * The "Cancel" button of the player's error dialog (no video to play) closes the player.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final BasePlayerActivity activity;

    public ErrorDialogClickListener(BasePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
