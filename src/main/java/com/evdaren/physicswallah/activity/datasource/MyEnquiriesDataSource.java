/*
 * Pages MyEnquiryData into the Paging library with Integer keys, forward only. The first page and
 * each next page are posted to the main looper as a PageLoadTask holding this instance and the
 * Paging callback, and loadBefore does nothing. The activity, skeleton view and listener are final
 * once set in the constructor, and only currentPage and networkManager can change afterwards.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.MyEnquiryData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class MyEnquiriesDataSource extends PageKeyedDataSource<Integer, MyEnquiryData> {

    public final FragmentActivity activity;
    public final EmptyDataListener.EBookListener listener;
    public final SkeletonView skeletonView;
    /**
     * Starts at 1; this class never changes it.
     */
    public Integer currentPage = 1;
    @Inject
    public NetworkManager networkManager;

    public MyEnquiriesDataSource(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.listener = listener;
        // Dagger fills networkManager here, after the final fields are assigned.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * The callback is never called, so no earlier pages are loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MyEnquiryData> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MyEnquiryData> callback) {
        // Queued on the main looper instead of running on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MyEnquiryData> callback) {
        // Same task class as loadAfter; Java chooses the constructor by the callback type.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }
}
