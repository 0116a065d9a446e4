/*
 * Supplies PurchasedHBModal items to the Android Paging library in pages keyed by Integer. The
 * constructor stores the activity, empty-data listener and skeleton view, then has the
 * application's Dagger component fill networkManager. loadInitial and loadAfter each wrap this
 * object and the paging callback in a PageLoadTask and post it to the main looper, so both calls
 * return at once and the task runs later on the main thread. loadBefore does nothing, so pages are
 * only added after the first one.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.PurchasedHBModal;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

public class PurchasedHBDataSource extends PageKeyedDataSource<Integer, PurchasedHBModal> {
    @Inject
    public NetworkManager networkManager;
    public Activity activity;
    /**
     * Page counter, starting at 1; the load methods pass this object to the task, so the counter
     * goes with it.
     */
    public Integer pageNumber = 1;
    public EmptyDataListener.EBookListener listener;
    public SkeletonView skeletonView;

    public PurchasedHBDataSource(Activity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView) {
        this.activity = activity;
        this.listener = listener;
        this.skeletonView = skeletonView;
        // Injection runs after the other fields are set; until it returns, networkManager is still
        // null.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, PurchasedHBModal> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The request params are not handed on, so the requested load size has no effect here; the
        // task gets only this source and the callback.
        handler.post(new unnamed.PageLoadTask(this, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PurchasedHBModal> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new unnamed.PageLoadTask(this, callback));
    }

    /**
     * Empty body: the callback is never invoked, so nothing is ever placed before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, PurchasedHBModal> callback) {

    }

}
