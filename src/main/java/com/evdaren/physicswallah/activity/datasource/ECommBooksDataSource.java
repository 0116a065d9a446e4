/*
 * Feeds ECommBookData pages, keyed by Integer, for one subject id to the androidx paging library,
 * with an EBookListener and a SkeletonView given at construction. The constructor stores them and
 * then has the Dagger component inject networkManager, which is null until that step. loadInitial
 * and loadAfter each post a DataSourceLoadTask holding this source and the paging callback onto
 * the main looper, so they return before any result is delivered. loadBefore does nothing, so no
 * earlier pages are ever requested.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class ECommBooksDataSource extends PageKeyedDataSource<Integer, ECommBookData> {
    @Inject
    public NetworkManager networkManager;
    public Activity activity;
    public String subjectId;
    /**
     * First page key, 1. It is public and boxed, so outside code can reassign it, including to
     * null.
     */
    public Integer pageNumber = 1;
    public EmptyDataListener.EBookListener bookListener;
    public SkeletonView skeletonView;

    public ECommBooksDataSource(Activity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView, String subjectId) {
        this.activity = activity;
        this.bookListener = listener;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        MyApplication.getDaggerComponent().inject(ECommBooksDataSource.this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, ECommBookData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(ECommBooksDataSource.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ECommBookData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ECommBookData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(ECommBooksDataSource.this, callback));
    }
}
