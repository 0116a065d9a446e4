/*
 * Exposes batch, class and chat data to screens as LiveData, each built from the injected
 * NetworkManager or from a paging data source factory. The paged lists all use the shared
 * pagingConfig, and most build a fresh factory per call. The videos, notes and exercises factories
 * and the recent schedules LiveData are kept on the instance and reused by later calls. Payment,
 * enrolment, chat, live class and lead tracking calls pass straight through to the matching call
 * manager. The constructor must run injection first, because every network method reads
 * networkManager.
 */
package com.evdaren.physicswallah.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.github.kotvertolet.youtubejextractor.models.youtube.videoData.YoutubeVideoData;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ChatInsertModel;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.response.AnnouncementData;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.ChatData;
import com.evdaren.network.response.InsertChatResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.network.response.PaymentResponse;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.factory.AnnouncementDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchExerciseDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchNotesDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchVideosDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchesAllDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchesFilteredDataFactory;
import com.evdaren.physicswallah.activity.factory.BatchesPurchasedDataFactory;
import com.evdaren.physicswallah.activity.factory.ClassroomTopicDataFactory;
import com.evdaren.physicswallah.adapter.ClassroomTopicAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.player.ExtractionResponse;
import com.evdaren.player.utils.YouTubeUtil;

import java.util.List;

import javax.inject.Inject;

import unnamed.ChatListRunnable;

public class BatchViewModel extends ViewModel {
    /**
     * Filled by the Dagger component inside the constructor; every non-paging method dereferences
     * it.
     */
    @Inject
    public NetworkManager networkManager;

    /**
     * These three factories are created on the first matching call and then reused, so later paged
     * lists for the same tab read through the same factory.
     */
    public BatchVideosDataFactory videosFactory;
    public BatchNotesDataFactory notesFactory;
    public BatchExerciseDataFactory exercisesFactory;
    /**
     * Holds the first schedules LiveData so that later calls hand back the same stream instead of
     * issuing a new request.
     */
    public LiveData<RecentScheduleResponse> recentSchedules;

    /**
     * Pages hold 20 items with no null placeholders; with no initial load hint set, the paging
     * library's first load asks for three pages, which is 60 items. The field is static and not
     * final, so it is shared by every instance, and reassigning it changes every list built after
     * that.
     */
    public static PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build();

    /**
     * Injection has to happen before any caller touches networkManager, so it is done as the first
     * step of construction.
     */
    public BatchViewModel() {
        MyApplication.getDaggerComponent().inject(this);
    }

    /**
     * Each call makes a new factory and a new LiveData; an observer of an earlier result keeps the
     * earlier list and does not see this one.
     */
    public LiveData<PagedList<BatchData>> getBatchesAllList(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        BatchesAllDataFactory batchesAllDataFactory = new BatchesAllDataFactory(activity, skeletonView, batchesListener);
        return new LivePagedListBuilder<>(batchesAllDataFactory, pagingConfig).build();
    }

    public LiveData<PagedList<BatchData>> getBatchesPurchasedList(FragmentActivity activity, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        BatchesPurchasedDataFactory batchesPurchasedDataFactory = new BatchesPurchasedDataFactory(activity, skeletonView, batchesListener);
        return new LivePagedListBuilder<>(batchesPurchasedDataFactory, pagingConfig).build();
    }

    /**
     * filterId goes to the factory unchanged, so each distinct filter needs its own call and its
     * own observer.
     */
    public LiveData<PagedList<BatchData>> getBatchesFilteredList(FragmentActivity activity, String filterId, SkeletonView skeletonView, EmptyDataListener.BatchesListener batchesListener) {
        BatchesFilteredDataFactory batchesFilteredDataFactory = new BatchesFilteredDataFactory(activity, skeletonView, filterId, batchesListener);
        return new LivePagedListBuilder<>(batchesFilteredDataFactory, pagingConfig).build();
    }

