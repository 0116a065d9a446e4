/*
 * Plays a single video in a JW Player view. onCreate reads a PlayerModel, plus optional batch,
 * course and deep-link data, as JSON from Intent extras and keeps them for the getters this class
 * overrides. It then registers listeners, mounts PlayerActionFragment and sets up the player with
 * the model's URL, and onReady starts playback. Back presses peel off one open layer at a time
 * before the activity leaves. On destroy, free videos report their watch time through
 * BatchViewModel.trackLead, and the lifecycle callbacks pass activity state on to the player view.
 */
package com.evdaren.physicswallah.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.ReadyEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.Timeline;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.databinding.DemoJwBinding;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.player.listener.ActionInterface;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.player.ExtractionResponse;

import java.util.ArrayList;

import unnamed.JsonUtils;
import unnamed.ClickDispatcher;

public class DemoJWPlayer extends CommonJWPlayerBase implements VideoPlayerEvents.OnReadyListener {

    public static final int DEFAULT_INT;
    public BatchViewModel batchViewModel;
    /**
     * Starts as an empty list and is replaced by the model's timelines in onCreate; together with
     * the live flag it decides whether the skip button shows.
     */
    public ArrayList<Timeline> timelines = new ArrayList<>();
    public PlayerModel playerModel;
    /**
     * Only set from outside through setActionInterface; setBottomSheetVisibility and onBackPressed
     * call methods on it, so it must be set before either runs.
     */
    public ActionInterface actionInterface;
    /**
     * Filled by ButterKnife.bind in onCreate through DemoJWPlayer_ViewBinding, and null before
     * that call.
     */
    @BindView(R.id.player_action_container)
    public FrameLayout actionFrameLayout;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public void setActionInterface(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }

    @Override
    public BaseFragmentInterface getBaseFragmentInterface() {
        return null;
    }

    @Override
    public void setInterface(BaseFragmentInterface baseFragmentInterface) {

    }

    @Override
    public void refreshPlayer(boolean setPlayWhenReady) {

    }

    @Override
    public void pauseVideo() {

    }

    @Override
    public void actionFragmentVisibility(int visibility) {
        // Shows or hides the container that onCreate fills with PlayerActionFragment.
        actionFrameLayout.setVisibility(visibility);
    }

