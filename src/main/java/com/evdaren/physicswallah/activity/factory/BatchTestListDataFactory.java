/*
 * Paging factory for a batch subject's test list that keeps a single BatchTestListDataSource. The
 * first create builds it from the batch and subject ids, the skeleton view and the test listener.
 * Each later create returns the same instance after setting its page number back to 1. Because
 * nothing else is passed again, the ids and listener stay as they were at the first create.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BatchTestListDataFactory extends DataSource.Factory<Integer, TestListData> {

    public FragmentActivity activity;
    /**
     * Null until the first create, then reused on every call.
     */
    public BatchTestListDataSource dataSource;
    public String batchId;
    public String subjectId;
    public SkeletonView skeletonView;
    public EmptyDataListener.TestListener testListener;

    public BatchTestListDataFactory(FragmentActivity activity, String batchId, String subjectId, SkeletonView skeletonView, EmptyDataListener.TestListener testListener) {
        this.activity = activity;
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        this.testListener = testListener;
    }

    @Override
    public DataSource<Integer, TestListData> create() {
        if (dataSource == null) {
            dataSource = new BatchTestListDataSource(activity, batchId, subjectId, skeletonView, testListener);
        } else {
            dataSource.setPageNumber(1);
        }

        return dataSource;
    }
}
