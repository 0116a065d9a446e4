/*
 * Pages UserActivityData items for an Android Paging list under Integer keys. It keeps the
 * activity, a profile-activity listener, the RecyclerView and its UserActivityAdapter, then has
 * the application's Dagger component set networkManager. The initial load and the forward load
 * both post a DispatchRunnable, holding this source and the paging callback, onto the main thread,
 * so the runnable runs on the UI thread and the page is delivered only when it invokes the
 * callback. loadBefore does nothing.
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
import com.evdaren.network.response.UserActivityData;
import com.evdaren.physicswallah.adapter.UserActivityAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.DispatchRunnable;

public class UserActivityDataSource extends PageKeyedDataSource<Integer, UserActivityData> {

    @Inject
    public NetworkManager networkManager;
    public Integer pageNumber = 1;
    public Activity activity;
    public EmptyDataListener.ProfileActivityListener profileActivityListener;
    /**
     * The constructor does not set this field, so it stays null until other code assigns it.
     */
    public SkeletonScreen skeletonScreen;
    public RecyclerView recyclerView;
    public UserActivityAdapter adapter;

    public UserActivityDataSource(Activity activity, EmptyDataListener.ProfileActivityListener profileActivityListener, RecyclerView recyclerView, UserActivityAdapter userActivityAdapter) {
        this.activity = activity;
        this.profileActivityListener = profileActivityListener;
        this.recyclerView = recyclerView;
        this.adapter = userActivityAdapter;
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, UserActivityData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DispatchRunnable(this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, UserActivityData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, UserActivityData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The same runnable class serves both the first and later pages, so it receives either an
        // initial or a regular load callback.
        handler.post(new DispatchRunnable(this, callback));
    }

}
