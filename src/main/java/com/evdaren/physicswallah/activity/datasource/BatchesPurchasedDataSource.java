/*
 * Supplies BatchData pages to the Android paging library for a purchased-batches list, keyed by
 * Integer page numbers. The constructor stores the activity, skeleton view and listener, then has
 * the Dagger component fill networkManager. Both load methods post a DataSourceLoadTask holding
 * this instance and the callback to the main looper and return at once, so the callback is
 * completed later by that task. isCachedDataEmpty tests whether a CacheModal holds a usable stored
 * batch response.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchResponse;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class BatchesPurchasedDataSource extends PageKeyedDataSource<Integer, BatchData> {

    public final FragmentActivity activity;

    public final EmptyDataListener.BatchesListener listener;

    @Inject
    public NetworkManager networkManager;

    public final SkeletonView skeletonView;

    /**
     * Page counter that starts at 1; nothing in this class writes to it.
     */
    public Integer pageNumber = 1;

    /**
     * Null until assigned from outside; the constructor never sets it.
     */
    public CacheModal cache;

    public BatchesPurchasedDataSource(FragmentActivity activity,
                                      SkeletonView skeletonView,
                                      EmptyDataListener.BatchesListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.skeletonView = skeletonView;
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Returns true at the first missing layer: a null cache, a null or empty data string, a null
     * parse result, a null list, or an empty list. It returns false only when the stored JSON
     * parses to a BatchResponse with at least one item. For example, a cache whose data is ""
     * returns true without any parsing.
     */
    public final boolean isCachedDataEmpty(CacheModal cache) {

        if (cache == null) {
            return true;
        }
        // TextUtils.isEmpty covers both null and "", so Gson is never handed a null string.
        if (TextUtils.isEmpty(cache.getData())) {
            return true;
        }
        // A new Gson is built on every call. Malformed JSON is not caught here, so Gson's parse
        // exception reaches the caller.
        BatchResponse response = new Gson().fromJson(cache.getData(), BatchResponse.class);

        if (response == null) {
            return true;
        }

        if (response.getData() == null) {
            return true;
        }

        if (response.getData().isEmpty()) {
            return true;
        }

        return false;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BatchData> loadCallback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(BatchesPurchasedDataSource.this, loadCallback));
    }


    /**
     * Left empty, so no page before the first is ever loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, BatchData> loadCallback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(BatchesPurchasedDataSource.this, callback));
    }
}