    public LiveData<PagedList<BatchTopicsData>> getBatchTopics(FragmentActivity activity, String batchId, String subjectId, RecyclerView recyclerView, ClassroomTopicAdapter classroomTopicAdapter) {
        ClassroomTopicDataFactory classroomTopicDataFactory = new ClassroomTopicDataFactory(activity, batchId, subjectId, recyclerView, classroomTopicAdapter);
        return new LivePagedListBuilder<>(classroomTopicDataFactory, pagingConfig).build();
    }

    /**
     * On the first call the factory captures the activity, all four ids and the skeleton view.
     * Later calls only swap in the new listener, so if a later call passes topicId B after a first
     * call with topic A, the list still pages through topic A.
     */
    public LiveData<PagedList<BatchTopicContentData>> getBatchVideos(FragmentActivity activity, String batchId, String subjectId, String topicId, String recommendedId, EmptyDataListener.ClassroomTopicContentListener batchTopicContentListener, SkeletonView skeletonView) {
        if (videosFactory == null) {
            videosFactory = new BatchVideosDataFactory(activity, batchId, subjectId, topicId, recommendedId, batchTopicContentListener, skeletonView);
        } else {
            videosFactory.setClassroomTopicContentListener(batchTopicContentListener);
        }
        return new LivePagedListBuilder<>(videosFactory, pagingConfig).build();
    }

    /**
     * Same reuse rule as getBatchVideos: the ids and activity from the first call stay in effect,
     * and only the listener is replaced.
     */
    public LiveData<PagedList<BatchTopicContentData>> getBatchNotes(FragmentActivity activity, String batchId, String subjectId, String topicId, String recommendedId, EmptyDataListener.ClassroomTopicContentListener batchTopicContentListener, SkeletonView skeletonView) {
        if (notesFactory == null) {
            notesFactory = new BatchNotesDataFactory(activity, batchId, subjectId, topicId, recommendedId, batchTopicContentListener, skeletonView);
        } else {
            notesFactory.setClassroomTopicContentListener(batchTopicContentListener);
        }
        return new LivePagedListBuilder<>(notesFactory, pagingConfig).build();
    }

    /**
     * Same reuse rule as getBatchVideos, applied to the exercises factory.
     */
    public LiveData<PagedList<BatchTopicContentData>> getBatchExercises(FragmentActivity activity, String batchId, String subjectId, String topicId, String recommendedId, EmptyDataListener.ClassroomTopicContentListener batchTopicContentListener, SkeletonView skeletonView) {
        if (exercisesFactory == null) {
            exercisesFactory = new BatchExerciseDataFactory(activity, batchId, subjectId, topicId, recommendedId, batchTopicContentListener, skeletonView);
        } else {
            exercisesFactory.setClassroomTopicContentListener(batchTopicContentListener);
        }
        return new LivePagedListBuilder<>(exercisesFactory, pagingConfig).build();
    }

    /**
     * Builds a new factory for each call, so announcements for a different batchId never share
     * state with an earlier list.
     */
    public LiveData<PagedList<AnnouncementData>> getAnnouncements(FragmentActivity activity, SkeletonView skeletonView, String batchId, EmptyDataListener.EBookListener eBookListener) {
        AnnouncementDataFactory announcementDataFactory = new AnnouncementDataFactory(activity, skeletonView, batchId, eBookListener);
        return new LivePagedListBuilder<>(announcementDataFactory, pagingConfig).build();
    }

    public void leaveClass(String userId, String tilerId) {
        // The chat call manager takes the two ids in reverse order.
        networkManager.getChatCallManager().leaveClass(tilerId, userId);
    }

    /**
     * Delegates directly to the player module's YouTubeUtil, which returns the LiveData for the
     * live video's data.
     */
    public LiveData<YoutubeVideoData> extractLiveUrl(String videoId, Context context) {
        return YouTubeUtil.getLiveVideoData(videoId, context);
    }

