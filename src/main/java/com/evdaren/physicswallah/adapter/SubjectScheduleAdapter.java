/*
 * Lists subjects, each with a nested two-column grid of its schedules. Each bind builds a new
 * TimingAdapter from the subject's schedules. It installs that adapter on the row's inner
 * RecyclerView together with a new GridLayoutManager.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Schedule;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public class SubjectScheduleAdapter extends RecyclerView.Adapter<SubjectScheduleAdapter.SubjectScheduleVH> {

    public List<Subject> subjects;
    public Context context;

    public SubjectScheduleAdapter(Context context, List<Subject> subjects) {
        // The adapter keeps a copy of the caller's list, so later changes to that list are not
        // shown.
        this.subjects = new ArrayList<>();
        this.subjects.clear();
        this.subjects.addAll(subjects);
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectScheduleVH holder, int position) {

        final Subject subject = subjects.get(position);
        holder.subjectTv.setText(subject.getSubject());

        final List<Schedule> schedules = subject.getSchedules();
        // The adapter and layout manager are both replaced on every bind, so a recycled row never
        // shows an earlier subject's times. With two columns, five schedules fill three grid rows:
        // two, two and one.
        TimingAdapter timingAdapter = new TimingAdapter(schedules);
        holder.timingRv.setLayoutManager(new GridLayoutManager(context, 2));
        holder.timingRv.setAdapter(timingAdapter);
    }

    @NonNull
    @Override
    public SubjectScheduleVH onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = ViewInflater.inflate(parent, R.layout.element_subject_schedule, parent, false);
        return new SubjectScheduleVH(view);
    }

    public static class SubjectScheduleVH extends RecyclerView.ViewHolder {
        public TextView subjectTv;
        /**
         * Inner list for the subject's timings; it gets its adapter and layout during bind.
         */
        public RecyclerView timingRv;

        public SubjectScheduleVH(@NonNull final View itemView) {
            super(itemView);

            subjectTv = itemView.findViewById(R.id.subject_tv);
            timingRv = itemView.findViewById(R.id.subject_timing_rv);
        }
    }
}
