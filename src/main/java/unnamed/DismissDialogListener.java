/*
 * A single shared instance serves as a dialog button handler that, whichever button is pressed,
 * dismisses the dialog that reported the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultTab = BookmarkVideosFragment.defaultTab;
        dialogInterface.dismiss();
    }
}
