/*
 * Paging factory for the feed blog list that reuses its FeedBlogDataSource3 only once that source
 * reports its data as loaded. On the first call dataSource is null, so the && stops before
 * isDataLoaded and a new source is built. On a later call, a loaded source is reset to page 1 and
 * returned. A source that is not yet loaded is dropped and replaced by a new one.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.activity.datasource.FeedBlogDataSource3;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;

public class FeedBlogDataFactory3 extends DataSource.Factory<Integer, FeedData> {

    public FragmentActivity activity;
    public FeedBlogDataSource3 dataSource;
    public RecyclerView recyclerView;
    public FeedBlogAdapter adapter;

    public FeedBlogDataFactory3(FragmentActivity activity, RecyclerView recyclerView, FeedBlogAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, FeedData> create() {

        if (dataSource != null && isDataLoaded()) {
            dataSource.setPageNumber(1);
        } else {
            dataSource = new FeedBlogDataSource3(activity, recyclerView, adapter);
        }

        return dataSource;
    }

    /**
     * Reads the flag straight from dataSource, so it may be called only after create has built
     * one; before that the field is null.
     */
    public boolean isDataLoaded() {
        return dataSource.isDataLoaded();
    }
}
