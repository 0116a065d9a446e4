/*
 * Paging factory for the notification list. It holds only the activity and a NotificationListener
 * and forwards both to each new source.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.physicswallah.activity.datasource.NotificationDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.NotificationList;

/**
 * Builds a new NotificationDataSource on every create(), so an invalidated list reloads
 * from the first page.
 */
public class NotificationFactory extends DataSource.Factory<Integer, NotificationList> {

    public FragmentActivity activity;
    public EmptyDataListener.NotificationListener listener;

    public NotificationFactory(FragmentActivity activity, EmptyDataListener.NotificationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, NotificationList> create() {
        // No page or cursor is passed from here; where loading starts is up to
        // NotificationDataSource.
        return new NotificationDataSource(activity, listener);
    }
}
