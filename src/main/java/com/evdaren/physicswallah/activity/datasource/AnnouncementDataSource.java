/*
 * Feeds announcements into Android Paging as a page-keyed source with Integer keys. The
 * constructor keeps the activity, skeleton view, filter and listener, then has the app's Dagger
 * component set networkManager. Both the initial and the next-page load post a CallbackRunner,
 * carrying this source and the Paging callback, to the main thread and return at once, so the
 * callback is handed on only there.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.AnnouncementData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.CallbackRunner;

public class AnnouncementDataSource extends PageKeyedDataSource<Integer, AnnouncementData> {
    public FragmentActivity activity;
    public SkeletonView skeletonView;
    public String contentKey;
    public EmptyDataListener.EBookListener eBookListener;
    public Integer pageNumber = 1;
    @Inject
    public NetworkManager networkManager;
    
    public AnnouncementDataSource(FragmentActivity activity, SkeletonView skeletonView, String filterType, EmptyDataListener.EBookListener eBookListener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        // The filterType argument is stored under the name contentKey.
        this.contentKey = filterType;
        this.eBookListener = eBookListener;
        // Runs after every field is set, so networkManager is null until this last step.
        MyApplication.getDaggerComponent().inject(this);
    }
    
    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, AnnouncementData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }
    
    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, AnnouncementData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }
    
    /**
     * Empty body: this callback is never called, so nothing is ever loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, AnnouncementData> callback) {
    }
}
