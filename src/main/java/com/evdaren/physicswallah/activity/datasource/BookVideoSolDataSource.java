/*
 * Supplies StudyMaterialData pages to the Android paging library, keyed by Integer page numbers
 * and narrowed by a filter string. The constructor stores the activity, skeleton view, filter and
 * e-book listener, then has the Dagger component fill networkManager. loadInitial and loadAfter
 * both post a DataSourceLoadTask holding this instance and the callback to the main looper and
 * return at once. The callback is therefore completed later by that task, on the UI thread.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class BookVideoSolDataSource extends PageKeyedDataSource<Integer, StudyMaterialData> {

    public FragmentActivity activity;

    /**
     * Page counter that starts at 1; no method here changes it.
     */
    public Integer pageNumber = 1;

    @Inject
    public NetworkManager networkManager;

    public SkeletonView skeletonView;
    public String filter;

    public EmptyDataListener.EBookListener listener;

    public BookVideoSolDataSource(FragmentActivity activity, SkeletonView skeletonView, String filterName, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.filter = filterName;
        this.listener = listener;

        // Last step, so networkManager is null while the fields above are assigned.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Left empty, so the list only grows forward from the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StudyMaterialData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, StudyMaterialData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // The task gets this same instance, so it sees the current filter, pageNumber and listener
        // at the time it runs, not when it was posted.
        mainThreadHandler.post(new DataSourceLoadTask(BookVideoSolDataSource.this, callback));

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, StudyMaterialData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(BookVideoSolDataSource.this, callback));
    }

}
