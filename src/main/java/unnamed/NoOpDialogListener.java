/*
 * A shared stateless instance whose click does nothing, leaving any dismissal to the dialog
 * itself.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog (the "No" of BookmarkQuestionsFragment's remove
 * confirmation).
 */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
