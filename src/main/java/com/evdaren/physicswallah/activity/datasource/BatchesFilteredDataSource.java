/*
 * Supplies BatchData items to the Android paging library, keyed by Integer page numbers, for a
 * list narrowed by a filter string. The constructor stores the activity, skeleton view, filter and
 * listener, then has the app's Dagger component fill networkManager. Neither load method completes
 * the paging callback itself: each posts a task to the main looper and returns at once. The first
 * load posts a CallbackRunner and later loads post a DataSourceLoadTask, each given this instance
 * and the callback.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.CallbackRunner;
import unnamed.DataSourceLoadTask;

public class BatchesFilteredDataSource extends PageKeyedDataSource<Integer, BatchData> {

    public FragmentActivity activity;

    /**
     * Page counter that starts at 1; nothing in this class changes it, so any advance happens
     * through code holding this instance.
     */
    public Integer pageNumber = 1;

    @Inject
    public NetworkManager networkManager;

    public SkeletonView skeletonView;
    public String filter;

    public EmptyDataListener.BatchesListener listener;

    public BatchesFilteredDataSource(FragmentActivity activity, SkeletonView skeletonView, String filterName, EmptyDataListener.BatchesListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.filter = filterName;
        this.listener = listener;

        // Runs after the assignments, so networkManager is still null while the fields above are
        // being set.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BatchData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Posting rather than running inline means loadInitial returns before the callback is
        // completed, and the task runs on the UI thread whatever thread the pager called from.
        mainThreadHandler.post(new CallbackRunner(BatchesFilteredDataSource.this, callback));
    }

    /**
     * Left empty, so its callback is never called and nothing is ever prepended before the first
     * page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Same hand-off as the initial load, but through DataSourceLoadTask instead of
        // CallbackRunner.
        mainThreadHandler.post(new DataSourceLoadTask(BatchesFilteredDataSource.this, callback));

    }
}
