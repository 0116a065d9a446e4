/*
 * Turns a content item of one of several response types into a PlayerModel and opens a player
 * screen for it. The three playVideo overloads run the same steps and differ only in the
 * video-report fields they write to the login manager first. Each one checks its inputs and takes
 * the model from videosFeatures or builds it by runtime type. It fills in a DeepLinkVideoData when
 * none was given and stops for classes not yet started, missing URLs or offline YouTube items. It
 * then sets flags on videosFeatures and either hands off to CheckWatchTimeObserver for restricted
 * batch content or calls launchPlayer. launchPlayer picks the player activity, passes the model
 * and credentials as JSON extras and, for course content, records completion and sets the static
 * Constants.SHOW_BOOKMARK flag.
 */
package com.evdaren.physicswallah.player.utils;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.DoubtData;
import com.evdaren.network.response.RecentActivityData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.Solution;
import com.evdaren.network.response.StoreListData;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.TopicContentData;
import com.evdaren.network.response.VideoBookmarkData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.CheckWatchTimeObserver;
import unnamed.PlayerMessageUtils;
import unnamed.PlayerTypeUtils;

/**
 * Static helpers only; no instance state is kept, so everything shared between calls lives in the
 * login manager, the caller's VideosFeatures object and Constants.
 */
public class MyPlayer {
    /**
     * Builds and starts the player Intent from an already validated model; the playVideo overloads
     * call it as their last step. deepLinkVideoData may be null and is then simply not passed on.
     */
    public static void launchPlayer(FragmentActivity activity, PlayerModel playerModel, VideosFeatures videosFeatures, DeepLinkVideoData deepLinkVideoData) {

        // The storage permission is read at launch time and passed on as a boolean extra, so the
        // player screen gets the state as it was when this ran.
        int allowed = activity.checkCallingOrSelfPermission(WRITE_EXTERNAL_STORAGE);
        boolean isPermissionGranted = allowed == PackageManager.PERMISSION_GRANTED;

        Intent intent;
        // The YouTube activity is used only for a live item of type "youtube" when live extraction
        // is off. Example: live=true, extractLiveVideo=false, type youtube gives MyYouTubePlayer;
        // the same item with live=false gives BasePlayerActivity. On the direct paths from
        // playVideo, extractLiveVideo has just been set to false, so there the choice depends only
        // on the live flag and the type.
        if (playerModel.getLive() && !videosFeatures.isExtractLiveVideo() && PlayerTypeUtils.isType(playerModel, "youtube")) {
            intent = new Intent(activity, MyYouTubePlayer.class);
        } else {
            intent = new Intent(activity, BasePlayerActivity.class);
        }
        // These extra keys are the names the player activities read, so renaming one here means
        // renaming it on the receiving side too.
        intent.putExtra("shareAble", videosFeatures.isShareable());
        intent.putExtra("downLoadAble", videosFeatures.showDownload());
        intent.putExtra("showCommentsInVideo", videosFeatures.isShowComments());
        // The model travels as a Gson JSON string rather than a Parcelable, so the receiver must
        // parse it back into the same PlayerModel shape.
        intent.putExtra("playerModel", new Gson().toJson(playerModel).toString());
        intent.putExtra("isPermissionGranted", isPermissionGranted);
        // The credential and deep-link extras are added only when present, so a receiver sees a
        // missing key, not a null value, for content without a batch, course or deep link.
        if (videosFeatures.getBatchCredential() != null) {
            intent.putExtra("batchCredential", new Gson().toJson(videosFeatures.getBatchCredential()));
        }
        if (videosFeatures.getCourseCredential() != null) {
            intent.putExtra("courseCredential", new Gson().toJson(videosFeatures.getCourseCredential()));
        }
        if (deepLinkVideoData != null) {
            intent.putExtra("deepLinkData", new Gson().toJson(deepLinkVideoData));
        }
        intent.putExtra("extractLiveVideo", videosFeatures.isExtractLiveVideo());

        // startActivity returns before the new screen is created, so the completion call and the
        // SHOW_BOOKMARK write below still run in this method after the launch is requested.
        activity.startActivity(intent);

        // Only course content reports completion and changes the bookmark flag; batch and other
        // content leave Constants.SHOW_BOOKMARK as it was.
        if (videosFeatures.getCourseCredential() != null) {

            CourseCredential courseCredential = videosFeatures.getCourseCredential();
            boolean showBookMark = videosFeatures.showBookMark();

            if (courseCredential == null) {
                Constants.SHOW_BOOKMARK = false;
            } else {
                // The ViewModel is scoped to the calling activity, so repeated launches from the
                // same screen reuse one ExtrasViewModel instance.
                ExtrasViewModel viewModel = new ViewModelProvider(activity).get(ExtrasViewModel.class);
                // Completion is reported with the four course ids taken from the credential:
                // subject, chapter, topic and content.
                viewModel.complete(courseCredential.getSubjectId(),
                        courseCredential.getChapterId(),
                        courseCredential.getTopicId(),
                        courseCredential.getContentId());
                // A global static rather than an Intent extra, so whatever reads SHOW_BOOKMARK
                // sees the value from the most recent course launch.
                Constants.SHOW_BOOKMARK = showBookMark;
            }
        }
    }

