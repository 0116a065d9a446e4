/*
 * Feeds the profile activity list. The paging library calls create() to get a
 * UserActivityDataSource, which is given the activity, the empty-data listener and the
 * RecyclerView with its adapter. All four are captured once and shared by every source built.
 */
package com.evdaren.physicswallah.activity.factory;

import android.app.Activity;

import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.UserActivityData;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource;
import com.evdaren.physicswallah.adapter.UserActivityAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;

/**
 * Builds a new UserActivityDataSource on every create(), so an invalidated list reloads from the
 * first page.
 */
public class UserActivityDataFactory extends DataSource.Factory<Integer, UserActivityData> {

    /**
     * These fields are public and read on each create(), so reassigning one affects only sources
     * built after the change.
     */
    public Activity activity;
    public EmptyDataListener.ProfileActivityListener listener;
    public RecyclerView recyclerView;
    public UserActivityAdapter adapter;

    public UserActivityDataFactory(Activity activity, EmptyDataListener.ProfileActivityListener listener, RecyclerView recyclerView, UserActivityAdapter adapter) {
        this.activity = activity;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, UserActivityData> create() {
        return new UserActivityDataSource(activity, listener, recyclerView, adapter);
    }
}
