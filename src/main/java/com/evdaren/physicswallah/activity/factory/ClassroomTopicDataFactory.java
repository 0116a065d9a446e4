/*
 * Paging factory for a batch subject's topic list that keeps a single ClassroomTopicDataSource.
 * The first create builds it from the batch and subject ids and gives it the RecyclerView and
 * ClassroomTopicAdapter directly. Later creates return the same object after setting its page
 * number back to 1, so the view and adapter references stay the ones from the first call.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource;
import com.evdaren.physicswallah.adapter.ClassroomTopicAdapter;

public class ClassroomTopicDataFactory extends DataSource.Factory<Integer, BatchTopicsData> {

    public FragmentActivity activity;
    /**
     * Null until the first create, then returned on every call.
     */
    public ClassroomTopicDataSource dataSource;
    public String batchId;
    public String subjectId;
    public RecyclerView recyclerView;
    public ClassroomTopicAdapter adapter;

    public ClassroomTopicDataFactory(FragmentActivity activity, String batchId, String subjectId, RecyclerView recyclerView, ClassroomTopicAdapter adapter) {
        this.batchId = batchId;
        this.subjectId = subjectId;
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public DataSource<Integer, BatchTopicsData> create() {

        if (dataSource == null) {
            dataSource = new ClassroomTopicDataSource(activity, batchId, subjectId, recyclerView, adapter);
        } else {
            dataSource.setPageNumber(1);
        }

        return dataSource;
    }
}
