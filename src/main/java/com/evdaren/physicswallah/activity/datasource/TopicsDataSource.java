/*
 * Pages SubjectListData items for an Android Paging list, scoped by subject, batch and class id
 * strings fixed at construction. After storing these with the activity and skeleton view, the
 * constructor has the application's Dagger component set networkManager. The first page is loaded
 * through a DispatchRunnable and later pages through a PageLoadTask; both are posted to the main
 * thread with this source and the paging callback. loadBefore does nothing, so no earlier pages
 * are added.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.DispatchRunnable;
import unnamed.PageLoadTask;

public class TopicsDataSource extends PageKeyedDataSource<Integer, SubjectListData> {
    public Integer pageNumber = 1;
    public String subjectId, batchId, classId;
    public FragmentActivity activity;
    @Inject
    public NetworkManager networkManager;
    public SkeletonView skeletonView;

    public TopicsDataSource(FragmentActivity activity, String subjectId, String batchId, SkeletonView skeletonView, String classId) {
        this.activity = activity;
        BaseActivity baseActivity = (BaseActivity) activity;
        this.subjectId = subjectId;
        this.batchId = batchId;
        this.classId = classId;
        this.skeletonView = skeletonView;
        MyApplication.getDaggerComponent().inject(this);
    }

        @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, SubjectListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The initial load is handled by a different task class than loadAfter, so a change to how
        // the first page is fetched belongs there and not in PageLoadTask.
        handler.post(new DispatchRunnable(this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PageLoadTask(this, callback));

    }

}
