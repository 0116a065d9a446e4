/*
 * Gives the paging library subject-list data for one subject, batch and class, by building
 * TopicsDataSource instances from the five values fixed at construction.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Returns a new TopicsDataSource from each create(), with the arguments in the source's order.
 */
public class TopicsDataFactory extends DataSource.Factory<Integer, SubjectListData> {

    public FragmentActivity activity;
    public String subjectId;
    public String batchId;
    public SkeletonView skeletonView;
    public String classId;

    public TopicsDataFactory(FragmentActivity activity, String subjectId, String batchId, SkeletonView skeletonView, String classId) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.batchId = batchId;
        this.skeletonView = skeletonView;
        this.classId = classId;
    }

    /**
     * This runs again after each invalidation and reads the public fields at that moment. Changing
     * subjectId, batchId or classId before invalidating makes the next source load for the new
     * values.
     */
    @Override
    public DataSource<Integer, SubjectListData> create() {
        DataSource topicsDataSource = new TopicsDataSource(activity, subjectId, batchId, skeletonView, classId);
        return topicsDataSource;
    }
}
