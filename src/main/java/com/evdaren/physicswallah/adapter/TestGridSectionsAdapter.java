/*
 * Shows the sections of a test as a selectable list and reports the selected one. Binding colours
 * the row at selectedSection with black text on the selected background, and every other row with
 * grey text on the unselected background. Each bind of the selected row calls the listener with
 * that section's questions and its 1-based number. Clicks go to a handler built from the adapter
 * and the row position.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Section;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.TextColorUtils;
import unnamed.ViewInflater;

public class TestGridSectionsAdapter
    extends RecyclerView.Adapter<TestGridSectionsAdapter.SectionsVH> {

  public Activity activity;
  public List<Section> sections;
  /**
   * Starts at the first section; each bind compares the row position with this value.
   */
  public int selectedSection = 0;
  public SectionClickListener listener;

  public TestGridSectionsAdapter(Activity activity, List<Section> sections, SectionClickListener listener) {
    this.activity = activity;
    this.sections = sections;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }

  @Override
  public void onBindViewHolder(@NonNull SectionsVH holder, int position) {
    Section data = sections.get(position);
    holder.sectionNameTv.setText(data.getName());

    // Every row sets both text and background colour in each branch, so a recycled row never keeps
    // the other state's colours.
    if(position == selectedSection) {
      TextColorUtils.setTextColorRes(activity, R.color.black, holder.sectionNameTv);
      holder.sectionNameTv.setBackgroundColor(activity.getResources().getColor(R.color.grid_section_selected));
      // The number passed is 1-based, so the first section is reported as 1; because the call
      // happens inside binding, it repeats whenever the selected row is bound again.
      listener.onSectionClicked(data.getQuestions(), position+1);
    } else {
      TextColorUtils.setTextColorRes(activity, R.color.textGray, holder.sectionNameTv);
      holder.sectionNameTv.setBackgroundColor(activity.getResources().getColor(R.color.grid_section_not_selected));
    }

    holder.sectionNameTv.setOnClickListener(new ClickHandler3(this, position));
  }

  @NonNull
  @Override
  public SectionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_test_grid_sections, parent, false);
    return new SectionsVH(view);
  }

  public interface SectionClickListener {
    void onSectionClicked(List<Questions> questions, int sectionPosition);
  }

  public static class SectionsVH extends RecyclerView.ViewHolder {
    public TextView sectionNameTv;

    public SectionsVH(View itemView) {
      super(itemView);
      sectionNameTv = itemView.findViewById(R.id.section_name_tv);
    }
  }
}
