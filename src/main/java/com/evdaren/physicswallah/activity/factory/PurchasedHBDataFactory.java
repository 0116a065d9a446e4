/*
 * Paging factory for hard-book orders. It passes the activity, the EBookListener and the skeleton
 * view to each new source.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.physicswallah.activity.datasource.PurchasedHBDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.PurchasedHBModal;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Returns a new PurchasedHBDataSource (the hard-book orders, grouped by date) from each create().
 */
public class PurchasedHBDataFactory extends DataSource.Factory<Integer, PurchasedHBModal> {

    public FragmentActivity activity;
    public EmptyDataListener.EBookListener listener;
    public SkeletonView skeletonView;

    public PurchasedHBDataFactory(FragmentActivity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView) {
        this.activity = activity;
        this.listener = listener;
        this.skeletonView = skeletonView;
    }

    @Override
    public DataSource<Integer, PurchasedHBModal> create() {
        // The factory keeps no reference to the sources it returns, so each one is built
        // independently of earlier ones.
        return new PurchasedHBDataSource(activity, listener, skeletonView);
    }
}
