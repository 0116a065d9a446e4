/*
 * Pages CourseContentData items for the Paging library, keyed by Integer. It is built with an
 * activity, four id strings, a course-content listener and a skeleton view. It also owns an empty
 * pagesCache, a page counter starting at 1 and a pageLocked flag that guards that counter. Once
 * the fields are set, the application's Dagger component fills networkManager. loadInitial and
 * loadAfter both post a PageLoadTask built from this object and the paging callback to the main
 * looper. loadBefore is empty, and the listener can be swapped after construction.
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

import unnamed.PageLoadTask;

public class QbankExerciseDataSource extends PageKeyedDataSource<Integer, CourseContentData> {
    @Inject
    public NetworkManager networkManager;
    /**
     * Maps an Integer to a list of items; it is created empty in the constructor, so it is never
     * null right after construction.
     */
    public HashMap<Integer, List<CourseContentData>> pagesCache;
    public FragmentActivity activity;
    public Integer pageNumber = 1;
    /**
     * While true, setPageNumber leaves pageNumber unchanged.
     */
    public boolean pageLocked = false;
    public EmptyDataListener.CourseContentListener listener;
    /**
     * Stored as given, with no null or empty check.
     */
    public String subjectId, topicId, chapterId, contentId;
    public SkeletonView skeletonView;

    public QbankExerciseDataSource(FragmentActivity activity, String subjectId, String topicId,
                                   String chapterId, String contentId,
                                   EmptyDataListener.CourseContentListener listener, SkeletonView skeletonView) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.chapterId = chapterId;
        this.contentId = contentId;
        this.listener = listener;
        this.skeletonView = skeletonView;
        pagesCache = new HashMap<>();
        // Runs last, after pagesCache exists and every argument is stored.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(
            final @NonNull LoadInitialParams<Integer> params, final @NonNull
            LoadInitialCallback<Integer, CourseContentData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // params is not forwarded; the task runs later on the main thread with only this source
        // and the callback.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * Empty, so no page is ever loaded before the first.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CourseContentData> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, final @NonNull
            LoadCallback<Integer, CourseContentData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * Replaces the listener given to the constructor; only code that reads the field after this
     * call sees the new listener.
     */
    public void setCourseContentListener(EmptyDataListener.CourseContentListener listener) {
        this.listener = listener;
    }

    /**
     * Guarded by pageLocked: with pageNumber at 1, setPageNumber(4) sets it to 4 while pageLocked
     * is false, and leaves it at 1 while pageLocked is true.
     */
    public void setPageNumber(int pageNumber) {
        if (!this.pageLocked)
            this.pageNumber = pageNumber;
    }
}
