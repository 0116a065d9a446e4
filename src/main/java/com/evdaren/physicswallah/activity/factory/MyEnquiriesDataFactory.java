/*
 * Paging factory for the user's enquiries. Each new source gets the activity, the skeleton view
 * and the EBookListener this factory was built with.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.MyEnquiryData;
import com.evdaren.physicswallah.activity.datasource.MyEnquiriesDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Builds a new MyEnquiriesDataSource on every create(), so an invalidated list reloads
 * from the first page.
 */
public class MyEnquiriesDataFactory extends DataSource.Factory<Integer, MyEnquiryData> {

    public FragmentActivity activity;
    public SkeletonView skeletonView;
    /**
     * The listener type is the e-book one, the same type EBooksDataFactory and
     * PurchasedHBDataFactory take.
     */
    public EmptyDataListener.EBookListener listener;

    public MyEnquiriesDataFactory(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, MyEnquiryData> create() {
        return new MyEnquiriesDataSource(activity, skeletonView, listener);
    }
}
