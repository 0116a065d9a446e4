/*
 * Full-width, dimmed dialog for writing a note: it starts from the text passed to newInstance, and
 * on submit hands the edited text to the host through SubmitNotesListener, then closes. The host
 * is captured as the listener in onAttach, ButterKnife binds the views in onCreateView, and the
 * saved text is put into the field in onViewCreated.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import org.jetbrains.annotations.NotNull;

public class AddNoteDialog extends DialogFragment {

    @BindView(R.id.add_note_edt)
    public EditText addNoteEt;

    public FragmentActivity activity;
    public String notes;
    /**
     * Set in onAttach only when the host context implements SubmitNotesListener; otherwise it
     * stays null.
     */
    public SubmitNotesListener submitNotesListener;


    /**
     * Stores the note in the arguments bundle under "Notes" so it survives re-creation;
     * onViewCreated reads it back under that key and needs these arguments to exist.
     */
    public static AddNoteDialog newInstance(String notes) {
        Bundle args = new Bundle();
        args.putString("Notes",notes);
        AddNoteDialog fragment = new AddNoteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the user gets an error toast and the
        // mismatch is logged.
        if (context instanceof SubmitNotesListener) {
            submitNotesListener = (SubmitNotesListener) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("AddNoteDialog", "onAttach: " + getString(R.string.interface_exception_message));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qbanl_add_note_dialog, container, false);
        activity = requireActivity();
        // The cast throws if the host activity does not extend BaseActivity.
        BaseActivity baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.back_btn_iv)
    public void close(View view) {
        dismiss();
    }

    @OnClick(R.id.submit_btn)
    public void saveNotes(){
        // Sends the field's current text, which may be empty, then confirms and closes.
        submitNotesListener.onSubmitNotesClicked(addNoteEt.getText().toString());
        Toast.makeText(activity, "Notes Saved", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        //noinspection ConstantConditions
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );

        // A transparent window background lets the layout's own shape show, and a 0.75 dim darkens
        // the screen behind the dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.dimAmount = 0.75f;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notes=getArguments().getString("Notes");
        // A null or empty saved note leaves the field blank; any other note is shown for editing.
        if (TextUtils.isEmpty(notes))
            addNoteEt.setText("");
        else
            addNoteEt.setText(notes);
    }

    public interface SubmitNotesListener{
        void onSubmitNotesClicked(String notes);
    }
}
