/*
 * Pages FeedData items under Integer keys for the androidx paging library, holding the activity, a
 * RecyclerView, a FeedBlogAdapter and a map of page lists keyed by number. The constructor stores
 * the views, creates the empty loadedPages map and has the Dagger component inject networkManager.
 * loadInitial and loadAfter post a DataSourceLoadTask with this source and the callback to the
 * main looper, while loadBefore never calls back. pageNumber starts at 1, and setPageNumber moves
 * it only while pageNumberLocked is false. isDataLoaded exposes the dataLoaded flag.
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
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.utils.MyApplication;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class FeedBlogDataSource3 extends PageKeyedDataSource<Integer, FeedData> {
    /**
     * Left null by the constructor until some outside code assigns it.
     */
    public SkeletonScreen skeletonScreen;
    public HashMap<Integer, List<FeedData>> loadedPages;
    @Inject
    public NetworkManager networkManager;
    public RecyclerView rvFeedBlogContent;
    public FragmentActivity activity;
    public FeedBlogAdapter feedAdapter;
    public Integer pageNumber = 1;
    public boolean pageNumberLocked = false;
    public boolean dataLoaded = false;

    public FeedBlogDataSource3(FragmentActivity activity, RecyclerView rvFeedBlogContent, FeedBlogAdapter feedAdapter) {
        this.activity = activity;
        this.rvFeedBlogContent = rvFeedBlogContent;
        this.feedAdapter = feedAdapter;
        loadedPages = new HashMap<>();
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Returns the public flag, which is false from construction until some code sets it.
     */
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, FeedData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(FeedBlogDataSource3.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, FeedData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, FeedData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(FeedBlogDataSource3.this, callback));
    }

    /**
     * With pageNumberLocked true the call is dropped, so a pageNumber of 2 stays 2 after
     * setPageNumber(4); unlocked, it becomes 4.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageNumberLocked) {
            this.pageNumber = pageNumber;
        }
    }
}
