/*
 * Pages batch topic content (BatchTopicContentData) into Android Paging for the batch, subject,
 * topic and chapter ids it is built with. The constructor stores those ids, the listener and
 * skeleton view, creates an empty contentCache and then has Dagger set networkManager. Initial and
 * next-page loads each post a CallbackRunner, with this source and the Paging callback, to the
 * main thread and return at once. setPageNumber moves pageNumber unless pageLocked is set, and
 * isCacheEmpty checks whether a stored CacheModal's JSON holds any items.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicContentResponse;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackRunner;

public class BatchNotesDataSource extends PageKeyedDataSource<Integer, BatchTopicContentData> {
    public FragmentActivity activity;
    public String batchId, subjectId, topicId, chapterId;
    public SkeletonView skeletonView;
    public EmptyDataListener.ClassroomTopicContentListener classroomTopicContentListener;
    public HashMap<Integer, List<BatchTopicContentData>> contentCache;
    public Integer pageNumber = 1;
    /**
     * Starts false and nothing in this class changes it; while true elsewhere, setPageNumber does
     * nothing.
     */
    public boolean pageLocked = false;

    public CacheModal cacheModal;
    @Inject
    public NetworkManager networkManager;

    public BatchNotesDataSource(FragmentActivity activity, String batchId, String subjectId, String topicId, String chapterId, EmptyDataListener.ClassroomTopicContentListener classroomTopicContentListener, SkeletonView skeletonView) {
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.chapterId = chapterId;
        this.activity = activity;
        this.classroomTopicContentListener = classroomTopicContentListener;
        this.skeletonView = skeletonView;
        contentCache = new HashMap<>();
        // Runs last, so networkManager is null before this line.
        MyApplication.getDaggerComponent().inject(this);
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, BatchTopicContentData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    /**
     * Lets the listener be replaced after construction.
     */
    public void setClassroomTopicContentListener(EmptyDataListener.ClassroomTopicContentListener classroomTopicContentListener) {
        this.classroomTopicContentListener = classroomTopicContentListener;
    }

    public void setPageNumber(int pageNumber) {
        // Example: with pageLocked true and pageNumber 2, setPageNumber(5) leaves it at 2.
        if (!pageLocked) {
            this.pageNumber = pageNumber;
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchTopicContentData> callback) {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, callback));
    }

    /**
     * Empty body: the callback is never called, so no page comes before the first.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, BatchTopicContentData> callback) {
    }

    // True when the cached response is missing or holds no items.
    public final boolean isCacheEmpty(CacheModal cacheModal) {
        // The parameter shadows the cacheModal field, so only the argument passed in is checked.
        if (cacheModal == null) {
            return true;
        }

        // TextUtils.isEmpty is true for both null and a zero-length string.
        if (TextUtils.isEmpty(cacheModal.getData())) {
            return true;
        }

        // Malformed JSON is not caught here: Gson's JsonSyntaxException reaches the caller.
        BatchTopicContentResponse batchTopicContentResponse = new Gson().fromJson(cacheModal.getData(), BatchTopicContentResponse.class);

        // Gson returns null for input such as the JSON literal null.
        if (batchTopicContentResponse == null) {
            return true;
        }

        if (batchTopicContentResponse.getData() == null) {
            return true;
        }

        // Example: a parsed response with an empty data list returns true; one with a single item
        // reaches false.
        if (batchTopicContentResponse.getData().isEmpty()) {
            return true;
        }

        return false;
    }
}
