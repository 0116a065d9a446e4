/*
 * Pages QBankListData items for the Paging library, keyed by Integer page numbers. Besides the
 * activity, skeleton view and course-content listener, it keeps a chapterTitle string given at
 * construction. After the fields are stored, the application's Dagger component fills
 * networkManager. loadInitial and loadAfter both post a PageLoadTask built from this object and
 * the paging callback onto the main looper; loadBefore is empty, so the list grows only forward.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class QbankChaptersDataSource extends PageKeyedDataSource<Integer, QBankListData> {
    @Inject
    public NetworkManager networkManager;
    public FragmentActivity activity;
    public String chapterTitle;
    /**
     * Starts at 1; it is a boxed Integer, so code elsewhere can set it to null.
     */
    public Integer pageNumber = 1;
    public EmptyDataListener.CourseContentListener listener;
    public SkeletonView skeletonView;

    public QbankChaptersDataSource(FragmentActivity activity, String chapterTitle,
                                   SkeletonView skeletonView,
                                   EmptyDataListener.CourseContentListener listener) {
        this.activity = activity;
        this.chapterTitle = chapterTitle;
        this.skeletonView = skeletonView;
        this.listener = listener;
        // Called last, so the object is fully set up before networkManager is filled.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(
            final @NonNull LoadInitialParams<Integer> params, final @NonNull
            LoadInitialCallback<Integer, QBankListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The params argument is ignored; the task receives only this source and the callback, and
        // runs after loadInitial has returned.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * No callback is ever invoked here, so no earlier page is ever requested.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, QBankListData> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, final @NonNull
            LoadCallback<Integer, QBankListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Same task type as loadInitial, posted to the same main-thread handler; params.key is not
        // passed on.
        handler.post(new unnamed.PageLoadTask(this, callback));
    }

}
