/*
 * Builds a plain AlertDialog with a fixed title, message and one OK button. In onStart it swaps
 * the button's click handling for a ClickHandler2 that is given this fragment. dismissListener is
 * set only through the one-argument constructor.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evdaren.physicswallah.listener.EnquiryListener;

import unnamed.ClickHandler2;

/**
 * Shown after a support ticket is submitted. Its button tells the listener (which then shows the
 * user's tickets) and closes the dialog.
 */
public class EnquirySubmitDialog extends DialogFragment {

    public EnquiryListener dismissListener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. An
     * instance made this way has a null dismissListener.
     */
    public EnquirySubmitDialog() {
    }

    public EnquirySubmitDialog(EnquiryListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached. The button
        // gets no listener here because onStart replaces its handling.
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Thank You")
                .setMessage("Your query has been submitted. We will get back to you soon.")
                .setPositiveButton("OK", null)
                .create();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, and getButton returns the button only after that, so the
        // lookup below must come after this call.
        super.onStart();
        // Set after the dialog is shown, so the button runs the listener instead of only closing.
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickHandler2(this));
    }
}