    /**
     * Plain playback entry point: it resets every video-report field to "Normal" with empty or
     * zero values, then runs the shared resolve, validate and launch steps. object may be any of
     * the handled response types, or null when videosFeatures already carries a PlayerModel.
     */
    public static void playVideo(FragmentActivity activity, Object object, VideosFeatures videosFeatures) {
        // Precondition: the activity must be a BaseActivity, or this cast throws
        // ClassCastException before anything is shown.
        BaseActivity BaseActivity = (BaseActivity) activity;
        // The progress bar goes up first. The class-timing exit and the direct launch hide it
        // here; the other exits hand the BaseActivity to PlayerMessageUtils.showMessage instead.
        BaseActivity.showProgressBar(null);

        // object may be null only if videosFeatures supplies a ready model; with both missing
        // there is nothing to play.
        if (object == null && (videosFeatures == null || videosFeatures.getPlayerModel() == null)) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        // videosFeatures is needed by every later step, even when object is non-null, so a null
        // one is refused too.
        if (videosFeatures == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        // A fresh NetworkManager per call; the report fields below are written through its login
        // manager.
        NetworkManager networkManager = new NetworkManager(activity);
        // The report fields are stored on the login manager and written by all three overloads, so
        // they are reset here; otherwise a test or question context from an earlier call would
        // stay attached to this playback.
        networkManager.getLoginManager().setVideoReportType("Normal");
        networkManager.getLoginManager().setVideoReportTestId("");
        networkManager.getLoginManager().setVideoReportQuestionId("");
        networkManager.getLoginManager().setVideoReportTestSeriesName("");
        networkManager.getLoginManager().setVideoReportTestName("");
        networkManager.getLoginManager().setVideoReportTestSectionName("");
        networkManager.getLoginManager().setVideoReportQuestionNumber(0);
        networkManager.getLoginManager().setVideoReportBatchName("");
        networkManager.getLoginManager().setVideoReportSubjectName("");
        networkManager.getLoginManager().setVideoReportChapterName("");

        PlayerModel playerModel;
        // Organization id used for deep links: the login manager's program id by default, replaced
        // by videosFeatures' program id when that is non-empty. Example: getProgramId() returning
        // "" keeps the login manager value.
        String batchOrganizationId = networkManager.getLoginManager().getProgramId();
        if (!TextUtils.isEmpty(videosFeatures.getProgramId()))
            batchOrganizationId = videosFeatures.getProgramId();

        // A deep link passed in by the caller is kept; the branches below build one only while
        // this is still null.
        DeepLinkVideoData deepLinkVideoData = videosFeatures.getDeepLinkData();
        // A prebuilt model in videosFeatures wins over object, even when object is one of the
        // handled types.
        if (videosFeatures.getPlayerModel() != null) {
            playerModel = videosFeatures.getPlayerModel();
        } else if (object instanceof CourseContentData) {
            playerModel = PlayerModelUtil.makeModel((CourseContentData) object);
        } else if (object instanceof SubjectListData) {
            playerModel = PlayerModelUtil.makeModel((SubjectListData) object);
        } else if (object instanceof DoubtData) {
            playerModel = PlayerModelUtil.makeModel((DoubtData) object);
        } else if (object instanceof BatchData) {
            // BatchData, Schedules and VideoDetails are the only sources that build the deep link
            // from the source object itself; the other types rely on the credential-based
            // fallbacks further down.
            BatchData batchData = (BatchData) object;
            playerModel = PlayerModelUtil.makeModel((BatchData) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(batchData, playerModel, videosFeatures.getAdapterPosition());
            }
        } else if (object instanceof Schedules) {
            playerModel = PlayerModelUtil.makeModel((Schedules) object);
            if (deepLinkVideoData == null) {
                // The Schedules deep link also uses the batch credential, which may be null here,
                // and the subject currently selected in the login manager.
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(playerModel, videosFeatures.getBatchCredential(), videosFeatures.getAdapterPosition(), batchOrganizationId, networkManager.getLoginManager().getSelectedSubject());
            }
        } else if (object instanceof VideoDetails) {
            VideoDetails videoDetails = (VideoDetails) object;
            playerModel = PlayerModelUtil.makeModel((VideoDetails) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videoDetails, videosFeatures.getAdapterPosition(), batchOrganizationId);
            }
        } else if (object instanceof BatchTopicContentData) {
            playerModel = PlayerModelUtil.makeModel((BatchTopicContentData) object);
        } else if (object instanceof StoreListData) {
            playerModel = PlayerModelUtil.makeModel((StoreListData) object);
        } else if (object instanceof RecentActivityData) {
            playerModel = PlayerModelUtil.makeModel((RecentActivityData) object);
        } else if (object instanceof VideoBookmarkData) {
            playerModel = PlayerModelUtil.makeModel((VideoBookmarkData) object);
        } else if (object instanceof TopicContentData) {
            playerModel = PlayerModelUtil.makeModel((TopicContentData) object);
        } else if (object instanceof Solution) {
            playerModel = PlayerModelUtil.makeModel((Solution) object);
        } else {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.response_not_handled, activity, 0);
            return;
        }