    /**
     * The network module's YouTubeUtil first reduces videoId to a bare YouTube id. A standard
     * watch URL is then built from that id and handed to the player module's YouTubeUtil, which is
     * a different class with the same simple name.
     */
    public LiveData<ExtractionResponse> extractUrl(String videoId, Context context, boolean shouldExtract) {
        return YouTubeUtil.getYoutubeDownloadUrl("http://www.youtube.com/watch?v=" + com.evdaren.network.utils.YouTubeUtil.Companion.getYouTubeId(videoId), context, shouldExtract);
    }

    /**
     * Only the first call's sdate and edate reach the server. For example, a call with one range
     * and a later call with another range both return the first LiveData.
     */
    public LiveData<RecentScheduleResponse> getRecentSchedules(String sdate, String edate) {
        if (recentSchedules == null) {
            recentSchedules = networkManager.getBatchCallManager().getRecentSchedules(sdate, edate);
        }
        return recentSchedules;
    }

    /**
     * Unlike getRecentSchedules, nothing here is cached, so each call goes back to the batch call
     * manager.
     */
    public LiveData<PaymentInfoResponse> getPaymentInfo() {
        return networkManager.getBatchCallManager().getPaymentInfo();
    }

    public LiveData<PaymentResponse> createOrder(String batchMongoId, String amount, String status) {
        return networkManager.getBatchCallManager().createOrder(batchMongoId, amount, status);
    }

    public LiveData<BatchFeeResponse> getBatchFeeId(String batchId, Float amount) {
        return networkManager.getBatchCallManager().getBatchFeeId(batchId, amount);
    }

    public LiveData<SuccessResponse> cancelOrder(String orderId) {
        return networkManager.getBatchCallManager().cancelOrder(orderId);
    }

    public LiveData<SuccessResponse> batchEnroll(String batchApiId) {
        return networkManager.getBatchCallManager().batchEnroll(batchApiId);
    }

    /**
     * The returned LiveData starts without a value and is handed to ChatListRunnable. Posting to
     * the main looper defers that runnable to a later turn of the main thread's message loop, even
     * when getChatList is itself called on the main thread. This lets the caller attach its
     * observer before the runnable runs.
     */
    public LiveData<List<ChatData>> getChatList(FragmentActivity activity, String conversationId, int pageNo) {
        MutableLiveData<List<ChatData>> data = new MutableLiveData<>();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new ChatListRunnable(this, conversationId, pageNo, activity, data));
        return data;
    }

    public LiveData<SuccessResponse> joinConversation(String conversationId) {
        return networkManager.getChatCallManager().joinConversation(conversationId);
    }

    /**
     * The chat text is wrapped with a fixed message type of "Text" before being sent to the given
     * room.
     */
    public LiveData<InsertChatResponse> insertChat(String roomId, String chat) {
        ChatInsertModel t = new ChatInsertModel(chat, "Text");
        return networkManager.getChatCallManager().insertChat(roomId, t);
    }

    public LiveData<JoinClassResponse> joinClass(String tilerRoomId, String sessionId, String email, String name) {
        return networkManager.getChatCallManager().joinClass(tilerRoomId, sessionId, email, name);
    }

    public LiveData<JoinClassResponse> getRoomInfo(String tilerRoomId) {
        return networkManager.getChatCallManager().getRoomInfo(tilerRoomId);
    }

    /**
     * The prospect id is read from the login manager at call time, so the event is recorded
     * against whichever lead is stored for the current login.
     */
    public void trackLead(int activityEvent, List<Field> fields) {
        final String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().postActivity(activityEvent, fields, prospectId);
    }

    /**
     * Uses the same lookup of the current prospect id as trackLead, then sends the whole Lead to
     * be applied to that prospect.
     */
    public void updateLead(Lead lead) {
        final String prospectId = networkManager.getLoginManager().getProspectId();
        networkManager.getLeadCallManager().updateLead(prospectId, lead);
    }
}
