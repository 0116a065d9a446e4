/*
 * Binds a paged list of FeedData into the same element_feed rows and FeedViewHolder that
 * FeedBlogAdapter uses, and reuses that adapter's DIFF_CALLBACK so item identity and change
 * detection match the blog list. The constructor stores the host activity and post type. Each
 * row's click listener is built with this adapter and the row's data, so it can reach both fields
 * through the adapter.
 */
package com.evdaren.physicswallah.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged list of further posts of one type under a post's detail; a row opens that post in place
 * of the current one. The rows have no like, comment or share icons.
 */
public class FeedListAdapter extends PagedListAdapter<FeedData, FeedBlogAdapter.FeedViewHolder> {

    public FragmentActivity activity;
    public String type;

    public FeedListAdapter(FragmentActivity activity, String type) {
        super(FeedBlogAdapter.DIFF_CALLBACK);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBlogAdapter.FeedViewHolder holder, int position) {
        FeedData data = getItem(position);
        // getItem returns null for a position whose page has not loaded yet (a placeholder), so
        // the row stays unbound until its data arrives.
        if (data == null) {
            return;
        }
        holder.titleTv.setText(data.getTitle());
        holder.descTv.setText(data.getDescription());
        holder.timeTv.setText(AppUtils.getTimePassed(data.getCreatedAt()));
        // Hidden on every bind, because these element_feed rows are the same rows that other feed
        // lists show with their action icons.
        holder.actionsLl.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ActionClickListener2(this, data));
    }

    @NonNull
    @Override
    public FeedBlogAdapter.FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_feed, parent, false);
        return new FeedBlogAdapter.FeedViewHolder(view);
    }
}
