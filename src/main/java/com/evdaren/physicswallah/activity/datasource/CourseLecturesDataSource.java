/*
 * Pages CourseContentData items under Integer keys for the androidx paging library, keeping a
 * course id, title, subject id, batch id, section name, a CourseContentListener and a
 * SkeletonView. The constructor stores these, creates an empty loadedPages map, and only then asks
 * the Dagger component to fill networkManager. loadInitial and loadAfter post a DataSourceLoadTask
 * carrying this source and the paging callback to the main looper. loadBefore leaves its callback
 * uncalled, so the list only grows forward. pageNumber begins at 1, and setPageNumber changes it
 * only while pageNumberLocked is false.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class CourseLecturesDataSource extends PageKeyedDataSource<Integer, CourseContentData> {
    @Inject
    public NetworkManager networkManager;
    public HashMap<Integer, List<CourseContentData>> loadedPages;
    public FragmentActivity activity;
    public String courseId, title, subjectId, batchId, sectionName;
    public Integer pageNumber = 1;
    public boolean pageNumberLocked = false;
    public EmptyDataListener.CourseContentListener contentListener;
    public SkeletonView skeletonView;

    public CourseLecturesDataSource(FragmentActivity activity, String courseId, String title, String subjectId, String batchId, EmptyDataListener.CourseContentListener listener, SkeletonView skeletonView, String sectionName) {
        this.activity = activity;
        this.courseId = courseId;
        this.title = title;
        this.subjectId = subjectId;
        this.batchId = batchId;
        this.contentListener = listener;
        this.skeletonView = skeletonView;
        this.sectionName = sectionName;
        // Created here so the map exists, empty, before injection runs and before any load is
        // posted.
        loadedPages = new HashMap<>();
        MyApplication.getDaggerComponent().inject(CourseLecturesDataSource.this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, CourseContentData> callback) {
        // Because the task is posted rather than run, loadInitial returns before the callback
        // receives anything.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(CourseLecturesDataSource.this, callback));
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CourseContentData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, CourseContentData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DataSourceLoadTask(CourseLecturesDataSource.this, callback));
    }

    public void setCourseContentListener(EmptyDataListener.CourseContentListener listener) {
        this.contentListener = listener;
    }

    /**
     * A locked source drops the call. With pageNumber 2 and pageNumberLocked true,
     * setPageNumber(7) leaves 2; unlocked, it becomes 7.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageNumberLocked) {
            this.pageNumber = pageNumber;
        }
    }
}
