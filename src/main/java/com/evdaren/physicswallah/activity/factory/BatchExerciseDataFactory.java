/*
 * Paging factory for a topic's exercise items that keeps one BatchExerciseDataSource and returns
 * it on every create call. The first call builds it from the batch, subject, topic and content
 * type ids plus the listener and skeleton view. Later calls set the same instance back to page 1
 * and hand it whatever listener the factory holds at that moment.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BatchExerciseDataFactory extends DataSource.Factory<Integer, BatchTopicContentData> {

    public FragmentActivity activity;
    /**
     * Null until the first create; after that, the same instance is returned for as long as this
     * factory lives.
     */
    public BatchExerciseDataSource dataSource;
    public String batchId;
    public String subjectId;
    public String topicId;
    public String contentType;
    public EmptyDataListener.ClassroomTopicContentListener topicContentListener;
    public SkeletonView skeletonView;
    public BatchExerciseDataFactory(FragmentActivity activity, String batchId, String subjectId, String topicId, String contentType, EmptyDataListener.ClassroomTopicContentListener topicContentListener, SkeletonView skeletonView) {
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.contentType = contentType;
        this.activity = activity;
        this.topicContentListener = topicContentListener;
        this.skeletonView = skeletonView;
    }

    @Override
    public DataSource<Integer, BatchTopicContentData> create() {

        if (dataSource == null) {
            dataSource = new BatchExerciseDataSource(activity, batchId, subjectId, topicId, contentType, topicContentListener, skeletonView);
        } else {
            // Puts the reused source back at page number 1, as for a first load, instead of
            // building a new one.
            dataSource.setPageNumber(1);
            // Pushes the current listener onto the reused source, so a listener swapped in after
            // the first create takes effect here.
            dataSource.setClassroomTopicContentListener(topicContentListener);
        }

        return dataSource;
    }

    /**
     * Only stores the listener. The data source sees it on the next create call, not right away.
     */
    public void setClassroomTopicContentListener(EmptyDataListener.ClassroomTopicContentListener topicContentListener) {
        this.topicContentListener = topicContentListener;
    }
}
