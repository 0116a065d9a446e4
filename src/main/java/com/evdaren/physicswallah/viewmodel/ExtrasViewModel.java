/*
 * A ViewModel that passes its screen calls on to the managers held by one injected NetworkManager,
 * covering leads, bookmarks, profile, notifications, activity, chapters and logout. Most methods
 * return the manager's LiveData unchanged. Question bookmarks, video bookmarks and banners are
 * kept in fields, so later calls can reuse them. The paged lists each get a new data-source
 * factory on every call, and one static config sets their paging.
 */
package com.evdaren.physicswallah.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.UnBookmarkQuestionPayload;
import com.evdaren.network.models.UnBookmarkVideoPayload;
import com.evdaren.network.models.UpdateProfilePayload;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.response.ImageUploadResponse;
import com.evdaren.network.response.LogoutResponse;
import com.evdaren.network.response.NotificationResponse;
import com.evdaren.network.response.QuestionBookmarkResponse;
import com.evdaren.network.response.RecentActivityResponse;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.network.response.UserActivityData;
import com.evdaren.network.response.UserPerformanceResponse;
import com.evdaren.network.response.VideoBookmarkResponse;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.physicswallah.activity.factory.BookmarkSubjectDataFactory;
import com.evdaren.physicswallah.activity.factory.NotificationFactory;
import com.evdaren.physicswallah.activity.factory.UserActivityDataFactory;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.adapter.UserActivityAdapter;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.NotificationList;
import com.evdaren.physicswallah.utils.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExtrasViewModel extends ViewModel {
    /**
     * Shared by every paged list this class builds; it is set once in the static block below.
     */
    public static PagedList.Config pagedListConfig;

    @Inject
    public NetworkManager networkManager;
    /**
     * Cached per ViewModel instance and replaced only when a caller asks for a refresh, as is
     * questionBookmarks.
     */
    public LiveData<VideoBookmarkResponse> videoBookmarks;
    public LiveData<QuestionBookmarkResponse> questionBookmarks;
    public LiveData<WebPrefResponse> webPrefBanners;

    public ExtrasViewModel() {
        super();

        // Injection runs inside the constructor, so networkManager is set before any other method
        // on this instance can use it.
        MyApplication.getDaggerComponent().inject(this);
    }

    public MutableLiveData<String> createLead(Lead lead) {
        return networkManager.getLeadCallManager().createLead(lead);
    }

    public MutableLiveData<String> checkLead(String mobile, String email) {
        return networkManager.getLeadCallManager().checkLead(mobile, email);
    }

    public void updateLead(Lead lead) {
        // The prospect id is read from the login manager on each call rather than stored, so it
        // reflects the current login state.
        String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().updateLead(prospectId, lead);
    }

    /**
     * The activity is posted against the same current prospect id that updateLead uses.
     */
    public void trackLead(int activityType, List<Field> fieldsList) {
        String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().postActivity(activityType, fieldsList, prospectId);
    }

    public LiveData<QuestionBookmarkResponse> getQuestionBookmarks(String programId, String refresh) {

        // With "NOT_REFRESH", a cached LiveData is reused even if programId differs from the
        // earlier call. With "REFRESH", a new request always replaces the cache. Any other string
        // returns the cache unchanged, which is null if nothing was fetched yet. A null refresh
        // throws NullPointerException here. For example, NOT_REFRESH with "A" fetches, then
        // NOT_REFRESH with "B" returns the LiveData for "A".
        if (refresh.equals("NOT_REFRESH")) {
            if (questionBookmarks == null) {
                questionBookmarks = networkManager.getExtrasCallManager().getQuestionBookmarks(programId);
            }
        } else if (refresh.equals("REFRESH")) {
            questionBookmarks = networkManager.getExtrasCallManager().getQuestionBookmarks(programId);
        }

        return questionBookmarks;
    }

    public LiveData<UpdateProfileResponse> updateUserProfile(Context context, UpdateProfilePayload payload) {
        return networkManager.getExtrasCallManager().updateUserProfile(context, payload);
    }

    public LiveData<WebPrefResponse> getBanners(boolean refresh) {
        // A new request is made when refresh is true or nothing is cached yet; otherwise the
        // earlier LiveData is returned.
        if (refresh || webPrefBanners == null) {
            webPrefBanners = networkManager.getExtrasCallManager().getWebPrefBanner("5eb393ee95fab7468a79d189");
        }
        return webPrefBanners;
    }

    public LiveData<VideoBookmarkResponse> getVideoBookmarks(String programId, String refresh) {

        // Same rules as getQuestionBookmarks, applied to the video cache.
        if (refresh.equals("NOT_REFRESH")) {
            if (videoBookmarks == null) {
                videoBookmarks = networkManager.getExtrasCallManager().getVideoBookmarks(programId);
            }
        } else if (refresh.equals("REFRESH")) {
            videoBookmarks = networkManager.getExtrasCallManager().getVideoBookmarks(programId);
        }

        return videoBookmarks;
    }

    public LiveData<NotificationResponse> getNotificationCount() {
        return networkManager.getExtrasCallManager().getNotification(0);
    }

    public LiveData<UpdateProfileResponse> updateUserImage(Context context, String file) {
        return networkManager.getExtrasCallManager().updateUserImage(context, file);
    }

    public LiveData<UserPerformanceResponse> getUserPerformance() {
        return networkManager.getExtrasCallManager().getUserPerformance();
    }

    public LiveData<RecentActivityResponse> getRecentActivity() {
        // The program id comes from the login manager at call time.
        return networkManager.getExtrasCallManager().getRecentActivity(networkManager.getLoginManager().getProgramId());
    }

    public LiveData<PagedList<NotificationList>> getNotifications(FragmentActivity activity, EmptyDataListener.NotificationListener listener) {

        // Nothing is cached, so each call builds a new factory and a separate paged LiveData. A
        // caller that calls again gets a second list that loads from the first page.
        NotificationFactory notificationFactory = new NotificationFactory(activity, listener);
        return new LivePagedListBuilder<>(notificationFactory, pagedListConfig).build();

    }

    public LiveData<PagedList<SubjectListData>> getBookmarkSubjectList(FragmentActivity activity, RecyclerView bookmarkRecycler,
                                                                       BookmarksSubjectAdapter adapter) {

        // The factory receives the recycler and adapter along with the activity.
        BookmarkSubjectDataFactory factory = new BookmarkSubjectDataFactory(activity, bookmarkRecycler, adapter);
        return new LivePagedListBuilder<>(factory, pagedListConfig).build();
    }

    public LiveData<LogoutResponse> logout(String deviceAuthToken) {

        return networkManager.getExtrasCallManager().logout(deviceAuthToken);
    }


    public LiveData<SubjectListResponse> getAllChapters(Integer classLevel, String subjectId, String courseId) {

        return networkManager.getCourseCallManager().getChaptersList(classLevel, subjectId, courseId, "");
    }

    public void complete(String subjectId, String chapterId, String videoId, String fcmTopicId) {
        // The topic subscription is started before the completion is sent to the server.
        TopicNotification.subscribeToTopic(fcmTopicId);
        String programId = networkManager.getLoginManager().getProgramId();

        networkManager.getExtrasCallManager().complete(
                programId,
                subjectId,
                chapterId,
                videoId,
                fcmTopicId);
    }

    public void markRead(ArrayList<String> ids) {

        networkManager.getExtrasCallManager().markRead(ids);
    }

    public LiveData<SuccessResponse> unBookmarkQuestion(Context context, UnBookmarkQuestionPayload payload) {
        return networkManager.getExtrasCallManager().unBookmarkQuestion(context, payload);
    }

    public LiveData<SuccessResponse> unBookmarkVideo(Context context, UnBookmarkVideoPayload payload) {
        return networkManager.getExtrasCallManager().unBookmarkVideo(context, payload);
    }

    static {
        // Pages of 20 items, with placeholders off, so the list holds only items that have already
        // loaded.
        pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build();
    }

    public LiveData<PagedList<UserActivityData>> getUserActivity(Activity activity, EmptyDataListener.ProfileActivityListener listener,
                                                                 RecyclerView recyclerView, UserActivityAdapter adapter) {


        // As with the other paged lists, a new factory is built on each call; the listener and
        // views go to the factory.
        UserActivityDataFactory dataFactory = new UserActivityDataFactory(activity, listener, recyclerView, adapter);

        return new LivePagedListBuilder<>(dataFactory, pagedListConfig).build();
    }

    public LiveData<ImageUploadResponse> uploadImage(Context context, File uploadImageFile) {
        return networkManager.getExtrasCallManager().uploadImage(uploadImageFile);

    }
}
