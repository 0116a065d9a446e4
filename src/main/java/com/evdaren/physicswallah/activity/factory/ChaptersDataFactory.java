/*
 * Paging factory for a subject's chapter list that builds a new ChaptersDataSource on each create
 * call. It passes the subject id, skeleton view and class id stored at construction.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.SubjectListData;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource;
import com.evdaren.physicswallah.utils.SkeletonView;

public class ChaptersDataFactory extends DataSource.Factory<Integer, SubjectListData> {

    public FragmentActivity activity;
    public SkeletonView skeletonView;
    public String subjectId;
    public String classId;

    public ChaptersDataFactory(FragmentActivity activity, String subjectId, SkeletonView skeletonView, String classId) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        this.classId = classId;
    }

    @Override
    public DataSource<Integer, SubjectListData> create() {
        // The argument order here (activity, subjectId, skeletonView, classId) matches the
        // factory's own constructor, not the field order.
        DataSource chapterDataSource = new ChaptersDataSource(activity, subjectId, skeletonView, classId);
        return chapterDataSource;
    }
}
