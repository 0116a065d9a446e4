/*
 * Paging factory for the full batch list. Each create call builds a new BatchesAllDataSource from
 * the activity, skeleton view and batches listener set at construction, so no source instance
 * outlives a single create call on this side.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BatchesAllDataFactory extends DataSource.Factory<Integer, BatchData> {

    public FragmentActivity activity;
    public EmptyDataListener.BatchesListener batchesListener;
    public SkeletonView skeletonView;

    public BatchesAllDataFactory(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        this.skeletonView = skeletonView;
        this.batchesListener = batchesListener;
        this.activity = activity;
    }

    @Override
    public DataSource<Integer, BatchData> create() {
        DataSource batchesDataSource = new BatchesAllDataSource(activity, skeletonView, batchesListener);
        return batchesDataSource;
    }
}
