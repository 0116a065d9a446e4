/*
 * Handles taps on a note row that has nothing to open, and holds the payment gate and dialog
 * helper shared by the other notes listeners. A tap shows the payment dialog for a locked note, or
 * otherwise an empty NoDataDialogClass.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.physicswallah.adapter.BatchNotesAdapter;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;

import java.util.Objects;

/**
 * A note row with no usable attachment (kind 0 its download icon, 1 the card): a locked note
 * offers the batch purchase, an open one says there is nothing to show.
 */
public final class NotesClickListener implements View.OnClickListener {
    public final BatchNotesAdapter adapter;
    public final BatchTopicContentData notes;
    public final int kind;

    public NotesClickListener(BatchNotesAdapter adapter, BatchTopicContentData notes, int kind) {
        this.adapter = adapter;
        this.notes = notes;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!showPaymentIfLocked(adapter, notes)) {
            showDialog(new NoDataDialogClass(adapter.activity, "", ""));
        }
    }

    /**
     * A note that is neither bought with its batch nor free opens the payment dialog; returns
     * whether it did.
     */
    public static boolean showPaymentIfLocked(BatchNotesAdapter adapter, BatchTopicContentData notes) {
        // Example: with purchased false and isFree false, the payment dialog opens and true is
        // returned; either flag being true returns false without a dialog.
        if (adapter.purchased || notes.isFree()) {
            return false;
        }
        // The dialog gets the adapter's batch, batch id, fee, topic and payment listener, so a
        // purchase from it reports back through that listener.
        showDialog(new PaymentDialogClass(adapter.activity, adapter.paymentListener, adapter.batch, adapter.batchId, adapter.fee, adapter.topic));
        return true;
    }

    /**
     * getWindow() is required to be non-null, so a dialog without a window fails here with a
     * NullPointerException before it is shown.
     */
    public static void showDialog(Dialog dialog) {
        // A transparent window shows only the dialog's own layout.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }
}
