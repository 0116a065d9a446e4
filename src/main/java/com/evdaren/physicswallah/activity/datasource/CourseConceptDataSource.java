/*
 * Supplies CourseContentData pages for one batch, subject, chapter and topic to the Android paging
 * library, keyed by Integer page numbers. The constructor stores the four ids, the listener,
 * RecyclerView and CourseConceptAdapter, creates an empty page map, then has the Dagger component
 * fill networkManager. Both load methods post a DataSourceLoadTask holding this instance and the
 * callback to the main looper and return at once. The listener can be swapped later, and
 * pageNumber moves only while pageFixed is false.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class CourseConceptDataSource extends PageKeyedDataSource<Integer, CourseContentData> {

    public FragmentActivity activity;

    /**
     * Starts at 1; setPageNumber is the only method here that writes it.
     */
    public Integer pageNumber = 1;

    public String batchId, subjectId, chapterId, topicId;

    public EmptyDataListener.CourseContentListener listener;

    /**
     * Starts false and nothing in this class sets it. While it is true, setPageNumber leaves
     * pageNumber unchanged.
     */
    public boolean pageFixed = false;

    /**
     * Maps an Integer key to a list of items. It is created empty in the constructor and nothing
     * in this class adds to it.
     */
    public HashMap<Integer, List<CourseContentData>> contentByPage;

    @Inject
    public NetworkManager networkManager;

    public RecyclerView recyclerView;
    public CourseConceptAdapter adapter;

    /**
     * Not set by the constructor; stays null until assigned.
     */
    public SkeletonScreen skeletonScreen;

    public CourseConceptDataSource(FragmentActivity activity, String batchId, String subjectId, String chapterId, String topicId, EmptyDataListener.CourseContentListener listener, RecyclerView recyclerView, CourseConceptAdapter adapter)
    {
        this.activity = activity;
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.listener = listener;

        this.recyclerView = recyclerView;
        this.adapter = adapter;

        // Created before injection, so the map exists even if something reads it during the
        // injection step.
        contentByPage = new HashMap<>();

        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CourseContentData> callback)
    {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(CourseConceptDataSource.this, callback));
    }

    /**
     * Left empty, so no page before the first is ever loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CourseContentData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CourseContentData> callback)
    {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(CourseConceptDataSource.this, callback));
    }

    /**
     * Replaces the listener given to the constructor. A task already posted reads this instance
     * when it runs, so it sees the new listener if the swap happens first.
     */
    public void setCourseContentListener(EmptyDataListener.CourseContentListener listener)
    {
        this.listener = listener;
    }

    /**
     * For example, with pageFixed false, setPageNumber(4) makes pageNumber 4; with pageFixed true,
     * it stays at its old value.
     */
    public void setPageNumber(int num)
    {
        if(!pageFixed)
        {
            this.pageNumber = num;
        }
    }

}
