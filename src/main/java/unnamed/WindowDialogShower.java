/*
 * Forwards to DialogShower.show with the color and window arguments swapped; the behavior is
 * DialogShower's.
 */
package unnamed;

import android.app.Dialog;
import android.view.Window;

public final class WindowDialogShower {
    // DialogShower.show with the window first.
    public static void show(Window window, int color, Dialog dialog) {
        DialogShower.show(color, window, dialog);
    }
}
