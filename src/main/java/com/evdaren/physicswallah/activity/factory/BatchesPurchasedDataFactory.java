/*
 * Paging factory for the user's purchased batches. It builds a new BatchesPurchasedDataSource on
 * each create call from the activity, skeleton view and batches listener it was constructed with,
 * and keeps no reference to the sources it returns.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BatchesPurchasedDataFactory extends DataSource.Factory<Integer, BatchData> {

    public FragmentActivity activity;
    public EmptyDataListener.BatchesListener batchesListener;
    public SkeletonView skeletonView;

    public BatchesPurchasedDataFactory(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        this.skeletonView = skeletonView;
        this.batchesListener = batchesListener;
        this.activity = activity;
    }

    @Override
    public DataSource<Integer, BatchData> create() {
        DataSource batchesDataSource = new BatchesPurchasedDataSource(activity, skeletonView, batchesListener);
        return batchesDataSource;
    }
}
