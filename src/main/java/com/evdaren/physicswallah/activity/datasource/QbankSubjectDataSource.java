/*
 * Pages QBankListData items for the Paging library, keyed by Integer. It stores the activity,
 * skeleton view and a test listener, and creates an empty pagesCache. Its page counter starts at 1
 * and changes only through setPageNumber while pageLocked is false. A dataLoaded flag starts false
 * and is read through isDataLoaded. After setup, the application's Dagger component fills
 * networkManager. loadInitial and loadAfter post a PageLoadTask, built from this object and the
 * paging callback, to the main looper; loadBefore does nothing.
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

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class QbankSubjectDataSource extends PageKeyedDataSource<Integer, QBankListData> {
    @Inject
    public NetworkManager networkManager;
    /**
     * Created empty in the constructor; maps an Integer to a list of items.
     */
    public HashMap<Integer, List<QBankListData>> pagesCache;
    public FragmentActivity activity;
    public Integer pageNumber = 1;
    public boolean pageLocked = false;
    public EmptyDataListener.TestListener listener;
    public SkeletonView skeletonView;
    /**
     * Starts false and stays false until something outside the constructor sets it.
     */
    public boolean dataLoaded = false;

    public QbankSubjectDataSource(FragmentActivity activity,
                                  SkeletonView skeletonView, EmptyDataListener.TestListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.listener = listener;
        pagesCache = new HashMap<>();
        // Comes after pagesCache is created, so the object is fully built before networkManager is
        // set.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Returns the flag as it stands; it reads false until some other code sets it.
     */
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    @Override
    public void loadInitial(final @NonNull LoadInitialParams<Integer> params, final @NonNull
            LoadInitialCallback<Integer, QBankListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        // The task is built from this object and the callback only; params is ignored.
        handler.post(new PageLoadTask(this, callback));
    }

    /**
     * Never invokes the callback, so nothing is loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, QBankListData> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, final @NonNull
            LoadCallback<Integer, QBankListData> callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new unnamed.PageLoadTask(this, callback));
    }

    /**
     * Example: with pageNumber at 1, setPageNumber(2) makes it 2 only while pageLocked is false;
     * while locked, the call is ignored.
     */
    public void setPageNumber(int pageNumber) {
        if (!this.pageLocked)
            this.pageNumber = pageNumber;
    }

}
