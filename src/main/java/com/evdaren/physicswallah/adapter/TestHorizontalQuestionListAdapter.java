/*
 * Shows a horizontal strip of question numbers, each with a status colour and a marker on the
 * current question. Binding numbers items from 1. It shows the selected view only where that
 * number equals currentPosition. It maps the status string to a tint or to the
 * answered-and-reviewed drawable. It then attaches a click handler built from the adapter and the
 * item's status data.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.QuestionStatusData;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ItemClickListener;
import unnamed.TintHelper;
import unnamed.ViewInflater;

public class TestHorizontalQuestionListAdapter extends RecyclerView.Adapter<TestHorizontalQuestionListAdapter.ChaptersVH> {

  public Activity activity;
  public List<QuestionStatusData> statusData;
  public QuestionNumberClickListener listener;
  /**
   * Held 1-based, unlike adapter positions, so a value of 3 marks the item at adapter position 2,
   * and 0 marks none.
   */
  public int currentPosition;

  public TestHorizontalQuestionListAdapter(Activity activity, List<QuestionStatusData> statusData, int currentPosition, QuestionNumberClickListener listener) {
    this.activity = activity;
    this.statusData = statusData;
    this.currentPosition = currentPosition;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return statusData.size();
  }

  @Override
  public void onBindViewHolder(@NonNull ChaptersVH holder, int position) {
    QuestionStatusData data = statusData.get(position);
    holder.numberTv.setText(String.valueOf(position + 1));

    // With currentPosition 3, only position 2 shows the marker; every other row hides it, so a
    // recycled row drops an earlier marker.
    if((position+1) == currentPosition) {
      holder.selectedView.setVisibility(View.VISIBLE);
    } else {
      holder.selectedView.setVisibility(View.GONE);
    }

    // Same case-sensitive status mapping as the grid cells; a status matching none leaves the icon
    // as its last bind set it.
    switch (data.getStatus()) {
      case "Viewed":
        // Clearing the image lets the tint alone show the state.
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, R.color.not_answered, holder.statusIv);
        break;
      case "NotViewed":
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, R.color.not_visited, holder.statusIv);
        break;
      case "Attempted":
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, R.color.answered, holder.statusIv);
        break;
      case "UnderReviewUnAttempted":
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, R.color.review, holder.statusIv);
        break;
      case "UnderReviewAttempted":
        // This state uses a drawable on a transparent background instead of a tint colour.
        holder.statusIv.setBackgroundColor(Color.TRANSPARENT);
        holder.statusIv.setImageResource(R.drawable.answered_reviewed);
        break;
    }

    // The handler gets this row's status data rather than its position.
    holder.layoutLl.setOnClickListener(new ItemClickListener(this, data));
  }

  @NonNull
  @Override
  public ChaptersVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_qbank_ques_number, parent, false);
    return new ChaptersVH(view);
  }

  /**
   * Takes a section position and a question position; this adapter stores a listener of this type
   * but does not call it while binding.
   */
  public interface QuestionNumberClickListener {
    void onQuestionNumberClicked(int sectionPosition, int questionPosition);
  }

  public static class ChaptersVH extends RecyclerView.ViewHolder {
    public TextView numberTv;
    public ImageView statusIv;
    public View selectedView;
    public LinearLayout layoutLl;

    public ChaptersVH(View itemView) {
      super(itemView);
      numberTv = itemView.findViewById(R.id.ques_number_tv);
      statusIv = itemView.findViewById(R.id.ques_status_view);
      selectedView = itemView.findViewById(R.id.selected_view);
      layoutLl = itemView.findViewById(R.id.layout_ll);
    }
  }
}
