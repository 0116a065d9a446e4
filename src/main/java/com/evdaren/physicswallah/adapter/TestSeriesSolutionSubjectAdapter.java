/*
 * Lists the sections of a previewed test as subject tabs and marks the tab whose 1-based number
 * equals selectedPosition. Binding that tab calls TestSubjectClickListener with its questions,
 * name and number. A tap only updates selectedPosition and rebinds every row, so it reaches the
 * listener through onBindViewHolder.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.PreviewSection;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.TextColorUtils;

public class TestSeriesSolutionSubjectAdapter extends RecyclerView.Adapter<TestSeriesSolutionSubjectAdapter.SolutionSubjectVH> {
    public Activity activity;
    /**
     * Counted from 1, not 0: a value of 2 selects the second section. A value of 0, or one above
     * the section count, selects no tab.
     */
    public int selectedPosition;
    public List<PreviewSection> sections;
    public TestSubjectClickListener subjectListener;

    public TestSeriesSolutionSubjectAdapter(Activity activity, int initialSelectedPosition, List<PreviewSection> sections,
                                            TestSubjectClickListener subjectListener) {
        this.activity = activity;
        this.selectedPosition = initialSelectedPosition;
        this.sections = sections;
        this.subjectListener = subjectListener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @NonNull
    @Override
    public TestSeriesSolutionSubjectAdapter.SolutionSubjectVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_solution_subject, parent, false);
        return new TestSeriesSolutionSubjectAdapter.SolutionSubjectVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesSolutionSubjectAdapter.SolutionSubjectVH holder, int position) {

        PreviewSection previewSection = sections.get(position);

        holder.subjectTv.setText(previewSection.getName());

        String sectionName = previewSection.getName();
        // For example, position 1 gives subject number 2, which is active when selectedPosition is
        // 2.
        int currentSubjectNumber = position + 1;

        // active state
        if (currentSubjectNumber == selectedPosition) {
            holder.selectedView.setVisibility(View.VISIBLE);
            // The listener call that follows runs on every bind of the active tab, including when
            // it scrolls back into view.
            TextColorUtils.setTextColorRes(activity, R.color.subject_sel, holder.subjectTv);

            // notify listener of the selected subject
            subjectListener.onSubjectClicked(previewSection.getQuestions(), sectionName, currentSubjectNumber);
        }
        // inactive state
        else    {
            TextColorUtils.setTextColorRes(activity, R.color.subject_not_sel, holder.subjectTv);
            holder.selectedView.setVisibility(View.GONE);
        }

        // click listeners
        holder.layoutLl.setOnClickListener(v -> {
            // update list
            selectedPosition = position+1;
            // position+1 keeps the tap in the same 1-based form, using the position captured when
            // this row was bound. Rebinding all rows moves the marker and reports the new tab.
            notifyDataSetChanged();
        });

    }

    public interface TestSubjectClickListener {
        void onSubjectClicked(List<PreviewQuestions> questions, String sectionName, int sectionNumber);
    }

    public static class SolutionSubjectVH extends RecyclerView.ViewHolder   {

        public TextView subjectTv;
        public View selectedView;
        public LinearLayout layoutLl;

        public SolutionSubjectVH(@NonNull View itemView) {
            super(itemView);

            subjectTv = itemView.findViewById(R.id.subject_tv);
            selectedView = itemView.findViewById(R.id.selected_view);
            layoutLl = itemView.findViewById(R.id.layout_ll);

        }
    }
}