    @Override
    public void setBottomSheetVisibility(int visibility) {
        // The visibility argument is ignored, and every call asks the action interface to hide the
        // bottom sheet.
        actionInterface.hideBottomSheet();
    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public boolean isActivityPaused() {
        return false;
    }

    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Override
    public BatchCredential getBatchCredential() {
        // batchCredential, courseCredential and deepLinkVideoData are assigned in onCreate only
        // when the matching extra is a non-empty string.
        return batchCredential;
    }

    @Override
    public CourseCredential getCourseCredential() {
        return courseCredential;
    }

    @Override
    public DeepLinkVideoData getDeepLinkVideoData() {
        return deepLinkVideoData;
    }

    @Override
    public boolean isShareAble() {
        return isShareAble;
    }

    @Override
    public boolean showDownload() {
        return showDownload;
    }

    @Override
    public boolean isPermissionGranted() {
        return isPermissionGranted;
    }

    @Override
    public ExtractionResponse getExtractionResponse() {
        return null;
    }

    @Override
    public boolean isShowComments() {
        return isShowComments;
    }

    @Override
    public void onBackPressed() {
        // Each press handles only the first matching case. For example, in full screen with the
        // bottom sheet open, the first press exits full screen, the second hides the sheet and the
        // third leaves. A showing restricted dialog skips all of these and finishes the activity
        // at once.
        if (isRestrictedDialogShowing()) {
            // releaseData runs on both paths that close the activity, before finish or the default
            // back handling.
            releaseData();
            finish();
        } else if (isInFullScreen()) {
            exitFullScreen();
        } else if (actionInterface.isBottomSheetVisible()) {
            actionInterface.hideBottomSheet();
        } else if (actionInterface.isLiveChatVisible()) {
            actionInterface.removeLiveChat();
        } else {
            releaseData();
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DemoJwBinding demoJwBinding = DataBindingUtil.setContentView(this, R.layout.activity_demo_jw);
        ButterKnife.bind(this);
        // A null model shows an error dialog that can't be cancelled, and its only button finishes
        // the activity.
        playerModel = (PlayerModel) JsonUtils.fromJson(getIntent().getStringExtra("playerModel"), PlayerModel.class);
        if (playerModel == null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Error in playing video");
            alertDialog.setMessage(getString(R.string.error_response));
            alertDialog.setCancelable(false);
            alertDialog.setPositiveButton("Cancel", (DialogInterface.OnClickListener) (dialog, which) -> finish());
            AlertDialog alert = alertDialog.create();
            alert.show();
        }
        String batchString = getIntent().getStringExtra("batchCredential");
        if (!TextUtils.isEmpty(batchString)) {
            this.batchCredential = (BatchCredential) JsonUtils.fromJson(batchString, BatchCredential.class);
        }

        String courseString = getIntent().getStringExtra("courseCredential");
        if (!TextUtils.isEmpty(courseString)) {
            this.courseCredential = (CourseCredential) JsonUtils.fromJson(courseString, CourseCredential.class);
        }

        String videoCourseString = getIntent().getStringExtra("deepLinkData");
        if (!TextUtils.isEmpty(videoCourseString)) {
            this.deepLinkVideoData = (DeepLinkVideoData) JsonUtils.fromJson(videoCourseString, DeepLinkVideoData.class);
        }
        // shareAble and downLoadAble default to true when absent, and the other three flags
        // default to false.
        isShareAble = getIntent().getBooleanExtra("shareAble", true);
        showDownload = getIntent().getBooleanExtra("downLoadAble", true);
        isPermissionGranted = getIntent().getBooleanExtra("isPermissionGranted", false);
        isExtractLiveVideo = getIntent().getBooleanExtra("extractLiveVideo", false);
        isShowComments = getIntent().getBooleanExtra("showCommentsInVideo", false);
        batchViewModel = new ViewModelProvider(DemoJWPlayer.this).get(BatchViewModel.class);
        if (playerModel != null) {
            timelines = playerModel.getTimelines();
        }
        // These listeners are added even when the model is null, before the early return below.
        jwPlayerView.addOnReadyListener(this);
        jwPlayerView.addOnFullscreenListener(this);
        jwPlayerView.addOnPlayListener(this);
        jwPlayerView.addOnPauseListener(this);

        // With no model, setup stops here, so neither the fragment nor the player is set up, and
        // the error dialog above is the way out.
        if (playerModel == null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.player_action_container, PlayerActionFragment.newInstance()).commit();


        // A non-live video with at least one timeline entry shows the skip button. A live video,
        // or one with no timelines, hides it.
        if (!playerModel.getLive() && !timelines.isEmpty()) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }

        // The config carries only the video URL, and playback starts later in onReady.
        jwPlayerView.setup(new PlayerConfig.Builder()
                .file(playerModel.getVideoUrl())
                .build());

        skipButton.setOnClickListener(new ClickDispatcher(this));

        backBtnIv.setOnClickListener(view -> onBackPressed());

        // The toast needs restricted content, a batch credential, a non-live video and a positive
        // restricted time. Both millisecond values are formatted by AppUtils.convertMilliToDur.
        if (playerModel.getRestrictedContent() && batchCredential != null && !playerModel.getLive() && playerModel.getRestrictedTime() > 0) {
            Toast.makeText(this, "You have consumed " + AppUtils.convertMilliToDur(playerModel.getWatchTime())
                    + " from " + AppUtils.convertMilliToDur(playerModel.getRestrictedTime()), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The course block and the batch block below are independent, so a free video with both
        // credentials sends two trackLead calls. Neither block runs when the model is null or not
        // free.
        if (courseCredential != null && playerModel != null && playerModel.isFree()) {
            String courseName = courseCredential.getCourseName();
            String chapterName = courseCredential.getChapterName();
            String topicName = courseCredential.getTopicName();
            String videoName = courseCredential.getContentName();
            ArrayList<Field> watchVideoFields = new ArrayList<>();
            // An empty program name is sent as "n/a".
            String programName = TextUtils.isEmpty(networkManager.getLoginManager().getProgramName()) ? "n/a" : networkManager.getLoginManager()
                    .getProgramName();
            watchVideoFields.add(new Field(null, "mx_Custom_1", programName));
            watchVideoFields.add(new Field(null, "mx_Custom_2", videoName));
            watchVideoFields.add(new Field(null, "mx_Custom_3", courseName));
            watchVideoFields.add(new Field(null, "mx_Custom_4", String.valueOf(playerModel.getWatchTime())));
            watchVideoFields.add(new Field(null, "mx_Custom_5", topicName));
            watchVideoFields.add(new Field(null, "mx_Custom_6", chapterName));
            batchViewModel.trackLead(124, watchVideoFields);

        }
        if (batchCredential != null && playerModel != null && playerModel.isFree()) {
            // The variables named subjectName and topicName actually hold the batch name and the
            // subject name, in that order.
            String subjectName = batchCredential.getBatchName();
            String topicName = batchCredential.getSubjectName();
            ArrayList<Field> fieldArrayList = new ArrayList<>();
            fieldArrayList.add(new Field(null, "mx_Custom_1", subjectName));
            fieldArrayList.add(new Field(null, "mx_Custom_2", topicName));
            fieldArrayList.add(new Field(null, "mx_Custom_3", String.valueOf(playerModel.getWatchTime())));
            batchViewModel.trackLead(115, fieldArrayList);
        }
        Log.d("MyYouTube_", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each lifecycle callback calls super first and then forwards the same event to
        // jwPlayerView.
        jwPlayerView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        jwPlayerView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        jwPlayerView.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        jwPlayerView.onResume();
    }

    @Override
    public void onReady(ReadyEvent readyEvent) {
        // Starts playback as soon as the player reports ready after setup, with no user action.
        jwPlayerView.play();
    }

}
