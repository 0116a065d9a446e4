/*
 * Pages ChatData for one chat room into the Paging library with Integer keys, growing the list
 * backwards. The first page and every earlier page are posted to the main looper as a PageLoadTask
 * that holds this instance and the callback. loadAfter does nothing. chatRoomId is fixed at
 * construction, currentPage starts at 1, and the Dagger component fills networkManager in the
 * constructor.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class LiveChatDataSource extends PageKeyedDataSource<Integer, ChatData> {
    public FragmentActivity activity;
    public String chatRoomId;
    /**
     * Starts at 1; nothing in this class moves it.
     */
    public Integer currentPage = 1;
    @Inject
    public NetworkManager networkManager;

    public LiveChatDataSource(FragmentActivity activity, String chatRoomId) {
        this.activity = activity;
        this.chatRoomId = chatRoomId;
        MyApplication.getDaggerComponent().inject(this);
    }

    // Older chat messages are loaded as the list scrolls backwards.
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ChatData> callback) {
        // Deferred to the main thread's queue rather than run on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ChatData> callback) {
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    /**
     * The callback is never called, so Paging is not given pages newer than the first load.
     */
    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ChatData> callback) {
    }
}
