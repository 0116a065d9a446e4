/*
 * Pages FeedData items under Integer keys for the androidx paging library, keeping the activity, a
 * RecyclerView and a FeedListAdapter. After storing those, the constructor lets the Dagger
 * component fill networkManager. loadInitial and loadAfter both post a DataSourceLoadTask, built
 * from this source and the callback, to the main looper, which lets it reach the RecyclerView from
 * the thread Android requires for views. loadBefore never calls back, so the list is only extended
 * forward from its first page.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class FeedBlogDataSource2 extends PageKeyedDataSource<Integer, FeedData> {
    /**
     * The constructor leaves this null; only an outside assignment gives it a value.
     */
    public SkeletonScreen skeletonScreen;
    @Inject
    public NetworkManager networkManager;
    public RecyclerView rvFeedBlogContent;
    public FragmentActivity activity;
    public FeedListAdapter feedAdapter;
    public Integer pageNumber = 1;

    public FeedBlogDataSource2(FragmentActivity activity, RecyclerView rvFeedBlogContent, FeedListAdapter feedAdapter) {
        this.activity = activity;
        this.rvFeedBlogContent = rvFeedBlogContent;
        this.feedAdapter = feedAdapter;
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, FeedData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(FeedBlogDataSource2.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, FeedData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, FeedData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(FeedBlogDataSource2.this, callback));
    }
}
