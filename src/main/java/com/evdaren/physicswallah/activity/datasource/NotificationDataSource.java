/*
 * Pages notifications into the Paging library with Integer keys, forward only. Each page item is a
 * NotificationList, a date paired with that day's notifications, not a single notification. The
 * first load and each next load are posted to the main looper as a PageLoadTask holding this
 * instance and the callback, and loadBefore does nothing. groupByDate turns a flat list of
 * NotificationData into those date groups.
 */
package com.evdaren.physicswallah.activity.datasource;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PageKeyedDataSource;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.NotificationData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.NotificationList;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.PageLoadTask;

public class NotificationDataSource extends PageKeyedDataSource<Integer, NotificationList> {

    public FragmentActivity activity;
    public BaseActivity baseActivity;
    public EmptyDataListener.NotificationListener listener;
    public Integer currentPage = 1;
    @Inject
    public NetworkManager networkManager;

    public NotificationDataSource(FragmentActivity activity, EmptyDataListener.NotificationListener listener) {
        this.activity = activity;
        // This cast throws ClassCastException unless the activity passed in is a BaseActivity, so
        // callers must pass one.
        this.baseActivity = (BaseActivity) activity;
        this.listener = listener;
        // Dagger fills networkManager here, after the cast above has succeeded.
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * The callback is never called, so no earlier pages are loaded.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationList> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, NotificationList> callback) {
        // Queued on the main looper rather than run on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, NotificationList> callback) {
        // Same task class as loadAfter; the callback type picks the constructor.
        new Handler(Looper.getMainLooper()).post(new PageLoadTask(this, callback));
    }

    // Groups notifications into one list per creation date, keeping the order of first appearance.
    public final ArrayList<NotificationList> groupByDate(List<NotificationData> notificationList) {
        // One entry per distinct date string, in the order each date is first seen. An empty input
        // gives an empty list; a null input throws NullPointerException in the loop.
        ArrayList<NotificationList> groupByDate = new ArrayList<>();
        ArrayList<String> unSeenNotification = new ArrayList<>();
        for (NotificationData notification : notificationList) {
            // Dates are compared as strings with equals, so two timestamps fall into one group
            // exactly when getDate returns equal text for them.
            String date = DateTimeConvert.getDate(notification.getCreatedAt());
            // With no groups yet there is nothing to search, so the first notification always
            // opens a new group.
            if (groupByDate.size() != 0) {
                boolean isFound = false;
                // Kept equal to the index of the current group, so get(position) below is the same
                // group that matched.
                int position = 0;
                // Linear scan over the existing groups; the cost grows with the number of distinct
                // dates times the number of notifications.
                for (NotificationList group : groupByDate) {
                    if (group.getDate().equals(date)) {
                        isFound = true;
                        groupByDate.get(position).getList().add(notification);
                        break;
                    }
                    position++;
                }
                // Example: dates A, B, A give two groups, [A: n1, n3] and [B: n2], since the third
                // notification matches A and is appended there.
                if (!isFound) {
                    ArrayList<NotificationData> newNotificationList = new ArrayList<>();
                    newNotificationList.add(notification);
                    groupByDate.add(new NotificationList(date, newNotificationList));
                }
            } else {
                ArrayList<NotificationData> newNotificationList = new ArrayList<>();
                newNotificationList.add(notification);
                groupByDate.add(new NotificationList(date, newNotificationList));
            }
            if (!notification.isRead())
                unSeenNotification.add(notification.get_id());
        }
        return groupByDate;
    }
}
