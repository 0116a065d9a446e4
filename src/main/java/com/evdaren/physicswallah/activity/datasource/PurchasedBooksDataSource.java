/*
 * Pages PurchasedBooksData into the Paging library with Integer keys, forward only. The first page
 * and each next page are posted to the main looper as a PageLoadTask built from this instance and
 * the Paging callback, and loadBefore does nothing. The activity, listener, RecyclerView and
 * adapter arrive through the constructor and are held in public fields on the instance that task
 * receives. The app's Dagger component fills networkManager as the constructor's last step.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.PurchasedBooksData;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class PurchasedBooksDataSource extends PageKeyedDataSource<Integer, PurchasedBooksData> {

    /**
     * A plain Activity, not a FragmentActivity as in the other sources, so any Activity subclass
     * is accepted.
     */
    public Activity activity;
    public RecyclerView recyclerView;
    public SkeletonScreen skeletonScreen;
    public PurchasedBooksAdapter adapter;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    public Integer currentPage = 1;
    public EmptyDataListener.PurchasedBookListener listener;
    @Inject
    public NetworkManager networkManager;

    /**
     * The listener comes second here, before the view and the adapter, so positional arguments
     * must follow this order.
     */
    public PurchasedBooksDataSource(Activity activity, EmptyDataListener.PurchasedBookListener listener, RecyclerView recyclerView, PurchasedBooksAdapter adapter) {
        this.activity = activity;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * The callback is never called, so no pages before the first are loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PurchasedBooksData> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PurchasedBooksData> callback) {
        // Deferred to the main thread's message queue instead of running on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PurchasedBooksData> callback) {
        // Same task class as loadAfter; Java picks the constructor by the initial callback's type.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }
}