        // makeModel can yield null for a handled type, which is shown as an error response.
        if (playerModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        // A non-empty class timing means the class has not started: the user gets a short toast
        // made of the class_starts text, a space and the timing, and no player opens.
        if (!TextUtils.isEmpty(playerModel.getClassTiming())) {
            BaseActivity.hideProgress();
            Toast.makeText(activity, BaseActivity.getResources().getString(R.string.class_starts) + " " + playerModel.getClassTiming(), Toast.LENGTH_SHORT).show();
            return;
        }

        // Course credential first, then batch credential. Each runs only while no deep link
        // exists, so when both credentials are present the course-based deep link is used.
        if (videosFeatures.getCourseCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getCourseCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, videosFeatures.isQrModule());
        }

        if (videosFeatures.getBatchCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getBatchCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, networkManager.getLoginManager().getSelectedSubject());
        }

        // This check comes after the deep link is built, but an empty URL still stops the launch
        // with class_is_not_configured.
        if (TextUtils.isEmpty(playerModel.getVideoUrl())) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.class_is_not_configured, activity, 0);
            return;
        }

        // Looks up a local download for this video id; null means nothing is stored for it.
        DownloadModel downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());

        // Offline playback is refused only for YouTube-type items with no download. Other types,
        // or YouTube items with a download, continue without a connection.
        if (!AppUtils.isConnectedToInternet(activity) && PlayerTypeUtils.isType(playerModel, "youtube") && downloadModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.no_internet_connection, activity, 0);
            return;
        }
        // Missing type is inferred from the URL, ignoring case: a URL containing "YouTube" gets
        // type "youtube". An explicit type is never overwritten.
        if (playerModel.getVideoType() == null && playerModel.getVideoUrl().toLowerCase().contains("youtube"))
            playerModel.setVideoType("youtube");

        // These flags are written onto the caller's VideosFeatures, so they stay changed on that
        // object after this call returns.
        videosFeatures.setExtractLiveVideo(false);
        // Comments show only for batch content that is neither live nor comment-disabled. Example:
        // batch credential present, live=false, commentDisabled=false gives true; any live item
        // gives false.
        boolean showComment = videosFeatures.getBatchCredential() != null && !playerModel.getLive() && !playerModel.isCommentDisabled();
        videosFeatures.setShowComment(showComment);
        videosFeatures.setShowDownload(true);

        // Restricted batch content does not launch here. The watch-time request is observed
        // against the activity's lifecycle and the model, features and deep link go to
        // CheckWatchTimeObserver, tagged 0 for this overload (1 and 2 in the others).
        if (videosFeatures.getBatchCredential() != null && playerModel.getRestrictedContent()) {
            BatchCredential batchCredential = videosFeatures.getBatchCredential();
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId())
                    .observe(activity, new CheckWatchTimeObserver(BaseActivity, activity, playerModel, videosFeatures, deepLinkVideoData, 0));
            return;
        }

        // For course content with a video id, a stored watch time is copied onto the model only
        // when positive; 0 or less leaves the model's own value untouched.
        if (videosFeatures.getCourseCredential() != null && !TextUtils.isEmpty(playerModel.getVideoId())) {
            Long l = networkManager.getLoginManager().userWatchTime(playerModel.getVideoId());
            if (l > 0) {
                playerModel.setWatchTime(l);
            }

        }
        // Progress is hidden just before the launch, since launchPlayer itself does not touch it.
        BaseActivity.hideProgress();
        launchPlayer(activity, playerModel, videosFeatures, deepLinkVideoData);
    }

    /**
     * Question-level entry point: the same steps as the plain overload, but it stores the report
     * type, test and question ids, test name, question number and batch, subject and chapter
     * names, and clears the series and section names.
     */
    public static void playVideo(FragmentActivity activity, Object object, VideosFeatures videosFeatures, String
            reportType, String testId, String questionId, String testName, int questionNumber, String batchName, String
                                         subjectName, String chapterName) {
        // Same BaseActivity precondition as the plain overload; a non-BaseActivity fails at this
        // cast.
        BaseActivity BaseActivity = (BaseActivity) activity;
        BaseActivity.showProgressBar(null);
        // Same input rule: a null object is allowed only with a prebuilt model in videosFeatures.
        if (object == null && (videosFeatures == null || videosFeatures.getPlayerModel() == null)) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        if (videosFeatures == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        NetworkManager networkManager = new NetworkManager(activity);
        // Caller values are stored as given, with no checks; series and section names are cleared
        // so values from a series-level call do not carry over.
        networkManager.getLoginManager().setVideoReportType(reportType);
        networkManager.getLoginManager().setVideoReportTestId(testId);
        networkManager.getLoginManager().setVideoReportQuestionId(questionId);
        networkManager.getLoginManager().setVideoReportTestSeriesName("");
        networkManager.getLoginManager().setVideoReportTestName(testName);
        networkManager.getLoginManager().setVideoReportTestSectionName("");
        networkManager.getLoginManager().setVideoReportQuestionNumber(questionNumber);
        networkManager.getLoginManager().setVideoReportBatchName(batchName);
        networkManager.getLoginManager().setVideoReportSubjectName(subjectName);
        networkManager.getLoginManager().setVideoReportChapterName(chapterName);

        PlayerModel playerModel;
        // Organization id for deep links: the login manager value, unless videosFeatures has a
        // non-empty program id.
        String batchOrganizationId = networkManager.getLoginManager().getProgramId();
        if (!TextUtils.isEmpty(videosFeatures.getProgramId()))
            batchOrganizationId = videosFeatures.getProgramId();

        DeepLinkVideoData deepLinkVideoData = videosFeatures.getDeepLinkData();
        // A prebuilt model wins; otherwise the runtime type of object picks the PlayerModelUtil
        // conversion, in the same order as the plain overload.
        if (videosFeatures.getPlayerModel() != null) {
            playerModel = videosFeatures.getPlayerModel();
        } else if (object instanceof CourseContentData) {
            playerModel = PlayerModelUtil.makeModel((CourseContentData) object);
        } else if (object instanceof SubjectListData) {
            playerModel = PlayerModelUtil.makeModel((SubjectListData) object);
        } else if (object instanceof DoubtData) {
            playerModel = PlayerModelUtil.makeModel((DoubtData) object);
        } else if (object instanceof BatchData) {
            BatchData batchData = (BatchData) object;
            playerModel = PlayerModelUtil.makeModel((BatchData) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(batchData, playerModel, videosFeatures.getAdapterPosition());
            }
        } else if (object instanceof Schedules) {
            playerModel = PlayerModelUtil.makeModel((Schedules) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(playerModel, videosFeatures.getBatchCredential(), videosFeatures.getAdapterPosition(), batchOrganizationId, networkManager.getLoginManager().getSelectedSubject());
            }
        } else if (object instanceof VideoDetails) {
            VideoDetails videoDetails = (VideoDetails) object;
            playerModel = PlayerModelUtil.makeModel((VideoDetails) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videoDetails, videosFeatures.getAdapterPosition(), batchOrganizationId);
            }
        } else if (object instanceof BatchTopicContentData) {
            playerModel = PlayerModelUtil.makeModel((BatchTopicContentData) object);
        } else if (object instanceof StoreListData) {
            playerModel = PlayerModelUtil.makeModel((StoreListData) object);
        } else if (object instanceof RecentActivityData) {
            playerModel = PlayerModelUtil.makeModel((RecentActivityData) object);
        } else if (object instanceof VideoBookmarkData) {
            playerModel = PlayerModelUtil.makeModel((VideoBookmarkData) object);
        } else if (object instanceof TopicContentData) {
            playerModel = PlayerModelUtil.makeModel((TopicContentData) object);
        } else if (object instanceof Solution) {
            playerModel = PlayerModelUtil.makeModel((Solution) object);
        } else {
            // Unsupported or null object with no model ends here with response_not_handled.
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.response_not_handled, activity, 0);
            return;
        }

        if (playerModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        // A not-yet-started class only produces the toast with its timing.
        if (!TextUtils.isEmpty(playerModel.getClassTiming())) {
            BaseActivity.hideProgress();
            Toast.makeText(activity, BaseActivity.getResources().getString(R.string.class_starts) + " " + playerModel.getClassTiming(), Toast.LENGTH_SHORT).show();
            return;
        }

        // Course-based deep link first, batch-based second, each only if none exists yet.
        if (videosFeatures.getCourseCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getCourseCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, videosFeatures.isQrModule());
        }

        if (videosFeatures.getBatchCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getBatchCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, networkManager.getLoginManager().getSelectedSubject());
        }

        // Empty URL stops here after the deep link work is done.
        if (TextUtils.isEmpty(playerModel.getVideoUrl())) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.class_is_not_configured, activity, 0);
            return;
        }

        DownloadModel downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());

        // Only YouTube items without a local download are blocked when offline.
        if (!AppUtils.isConnectedToInternet(activity) && PlayerTypeUtils.isType(playerModel, "youtube") && downloadModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.no_internet_connection, activity, 0);
            return;
        }
        // Type inferred from a case-insensitive "youtube" match in the URL only when the model has
        // no type.
        if (playerModel.getVideoType() == null && playerModel.getVideoUrl().toLowerCase().contains("youtube"))
            playerModel.setVideoType("youtube");
        videosFeatures.setExtractLiveVideo(false);
        // Same comment rule: batch content, not live, comments not disabled.
        boolean showComment = videosFeatures.getBatchCredential() != null && !playerModel.getLive() && !playerModel.isCommentDisabled();
        videosFeatures.setShowComment(showComment);
        videosFeatures.setShowDownload(true);

        // Restricted batch content goes to CheckWatchTimeObserver tagged 1, and this method
        // returns without launching.
        if (videosFeatures.getBatchCredential() != null && playerModel.getRestrictedContent()) {
            BatchCredential batchCredential = videosFeatures.getBatchCredential();
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId())
                    .observe(activity, new CheckWatchTimeObserver(BaseActivity, activity, playerModel, videosFeatures, deepLinkVideoData, 1));
            return;
        }

        // Positive stored watch time is restored for course content that has a video id.
        if (videosFeatures.getCourseCredential() != null && !TextUtils.isEmpty(playerModel.getVideoId())) {
            Long l = networkManager.getLoginManager().userWatchTime(playerModel.getVideoId());
            if (l > 0) {
                playerModel.setWatchTime(l);
            }

        }
        BaseActivity.hideProgress();

        // Direct launch for content that is not restricted or has no batch credential.
        launchPlayer(activity, playerModel, videosFeatures, deepLinkVideoData);
    }

    /**
     * Series-level entry point: stores the report type and the test series, test and section
     * names, and clears the test id, question id, question number and batch, subject and chapter
     * names before the shared steps.
     */
    public static void playVideo(FragmentActivity activity, Object object, VideosFeatures videosFeatures, String
            reportType, String testSeriesName, String testName, String testSectionName) {
        // Same BaseActivity cast precondition and early progress bar as the other overloads.
        BaseActivity BaseActivity = (BaseActivity) activity;
        BaseActivity.showProgressBar(null);
        if (object == null && (videosFeatures == null || videosFeatures.getPlayerModel() == null)) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        if (videosFeatures == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        NetworkManager networkManager = new NetworkManager(activity);
        // Caller values are stored as given; the question-level and batch-level fields are reset
        // so an earlier question-level call leaves nothing behind.
        networkManager.getLoginManager().setVideoReportType(reportType);
        networkManager.getLoginManager().setVideoReportTestId("");
        networkManager.getLoginManager().setVideoReportQuestionId("");
        networkManager.getLoginManager().setVideoReportTestSeriesName(testSeriesName);
        networkManager.getLoginManager().setVideoReportTestName(testName);
        networkManager.getLoginManager().setVideoReportTestSectionName(testSectionName);
        networkManager.getLoginManager().setVideoReportQuestionNumber(0);
        networkManager.getLoginManager().setVideoReportBatchName("");
        networkManager.getLoginManager().setVideoReportSubjectName("");
        networkManager.getLoginManager().setVideoReportChapterName("");

        PlayerModel playerModel;
        String batchOrganizationId = networkManager.getLoginManager().getProgramId();
        if (!TextUtils.isEmpty(videosFeatures.getProgramId()))
            batchOrganizationId = videosFeatures.getProgramId();

        // A caller-supplied deep link is kept; the type branches fill one only when this is null.
        DeepLinkVideoData deepLinkVideoData = videosFeatures.getDeepLinkData();
        if (videosFeatures.getPlayerModel() != null) {
            playerModel = videosFeatures.getPlayerModel();
        } else if (object instanceof CourseContentData) {
            playerModel = PlayerModelUtil.makeModel((CourseContentData) object);
        } else if (object instanceof SubjectListData) {
            playerModel = PlayerModelUtil.makeModel((SubjectListData) object);
        } else if (object instanceof DoubtData) {
            playerModel = PlayerModelUtil.makeModel((DoubtData) object);
        } else if (object instanceof BatchData) {
            BatchData batchData = (BatchData) object;
            playerModel = PlayerModelUtil.makeModel((BatchData) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(batchData, playerModel, videosFeatures.getAdapterPosition());
            }
        } else if (object instanceof Schedules) {
            playerModel = PlayerModelUtil.makeModel((Schedules) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(playerModel, videosFeatures.getBatchCredential(),
                        videosFeatures.getAdapterPosition(), batchOrganizationId,
                        networkManager.getLoginManager().getSelectedSubject());
            }
        } else if (object instanceof VideoDetails) {
            VideoDetails videoDetails = (VideoDetails) object;
            playerModel = PlayerModelUtil.makeModel((VideoDetails) object);
            if (deepLinkVideoData == null) {
                deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videoDetails, videosFeatures.getAdapterPosition(), batchOrganizationId);
            }
        } else if (object instanceof BatchTopicContentData) {
            playerModel = PlayerModelUtil.makeModel((BatchTopicContentData) object);
        } else if (object instanceof StoreListData) {
            playerModel = PlayerModelUtil.makeModel((StoreListData) object);
        } else if (object instanceof RecentActivityData) {
            playerModel = PlayerModelUtil.makeModel((RecentActivityData) object);
        } else if (object instanceof VideoBookmarkData) {
            playerModel = PlayerModelUtil.makeModel((VideoBookmarkData) object);
        } else if (object instanceof TopicContentData) {
            playerModel = PlayerModelUtil.makeModel((TopicContentData) object);
        } else if (object instanceof Solution) {
            playerModel = PlayerModelUtil.makeModel((Solution) object);
        } else {
            // Unhandled type, or null object with no prebuilt model, is reported as not handled.
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.response_not_handled, activity, 0);
            return;
        }

        if (playerModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.error_response, activity, 0);
            return;
        }

        // A class with a timing string is not playable yet; the toast shows the timing and the
        // method returns.
        if (!TextUtils.isEmpty(playerModel.getClassTiming())) {
            BaseActivity.hideProgress();
            Toast.makeText(activity, BaseActivity.getResources().getString(R.string.class_starts) + " " + playerModel.getClassTiming(), Toast.LENGTH_SHORT).show();
            return;
        }

        if (videosFeatures.getCourseCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getCourseCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, videosFeatures.isQrModule());
        }

        if (videosFeatures.getBatchCredential() != null && deepLinkVideoData == null) {
            deepLinkVideoData = DeepLinkModelUtil.makeDeepLinkModel(videosFeatures.getBatchCredential(), videosFeatures.getAdapterPosition(), playerModel, batchOrganizationId, networkManager.getLoginManager().getSelectedSubject());
        }

        // A model without a URL cannot be played and is reported as not configured.
        if (TextUtils.isEmpty(playerModel.getVideoUrl())) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.class_is_not_configured, activity, 0);
            return;
        }

        DownloadModel downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());

        // Offline refusal applies only to YouTube items that have no stored download.
        if (!AppUtils.isConnectedToInternet(activity) && PlayerTypeUtils.isType(playerModel, "youtube") && downloadModel == null) {
            PlayerMessageUtils.showMessage(BaseActivity, activity, R.string.no_internet_connection, activity, 0);
            return;
        }
        if (playerModel.getVideoType() == null && playerModel.getVideoUrl().toLowerCase().contains("youtube"))
            playerModel.setVideoType("youtube");
        videosFeatures.setExtractLiveVideo(false);
        boolean showComment = videosFeatures.getBatchCredential() != null && !playerModel.getLive() && !playerModel.isCommentDisabled();
        videosFeatures.setShowComment(showComment);
        videosFeatures.setShowDownload(true);

        // Restricted batch content is deferred to CheckWatchTimeObserver tagged 2, observed
        // against the activity's lifecycle.
        if (videosFeatures.getBatchCredential() != null && playerModel.getRestrictedContent()) {
            BatchCredential batchCredential = videosFeatures.getBatchCredential();
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId())
                    .observe(activity, new CheckWatchTimeObserver(BaseActivity, activity, playerModel, videosFeatures, deepLinkVideoData, 2));
            return;
        }

        // For course content, a positive stored watch time is put on the model before launch.
        if (videosFeatures.getCourseCredential() != null && !TextUtils.isEmpty(playerModel.getVideoId())) {
            Long l = networkManager.getLoginManager().userWatchTime(playerModel.getVideoId());
            if (l > 0) {
                playerModel.setWatchTime(l);
            }

        }
        BaseActivity.hideProgress();

        // Final step, reached only when every check above passed and the content did not need the
        // watch-time request.
        launchPlayer(activity, playerModel, videosFeatures, deepLinkVideoData);

    }
}
