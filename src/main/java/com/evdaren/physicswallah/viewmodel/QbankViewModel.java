/*
 * Builds paged lists of subjects, chapters and question sets, each from a data factory that
 * receives the activity, the skeleton view and an empty-data listener. Subject details and
 * leaderboards are forwarded to the QBank call manager. All three lists share TestViewModel's
 * static page configuration, so changing that configuration also changes paging here.
 */
package com.evdaren.physicswallah.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.LeaderBoardResponse;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.network.response.QBankListData;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.physicswallah.activity.factory.QbankChaptersDataFactory;
import com.evdaren.physicswallah.activity.factory.QbankContentDataFactory;
import com.evdaren.physicswallah.activity.factory.QbankSubjectDataFactory;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

/**
 * ViewModel for the QBank screens: the paged subject, chapter and question-set lists, a subject's
 * store package and a set's leaderboard, all through the NetworkManager's QBank call manager.
 */
public class QbankViewModel extends ViewModel {

    @Inject
    public NetworkManager networkManager;

    public QbankViewModel() {
        // The application's Dagger component must exist before construction, because
        // networkManager is set here.
        MyApplication.getDaggerComponent().inject(this);
    }

    public LiveData<PagedList<QBankListData>> getQbankSubjectList(FragmentActivity activity, SkeletonView skeletonView,
                                                                EmptyDataListener.TestListener testListener) {
        // Every call builds a new factory and a new LiveData, so each call starts its own list
        // instead of resuming one from an earlier call.
        return new LivePagedListBuilder<>(new QbankSubjectDataFactory(activity, skeletonView, testListener),
                TestViewModel.pagedListConfig).build();
    }

    public LiveData<PagedList<QBankListData>> getQbankChaptersList(FragmentActivity activity, String subjectId, SkeletonView skeletonView,
                                                                 EmptyDataListener.CourseContentListener listener) {
        // Lists the chapters of subjectId and reports empty data through a course-content
        // listener, not the test listener the subject list uses.
        return new LivePagedListBuilder<>(new QbankChaptersDataFactory(activity, subjectId, skeletonView, listener),
                TestViewModel.pagedListConfig).build();
    }

    public LiveData<PagedList<QBankContentData>> getQbankContentList(FragmentActivity activity, String chapterId, SkeletonView skeletonView,
                                                                   EmptyDataListener.CourseContentListener listener) {
        // Built like the chapter list but keyed by chapterId, and its items are QBankContentData.
        return new LivePagedListBuilder<>(new QbankContentDataFactory(activity, chapterId, skeletonView, listener),
                TestViewModel.pagedListConfig).build();
    }

    public LiveData<StoreDetailResponse> getSubjectDetails(String program, String subjectId) {
        // program and subjectId are forwarded in that order.
        return networkManager.getQbankCallManager().getSubjectDetails(program, subjectId);
    }

    /**
     * Every result of the set, best score first.
     */
    public LiveData<LeaderBoardResponse> getQbankLeaderBoardData(String testId) {
        // The second argument is always null here.
        return networkManager.getQbankCallManager().getQbankLeaderBoard(testId, null);
    }
}
