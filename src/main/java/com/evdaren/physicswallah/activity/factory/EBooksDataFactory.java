/*
 * Paging factory for the e-books of one category. It carries the activity, the EBookListener and
 * the skeleton view to each new source.
 */
package com.evdaren.physicswallah.activity.factory;

import android.app.Activity;

import androidx.paging.DataSource;

import com.evdaren.network.response.EBookData;
import com.evdaren.physicswallah.activity.datasource.EBooksDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Returns a new EBooksDataSource from each create(), using the category held at that moment.
 */
public class EBooksDataFactory extends DataSource.Factory<Integer, EBookData> {

    public Activity activity;
    public EmptyDataListener.EBookListener listener;
    public SkeletonView skeletonView;
    /**
     * Public and read on every create(), so a new value reaches the next source built while the
     * current one keeps the old category.
     */
    public String category;

    public EBooksDataFactory(Activity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView, String category) {
        this.activity = activity;
        this.listener = listener;
        this.skeletonView = skeletonView;
        this.category = category;
    }

    @Override
    public DataSource<Integer, EBookData> create() {
        return new EBooksDataSource(activity, listener, skeletonView, category);
    }
}
