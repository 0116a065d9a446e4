/*
 * Shows a completion dialog whose heading and message depend on a "type" argument, then reports
 * the result-button tap to the host. newInstance stores the type, and onAttach takes the host as
 * the ViewResult listener. onCreateView inflates the layout and binds the two text views, onStart
 * sizes and dims the window, and onViewCreated fills in the texts. Tapping the button dismisses
 * the dialog and then calls the listener.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class QBankCompletedDialog extends DialogFragment {

    @BindView(R.id.header_tv)
    public TextView headerTv;

    @BindView(R.id.body_tv)
    public TextView bodyTv;

    public ViewResult viewResultListener;

    public QBankCompletedDialog() {
    }

    /**
     * Create the dialog through this factory rather than the bare constructor. onViewCreated needs
     * the "type" argument and throws NullPointerException when the arguments or that key are
     * absent.
     */
    public static QBankCompletedDialog newInstance(String type) {
        QBankCompletedDialog f = new QBankCompletedDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements ViewResult. Otherwise the user
        // sees an error toast, the message is logged, and the field stays null.
        if (context instanceof ViewResult) {
            viewResultListener = (ViewResult) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("QBankCompletedDialog", "onAttach: " + getString(R.string.interface_exception_message));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qbank_completed_dialog, container, false);
        requireActivity();
        // Binding has to happen here, before onViewCreated writes to headerTv and bodyTv.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, once the dialog exists. The window spans the full width, takes only
        // the height its content needs and gets a transparent background. dimAmount 0.75 on the 0
        // to 1 scale darkens what lies behind, and FLAG_DIM_BEHIND is what makes that amount
        // apply.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.75f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only "quiz" and "qBank" set the texts; any other type leaves the layout's own text. For
        // example, newInstance("quiz") shows "Quiz Completed" with the quiz message.
        switch (Objects.requireNonNull(getArguments().getString("type"))) {
            case "quiz":
                headerTv.setText("Quiz Completed");
                bodyTv.setText("Congratulations, Your Quiz is Completed");
                break;
            case "qBank":
                headerTv.setText("Qbank Completed");
                bodyTv.setText("Congratulations, Your Qbank is Completed");
                break;
        }
    }

    @OnClick(R.id.view_result_btn)
    public void submitQBank() {
        // The dialog is dismissed first, so the host's handler runs after the dismissal has been
        // requested.
        dismiss();
        viewResultListener.onWViewResultButtonClicked();
    }

    /**
     * Callback the hosting context must implement to receive the view-result tap.
     */
    public interface ViewResult {
        void onWViewResultButtonClicked();
    }
}
