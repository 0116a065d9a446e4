/*
 * Supplies the paging library with data sources for one quiz's test list, identified by the quiz
 * id given at construction. The first create builds a TestListDataSource, and every later call
 * returns that same instance with its page number set back to 1, whether or not it has loaded
 * anything.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class TestListDataFactory extends DataSource.Factory<Integer, TestListData> {
    public FragmentActivity activity;
    public String quizId;
    public SkeletonView skeletonView;
    public EmptyDataListener.TestListener listener;
    public TestListDataSource dataSource;

    public TestListDataFactory(FragmentActivity activity, String id, SkeletonView skeletonView, EmptyDataListener.TestListener listener) {
        super();
        this.skeletonView = skeletonView;
        this.activity = activity;
        this.listener = listener;
        this.quizId = id;

    }

    @Override
    public DataSource<Integer, TestListData> create() {
        // Unlike the category factory, reuse here does not depend on loaded data.
        if (dataSource == null) {
            dataSource = new TestListDataSource(activity, quizId, skeletonView, listener);
        } else {
            dataSource.setPageNumber(1);
        }
        return dataSource;
    }
}
