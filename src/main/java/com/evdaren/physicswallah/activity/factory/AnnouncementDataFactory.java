/*
 * Paging factory that builds a new AnnouncementDataSource on every create call. It passes along
 * the activity, skeleton view, type string and listener it was given at construction. No instance
 * is kept, so each time the paged list asks for a source it gets a fresh one, and the factory
 * passes nothing from the previous instance to it.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.AnnouncementData;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class AnnouncementDataFactory extends DataSource.Factory<Integer, AnnouncementData> {

    public FragmentActivity activity;
    public SkeletonView skeletonView;
    public String type;
    public EmptyDataListener.EBookListener listener;

    public AnnouncementDataFactory(FragmentActivity activity, SkeletonView skeletonView, String type, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, AnnouncementData> create() {
        DataSource announcementDataSource = new AnnouncementDataSource(activity, skeletonView, type, listener);
        return announcementDataSource;
    }
}
