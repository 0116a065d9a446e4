/*
 * Shows a row of solution filter chips and styles the one whose label equals selectedCategory as
 * active. Binding the active chip also filters the question list through the activity's helper for
 * that category and passes the result to TestCategoryClickListener. The listener therefore fires
 * from onBindViewHolder, not from the tap itself. A tap only stores the new label and calls
 * notifyDataSetChanged, and the rebind that follows runs the filter and the callback.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.TintHelper;
import unnamed.TextColorUtils;

public class TestSeriesSolnCatAdapter extends RecyclerView.Adapter<TestSeriesSolnCatAdapter.SolutionSubjectVH> {
    public Activity activity;
    public BaseTestActivity baseActivity;
    /**
     * This must equal a label exactly, including the padded "  All  ". A value that matches no
     * label leaves every chip inactive, and no callback runs.
     */
    public String selectedCategory;
    public List<String> categories;
    /**
     * filteredQuestions keeps the last result across binds. For All it is the questions list
     * itself, not a copy.
     */
    public List<PreviewQuestions> questions, filteredQuestions;
    public TestCategoryClickListener categoryListener;

    public TestSeriesSolnCatAdapter(Activity activity, String selectedCategory, List<String> categories, List<PreviewQuestions> questions,
                                    TestCategoryClickListener categoryListener) {
        this.activity = activity;
        // The category filters come from BaseTestActivity, so any other activity type throws
        // ClassCastException here.
        this.baseActivity = (BaseTestActivity) activity;
        this.selectedCategory = selectedCategory;
        this.categories = categories;
        this.questions = questions;
        this.categoryListener = categoryListener;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @NonNull
    @Override
    public TestSeriesSolnCatAdapter.SolutionSubjectVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_solution_categories, parent, false);
        return new TestSeriesSolnCatAdapter.SolutionSubjectVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesSolnCatAdapter.SolutionSubjectVH holder, int position) {

        String category = categories.get(position);

        holder.categoryTv.setText(category);

        // Labels are compared as exact strings, and the All label carries two spaces on each side.
        // A label that is not listed keeps whatever status dot the reused holder showed last.
        switch (category) {
            case "  All  ":
                holder.statusCv.setVisibility(View.GONE);
                break;
            case "Correct":
                holder.statusCv.setVisibility(View.VISIBLE);
                TintHelper.setImageTint(activity, R.color.answered, holder.statusIv);
                break;
            case "Incorrect":
                holder.statusCv.setVisibility(View.VISIBLE);
                TintHelper.setImageTint(activity, R.color.not_answered, holder.statusIv);
                break;
            case "Skipped":
                holder.statusCv.setVisibility(View.VISIBLE);
                TintHelper.setImageTint(activity, R.color.not_visited, holder.statusIv);
                break;
            case "Marked For Review":
                holder.statusCv.setVisibility(View.VISIBLE);
                TintHelper.setImageTint(activity, R.color.review, holder.statusIv);
                break;
        }

        // active state
        if (category.equals(selectedCategory)) {

            // text color
            TextColorUtils.setTextColorRes(activity, R.color.cat_active, holder.categoryTv);

            // background color
            holder.categoryLl.setBackgroundResource(R.drawable.soln_cat_sel);

            // card elevation
            holder.categoryCv.setCardElevation(30);
            // The active chip uses elevation 30, against 2 for inactive chips. The shadow colour
            // call needs API 28 (P), so older devices get only the elevation change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.categoryCv.setOutlineSpotShadowColor(activity.getResources().getColor(R.color.comparative_cardview_active_border));
            }

            // filter questions
            switch (selectedCategory)   {
                case "  All  ":
                    filteredQuestions = questions;
                    break;
                case "Correct":
                    filteredQuestions = baseActivity.getCorrectQuestionsList(questions);
                    break;
                case "Incorrect":
                    filteredQuestions = baseActivity.getIncorrectQuestionsList(questions);
                    break;
                case "Skipped":
                    filteredQuestions = baseActivity.getSkippedQuestionsList(questions);
                    break;
                case "Marked For Review":
                    filteredQuestions = baseActivity.getReviewedQuestionsList(questions);
                    break;
            }

            // This runs on every bind of the active chip. Scrolling it back into view, or any
            // notifyDataSetChanged, reports the filtered list again.
            categoryListener.onCategoryClicked(filteredQuestions);
        }
        // inactive state
        else    {
            // text color
            TextColorUtils.setTextColorRes(activity, R.color.cat_inactive, holder.categoryTv);

            // background color
            holder.categoryLl.setBackgroundResource(R.drawable.soln_cat_not_sel);

            // card elevation
            holder.categoryCv.setCardElevation(2);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                holder.categoryCv.setOutlineSpotShadowColor(activity.getResources().getColor(R.color.comparative_cardview_inactive_border));
            }
        }

        // click listeners
        holder.categoryCv.setOnClickListener(v -> {

            // updating list
            selectedCategory = category;
            // The lambda captured this row's label. Rebinding every chip restyles the old and new
            // active chips, and the new active chip's bind fires the callback.
            notifyDataSetChanged();
        });
    }

    public interface TestCategoryClickListener {
        void onCategoryClicked(List<PreviewQuestions> questions);
    }

    public static class SolutionSubjectVH extends RecyclerView.ViewHolder {

        public TextView categoryTv;
        public LinearLayout categoryLl;
        public CardView categoryCv;
        public CardView statusCv;
        public ImageView statusIv;

        public SolutionSubjectVH(@NonNull View itemView) {
            super(itemView);

            categoryTv = itemView.findViewById(R.id.cat_tv);
            categoryLl = itemView.findViewById(R.id.cat_ll);
            categoryCv = itemView.findViewById(R.id.category_cv);
            statusCv = itemView.findViewById(R.id.cat_status_cv);
            statusIv = itemView.findViewById(R.id.cat_status_iv);
        }
    }
}
