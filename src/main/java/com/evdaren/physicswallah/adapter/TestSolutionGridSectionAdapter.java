/*
 * Binds the section tabs above the solution grid and keeps one of them, selectedSection,
 * highlighted. Binding the highlighted tab is what calls the listener. The listener therefore runs
 * whenever that row is bound: on first layout, on every rebind and when it scrolls back into view,
 * not only on a tap. A tap goes through ClickHandler3 with the row's position.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.PreviewSection;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.ViewInflater;

/**
 * Row of the sections of a finished test. Binding the selected section hands its questions and
 * 1-based number to the listener, so the grid below follows the highlighted tab.
 */
public class TestSolutionGridSectionAdapter extends RecyclerView.Adapter<TestGridSectionsAdapter.SectionsVH> {

    public Activity activity;
    public List<PreviewSection> sections;
    /**
     * 0-based index of the highlighted tab, starting at the first section; a change takes effect
     * only when the rows are bound again.
     */
    public int selectedSection = 0;
    public SectionClickListener listener;

    public TestSolutionGridSectionAdapter(Activity activity, List<PreviewSection> sections, SectionClickListener listener) {
        this.activity = activity;
        this.sections = sections;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null section list shows no tabs instead of throwing.
        return sections == null ? 0 : sections.size();
    }

    @NonNull
    @Override
    public TestGridSectionsAdapter.SectionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestGridSectionsAdapter.SectionsVH(
                ViewInflater.inflate(parent, R.layout.element_test_grid_sections, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestGridSectionsAdapter.SectionsVH holder, int position) {
        PreviewSection section = sections.get(position);
        holder.sectionNameTv.setText(section.getName());
        // Rows other than the selected one are drawn grey without calling the listener, so a
        // recycled holder loses any old highlight.
        if (position == selectedSection) {
            holder.sectionNameTv.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.sectionNameTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.grid_section_selected));
            // The number passed is 1-based: the tab at position 0 reports section 1.
            listener.onSectionClicked(section.getQuestions(), position + 1);
        } else {
            holder.sectionNameTv.setTextColor(ContextCompat.getColor(activity, R.color.textGray));
            holder.sectionNameTv.setBackgroundColor(ContextCompat.getColor(activity, R.color.grid_section_not_selected));
        }
        holder.sectionNameTv.setOnClickListener(new ClickHandler3(this, position));
    }

    public interface SectionClickListener {
        void onSectionClicked(List<PreviewQuestions> questions, int sectionNumber);
    }
}
