/*
 * Paging factory for a course's content items. It builds a new CourseContentDataSource on every
 * create call from the content id, listener and course id stored at construction.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.datasource.CourseContentDataSource;
import com.evdaren.physicswallah.listener.ContentListener;

public class CourseContentDataFactory extends DataSource.Factory<Integer, CourseContentData> {

    public FragmentActivity activity;
    public String contentId;
    public ContentListener contentListener;
    public String courseId;

    public CourseContentDataFactory(FragmentActivity activity, String contentId, ContentListener contentListener, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
        this.contentId = contentId;
        this.contentListener = contentListener;
    }

    @Override
    public DataSource<Integer, CourseContentData> create() {
        // The data source takes contentId before courseId, while the factory's constructor takes
        // courseId last. Keep the two orders in step when adding arguments.
        DataSource courseContentDataSource = new CourseContentDataSource(activity, contentId, contentListener, courseId);
        return courseContentDataSource;
    }
}
