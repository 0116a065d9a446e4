/*
 * Routes an incoming link, given as a type string and a data payload, to the matching screen or
 * network lookup. openFirebaseRequest first stores the activity and network manager in static
 * fields, and loadBatchVideo, loadCourseVideo and openVideoSolution read those fields, so it must
 * run before any of them. Simple types start an activity or save a value. The other types show a
 * progress bar and observe the returned result with the activity as owner, through a callback
 * object built with the needed data. Video links are parsed from JSON and dispatched again on
 * their type, which matches the tags DeepLinkModelUtil writes.
 */
package com.evdaren.physicswallah.player.utils;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.StudyMaterialData;
import com.evdaren.network.response.StudyMaterialResponse;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import unnamed.AddToCartObserver2;
import unnamed.BatchDetailObserver;
import unnamed.BookDetailObserver;
import unnamed.CourseContentObserver;
import unnamed.JsonUtils;
import unnamed.ObserverCallback;
import unnamed.ResponseObserver5;
import unnamed.ResponseObserver7;
import unnamed.TypedObserver;

public class DeepLinkUtil {

    /**
     * These static fields hold whatever the most recent openFirebaseRequest call passed in, and
     * later helper calls reuse them.
     */
    public static FragmentActivity fragmentActivity;
    public static NetworkManager networkManager;
    public static BaseActivity currentActivity;
    public static TestViewModel testViewModel;

    public static void openFirebaseRequest(String type, String data, FragmentActivity activity, NetworkManager manager) {
        fragmentActivity = activity;
        networkManager = manager;
        // The activity must be a BaseActivity; any other FragmentActivity throws
        // ClassCastException here.
        currentActivity = (BaseActivity) fragmentActivity;

        // Singular and plural forms share a branch, and an unrecognised type matches no case and
        // does nothing; a null type throws NullPointerException in the string switch.
        switch (type) {
            case "batches":
            case "batch":
                currentActivity.showProgressBar("Opening Batch Payment");
                networkManager.getBatchCallManager().getBatchDetails(data).observe(fragmentActivity,
                        BatchDetailObserver.INSTANCE
                );
                break;
            case "books":
            case "book":
                currentActivity.showProgressBar("Loading Book Detail");
                networkManager.getBooksCallManager().getBookDetail(data).observe(fragmentActivity,
                        BookDetailObserver.INSTANCE
                );
                break;
            case "news":
            case "feeds":
                Intent feedData = new Intent(fragmentActivity, FeedDetail.class);
                feedData.putExtra("newsId", data);
                // The raw type string ('news' or 'feeds') is passed along with the id.
                feedData.putExtra("type", type);
                fragmentActivity.startActivity(feedData);
                break;
            case "test":
            case "tests":
                String testId;
                String resultId;

                // The payload is 'testId' or 'testId,resultId': 'a,b' gives testId a and resultId
                // b, while 'a' leaves resultId empty.
                String[] testData = data.split(",");
                testId = testData[0];
                resultId = testData.length > 1 ? testData[1] : "";

                networkManager.getLoginManager().setTestEntryPoint("mainActivity");
                // ViewModelProvider scopes the view model to this activity, so repeated links
                // within one activity reuse the same instance.
                testViewModel = new ViewModelProvider(fragmentActivity).get(TestViewModel.class);
                currentActivity.showProgressBar("Loading Test Data");
                testViewModel.getTestData(testId).observe(fragmentActivity, new ObserverCallback(resultId));
                break;

            case "contact-us":
                fragmentActivity.startActivity(new Intent(fragmentActivity, ContactUs.class));
                break;

            case "referral":
                networkManager.getLoginManager().setSharedReferralCode(data);
                break;

            case "video":
                // data must parse to a DeepLinkVideoData with a non-null type, because the nested
                // switch reads that type; the record is saved through the login manager before
                // dispatch.
                DeepLinkVideoData deepLinkVideoData = (DeepLinkVideoData) JsonUtils.fromJson(data, DeepLinkVideoData.class);
                networkManager.getLoginManager().saveDeepData(deepLinkVideoData);

                // Because this is cleared first, the overview branch always passes false, so
                // loadBatchVideo requests the link's own page.
                Constants.SHOW_BOOKMARK = false;

                switch (deepLinkVideoData.getType()) {
                    case "course":
                        loadCourseVideo(deepLinkVideoData, false);
                        break;

                    case "qrcourse":
                        loadCourseVideo(deepLinkVideoData, true);
                        break;

                    case "overview":
                        loadBatchVideo(deepLinkVideoData, Constants.SHOW_BOOKMARK);
                        break;

                    case "batch":
                        currentActivity.showProgressBar("Loading Video");
                        // The stored page number goes through unchanged because batch links are
                        // already built 1-based.
                        networkManager.getBatchCallManager().getBatchTopicContent(
                                deepLinkVideoData.getBatchId(),
                                deepLinkVideoData.getSubjectId(),
                                deepLinkVideoData.getPageNumber(),
                                deepLinkVideoData.getTopicId(),
                                "videos",
                                ""
                        ).observe(fragmentActivity, new ResponseObserver5(deepLinkVideoData));
                        break;

                    // Feed links fetch a fixed preference list and leave the rest to
                    // TypedObserver, which is built with the link data.
                    case "feed":
                        currentActivity.showProgressBar("Loading Video");
                        networkManager.getFeedCallManager().getWebPrefVideos("5eb393ee95fab7468a79d189").observe(fragmentActivity, new TypedObserver(deepLinkVideoData));
                        break;

                    case "recent":
                        currentActivity.showProgressBar("Loading Video");
                        // Recent links query by batch and subject id only; the page number is not
                        // used.
                        networkManager.getBatchCallManager().getRecentSchedules(
                                deepLinkVideoData.getBatchId(),
                                deepLinkVideoData.getSubjectId()
                        ).observe(fragmentActivity, new AddToCartObserver2(deepLinkVideoData));
                        break;
                }
                break;
        }
    }


