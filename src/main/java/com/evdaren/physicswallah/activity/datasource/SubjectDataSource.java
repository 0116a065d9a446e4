/*
 * Pages SubjectListData items for the Paging library, keyed by Integer, with only an activity and
 * a skeleton view as inputs. It owns an empty pagesCache, a page counter starting at 1 that
 * setPageNumber changes only while pageLocked is false, and a dataLoaded flag read through
 * isDataLoaded. The application's Dagger component fills networkManager at the end of the
 * constructor. loadInitial and loadAfter post a PageLoadTask, built from this object and the
 * paging callback, to the main looper; loadBefore is empty.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class SubjectDataSource extends PageKeyedDataSource<Integer, SubjectListData> {
    @Inject
    public NetworkManager networkManager;
    /**
     * Created empty in the constructor, before injection runs.
     */
    public HashMap<Integer, List<SubjectListData>> pagesCache;
    public FragmentActivity activity;
    public Integer pageNumber = 1;
    public boolean pageLocked = false;
    public SkeletonView skeletonView;
    /**
     * Starts false and is not changed by any code in this class.
     */
    public boolean dataLoaded = false;

    public SubjectDataSource(FragmentActivity activity,
                             SkeletonView skeletonView) {
        this.activity = activity;
        pagesCache = new HashMap<>();
        this.skeletonView = skeletonView;
        // Injection runs after pagesCache and skeletonView are set.
        MyApplication.getDaggerComponent().inject(this);
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void loadInitial(final @NonNull LoadInitialParams<Integer> params, final @NonNull
            LoadInitialCallback<Integer, SubjectListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The params, including the requested size, are not forwarded.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * Empty, so the list has nothing before its first page.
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

    /**
     * Example: with pageLocked false, setPageNumber(5) changes pageNumber from 1 to 5; with
     * pageLocked true, it stays at 1.
     */
    public void setPageNumber(int pageNumber) {
        if (!this.pageLocked)
            this.pageNumber = pageNumber;
    }
}
