/*
 * Paging factory for the purchased-books list. The activity, purchase listener, list and adapter
 * given once are reused for every source it creates.
 */
package com.evdaren.physicswallah.activity.factory;

import android.app.Activity;

import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.PurchasedBooksData;
import com.evdaren.physicswallah.activity.datasource.PurchasedBooksDataSource;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;

/**
 * Returns a new PurchasedBooksDataSource from each create(), handing it the list and its adapter.
 */
public class PurchasedBooksDataFactory extends DataSource.Factory<Integer, PurchasedBooksData> {

    /**
     * A plain Activity, unlike the FragmentActivity most factories here take, and that is what
     * this source receives.
     */
    public Activity activity;
    public EmptyDataListener.PurchasedBookListener listener;
    public RecyclerView recyclerView;
    public PurchasedBooksAdapter adapter;

    public PurchasedBooksDataFactory(Activity activity, EmptyDataListener.PurchasedBookListener listener, RecyclerView recyclerView, PurchasedBooksAdapter adapter) {
        this.activity = activity;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, PurchasedBooksData> create() {
        // All four references are shared by every source built, so the same list and adapter
        // instances serve each reload.
        return new PurchasedBooksDataSource(activity, listener, recyclerView, adapter);
    }
}
