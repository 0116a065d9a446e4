/*
 * Supplies SubjectListData chapter pages to the Android paging library, keyed by Integer page
 * numbers, for one subject. The constructor stores the activity, subject name, skeleton view and a
 * key string, then has the Dagger component fill networkManager. loadInitial and loadAfter both
 * post a DataSourceLoadTask holding this instance and the callback to the main looper and return
 * at once.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class ChaptersDataSource extends PageKeyedDataSource<Integer, SubjectListData> {

    public FragmentActivity activity;

    /**
     * Starts at 1; nothing in this class updates it.
     */
    public Integer pageNumber = 1;

    @Inject
    public NetworkManager networkManager;

    public String subjectName;
    public SkeletonView skeletonView;
    public String chapterKey;

    public ChaptersDataSource(FragmentActivity activity, String subjectName, SkeletonView skeletonView, String batchName) {
        this.activity = activity;
        this.subjectName = subjectName;
        this.skeletonView = skeletonView;
        // The constructor's batchName argument is what ends up in chapterKey.
        this.chapterKey = batchName;

        // Injection runs last, so networkManager is null during the assignments above.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, SubjectListData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(ChaptersDataSource.this, callback));
    }

    /**
     * Left empty, so pages before the first are never requested.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(ChaptersDataSource.this, callback));
    }

}
