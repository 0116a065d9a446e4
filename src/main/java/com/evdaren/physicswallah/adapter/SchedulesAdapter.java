/*
 * Lists Subject entries by subject name, one tappable row each, using the caller's list as given.
 * Every bind attaches a new ActionClickListener2 holding this adapter and the bound Subject. The
 * tap handler therefore always gets the subject currently shown in that recycled row, and what a
 * tap does is decided by that listener.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * The schedules of a batch in its description: one entry per subject with a schedule file;
 * tapping it opens the file.
 */
public class SchedulesAdapter extends RecyclerView.Adapter<SchedulesAdapter.ScheduleVH> {

    public List<Subject> subjects;
    public Context context;

    public SchedulesAdapter(List<Subject> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @NonNull
    @Override
    public ScheduleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_schedule, parent, false);
        return new ScheduleVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleVH holder, int position) {
        Subject subject = subjects.get(position);
        // A null subject name shows as empty text rather than throwing.
        holder.subjectTv.setText(subject.getSubject());
        // The listener goes on itemView, the whole row, not only the label, so tapping anywhere in
        // the row counts.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, subject));
    }

    public static class ScheduleVH extends RecyclerView.ViewHolder {
        public TextView subjectTv;

        public ScheduleVH(@NonNull View itemView) {
            super(itemView);
            subjectTv = itemView.findViewById(R.id.subject_tv);
        }
    }
}
