/*
 * Lists per-chapter results of a test, each row showing the chapter name and an accuracy
 * percentage with two decimals. The adapter keeps the list it is given rather than a copy.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Chapters;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ViewInflater;

public class TestChapterAdapter extends RecyclerView.Adapter<TestChapterAdapter.ChapterReportVH> {

  /**
   * Shared with the caller; getItemCount reads its size on every call.
   */
  public List<Chapters> chapters;

  public TestChapterAdapter(Activity activity, List<Chapters> chapters) {
    this.chapters = chapters;
  }

  @Override
  public int getItemCount() {
    return chapters.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ChapterReportVH holder, int position) {
    Chapters chapter = chapters.get(position);

    // A chapter without a chapter id shows a single space, so a recycled row does not keep the
    // previous row's name.
    if (chapter.getChapterId() == null) {
      holder.subTagNameTv.setText(" ");
    } else {
      holder.subTagNameTv.setText(chapter.getChapterId().getName());
    }

    // Accuracy is correct answers over attempted answers, as a percentage. For example, 7 of 8
    // gives 87.50. Starting with 100.0 makes the division floating point even for integer counts.
    // With no attempted answers the accuracy is shown as 0.00.
    double accuracy = chapter.getAttemptedQuestions() == 0 ? 0.0
        : (100.0) * (chapter.getCorrectQuestions()) / (chapter.getAttemptedQuestions());
    // String.format without a locale uses the default locale, so the decimal separator can be a
    // comma, as in 87,50%.
    holder.accuracyTv.setText(String.format("%.2f", accuracy) + "%");
  }

  @NonNull
  @Override
  public ChapterReportVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_test_summary_topic_wise, parent, false);
    return new ChapterReportVH(view);
  }

  public static class ChapterReportVH extends RecyclerView.ViewHolder {
    public TextView subTagNameTv, accuracyTv;

    /**
     * Only the name and accuracy views are kept on the holder; the text view looked up last is not
     * stored.
     */
    public ChapterReportVH(View itemView) {
      super(itemView);
      subTagNameTv = itemView.findViewById(R.id.sub_tag_name_tv);
      accuracyTv = itemView.findViewById(R.id.accuracy_tv);
      TextView textTv = itemView.findViewById(R.id.text_tv);
    }
  }
}
