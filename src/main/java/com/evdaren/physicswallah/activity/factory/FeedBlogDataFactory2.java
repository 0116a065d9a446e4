/*
 * Paging factory for the news feed. It takes the same activity, list and FeedListAdapter arguments
 * as the blog factory but builds FeedBlogDataSource2.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource2;
import com.evdaren.physicswallah.adapter.FeedListAdapter;

/**
 * Returns a new FeedBlogDataSource2 (news posts) from each create().
 */
public class FeedBlogDataFactory2 extends DataSource.Factory<Integer, FeedData> {

    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public FeedListAdapter adapter;

    public FeedBlogDataFactory2(FragmentActivity activity, RecyclerView recyclerView, FeedListAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, FeedData> create() {
        // No earlier source is kept, so each invalidation starts a separate source from scratch.
        DataSource feedNewsDataSource = new FeedBlogDataSource2(activity, recyclerView, adapter);
        return feedNewsDataSource;
    }
}
