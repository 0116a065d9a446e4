/*
 * Pages test list entries (TestListData) for one batch and subject into Android Paging. The
 * constructor stores the ids, skeleton view and test listener, creates an empty pagesCache and
 * then has Dagger set networkManager. Initial and next-page loads post a CallbackRunner, with this
 * source and the Paging callback, to the main thread and return at once. setPageNumber moves
 * pageNumber only while pageLocked is false.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackRunner;

public class BatchTestListDataSource extends PageKeyedDataSource<Integer, TestListData> {
    public FragmentActivity activity;
    public String batchId, subjectId;
    public SkeletonView skeletonView;
    public EmptyDataListener.TestListener testListener;
    public HashMap<Integer, List<TestListData>> pagesCache;
    public Integer pageNumber = 1;
    /**
     * Starts false and nothing in this class changes it; while true elsewhere, setPageNumber is
     * ignored.
     */
    public boolean pageLocked = false;

    @Inject
    public NetworkManager networkManager;

    public BatchTestListDataSource(FragmentActivity activity, String batchId, String subjectId, SkeletonView skeletonView, EmptyDataListener.TestListener testListener) {
        this.activity = activity;
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        this.testListener = testListener;
        pagesCache = new HashMap<>();
        // Runs last, so networkManager is null before this line.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, TestListData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    public void setPageNumber(int pageNumber) {
        // Example: with pageLocked true and pageNumber 1, setPageNumber(2) leaves it at 1.
        if (!pageLocked) {
            this.pageNumber = pageNumber;
        }
    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, TestListData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    /**
     * Empty body: the callback is never called, so nothing is prepended.
     */
    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, TestListData> callback) {
    }
}
