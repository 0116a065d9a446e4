/*
 * Builds a grid cell for each question in the list, showing its 1-based number, a status image
 * tinted by the question's status string, and a note icon when the question has notes. Cells reuse
 * TestGridQuestionNumberAdapter's QuestionNumberVh and the element_grid_ques_number layout. A tap
 * goes through a click handler built with this adapter and the cell's position, and the host
 * receives it through QuestionNumberClickListener.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.TintHelper;
import unnamed.ViewInflater;

/**
 * Grid of the question numbers of a QBank or quiz, coloured by status (not visited, viewed,
 * attempted), with the note icon on questions that carry a note.
 */
public class QBankGridViewAdapter extends RecyclerView.Adapter<TestGridQuestionNumberAdapter.QuestionNumberVh> {

    public Activity activity;
    public List<Questions> questions;
    public QuestionNumberClickListener listener;

    public QBankGridViewAdapter(Activity activity, List<Questions> questions, QuestionNumberClickListener listener) {
        this.activity = activity;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return questions == null ? 0 : questions.size();
    }

    @NonNull
    @Override
    public TestGridQuestionNumberAdapter.QuestionNumberVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestGridQuestionNumberAdapter.QuestionNumberVh(
                ViewInflater.inflate(parent, R.layout.element_grid_ques_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestGridQuestionNumberAdapter.QuestionNumberVh holder, int position) {
        Questions question = questions.get(position);
        holder.numberTv.setText(String.valueOf(position + 1));
        // TextUtils.isEmpty treats null and "" alike, so only a question with note text gets the
        // icon.
        holder.notedIv.setVisibility(TextUtils.isEmpty(question.getNotes()) ? View.GONE : View.VISIBLE);
        // Status strings are compared exactly and case-sensitively: "Viewed" gives not_answered
        // and "Attempted" gives answered. Anything else, including null or "viewed", stays
        // not_visited.
        int color = R.color.not_visited;
        if ("Viewed".equals(question.getStatus())) {
            color = R.color.not_answered;
        } else if ("Attempted".equals(question.getStatus())) {
            color = R.color.answered;
        }
        // Resource 0 removes any drawable the view held before the tint colour is applied.
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, color, holder.statusIv);
        holder.layoutLl.setOnClickListener(new ClickHandler3(this, position));
    }

    /**
     * Gets the 1-based number of the tapped question.
     */
    public interface QuestionNumberClickListener {
        void onQuestionNumberClicked(int questionNo);
    }
}
