/*
 * Paging factory for the feed news list that builds a FeedBlogDataSource4 bound to the given
 * RecyclerView and FeedNewsAdapter. A create call reuses the current source, reset to page 1, only
 * when that source says its data is loaded. Otherwise, including on the very first call, when the
 * null check short-circuits, it builds a replacement.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource4;
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;

public class FeedBlogDataFactory4 extends DataSource.Factory<Integer, FeedData> {

    public FragmentActivity activity;
    public FeedBlogDataSource4 dataSource;
    public RecyclerView recyclerView;
    public FeedNewsAdapter adapter;

    public FeedBlogDataFactory4(FragmentActivity activity, RecyclerView recyclerView, FeedNewsAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, FeedData> create() {

        // The null check must come first: isDataLoaded dereferences dataSource without checking
        // it.
        if (dataSource != null && isDataLoaded()) {
            dataSource.setPageNumber(1);
        } else {
            dataSource = new FeedBlogDataSource4(activity, recyclerView, adapter);
        }

        return dataSource;
    }

    public boolean isDataLoaded() {
        return dataSource.isDataLoaded();
    }
}
