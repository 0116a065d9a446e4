/*
 * Supplies SubjectListData pages for bookmarked subjects to the Android paging library, keyed by
 * Integer page numbers. Unlike the filter-based sources, it holds the RecyclerView and its
 * BookmarksSubjectAdapter directly, plus a SkeletonScreen slot. The constructor stores these, then
 * has the Dagger component fill networkManager. Both load methods post a DataSourceLoadTask
 * holding this instance and the callback to the main looper and return before it runs.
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
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class BookmarkSubjectDataSource extends PageKeyedDataSource<Integer, SubjectListData> {

    public FragmentActivity activity;
    public RecyclerView recyclerView;

    /**
     * Starts at 1; nothing in this class advances it.
     */
    public Integer pageNumber = 1;

    @Inject
    public NetworkManager networkManager;

    public BookmarksSubjectAdapter adapter;

    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public SkeletonScreen skeletonScreen;

    public BookmarkSubjectDataSource(FragmentActivity activity, RecyclerView recyclerView, BookmarksSubjectAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;

        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, SubjectListData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(BookmarkSubjectDataSource.this, callback));
    }

    /**
     * Left empty, so no page is ever prepended.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, SubjectListData> callback) {

        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // Posted rather than run inline, so the paging thread is not blocked and the task runs on
        // the UI thread.
        mainThreadHandler.post(new DataSourceLoadTask(BookmarkSubjectDataSource.this, callback));

    }
}
