/*
 * Bottom sheet of per-question options for a question bank or a quiz. Each option reports a fixed
 * code string to MoreOptionClickListener and then closes, so the caller decides what the option
 * does; the close button only closes. onCreate binds the views and adjusts them from the question
 * index, bookmark state and source given to the constructor.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdaren.physicswallah.R;

import org.jetbrains.annotations.NotNull;

public class MoreDialog extends BottomSheetDialog {

    @BindView(R.id.add_note_ll)
    public LinearLayout addNoteLl;
    @BindView(R.id.bookmark_tv)
    public TextView bookMarkTv;
    @BindView(R.id.leave_qbank_tv)
    public TextView leaveTv;
    @BindView(R.id.bookmark_ques_ll)
    public LinearLayout bookmarkLl;
    @BindView(R.id.prev_ques_ll)
    public LinearLayout prevQuesLl;

    public MoreOptionClickListener listener;
    /**
     * When this is 1, the previous-question option is hidden; any other value shows it.
     */
    public int questionIndex;
    public boolean bookmarked;
    /**
     * Expected to be "qBank" or "quiz"; any other value keeps the layout's default visibility and
     * label. It must not be null, since onCreate calls equals on it.
     */
    public String source;

    public MoreDialog(FragmentActivity context, MoreOptionClickListener listener, int questionIndex, boolean bookmarked,
                      String source) {
        super(context);
        this.listener = listener;
        this.questionIndex = questionIndex;
        this.bookmarked = bookmarked;
        this.source = source;
    }

    @OnClick(R.id.report_ques_ll)
    public void reportQuestion(View v) {
        // The listener receives plain string codes, so each code sent here must exactly match the
        // one it checks for.
        listener.onMoreOptionClicked("clickedReportQues");
        dismiss();
    }

    @OnClick(R.id.re_attempt_qbank_ll)
    public void reAttemptQBank(View v) {
        listener.onMoreOptionClicked("clickedReAttempt");
        dismiss();
    }

    @OnClick(R.id.pause_qbank_ll)
    public void pauseQBank(View v) {
        listener.onMoreOptionClicked("clickedPause");
        dismiss();
    }

    @OnClick(R.id.leave_qbank_ll)
    public void leaveQBank(View v) {
        listener.onMoreOptionClicked("clickedLeaveQBank");
        dismiss();
    }

    @OnClick(R.id.prev_ques_ll)
    public void prevQuestion(View v) {
        listener.onMoreOptionClicked("clickedPrev");
        dismiss();
    }

    @OnClick(R.id.bookmark_ques_ll)
    public void bookmarkQuestion(View v) {
        listener.onMoreOptionClicked("clickedBookmark");
        dismiss();
    }

    @OnClick(R.id.add_note_ll)
    public void addNote(View v) {
        listener.onMoreOptionClicked("clickedAddNote");
        dismiss();
    }

    @OnClick(R.id.summ_ques_ll)
    public void openSummary(View v) {
        listener.onMoreOptionClicked("clicked");
        dismiss();
    }

    @OnClick(R.id.close_btn)
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qbank_more_dialog);
        ButterKnife.bind(this);

        if (questionIndex == 1) {
            prevQuesLl.setVisibility(View.GONE);
        } else {
            prevQuesLl.setVisibility(View.VISIBLE);
        }

        // The label offers the opposite of the current state, so a bookmarked question reads
        // "Unbookmark Question".
        if (bookmarked)
            bookMarkTv.setText("Unbookmark Question");
        else
            bookMarkTv.setText("Bookmark Question");

        // The two checks are independent; quiz mode hides bookmarking and notes and relabels the
        // leave option.
        if (source.equals("qBank")){
            bookmarkLl.setVisibility(View.VISIBLE);
            addNoteLl.setVisibility(View.VISIBLE);
            leaveTv.setText("Leave Qbank");
        }

        if (source.equals("quiz")){
            bookmarkLl.setVisibility(View.GONE);
            addNoteLl.setVisibility(View.GONE);
            leaveTv.setText("Leave Quiz");
        }

    }

    /**
     * This form leaves listener and source null, so both must be set before the dialog is created
     * and shown.
     */
    public MoreDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * Single callback through which every option is reported by its code.
     */
    public interface MoreOptionClickListener {
        void onMoreOptionClicked(String code);
    }
}
