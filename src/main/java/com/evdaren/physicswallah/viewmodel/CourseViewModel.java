/*
 * Supplies course screens with paged lists of subjects, chapters, topics and content: lectures,
 * exercises and concepts. Each list is a LiveData built by LivePagedListBuilder from a data source
 * factory and the shared pagingConfig. The subject, lecture and exercise factories are kept on the
 * instance under different reuse rules. The others are rebuilt on each call. getSubjectList2 skips
 * paging and asks the course call manager directly, using the program id held by the login
 * manager.
 */
package com.evdaren.physicswallah.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.physicswallah.activity.factory.ChaptersDataFactory;
import com.evdaren.physicswallah.activity.factory.CourseConceptDataFactory;
import com.evdaren.physicswallah.activity.factory.CourseContentDataFactory;
import com.evdaren.physicswallah.activity.factory.CourseExerciseDataFactory;
import com.evdaren.physicswallah.activity.factory.CourseLecturesDataFactory;
import com.evdaren.physicswallah.activity.factory.SubjectDataFactory;
import com.evdaren.physicswallah.activity.factory.TopicsDataFactory;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.listener.ContentListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;

import javax.inject.Inject;

public class CourseViewModel extends ViewModel {
    /**
     * Set by the Dagger component in the constructor; only getSubjectList2 uses it directly here.
     */
    @Inject
    public NetworkManager networkManager;

    /**
     * These three factories outlive a single call; each getter below states when it keeps or
     * replaces its factory.
     */
    public SubjectDataFactory subjectFactory;
    public CourseLecturesDataFactory lecturesFactory;
    public CourseExerciseDataFactory exercisesFactory;

    /**
     * 20 items per page, no placeholders; the paging library's default first load is three pages,
     * which is 60 items. It is static and mutable, so it is shared by every instance.
     */
    public static PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build();

    public CourseViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * A kept factory is reused only once it reports isDataLoaded(), and only for the activity that
     * made it. Otherwise it is replaced, so a retry starts fresh with the new activity and skeleton view.
     */
    public LiveData<PagedList<SubjectListData>> getSubjectList(FragmentActivity activity, SkeletonView skeletonView) {
        if (subjectFactory == null) {
            subjectFactory = new SubjectDataFactory(activity, skeletonView);
        } else {
            // The activity check uses reference identity, so a recreated activity always gets a
            // new factory even when loading had finished.
            if (!subjectFactory.isDataLoaded() || subjectFactory.activity != activity) {
                subjectFactory = new SubjectDataFactory(activity, skeletonView);
            }
        }
        return new LivePagedListBuilder<>(subjectFactory, pagingConfig).build();
    }

    public LiveData<PagedList<SubjectListData>> getChaptersList(FragmentActivity activity, String courseId, SkeletonView skeletonView, String type) {
        ChaptersDataFactory chaptersFactory = new ChaptersDataFactory(activity, courseId, skeletonView, type);
        return new LivePagedListBuilder<>(chaptersFactory, pagingConfig).build();
    }

    public LiveData<PagedList<SubjectListData>> getTopicsList(FragmentActivity activity, String chapterId, String type, SkeletonView skeletonView, String subjectId) {
        TopicsDataFactory topicsFactory = new TopicsDataFactory(activity, chapterId, type, skeletonView, subjectId);
        return new LivePagedListBuilder<>(topicsFactory, pagingConfig).build();
    }

    public LiveData<PagedList<CourseContentData>> getCourseContent(FragmentActivity activity, String topicId, ContentListener contentListener, String type) {
        CourseContentDataFactory contentFactory = new CourseContentDataFactory(activity, topicId, contentListener, type);
        return new LivePagedListBuilder<>(contentFactory, pagingConfig).build();
    }

    /**
     * The factory is rebuilt if isReset is true, or if no factory is kept yet. When isReset is
     * false and a factory is kept, only the listener is replaced and the old ids stay in effect.
     * For example, a call with topic A, then topic B with isReset false, still pages topic A.
     * Calling again with isReset true switches to B.
     */
    public LiveData<PagedList<CourseContentData>> getCourseContentLectures(FragmentActivity activity, String courseId, String subjectId, String topicId, String batchId, EmptyDataListener.CourseContentListener emptyDataListener, SkeletonView skeletonView, boolean isReset, String liveBatchId) {
        if (lecturesFactory == null && !isReset) {
            lecturesFactory = new CourseLecturesDataFactory(activity, subjectId, courseId, topicId, batchId, emptyDataListener, skeletonView, liveBatchId);
        } else if (!isReset) {
            lecturesFactory.setCourseContentListener(emptyDataListener);
        } else {
            lecturesFactory = new CourseLecturesDataFactory(activity, subjectId, courseId, topicId, batchId, emptyDataListener, skeletonView, liveBatchId);
        }
        return new LivePagedListBuilder<>(lecturesFactory, pagingConfig).build();
    }

    /**
     * There is no reset flag, so once this factory exists its ids, activity and skeleton view
     * never change; later calls only replace the listener.
     */
    public LiveData<PagedList<CourseContentData>> getCourseContentExercises(FragmentActivity activity, String courseId, String subjectId, String topicId, String batchId, EmptyDataListener.CourseContentListener emptyDataListener, SkeletonView skeletonView) {
        if (exercisesFactory == null) {
            exercisesFactory = new CourseExerciseDataFactory(activity, subjectId, courseId, topicId, batchId, emptyDataListener, skeletonView);
        } else {
            exercisesFactory.setCourseContentListener(emptyDataListener);
        }
        return new LivePagedListBuilder<>(exercisesFactory, pagingConfig).build();
    }

    /**
     * Builds a new factory on each call; like the purchased books list, it drives the RecyclerView
     * and adapter directly.
     */
    public LiveData<PagedList<CourseContentData>> getCourseContentConcepts(FragmentActivity activity, String courseId, String subjectId, String topicId, String batchId, EmptyDataListener.CourseContentListener emptyDataListener, RecyclerView recyclerView, CourseConceptAdapter courseConceptAdapter) {
        CourseConceptDataFactory conceptFactory = new CourseConceptDataFactory(activity, subjectId, courseId, topicId, batchId, emptyDataListener, recyclerView, courseConceptAdapter);
        return new LivePagedListBuilder<>(conceptFactory, pagingConfig).build();
    }

    /**
     * The first argument is always 1, and the program id is read from the login manager on each
     * call rather than being passed in.
     */
    public LiveData<SubjectListResponse> getSubjectList2(String chapterId) {
        return networkManager.getCourseCallManager().getSubjectList(1, networkManager.getLoginManager().getProgramId(), chapterId);
    }

}
