/*
 * Lists recent activities in element_recent_activity rows. Each bind reads title and type from the
 * item's content, and attaches an ActionClickListener2 holding this adapter and that item. The
 * adapter keeps the RecentActivityInterface listener, which that handler uses to open the
 * activity.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.RecentActivityData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.RecentActivityInterface;

import java.util.List;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Rows of the resume dialog: each recent activity's title and content type. A tap goes to the
 * listener (ActionClickListener2), which opens it. Every row must have a content.
 */
public class RecentActivityAdapter extends RecyclerView.Adapter<RecentActivityAdapter.RecentVH> {

    public Activity activity;
    public List<RecentActivityData> activities;
    public RecentActivityInterface listener;

    public RecentActivityAdapter(Activity activity, List<RecentActivityData> activities, RecentActivityInterface listener) {
        this.activity = activity;
        // Kept as given. It must be non-null, since getItemCount reads its size directly.
        this.activities = activities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecentVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_recent_activity, parent, false);
        return new RecentVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentVH holder, int position) {
        RecentActivityData item = activities.get(position);
        // getContentId is dereferenced without a check, which is why every row must have a
        // content.
        holder.titleTv.setText(item.getContentId().getTitle());
        holder.typeTv.setText(item.getContentId().getType());
        // A fresh listener on each bind, so a reused row opens the activity it now shows rather
        // than an earlier one.
        holder.layoutLl.setOnClickListener(new ActionClickListener2(this, item));
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    public static class RecentVH extends RecyclerView.ViewHolder {
        public LinearLayout layoutLl;
        public TextView titleTv;
        public TextView typeTv;

        public RecentVH(@NonNull View itemView) {
            super(itemView);
            layoutLl = itemView.findViewById(R.id.layout_ll);
            titleTv = itemView.findViewById(R.id.title_tv);
            typeTv = itemView.findViewById(R.id.type_tv);
        }
    }
}
