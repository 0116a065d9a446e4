/*
 * Gives screens the data for tests and exercises. Most methods pass their arguments straight to
 * the test call manager of the injected NetworkManager and return its LiveData. The list methods
 * wrap data-source factories in paged LiveData instead. The factories and the comparative-analysis
 * LiveData live in fields, so repeated calls on one view model can reuse them rather than start
 * over. The two lead methods add the stored prospect id before they forward to the lead call
 * manager.
 */
package com.evdaren.physicswallah.viewmodel;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ExercisePauseResponse;
import com.evdaren.network.models.QuestionBookmarkPayload;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.VideoBookmarksPayload;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.response.ComparativeAnalysisResponse;
import com.evdaren.network.response.ExercisePreviewResponse;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StartTestResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.network.response.TestDataResponse;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.TestListData;
import com.evdaren.network.response.TestPreviewResponse;
import com.evdaren.network.response.TestRankResponse;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.physicswallah.activity.factory.BatchTestListDataFactory;
import com.evdaren.physicswallah.activity.factory.TestCategoryDataFactory;
import com.evdaren.physicswallah.activity.factory.TestListDataFactory;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.List;

import javax.inject.Inject;

/**
 * Lives as long as its owner's ViewModelStore, so the cached factories and LiveData below survive
 * configuration changes of the screen that owns it.
 */
public class TestViewModel extends ViewModel {

    /**
     * Holds the category factory between calls so that getTestCategoryList can reuse one that has
     * already loaded data.
     */
    public TestCategoryDataFactory testCategoryDataFactory;
    /**
     * Reused by getTestList for the plain test list until a call passes isPageLoaded as true.
     */
    public TestListDataFactory testListDataFactory;
    /**
     * Shared by every paged list built here. Each page asks its factory's data source for 20
     * items. With placeholders off, the list grows as pages arrive instead of reporting a full
     * size padded with nulls.
     */
    public static PagedList.Config pagedListConfig =
            new PagedList.Config.Builder().setEnablePlaceholders(false)
                    .setPageSize(20)
                    .build();

    /**
     * Set by the first getComparativeAnalysisData call and then returned as is on every later
     * call.
     */
    public LiveData<ComparativeAnalysisResponse> comparativeAnalysisData;
    /**
     * Reused by getTestList for the week test list until a call passes isPageLoaded as true.
     */
    public BatchTestListDataFactory batchTestListDataFactory;

    /**
     * Filled by Dagger through the component call in the constructor, and read by every method
     * below.
     */
    @Inject
    public NetworkManager networkManager;

    /**
     * Injection runs here rather than through a factory, so networkManager is set before any other
     * method can be called.
     */
    public TestViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Each call returns a new LiveData from the call manager. Nothing is cached here, so observers
     * of an earlier call do not see this one's result.
     */
    public LiveData<StartTestResponse> downloadTest(Context context, String testId) {
        return networkManager.getTestCallManager().downloadTest(context, testId);
    }

    /**
     * The testId only matters on the first call. For example, a call with "A" followed by a call
     * with "B" returns the LiveData for "A" both times, because the field is no longer null.
     */
    public LiveData<ComparativeAnalysisResponse> getComparativeAnalysisData(String testId) {

        if (comparativeAnalysisData == null) {
            comparativeAnalysisData = networkManager.getTestCallManager().getComparativeAnalysisData(testId);
        }
        return comparativeAnalysisData;
    }

    public LiveData<ExercisePreviewResponse> getExercisePreview(Context context, String testId, String clientType) {
        return networkManager.getTestCallManager().getExercisePreview(context, testId, clientType);
    }

    public LiveData<ExerciseResultResponse> getExerciseResult(Context context, String exerciseId) {
        return networkManager.getTestCallManager().getExerciseResult(context, exerciseId);
    }

    public LiveData<PagedList<TestCategoryData>> getTestCategoryList(FragmentActivity fragmentActivity, Context context, SkeletonView skeletonView,
                                                                     EmptyDataListener.TestListener testListener) {

        // A new factory is built when none exists, when the current one has not loaded data yet or
        // when it was made for another activity. A factory that has loaded data for this activity is
        // kept, and the views and listener passed on that call are ignored.
        if (testCategoryDataFactory == null) {
            this.testCategoryDataFactory = new TestCategoryDataFactory(fragmentActivity, context, skeletonView, testListener);
        } else if (!testCategoryDataFactory.isDataLoaded() || testCategoryDataFactory.activity != fragmentActivity) {
            this.testCategoryDataFactory = new TestCategoryDataFactory(fragmentActivity, context, skeletonView, testListener);
        }
        // A new LiveData is built on every call, even when the factory is reused. A fresh observer
        // therefore starts paging again from the first page of that factory's data source.
        return new LivePagedListBuilder<>(testCategoryDataFactory, pagedListConfig).build();
    }

