/*
 * Paging factory for a course's exercises, built from course id, title, subject, batch, content
 * listener and skeleton view. The first create() makes the source. Later calls reset that same
 * source to page 1 and hand it the current listener, which setCourseContentListener may have
 * changed in between.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.datasource.CourseExerciseDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Keeps one CourseExerciseDataSource and returns that same instance from every later create(),
 * so pages it already holds are served again without a request.
 */
public class CourseExerciseDataFactory extends DataSource.Factory<Integer, CourseContentData> {

    public FragmentActivity activity;
    /**
     * Null until the first create(); after that it is the only source this factory returns.
     */
    public CourseExerciseDataSource dataSource;
    public String courseId, title, subjectId, batchId;
    public EmptyDataListener.CourseContentListener contentListener;
    public SkeletonView skeletonView;

    public CourseExerciseDataFactory(FragmentActivity activity, String courseId, String title, String subjectId, String batchId, EmptyDataListener.CourseContentListener contentListener, SkeletonView skeletonView) {
        this.activity = activity;
        this.courseId = courseId;
        this.title = title;
        this.subjectId = subjectId;
        this.batchId = batchId;
        this.contentListener = contentListener;
        this.skeletonView = skeletonView;
    }

    @Override
    public DataSource<Integer, CourseContentData> create() {
        // On reuse only the page number and listener are refreshed. Course id, title, subject and
        // batch keep the values they had when the source was first built.
        if (dataSource == null) {
            dataSource = new CourseExerciseDataSource(activity, courseId, title, subjectId, batchId, contentListener, skeletonView);
        } else {
            // On reuse, paging restarts at page 1 and the source gets the latest listener.
            dataSource.setPageNumber(1);
            dataSource.setCourseContentListener(contentListener);
        }
        return dataSource;
    }

    /**
     * Only updates the field. The existing source receives it on the next create().
     */
    public void setCourseContentListener(EmptyDataListener.CourseContentListener contentListener) {
        this.contentListener = contentListener;
    }
}
