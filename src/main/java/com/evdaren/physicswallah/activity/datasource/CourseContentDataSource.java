/*
 * Pages CourseContentData items under Integer keys for the androidx paging library, holding a
 * course id, a course name and a ContentListener. The constructor keeps the activity both as given
 * and cast to BaseActivity, then has the application's Dagger component fill networkManager.
 * loadInitial and loadAfter each post a DataSourceLoadTask, built from this source and the paging
 * callback, to the main looper and return at once. loadBefore leaves its callback uncalled, so
 * nothing is ever loaded ahead of the first page.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.listener.ContentListener;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class CourseContentDataSource extends PageKeyedDataSource<Integer, CourseContentData> {
    @Inject
    public NetworkManager networkManager;
    public BaseActivity baseActivity;
    public String courseId, courseName;
    public Integer pageNumber = 1;
    public ContentListener contentListener;
    public FragmentActivity activity;

    public CourseContentDataSource(FragmentActivity activity, String courseId, ContentListener listener, String courseName) {
        this.activity = activity;
        this.courseId = courseId;
        this.contentListener = listener;
        this.courseName = courseName;
        // The cast throws ClassCastException unless the activity is a BaseActivity, so only
        // BaseActivity subclasses can build this source.
        baseActivity = (BaseActivity) activity;
        MyApplication.getDaggerComponent().inject(CourseContentDataSource.this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, CourseContentData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(CourseContentDataSource.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CourseContentData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, CourseContentData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(CourseContentDataSource.this, callback));
    }
}
