/*
 * Paging factory for a subject's study material items. It builds a new BookVideoSolDataSource on
 * each create call from the activity, skeleton view, subject id and listener set at construction,
 * so every request for a source gets an independent instance.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

public class BookVideoSolDataFactory extends DataSource.Factory<Integer, StudyMaterialData> {

    public FragmentActivity activity;
    public SkeletonView skeletonView;
    public String subjectId;
    public EmptyDataListener.EBookListener listener;

    public BookVideoSolDataFactory(FragmentActivity activity, SkeletonView skeletonView, String subjectId, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.skeletonView = skeletonView;
        this.subjectId = subjectId;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, StudyMaterialData> create() {
        DataSource bookVideoSolDataSource = new BookVideoSolDataSource(activity, skeletonView, subjectId, listener);
        return bookVideoSolDataSource;
    }
}