    public LiveData<TestDataResponse> getTestData(String testId) {
        return networkManager.getTestCallManager().getTestData(testId);
    }

    public LiveData<StoreDetailResponse> getTestDetails(String testId, String batchId) {
        return networkManager.getTestCallManager().getTestDetails(testId, batchId);
    }

    public LiveData<TestInstructionsResponse> getTestInstructions(String testId, String clientType) {
        return networkManager.getTestCallManager().getTestInstructions(testId, clientType);
    }

    /**
     * The isWeekTestList flag picks between two independent factory fields, each with its own
     * reuse rule.
     */
    public LiveData<PagedList<TestListData>> getTestList(FragmentActivity fragmentActivity, String categoryId, SkeletonView skeletonView, boolean isPageLoaded, boolean isWeekTestList, String selectedSubjectId,
                                                         EmptyDataListener.TestListener testListener) {
        if (isWeekTestList) {
            // A new factory is made when isPageLoaded is true or none exists yet. Otherwise the
            // old one is kept, and the categoryId, subject id, views and listener of this call are
            // ignored.
            if (isPageLoaded || batchTestListDataFactory == null) {
                // Only this branch passes selectedSubjectId through, so the subject filter applies
                // to week lists alone.
                this.batchTestListDataFactory = new BatchTestListDataFactory(fragmentActivity, categoryId, selectedSubjectId, skeletonView, testListener);
            }
            return new LivePagedListBuilder<>(batchTestListDataFactory, pagedListConfig).build();
        } else {
            // Same reuse rule as the week branch: with isPageLoaded false and a factory already
            // present, the earlier categoryId stays in effect.
            if (isPageLoaded || testListDataFactory == null) {
                this.testListDataFactory = new TestListDataFactory(fragmentActivity, categoryId, skeletonView, testListener);
            }
            return new LivePagedListBuilder<>(testListDataFactory, pagedListConfig).build();
        }
    }

    public LiveData<TestPreviewResponse> getTestPreview(Context context, String testId, String clientType) {
        return networkManager.getTestCallManager().getTestPreview(context, testId, clientType);
    }

    public LiveData<TestRankResponse> getTestRank(Context context, String testId, String clientType) {
        return networkManager.getTestCallManager().getTestRank(context, testId, clientType);
    }

    public LiveData<TestResultResponse> getTestResult(Context context, String testId) {
        return networkManager.getTestCallManager().getTestResult(context, testId);
    }

    public LiveData<TestStatusResponse> getTestStatus(Context context, String testId) {
        return networkManager.getTestCallManager().getTestStatus(context, testId);
    }

    /**
     * Forwards the attempt id, the token and the pause state unchanged. Whatever the response
     * carries is decided by the call manager.
     */
    public LiveData<SuccessResponse> pauseTest(Context context, String attemptId, String token, ExercisePauseResponse exercisePauseResponse) {
        return networkManager.getTestCallManager().pauseTest(context, attemptId, token, exercisePauseResponse);
    }

    /**
     * All seven arguments go to the call manager as given, with no checks here, so null or empty
     * strings reach the request unchanged.
     */
    public LiveData<SuccessResponse> reportQuestion(Context context, String entityId, String entityType, String questionId, String description, String youtubeUrl, String type) {
        return networkManager.getTestCallManager().reportQuestion(context, entityId, entityType, questionId, description, youtubeUrl, type);
    }

    public LiveData<SuccessResponse> setQuestionBookmarks(Context context, QuestionBookmarkPayload questionBookmarkPayload) {
        return networkManager.getTestCallManager().setQuestionBookmarks(context, questionBookmarkPayload);
    }

    public LiveData<SuccessResponse> setVideoBookmarks(Context context, VideoBookmarksPayload videoBookmarksPayload) {
        return networkManager.getTestCallManager().setVideoBookmarks(context, videoBookmarksPayload);
    }

    public LiveData<StartExerciseResponse> startExercise(Context context, String testId) {
        return networkManager.getTestCallManager().startExercise(context, testId);
    }

    public LiveData<StartTestResponse> startTest(Context context, String testId) {
        return networkManager.getTestCallManager().startTest(context, testId);
    }


    /**
     * The whole QuestionsResponse is sent for the attempt, so callers must hold the answered state
     * they want submitted.
     */
    public LiveData<SuccessResponse> submitTest(Context context, String attemptId, QuestionsResponse questionsResponse) {
        return networkManager.getTestCallManager().submitTest(context, attemptId, questionsResponse);
    }

    /**
     * The prospect id is read from the login manager on each call rather than cached, so a change
     * after login is picked up. The stage and fields are forwarded untouched.
     */
    public void trackLead(int stage, List<Field> fieldList){
        String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().postActivity(stage, fieldList, prospectId);
    }

    /**
     * Uses the same prospect id lookup as trackLead and sends the whole Lead object to the lead
     * call manager.
     */
    public void updateLead( Lead lead){
        String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().updateLead(prospectId, lead);
    }

}
