/*
 * Shows a dialog fragment with a message and a continue button, and passes the button tap to a
 * listener the caller supplies. The two-argument constructor sets the listener and message.
 * onCreateView inflates and binds the views. onViewCreated, which the fragment library calls only
 * when a view was returned, fills in the message and wires up the button. onStart stretches the
 * window to the screen width, and onCreateDialog makes the window background transparent.
 */
package com.evdaren.physicswallah.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class DoubtThankYouDialog extends DialogFragment {
    @BindView(R.id.continue_btn)
    public MaterialButton continueBtn;
    @BindView(R.id.sub_title_tv)
    public TextView messageTv;
    /**
     * Set only by the two-argument constructor. A null value makes onCreateView close the dialog.
     */
    public OnButtonClickListener buttonClickListener;
    /**
     * Text shown in messageTv. Like the listener, it is held only in this field and not in the
     * arguments bundle.
     */
    public String message;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The fragment library uses this constructor when it re-creates the dialog, and both fields
     * stay null on this path.
     */
    public DoubtThankYouDialog() {
    }

    public interface OnButtonClickListener {
        void onButtonClicked();
    }


    public DoubtThankYouDialog(OnButtonClickListener buttonClickListener, String message) {
        this.buttonClickListener = buttonClickListener;
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The system re-creates this dialog without its data after a rotation or a process
        // restore, so it closes instead of showing empty.
        if (buttonClickListener == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.doubt_thank_you_dialog, container, false);
        // Throws if the fragment is not attached to an activity. The returned activity is not
        // kept.
        requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        // Runs after super.onStart so the dialog window exists. Width fills the screen and height
        // follows the content.
        Objects.requireNonNull(window).setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTv.setText(message);
        // The listener is non-null here because onCreateView returned early otherwise.
        continueBtn.setOnClickListener(v -> buttonClickListener.onButtonClicked());
    }
}
