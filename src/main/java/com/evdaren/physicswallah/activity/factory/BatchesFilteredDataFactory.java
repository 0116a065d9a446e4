/*
 * Paging factory for a filtered batch list. It builds a new BatchesFilteredDataSource on each
 * create call, passing the filter string fixed at construction along with the activity, skeleton
 * view and listener. To change the filter, callers need a new factory, because the field is only
 * set in the constructor here.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BatchesFilteredDataFactory extends DataSource.Factory<Integer, BatchData> {

    public FragmentActivity activity;
    public EmptyDataListener.BatchesListener batchesListener;
    public SkeletonView skeletonView;
    public String filter;

    public BatchesFilteredDataFactory(FragmentActivity activity, SkeletonView skeletonView, String filter, EmptyDataListener.BatchesListener batchesListener) {
        this.skeletonView = skeletonView;
        this.filter = filter;
        this.batchesListener = batchesListener;
        this.activity = activity;
    }

    @Override
    public DataSource<Integer, BatchData> create() {
        DataSource batchesDataSource = new BatchesFilteredDataSource(activity, skeletonView, filter, batchesListener);
        return batchesDataSource;
    }
}
