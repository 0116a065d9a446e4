/*
 * Pages FeedData into an androidx Paging list with Integer page keys. Loads do not run on the
 * calling thread: the first page is posted to the main looper as a DataSourceLoadTask, and each
 * next page as a PageLoadTask, and each task gets this instance together with the Paging callback.
 * Backward loads do nothing, so the list only grows forward. The paging state fields are public
 * and mutable on the instance those tasks receive.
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
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;
import com.evdaren.physicswallah.utils.MyApplication;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;
import unnamed.PageLoadTask;

public class FeedBlogDataSource4 extends PageKeyedDataSource<Integer, FeedData> {

    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public SkeletonScreen skeletonScreen;
    public FeedNewsAdapter adapter;

    /**
     * Starts at 1; only setPageNumber changes it within this class, and only while pageNumberFixed
     * is false.
     */
    public Integer pageNumber = 1;
    public boolean pageNumberFixed = false;
    public boolean dataLoaded = false;
    /**
     * Page number to that page's items; created empty in the constructor.
     */
    public HashMap<Integer, List<FeedData>> loadedPages;
    @Inject
    public NetworkManager networkManager;

    public FeedBlogDataSource4(FragmentActivity activity, RecyclerView recyclerView, FeedNewsAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        loadedPages = new HashMap<>();
        // Dagger fills networkManager here; it is null until this call returns.
        MyApplication.getDaggerComponent().inject(this);
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * The callback is never called, so Paging gets no pages before the first one.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, FeedData> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, FeedData> callback) {
        // Posting defers the work to a later turn of the main thread's message queue, even when
        // this is already called on the main thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, FeedData> callback) {
        // Uses a different task type than loadAfter, so the first page follows its own load path.
        new Handler(Looper.getMainLooper()).post(new DataSourceLoadTask(this, callback));
    }

    /**
     * Example: with pageNumberFixed false, setPageNumber(3) sets pageNumber to 3; once
     * pageNumberFixed is true, setPageNumber(5) leaves it at 3.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageNumberFixed) {
            this.pageNumber = pageNumber;
        }
    }
}
