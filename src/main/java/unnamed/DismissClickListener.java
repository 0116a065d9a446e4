/*
 * Shared stateless dialog listener: a click on any button, whatever its index, dismisses the
 * dialog it came from, so the one instance can serve many dialogs.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.physicswallah.activity.offers.BuyStore;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int unused = BuyStore.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
