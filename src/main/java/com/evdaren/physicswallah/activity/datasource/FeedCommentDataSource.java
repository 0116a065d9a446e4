/*
 * Pages CommentData for one parent item into the Paging library with Integer keys. Both the first
 * load and every next-page load are posted to the main looper as a PageLoadTask built from this
 * instance and the Paging callback. Java chooses the PageLoadTask constructor by the callback's
 * type, initial or subsequent. Backward loads do nothing. The request inputs (parentId,
 * contentType, currentPage) and the UI references are public fields on the instance the task
 * receives.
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
import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class FeedCommentDataSource extends PageKeyedDataSource<Integer, CommentData> {

    public FragmentActivity activity;
    public String parentId;
    public RecyclerView recyclerView;
    public SkeletonScreen skeletonScreen;
    public FeedCommentAdapter adapter;
    /**
     * Page counter that starts at 1; no code in this class changes it.
     */
    public Integer currentPage = 1;
    public String contentType;
    /**
     * Stored as given; this class never calls it.
     */
    public EmptyDataListener.EBookListener listener;
    @Inject
    public NetworkManager networkManager;

    public FeedCommentDataSource(FragmentActivity activity,
                                 String parentId,
                                 RecyclerView recyclerView,
                                 FeedCommentAdapter adapter,
                                 String contentType,
                                 EmptyDataListener.EBookListener listener
    ) {
        this.activity = activity;
        this.parentId = parentId;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.contentType = contentType;
        this.listener = listener;
        // Runs last, after every argument is stored, and fills networkManager through the app's
        // Dagger component.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * The callback is never called, so no comments are requested before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CommentData> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CommentData> callback) {
        // The work is queued on the main thread rather than run inline on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CommentData> callback) {
        // Same task class as loadAfter; only the callback type differs.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }
}