    /**
     * showBookmark is unboxed, so it must be non-null. True requests page 1 and false requests the
     * link's page, so false with page 2 fetches page 2; ResponseObserver7 receives both values.
     */
    public static void loadBatchVideo(DeepLinkVideoData deepLinkVideoData, Boolean showBookmark) {
        currentActivity.showProgressBar("Loading Video");
        networkManager.getBatchCallManager().getBatchList(showBookmark ? 1 : deepLinkVideoData.getPageNumber())
                .observe(fragmentActivity, new ResponseObserver7(showBookmark, deepLinkVideoData));
    }

    /**
     * Course pages are stored 0-based, so one is added and a link with page 0 requests page 1; the
     * content type is fixed to "Lecture".
     */
    public static void loadCourseVideo(DeepLinkVideoData deepLinkVideoData, boolean fromQrView) {
        currentActivity.showProgressBar("Loading Video");
        networkManager.getCourseCallManager().getCourseContent(
                deepLinkVideoData.getPageNumber() + 1,
                deepLinkVideoData.getProgramId(),
                deepLinkVideoData.getSubjectId(),
                deepLinkVideoData.getChapterId(),
                deepLinkVideoData.getTopicId(),
                "Lecture",
                ""
        ).observe(fragmentActivity, new CourseContentObserver(deepLinkVideoData, fromQrView));
    }

    /**
     * Starts the activity from the fragmentActivity saved by the last openFirebaseRequest, so that
     * call must already have run.
     */
    public static void openVideoSolution(@Nullable StudyMaterialResponse studyMaterialResponse, QRDetailData qrDetailData) {
        Intent videoSolution = new Intent(fragmentActivity, VideoSolutionActivity.class);

        // Store data is attached only when the response has a first item that is not purchased;
        // that item is relabelled SUBJECT in place before it is serialized.
        if (studyMaterialResponse != null &&
                !studyMaterialResponse.getData().isEmpty() &&
                !studyMaterialResponse.getData().get(0).isPurchased()) {
            StudyMaterialData data = studyMaterialResponse.getData().get(0);
            data.setType("SUBJECT");

            videoSolution.putExtra("storeData", new Gson().toJson(data));
        }

        // qrData is always attached, whether or not store data was added.
        videoSolution.putExtra("qrData", new Gson().toJson(qrDetailData));
        fragmentActivity.startActivity(videoSolution);
    }

}
