/*
 * Turns each Schedule into one text row: the start and end times, each passed through
 * AppUtils.getTimeFormat and joined with " - ". The root of the row layout is itself the TextView,
 * so the holder casts it instead of searching for a child. The list given to the constructor is
 * the only state and is read as given.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Schedule;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import unnamed.ViewInflater;

/**
 * One subject's class timings, each as "start - end" in local time.
 */
public class TimingAdapter extends RecyclerView.Adapter<TimingAdapter.TimingVH> {

    public List<Schedule> schedules;

    public TimingAdapter(List<Schedule> schedules) {
        this.schedules = schedules;
    }

    @NonNull
    @Override
    public TimingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_timing, parent, false);
        return new TimingVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimingVH holder, int position) {
        Schedule schedule = schedules.get(position);
        // Both ends go through the same formatter, so start and end always appear in one format.
        // How getTimeFormat treats an absent time decides what that half of the row shows.
        holder.timingTv.setText(AppUtils.getTimeFormat(schedule.getStartTime()) + " - " + AppUtils.getTimeFormat(schedule.getEndTime()));
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    public static class TimingVH extends RecyclerView.ViewHolder {
        public TextView timingTv;

        public TimingVH(@NonNull View itemView) {
            super(itemView);
            // The cast requires element_timing's root view to be a TextView. Wrapping it in
            // another layout would throw ClassCastException here.
            timingTv = (TextView) itemView;
        }
    }
}
