/*
 * Paging factory for the subject list that reuses its SubjectDataSource, reset to page 1, when
 * that source reports loaded data. Otherwise it builds a new one from the activity and skeleton
 * view. The first call always takes the build branch, because the null check short-circuits.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource;
import com.evdaren.physicswallah.utils.SkeletonView;

public class SubjectDataFactory extends DataSource.Factory<Integer, SubjectListData> {

    public FragmentActivity activity;
    public SubjectDataSource dataSource;
    public SkeletonView skeletonView;

    public SubjectDataFactory(FragmentActivity activity, SkeletonView skeletonView) {
        this.activity = activity;
        this.skeletonView = skeletonView;
    }

    @Override
    public DataSource<Integer, SubjectListData> create() {

        if (dataSource != null && isDataLoaded()) {
            dataSource.setPageNumber(1);
        } else {
            dataSource = new SubjectDataSource(activity, skeletonView);
        }

        return dataSource;
    }

    /**
     * dataSource is null before the first create, so this may be called only after one.
     */
    public boolean isDataLoaded() {
        return dataSource.isDataLoaded();
    }
}
