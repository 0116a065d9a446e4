/*
 * Draws a row for each number from 1 to questionCount without any backing list, reusing
 * TestHorizontalQuestionListAdapter's ChaptersVH and the element_qbank_ques_number layout. Status
 * images are always hidden, and only the selected marker changes, following currentQuestionNo.
 * Both values are plain public fields, so a change to either shows only after the adapter is
 * notified and the rows rebind.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;

import unnamed.ClickHandler3;
import unnamed.ViewInflater;

/**
 * Horizontal strip of the numbers 1..questionCount with a marker under the current (1-based)
 * question.
 */
public class QBankHorizontalQuestionsAdapter extends RecyclerView.Adapter<TestHorizontalQuestionListAdapter.ChaptersVH> {

    public int questionCount;
    public int currentQuestionNo;
    public QuestionNumberClickListener listener;

    public QBankHorizontalQuestionsAdapter(int questionCount, int currentQuestionNo, QuestionNumberClickListener listener) {
        this.questionCount = questionCount;
        this.currentQuestionNo = currentQuestionNo;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return questionCount;
    }

    @NonNull
    @Override
    public TestHorizontalQuestionListAdapter.ChaptersVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestHorizontalQuestionListAdapter.ChaptersVH(
                ViewInflater.inflate(parent, R.layout.element_qbank_ques_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestHorizontalQuestionListAdapter.ChaptersVH holder, int position) {
        holder.numberTv.setText(String.valueOf(position + 1));
        holder.statusIv.setVisibility(View.GONE);
        // currentQuestionNo is 1-based and positions are 0-based: with currentQuestionNo 3 the
        // marker shows at position 2. A value of 0 or one above questionCount marks no row.
        holder.selectedView.setVisibility(position + 1 == currentQuestionNo ? View.VISIBLE : View.GONE);
        holder.layoutLl.setOnClickListener(new ClickHandler3(this, position));
    }

    /**
     * Gets the 1-based number of the tapped question.
     */
    public interface QuestionNumberClickListener {
        void onQuestionNumberClicked(int questionNo);
    }
}
