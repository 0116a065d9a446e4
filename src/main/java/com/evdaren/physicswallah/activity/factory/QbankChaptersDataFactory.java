/*
 * Paging factory for one QBank subject's chapters. The subject id, skeleton view and content
 * listener fixed at construction go to every new source.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.QBankListData;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Returns a new QbankChaptersDataSource from each create(), for the chapters of one QBank subject.
 */
public class QbankChaptersDataFactory extends DataSource.Factory<Integer, QBankListData> {

    public FragmentActivity activity;
    /**
     * Public and read at create(), so a new value applies only to sources built after the change.
     */
    public String subjectId;
    public SkeletonView skeletonView;
    public EmptyDataListener.CourseContentListener listener;

    public QbankChaptersDataFactory(FragmentActivity activity, String subjectId, SkeletonView skeletonView,
                                    EmptyDataListener.CourseContentListener listener) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.skeletonView = skeletonView;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, QBankListData> create() {
        // Arguments are passed in the same order as this factory's own constructor, with the
        // activity first and the listener last.
        return new QbankChaptersDataSource(activity, subjectId, skeletonView, listener);
    }
}
