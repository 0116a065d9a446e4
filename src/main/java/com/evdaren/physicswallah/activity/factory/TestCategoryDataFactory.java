/*
 * Supplies the paging library with test-category data sources and keeps one TestCategoryDataSource
 * across create calls. Once that source reports loaded data, create only rewinds it to page 1.
 * Otherwise it builds a new one from the activity, context, skeleton view and listener held here.
 */
package com.evdaren.physicswallah.activity.factory;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.TestCategoryData;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class TestCategoryDataFactory extends DataSource.Factory<Integer, TestCategoryData> {
    public Context context;
    public FragmentActivity activity;
    public EmptyDataListener.TestListener listener;
    public TestCategoryDataSource dataSource;
    public SkeletonView skeletonView;
    public TestCategoryDataFactory(FragmentActivity activity, Context context, SkeletonView skeletonView, EmptyDataListener.TestListener emtpyDataListener) {
        super();
        this.context = context;
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.listener = emtpyDataListener;
    }

    @Override
    public DataSource<Integer, TestCategoryData> create() {

        // A source that exists but has loaded nothing is replaced rather than rewound.
        if (dataSource != null && isDataLoaded()) {
            dataSource.setPageNumber(1);
        } else {
            dataSource = new TestCategoryDataSource(activity, context, skeletonView, listener);
        }
        return dataSource;
    }

    /**
     * Requires create to have run at least once, since dataSource starts null and is read
     * directly.
     */
    public boolean isDataLoaded() {
        return dataSource.isDataLoaded();
    }
}
