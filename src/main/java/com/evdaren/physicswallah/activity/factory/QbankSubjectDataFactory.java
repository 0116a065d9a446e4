/*
 * Paging factory for the question bank subject list. It keeps a QbankSubjectDataSource only while
 * that source reports its data as loaded. The first create, or any create while the current source
 * is still not loaded, builds a new one from the activity, skeleton view and test listener. A
 * create after loading returns the same source set back to page 1.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class QbankSubjectDataFactory extends DataSource.Factory<Integer, QBankListData> {

    public FragmentActivity activity;
    public QbankSubjectDataSource dataSource;
    public SkeletonView skeletonView;
    public EmptyDataListener.TestListener testListener;

    public QbankSubjectDataFactory(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.TestListener testListener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.testListener = testListener;
    }

    @Override
    public DataSource<Integer, QBankListData> create() {

        if (dataSource != null && isDataLoaded()) {
            dataSource.setPageNumber(1);
        } else {
            dataSource = new QbankSubjectDataSource(activity, skeletonView, testListener);
        }

        return dataSource;
    }

    /**
     * Dereferences dataSource directly, so callers must wait until create has run at least once.
     */
    public boolean isDataLoaded() {
        return dataSource.isDataLoaded();
    }
}
