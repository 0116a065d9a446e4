/*
 * Gives a dialog's window a solid background color before showing it, so the dialog appears
 * already painted.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class DialogShower {
    /**
     * Paints the window with color (0 is transparent, so only the dialog's own layout shows) and
     * shows the dialog.
     */
    public static void show(int color, Window window, Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.show();
    }
}
