/*
 * Holds the batch, subject, chapter and topic ids, the content listener, the list and its adapter
 * for one topic's concepts. All of these go to every source it builds. The fields are public and
 * read when create() runs, so a changed value reaches only sources built after the change.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;

/**
 * Returns a new CourseConceptDataSource from each create(), with the arguments in the source's
 * order.
 */
public class CourseConceptDataFactory extends DataSource.Factory<Integer, CourseContentData> {

    public FragmentActivity activity;
    public String batchId, subjectId, chapterId, topicId;
    public EmptyDataListener.CourseContentListener listener;
    public RecyclerView recyclerView;
    public CourseConceptAdapter adapter;

    public CourseConceptDataFactory(FragmentActivity activity, String batchId, String subjectId, String chapterId, String topicId, EmptyDataListener.CourseContentListener listener, RecyclerView recyclerView, CourseConceptAdapter adapter) {
        this.activity = activity;
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.topicId = topicId;
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, CourseContentData> create() {
        // Nothing is cached here. Each invalidation yields a source with the same ids that starts
        // its own load. The raw local is returned as the typed result without a cast.
        DataSource conceptDataSource = new CourseConceptDataSource(activity, batchId, subjectId, chapterId, topicId, listener, recyclerView, adapter);
        return conceptDataSource;
    }
}
