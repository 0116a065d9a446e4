/*
 * Pages SubjectListData items for the Paging library, keyed by Integer, for a subject and topic
 * title given at construction. It has no empty-data listener, unlike the other sources here. The
 * constructor requires the activity to be a BaseActivity, stores its arguments and has the
 * application's Dagger component fill networkManager. loadInitial and loadAfter post a
 * PageLoadTask, built from this object and the paging callback, to the main looper; loadBefore is
 * empty.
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

import unnamed.PageLoadTask;

public class QbankTopicsDataSource extends PageKeyedDataSource<Integer, SubjectListData> {
    @Inject
    public NetworkManager networkManager;
    public FragmentActivity activity;
    public String subjectId;
    public String topicTitle;
    /**
     * First page is 1.
     */
    public Integer pageNumber = 1;
    public SkeletonView skeletonView;

    public QbankTopicsDataSource(FragmentActivity activity, String subjectId,
                                 String topicTitle, SkeletonView skeletonView) {
        this.activity = activity;
        // The cast makes a BaseActivity a precondition: any other FragmentActivity throws
        // ClassCastException here, before injection runs.
        BaseActivity mActivity = (BaseActivity) activity;
        this.subjectId = subjectId;
        this.topicTitle = topicTitle;
        this.skeletonView = skeletonView;
        // Last step, so every other field is set before networkManager is filled.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(
            final @NonNull LoadInitialParams<Integer> params, final @NonNull
            LoadInitialCallback<Integer, SubjectListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // params is not forwarded; only this source and the callback go to the task.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * No-op: the callback is never called, so no earlier page is loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, final @NonNull
            LoadCallback<Integer, SubjectListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new unnamed.PageLoadTask(this, callback));
    }

}
