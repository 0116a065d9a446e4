/*
 * Supplies TestCategoryData items to an Android Paging list one page at a time, keyed by Integer
 * page numbers. The constructor stores the activity, context, skeleton view and listener, creates
 * an empty page map, and only then asks the application's Dagger component to fill networkManager,
 * which is null until that call. loadInitial and loadAfter each post a PageLoadTask, given this
 * source and the paging callback, to the main thread, and loadBefore does nothing. The page
 * number, lock flag, loaded flag and page map are public, so that task, which receives this
 * source, can reach them.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class TestCategoryDataSource extends PageKeyedDataSource<Integer, TestCategoryData> {

    @Inject
    public NetworkManager networkManager;

    public FragmentActivity activity;
    public Context context;
    /**
     * Starts false, and isDataLoaded only reports it.
     */
    public boolean dataLoaded = false;
    public Integer pageNumber = 1;
    public boolean pageNumberLocked = false;
    public SkeletonView skeletonView;
    public HashMap<Integer, List<TestCategoryData>> loadedPages;
    public EmptyDataListener.TestListener testListener;

    public TestCategoryDataSource(FragmentActivity activity, Context context, SkeletonView skeletonView, EmptyDataListener.TestListener testListener) {
        this.activity = activity;
        this.context = context;
        this.skeletonView = skeletonView;
        this.testListener = testListener;
        loadedPages = new HashMap<>();
        MyApplication.getDaggerComponent().inject(this);
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, TestCategoryData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // No page is delivered here: the callback travels inside the task, and the list stays
        // empty until the task invokes it on the main thread.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * Never calls the callback, so no items are ever put in front of the first loaded page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TestCategoryData> callback) {

    }



    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TestCategoryData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PageLoadTask(this, callback));

    }


    /**
     * While pageNumberLocked is true the call is ignored, so with the lock set, setPageNumber(3)
     * leaves pageNumber at its current value.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageNumberLocked) {
            this.pageNumber = pageNumber;
        }
    }

}
