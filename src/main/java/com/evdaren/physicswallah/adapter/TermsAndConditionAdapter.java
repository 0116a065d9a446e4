/*
 * Shows terms-and-conditions entries as rows, each with a title and a description. Each entry is a
 * list of strings: the first element is the title and the second the description. The constructor
 * copies the entries in. Binding writes both strings and attaches a click handler, built from the
 * holder, to the title.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.ViewInflater;

public class TermsAndConditionAdapter
    extends RecyclerView.Adapter<TermsAndConditionAdapter.TeacherDetailVH> {

  /**
   * Each inner list needs at least two elements, or binding throws IndexOutOfBoundsException; any
   * elements after the second are ignored.
   */
  public List<List<String>> items = new ArrayList<>();

  public TermsAndConditionAdapter(List<List<String>> list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(@NonNull TeacherDetailVH holder, int position) {
    List<String> item = items.get(position);
    holder.titleTv.setText(item.get(0));
    holder.descriptionTv.setText(item.get(1));

    // A new handler is built on every bind, so it is tied to the holder that is showing this row
    // now.
    holder.titleTv.setOnClickListener(new ActivityClickListener(holder));
  }

  @NonNull
  @Override
  public TeacherDetailVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.element_terms_condition, parent, false);
    return new TeacherDetailVH(view);
  }

  public static class TeacherDetailVH extends RecyclerView.ViewHolder {

    public TextView titleTv;
    public TextView descriptionTv;

    /**
     * Both views are looked up once here, so binding only sets their text.
     */
    public TeacherDetailVH(View itemView) {
      super(itemView);
      titleTv = itemView.findViewById(R.id.title_tv);
      descriptionTv = itemView.findViewById(R.id.description_tv);
    }
  }
}
