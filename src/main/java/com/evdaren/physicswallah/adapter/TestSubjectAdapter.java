/*
 * Binds a list of subject results to rows built from the topic-wise summary layout, reusing
 * TestChapterAdapter's ChapterReportVH so these rows look the same as the tag rows. The caller
 * supplies the activity, the list and both rank values once through the constructor. After that
 * the adapter only reads them. Each bind hands this adapter and the subject at that position to an
 * ItemClickListener.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Subjects;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.ViewInflater;

/**
 * One row per subject of a test result with its score; a tap opens the subject's chapter analysis
 * with the user's rank.
 */
public class TestSubjectAdapter extends RecyclerView.Adapter<TestChapterAdapter.ChapterReportVH> {

    /**
     * onBindViewHolder never reads activity, rank or totalRank. They stay reachable through the
     * adapter instance that each ItemClickListener receives.
     */
    public Activity activity;
    public List<Subjects> subjects;
    public int rank, totalRank;

    public TestSubjectAdapter(Activity activity, List<Subjects> subjects, int rank, int totalRank) {
        this.activity = activity;
        this.subjects = subjects;
        this.rank = rank;
        this.totalRank = totalRank;
    }

    @Override
    public int getItemCount() {
        // The list is used as passed in, not copied. Changes to it appear only after the caller
        // notifies the adapter, and a null list throws here.
        return subjects.size();
    }

    @NonNull
    @Override
    public TestChapterAdapter.ChapterReportVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_test_summary_topic_wise, parent, false);
        return new TestChapterAdapter.ChapterReportVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestChapterAdapter.ChapterReportVH holder, int position) {
        Subjects subject = subjects.get(position);
        // A subject without a subject id shows a single space in place of a name. A present id
        // whose name is null is passed on unchanged.
        holder.subTagNameTv.setText(subject.getSubjectId() == null ? " " : subject.getSubjectId().getName());
        // The score is user over total, e.g. a user score of 12 out of 20 shows as "12/20".
        holder.accuracyTv.setText(subject.getUserScore() + "/" + subject.getTotalScore());
        // A new listener is set on every bind because rows are recycled. The listener must carry
        // this position's subject, not one bound earlier.
        holder.itemView.setOnClickListener(new ItemClickListener(this, subject));
    }
}
