/*
 * Gives the paging library its data source for one chapter's QBank content. Each create() hands
 * the four stored arguments to a fresh QbankContentDataSource, which does the loading and reports
 * to the skeleton view and the listener.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;

import com.evdaren.network.response.QBankContentData;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;

/**
 * Returns a new QbankContentDataSource from each create(), for the question sets of one QBank
 * chapter.
 */
public class QbankContentDataFactory extends DataSource.Factory<Integer, QBankContentData> {

    public FragmentActivity activity;
    public String chapterId;
    public SkeletonView skeletonView;
    public EmptyDataListener.CourseContentListener listener;

    public QbankContentDataFactory(FragmentActivity activity, String chapterId, SkeletonView skeletonView,
                                   EmptyDataListener.CourseContentListener listener) {
        this.activity = activity;
        this.chapterId = chapterId;
        this.skeletonView = skeletonView;
        this.listener = listener;
    }

    /**
     * The paging library calls this whenever it needs a source, including after the last one is
     * invalidated. An invalid source can't be reused, so a new one is built each time.
     */
    @Override
    public DataSource<Integer, QBankContentData> create() {
        return new QbankContentDataSource(activity, chapterId, skeletonView, listener);
    }
}
