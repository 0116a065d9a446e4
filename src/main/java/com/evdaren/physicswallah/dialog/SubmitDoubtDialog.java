/*
 * Confirmation dialog for posting a doubt. onCreateDialog builds the buttons with null listeners,
 * and onStart then gives them handlers, so Submit calls into the host activity before closing.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdaren.physicswallah.player.actions.PostDoubtActivity;

import unnamed.ClickHandler2;

/**
 * Asks PostDoubtActivity's user to confirm the doubt before it is sent. Submit posts it; Cancel
 * only closes the dialog.
 */
public class SubmitDoubtDialog extends DialogFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The null listeners only create the buttons. A listener given to the builder would have the
     * dialog dismiss itself on every click.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Submit Doubt")
                .setMessage("Do you want to submit this doubt?")
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here, after the dialog is shown, so the buttons run these listeners instead of only
        // closing the dialog.
        AlertDialog dialog = (AlertDialog) requireDialog();
        // The host must be a PostDoubtActivity, or this cast throws ClassCastException on tap.
        // postDoubt() runs first, and the dialog closes after it returns.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            ((PostDoubtActivity) requireActivity()).postDoubt();
            dismiss();
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ClickHandler2(this));
    }
}
