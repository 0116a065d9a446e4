/*
 * Paging factory for store book listings that builds a new ECommBooksDataSource on each create
 * call. It takes a plain Activity rather than a FragmentActivity and passes it on with the
 * listener, skeleton view and category string fixed at construction.
 */
package com.evdaren.physicswallah.activity.factory;

import android.app.Activity;

import androidx.paging.DataSource;

import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.activity.datasource.ECommBooksDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class ECommBookDataFactory extends DataSource.Factory<Integer, ECommBookData> {

    public Activity activity;
    public EmptyDataListener.EBookListener listener;
    public SkeletonView skeletonView;
    public String category;

    public ECommBookDataFactory(Activity activity, EmptyDataListener.EBookListener listener, SkeletonView skeletonView, String category) {
        this.activity = activity;
        this.listener = listener;
        this.skeletonView = skeletonView;
        this.category = category;
    }

    @Override
    public DataSource<Integer, ECommBookData> create() {
        DataSource feedBlogDataSource = new ECommBooksDataSource(activity, listener, skeletonView, category);
        return feedBlogDataSource;
    }
}
