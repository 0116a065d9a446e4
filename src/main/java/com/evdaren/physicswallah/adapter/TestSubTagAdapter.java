/*
 * Binds each sub-tag's name and accuracy percentage into a row built on TestChapterAdapter's
 * holder, using the caller's list as given.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.SubTags;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

/**
 * One row per sub-tag, showing its name and answer accuracy (correct over attempted; 0 when none
 * was attempted).
 */
public class TestSubTagAdapter extends RecyclerView.Adapter<TestChapterAdapter.ChapterReportVH> {

    public List<SubTags> subTags;

    public TestSubTagAdapter(Activity activity, List<SubTags> subTags) {
        this.subTags = subTags;
    }

    @Override
    public int getItemCount() {
        return subTags.size();
    }

    @NonNull
    @Override
    public TestChapterAdapter.ChapterReportVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_summary_topic_wise, parent, false);
        return new TestChapterAdapter.ChapterReportVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestChapterAdapter.ChapterReportVH holder, int position) {
        SubTags subTag = subTags.get(position);
        // A null name shows a single space, so the row never falls back to empty text.
        holder.subTagNameTv.setText(subTag.getSubTagName() == null ? " " : subTag.getSubTagName());
        // The 100.0 factor makes the division floating point: 3 correct of 4 attempted gives 75.0,
        // and 0 attempted gives 0 instead of dividing by zero.
        double accuracy = subTag.getAttemptedQuestions() == 0 ? 0
                : 100.0 * subTag.getCorrectQuestions() / subTag.getAttemptedQuestions();
        // Formatted to two decimals in the default locale, so 75.0 becomes 75.00%, or 75,00% in a
        // locale that uses a decimal comma.
        holder.accuracyTv.setText(String.format("%.2f", accuracy) + "%");
    }
}
