/*
 * Draws a grid of question numbers for a test, each cell coloured by its question's status string.
 * Binding numbers cells from 1 and hides the noted icon. It maps the status either to a tint on an
 * emptied status image or to the answered-and-reviewed drawable. It then sets a click handler
 * built from the adapter and the cell position. The adapter keeps the caller's question list;
 * selectedPosition and the listener are stored but not read during binding.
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

import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.TintHelper;
import unnamed.ViewInflater;

public class TestGridQuestionNumberAdapter
    extends RecyclerView.Adapter<TestGridQuestionNumberAdapter.QuestionNumberVh> {

  public Activity activity;
  public List<Questions> questions;
  public QuestionNumberClickListener listener;
  public int selectedPosition;

  public TestGridQuestionNumberAdapter(Activity activity, List<Questions> questions,
      int selectedPosition, QuestionNumberClickListener listener) {
    this.activity = activity;
    this.questions = questions;
    this.selectedPosition = selectedPosition;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return questions.size();
  }

  @Override
  public void onBindViewHolder(@NonNull QuestionNumberVh holder, int position) {
    Questions data = questions.get(position);
    // Numbers are 1-based, so position 0 shows 1 and position 9 shows 10.
    holder.numberTv.setText(String.valueOf(position + 1));
    // Hidden on every bind, so a recycled cell never keeps a visible noted icon.
    holder.notedIv.setVisibility(View.GONE);

    // Statuses must match these exact, case-sensitive strings; a status matching none leaves the
    // cell's image and tint as its last bind set them.
    switch (data.getStatus()) {
      case "Viewed":
        // Clearing the image leaves only the tinted view, so the colour alone shows the state.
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

    // The handler is given the position as bound, not one read at click time.
    holder.layoutLl.setOnClickListener(new ClickHandler3(this, position));
  }

  @NonNull
  @Override
  public QuestionNumberVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_grid_ques_number, parent, false);
    return new QuestionNumberVh(view);
  }

  public interface QuestionNumberClickListener {
    void onQuestionNumberClicked(int sectionPosition, int questionPosition);
  }

  public static class QuestionNumberVh extends RecyclerView.ViewHolder {
    public TextView numberTv;
    public ImageView statusIv;
    public ImageView notedIv;
    public LinearLayout layoutLl;

    /**
     * The four views are looked up once per holder, so binding only updates them.
     */
    public QuestionNumberVh(View itemView) {
      super(itemView);
      numberTv = itemView.findViewById(R.id.ques_number_tv);
      statusIv = itemView.findViewById(R.id.ques_status_view);
      notedIv = itemView.findViewById(R.id.noted_iv);
      layoutLl = itemView.findViewById(R.id.layout_ll);
    }
  }
}
