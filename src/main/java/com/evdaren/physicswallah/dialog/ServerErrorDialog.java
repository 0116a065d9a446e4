/*
 * Builds a fixed alert whose single OK button closes the hosting activity. It carries no arguments
 * or state, so every instance shows the same text.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Tells the user the server can't be reached; its button closes the app's screen.
 */
public class ServerErrorDialog extends DialogFragment {

    public static ServerErrorDialog getInstance() {
        return new ServerErrorDialog();
    }

    /**
     * requireActivity() throws if the dialog is no longer attached. The click lambda calls it
     * again when OK is tapped and finishes whichever activity hosts the dialog at that moment.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Server not available")
                .setMessage("We are unable to reach our servers right now. Please try again later.")
                .setPositiveButton("OK", (dialog, which) -> requireActivity().finish())
                .create();
    }
}
