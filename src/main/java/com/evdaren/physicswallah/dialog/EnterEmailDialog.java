/*
 * Collects an email address in a full-width dialog and passes the typed text to an EnquiryListener
 * when the update button is pressed. The listener comes from the one-argument constructor.
 * onCreateView inflates and binds the views, onViewCreated wires both buttons, and onStart sets
 * the window size. Both buttons close the dialog.
 */
package com.evdaren.physicswallah.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.EnquiryListener;

import java.util.Objects;

public class EnterEmailDialog extends DialogFragment {

    @BindView(R.id.update_btn)
    public MaterialButton updateBtn;

    @BindView(R.id.cancel_btn)
    public MaterialButton cancelBtn;

    @BindView(R.id.email_edt)
    public EditText emailEdt;

    /**
     * Held only in this field, so it is null after the empty constructor runs.
     */
    public EnquiryListener listener;
    public static final int DEFAULT_VALUE = 0;

    public EnterEmailDialog() {
        // Required empty public constructor
    }

    public EnterEmailDialog(EnquiryListener enquiryListener) {
        this.listener = enquiryListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.enter_email_dialog, container, false);;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        // Width fills the screen and height wraps the content. This is done in onStart because the
        // dialog window exists by then.
        Objects.requireNonNull(window).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateBtn.setOnClickListener(view1 -> {
            // A null listener is tolerated: the text is dropped, but the dialog still closes.
            if (listener != null)
                listener.updateEmail(emailEdt.getText().toString());
            dismiss();
        });

        cancelBtn.setOnClickListener(view1 -> dismiss());
    }
}
