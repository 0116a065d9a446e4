/*
 * Pages TestListData items for an Android Paging list under Integer keys, built around a name
 * string given at construction. The constructor saves the activity, name, skeleton view and
 * listener, starts an empty page map, and then has the application's Dagger component set
 * networkManager. loadInitial and loadAfter both post a PageLoadTask, carrying this source and the
 * paging callback, to the main thread, so a page arrives only when that task calls back.
 * loadBefore does nothing, and setPageNumber honours the pageNumberLocked flag.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class TestListDataSource extends PageKeyedDataSource<Integer, TestListData> {

    @Inject  public NetworkManager networkManager;
    public Integer pageNumber = 1;
    public boolean pageNumberLocked = false;
    public SkeletonView skeletonView;
    public FragmentActivity activity;
    public HashMap<Integer, List<TestListData>> loadedPages;
    public String name;
    public EmptyDataListener.TestListener testListener;

    public TestListDataSource(FragmentActivity activity, String name, SkeletonView skeletonView, EmptyDataListener.TestListener testListener) {
        this.skeletonView = skeletonView;
        this.activity = activity;
        this.name = name;
        this.testListener = testListener;
        loadedPages = new HashMap<>();
        MyApplication.getDaggerComponent().inject(this);
    }


    @Override
    public void loadAfter(@NonNull  LoadParams<Integer> params, @NonNull  LoadCallback<Integer, TestListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // A new main-looper Handler is made on every call, and the method returns before the task
        // runs.
        handler.post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull  LoadInitialParams<Integer> params, @NonNull  LoadInitialCallback<Integer, TestListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadBefore(@NonNull  LoadParams<Integer> params, @NonNull  LoadCallback<Integer, TestListData> callback) {

    }

    /**
     * A locked source keeps its current pageNumber. With pageNumberLocked true, setPageNumber(5)
     * changes nothing, and once the lock is cleared the same call stores 5.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageNumberLocked) {
            this.pageNumber = pageNumber;
        }
    }

}
