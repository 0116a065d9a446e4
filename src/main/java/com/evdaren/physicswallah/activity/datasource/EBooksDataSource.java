/*
 * Feeds EBookData pages, keyed by Integer, for one subject id to the androidx paging library. The
 * constructor keeps the activity, the EBookListener, the SkeletonView and subjectId, then has the
 * Dagger component set networkManager, which stays null until that call returns. loadInitial and
 * loadAfter both post a DataSourceLoadTask, built from this source and the callback, onto the main
 * looper and return at once. loadBefore ignores its callback, so the list only extends forward.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.EBookData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class EBooksDataSource extends PageKeyedDataSource<Integer, EBookData> {
    @Inject
    public NetworkManager networkManager;
    public Activity activity;
    public String subjectId;
    /**
     * Page key state. It starts at 1 and is public, so code outside this class can read or advance
     * it.
     */
    public Integer pageNumber = 1;
    public EmptyDataListener.EBookListener bookListener;
    public SkeletonView skeletonView;

    public EBooksDataSource(Activity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView, String subjectId) {
        this.activity = activity;
        this.bookListener = listener;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        MyApplication.getDaggerComponent().inject(EBooksDataSource.this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, EBookData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(EBooksDataSource.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, EBookData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, EBookData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(EBooksDataSource.this, callback));
    }
}
