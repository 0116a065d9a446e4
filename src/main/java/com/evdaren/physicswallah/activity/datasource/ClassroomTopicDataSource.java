/*
 * Supplies BatchTopicsData pages for one batch and subject to the Android paging library, keyed by
 * Integer page numbers. The constructor stores the ids, activity, RecyclerView and
 * ClassroomTopicAdapter, then has the Dagger component fill networkManager. Both load methods post
 * a DataSourceLoadTask holding this instance and the callback to the main looper and return at
 * once. setPageNumber changes the shared pageNumber only while pageFixed is false.
 * isCachedDataEmpty checks whether a CacheModal holds at least one stored topic.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.BatchTopicsResponse;
import com.evdaren.physicswallah.adapter.ClassroomTopicAdapter;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.DataSourceLoadTask;

public class ClassroomTopicDataSource extends PageKeyedDataSource<Integer, BatchTopicsData> {

    public FragmentActivity activity;

    /**
     * Starts at 1; setPageNumber is the only method here that writes it.
     */
    public Integer pageNumber = 1;

    public String batchId;
    public String subjectId;

    /**
     * Starts false and nothing in this class sets it. Once set to true from outside, setPageNumber
     * stops changing pageNumber.
     */
    public boolean pageFixed = false;

    /**
     * Never set by the constructor, so it is null until assigned.
     */
    public CacheModal cache;

    @Inject
    public NetworkManager networkManager;

    public ClassroomTopicAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Not set by the constructor; stays null until something assigns it.
     */
    public SkeletonScreen skeletonScreen;

    public ClassroomTopicDataSource(FragmentActivity activity, String batchId, String subjectId, RecyclerView recyclerView, ClassroomTopicAdapter adapter) {
        this.batchId = batchId;
        this.subjectId = subjectId;

        this.activity = activity;

        this.adapter = adapter;
        this.recyclerView = recyclerView;

        MyApplication.getDaggerComponent().inject(this);
    }


    /**
     * Checks each layer in order and returns true at the first that is missing: null cache, null
     * or empty data string, null parse result, null list, or empty list. It returns false only for
     * JSON that parses to a BatchTopicsResponse with one or more topics. For example, null data
     * returns true before Gson is reached.
     */
    public final boolean isCachedDataEmpty(CacheModal cache) {

        if (cache == null) {
            return true;
        }
        if (TextUtils.isEmpty(cache.getData())) {
            return true;
        }
        // A fresh Gson is built on every call. A parse exception from malformed JSON is not caught
        // and reaches the caller.
        BatchTopicsResponse response = new Gson().fromJson(cache.getData(), BatchTopicsResponse.class);

        if (response == null) {
            return true;
        }

        if (response.getData() == null) {
            return true;
        }

        if (response.getData().isEmpty()) {
            return true;
        }

        return false;
    }


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BatchTopicsData> loadCallback) {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(new DataSourceLoadTask(ClassroomTopicDataSource.this, loadCallback));
    }


    /**
     * Left empty, so nothing is ever loaded before the first page.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, BatchTopicsData> loadCallback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchTopicsData> callback) {
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        // The task reads this same instance, so it sees any pageNumber change made before it runs.
        mainThreadHandler.post(new DataSourceLoadTask(ClassroomTopicDataSource.this, callback));
    }

    /**
     * For example, with pageFixed false, setPageNumber(3) sets pageNumber to 3; with pageFixed
     * true, the call is ignored and the old value stays.
     */
    public void setPageNumber(int pageNumber) {
        if (!pageFixed ) {
            this.pageNumber = pageNumber;
        }
    }

}
