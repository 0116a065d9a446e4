/*
 * Post-order dialog. newInstance stores the book id in the arguments, onCreateDialog copies it and
 * the host activity into public fields, and onStart attaches DispatchClickListener to the View
 * Order button.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.DispatchClickListener;

/**
 * Shown after a book order is placed. Its button opens the order's details for bookId and
 * finishes the screen that placed the order.
 */
public class ThankYouDialog extends DialogFragment {

    public FragmentActivity activity;
    public String bookId;

    /**
     * Keeping bookId in the arguments Bundle lets it survive the system recreating the fragment. A
     * null id is stored as it is.
     */
    public static ThankYouDialog newInstance(String bookId) {
        ThankYouDialog dialog = new ThankYouDialog();
        Bundle args = new Bundle();
        args.putString("bookId", bookId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These fields are filled here, before onStart runs, so both are set by the time the
        // button listener is attached.
        activity = requireActivity();
        bookId = requireArguments().getString("bookId");
        return new AlertDialog.Builder(activity)
                .setTitle("Thank You")
                .setMessage("Your order has been placed.")
                .setPositiveButton("View Order", null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here, after the dialog is shown, so the button runs the listener instead of only
        // closing the dialog.
        ((AlertDialog) requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DispatchClickListener(this));
    }
}
