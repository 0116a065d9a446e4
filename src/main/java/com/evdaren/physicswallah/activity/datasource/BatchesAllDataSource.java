/*
 * Pages batches (BatchData) into Android Paging with Integer keys. The final activity and skeleton
 * view, plus the listener, are fixed at construction, after which Dagger sets networkManager.
 * Initial and next-page loads post a CallbackRunner, with this source and the Paging callback, to
 * the main thread and return at once. isCacheEmpty parses a CacheModal's JSON as a BatchResponse
 * to tell whether any batches are stored.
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

import unnamed.CallbackRunner;

public class BatchesAllDataSource extends PageKeyedDataSource<Integer, BatchData> {
    public final FragmentActivity activity;
    public final SkeletonView skeletonView;
    /**
     * Starts at 1; this class has no setter for it and no page lock.
     */
    public Integer pageNumber = 1;
    public CacheModal cacheModal;
    public EmptyDataListener.BatchesListener batchesListener;
    @Inject
    public NetworkManager networkManager;

    public BatchesAllDataSource(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        this.activity = activity;
        this.batchesListener = batchesListener;
        this.skeletonView = skeletonView;
        // Runs last, so networkManager is null before this line.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BatchData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    /**
     * Empty body: the callback is never called, so nothing is prepended.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchData> callback) {
    }

    // True when the cached response is missing or holds no items.
    public final boolean isCacheEmpty(CacheModal cacheModal) {
        // The parameter shadows the cacheModal field, so only the argument passed in is checked.
        if (cacheModal == null) {
            return true;
        }

        // TextUtils.isEmpty is true for both null and a zero-length string.
        if (TextUtils.isEmpty(cacheModal.getData())) {
            return true;
        }

        // Malformed JSON is not caught here: Gson's JsonSyntaxException reaches the caller.
        BatchResponse batchResponse = new Gson().fromJson(cacheModal.getData(), BatchResponse.class);

        if (batchResponse == null) {
            return true;
        }

        if (batchResponse.getData() == null) {
            return true;
        }

        // Example: a BatchResponse with an empty data list returns true; one holding a single
        // batch falls through to false.
        if (batchResponse.getData().isEmpty()) {
            return true;
        }

        return false;
    }
}
