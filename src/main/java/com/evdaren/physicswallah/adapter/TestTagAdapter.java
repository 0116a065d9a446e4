/*
 * Shows tag results in the same row view and holder as TestSubjectAdapter, with the tag name and
 * its score. The tag name is read directly from each item. The constructor sets the activity, list
 * and ranks once. Each bind gives an ItemClickListener this adapter and the tag at that position.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Tags;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

/**
 * One row per tag of a test result with its score; a tap opens the tag's topic analysis with the
 * user's rank.
 */
public class TestTagAdapter extends RecyclerView.Adapter<TestChapterAdapter.ChapterReportVH> {

    public Activity activity;
    public List<Tags> tags;
    public int rank, totalRank;

    public TestTagAdapter(Activity activity, List<Tags> tags, int rank, int totalRank) {
        this.activity = activity;
        this.tags = tags;
        this.rank = rank;
        this.totalRank = totalRank;
    }

    @Override
    public int getItemCount() {
        // The list is not copied, so later changes show only once the caller notifies the adapter.
        return tags.size();
    }

    @NonNull
    @Override
    public TestChapterAdapter.ChapterReportVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_summary_topic_wise, parent, false);
        return new TestChapterAdapter.ChapterReportVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestChapterAdapter.ChapterReportVH holder, int position) {
        Tags tag = tags.get(position);
        // Unlike the subject rows, no fallback text is applied when the tag name is missing.
        holder.subTagNameTv.setText(tag.getTagName());
        // Uses the same "user/total" format as subjects, e.g. 3 out of 5 shows as "3/5".
        holder.accuracyTv.setText(tag.getUserScore() + "/" + tag.getTotalScore());
        // Set again on each bind so a recycled row reports the tag now at its position rather than
        // an older one.
        holder.itemView.setOnClickListener(new ItemClickListener(this, tag));
    }
}
