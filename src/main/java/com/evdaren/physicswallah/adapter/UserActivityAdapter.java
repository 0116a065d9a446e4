/*
 * Feeds user activity items into rows through PagedListAdapter, which loads pages on demand and
 * compares each new list with the old one through diffCallback. Until its page arrives, an item
 * can be a null placeholder, and binding then leaves that row untouched. Each loaded row shows the
 * content title, the status and a relative time from AppUtils.getTimePassed.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.UserActivityData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import unnamed.ViewInflater;

/**
 * Paged list of the user's recent study activity: the content's title, its status and when it
 * was last updated.
 */
public class UserActivityAdapter extends PagedListAdapter<UserActivityData, UserActivityAdapter.ActivityViewHolder> {
    public Activity activity;

    public UserActivityAdapter(Activity activity) {
        super(diffCallback);
        this.activity = activity;
    }

    /**
     * Must be static because super(diffCallback) runs before any instance field is initialized.
     */
    public static DiffUtil.ItemCallback<UserActivityData> diffCallback = new DiffUtil.ItemCallback<UserActivityData>() {
        @Override
        public boolean areItemsTheSame(@NonNull UserActivityData oldItem, @NonNull UserActivityData newItem) {
            // Row identity is the id alone: two items with the same id are one row even if other
            // fields differ. A null id on the old item throws NullPointerException.
            return oldItem.get_id().equals(newItem.get_id());
        }

        @Override
        public boolean areContentsTheSame(@NonNull UserActivityData oldItem, @NonNull UserActivityData newItem) {
            // Relies on UserActivityData.equals. If that is not overridden this is reference
            // equality, so every reloaded item counts as changed and its row is rebound.
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_user_activity, parent, false);
        return new ActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        UserActivityData data = getItem(position);
        // Null is an unloaded placeholder. Returning early leaves the recycled row showing what it
        // held before.
        if (data == null) {
            return;
        }
        // Missing content gives an empty title, so the row does not keep a previous item's title.
        holder.titleTv.setText(data.getContentId() != null ? data.getContentId().getTitle() : "");
        holder.statusTv.setText(data.getStatus());
        holder.dateTv.setText(AppUtils.getTimePassed(data.getUpdatedAt()));
    }

    public static class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView statusTv;
        public TextView dateTv;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in element_user_activity. Otherwise findViewById yields null and
            // the first setText in onBindViewHolder throws.
            titleTv = itemView.findViewById(R.id.title_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
        }
    }
}
