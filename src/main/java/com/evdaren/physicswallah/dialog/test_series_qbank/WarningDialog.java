/*
 * Confirmation dialog whose message, action label and action key are supplied by the caller and
 * kept in the arguments. onStart widens the window, onViewCreated fills the texts, and the action
 * button reports the key back through WarningActionButtonClick.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

import java.util.Objects;

/**
 * Asks to confirm an action (submit, leave, re-attempt). The action button dismisses the dialog
 * and hands the action key to the target fragment when one is set and listens, else to the host
 * activity; Cancel only dismisses.
 */
public class WarningDialog extends DialogFragment {

    public static WarningDialog newInstance(String message, String actionText, String action) {
        WarningDialog dialog = new WarningDialog();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("actionText", actionText);
        args.putString("action", action);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.warning_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, when the dialog and its window exist. The window gets full width
        // and wrapped height, and a transparent background so only the layout's own shape is
        // drawn.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.warning_message_tv)).setText(args.getString("message"));
        MaterialButton actionBtn = view.findViewById(R.id.warning_action_btn);
        actionBtn.setText(args.getString("actionText"));
        actionBtn.setOnClickListener(v -> {
            Fragment target = getTargetFragment();
            // The target fragment is used only if it implements the interface. Otherwise the host
            // activity must implement it, or the cast throws ClassCastException.
            WarningActionButtonClick listener = target instanceof WarningActionButtonClick
                    ? (WarningActionButtonClick) target : (WarningActionButtonClick) requireActivity();
            // The listener is resolved before dismiss(), while the fragment is still attached,
            // because requireActivity() throws once it is detached.
            dismiss();
            // Example: after newInstance("Submit the test?", "Submit", "submit"), the listener
            // receives "submit".
            listener.onWarningActionButtonClicked(args.getString("action"));
        });
        view.findViewById(R.id.warning_cancel_btn).setOnClickListener(v -> dismiss());
    }

    public interface WarningActionButtonClick {
        void onWarningActionButtonClicked(String action);
    }
}
