/*
 * Plays a YouTube video described by a PlayerModel that arrives as JSON in the launching intent.
 * onCreate decodes the intent extras into inherited fields, installs the action fragment and
 * configures the player view; onReady then pulls the video id from the model's URL and loads or
 * cues it. onStateChange maps playback states onto joinClass, leaveClass and watch-time checks,
 * and the fullscreen callbacks swap orientation and system UI. onDestroy reports watch time
 * through BatchViewModel before releaseData, while the getters expose the decoded state through
 * the player interfaces.
 */
package com.evdaren.physicswallah.player;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.utils.YouTubeUtil;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;
import com.evdaren.physicswallah.player.listener.ActionInterface;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.player.ExtractionResponse;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ActionClickListener;
import unnamed.BookmarkClickListener;
import unnamed.CancelClickListener;
import unnamed.ClickHandler2;
import unnamed.JsonUtils;

@SuppressLint("All")
public class MyYouTubePlayer extends CommonYTPlayerBase implements YouTubePlayerFullScreenListener {

    /**
     * Supplied through setActionInterface; onBackPressed and setBottomSheetVisibility call it
     * without a null check, so it has to be set before back is pressed or fullscreen is entered.
     */
    public ActionInterface actionInterface;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onCreate before the early return for a missing model, and used only by onDestroy
     * to send the tracking lists.
     */
    public BatchViewModel batchViewModel;

    /**
     * Filled when ButterKnife.bind runs in onCreate; it receives the PlayerActionFragment and is
     * hidden in fullscreen.
     */
    @BindView(R.id.player_action_container)
    public FrameLayout actionFrameLayout;

    @Override
    public void setActionInterface(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }

    @Override
    public void setInterface(BaseFragmentInterface baseFragmentInterface) {

    }

    @Override
    public void actionFragmentVisibility(int visible) {
        actionFrameLayout.setVisibility(visible);
    }

    @Override
    public void setBottomSheetVisibility(int visibility) {
        actionInterface.hideBottomSheet();
    }

    @Override
    public BatchCredential getBatchCredential() {
        return batchCredential;
    }

    @Override
    public CourseCredential getCourseCredential() {
        return courseCredential;
    }

    @Override
    public ExtractionResponse getExtractionResponse() {
        return null;
    }

    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Override
    public void hideProgressBar() {
        
    }

    @Override
    public BaseFragmentInterface getBaseFragmentInterface() {
        return null;
    }

    @Override
    public boolean showDownload() {
        return false;
    }

    @Override
    public boolean isShareAble() {
        return isShareAble;
    }

    @Override
    public boolean isPermissionGranted() {
        return isPermissionGranted;
    }

    @Override
    public DeepLinkVideoData getDeepLinkVideoData() {
        return deepLinkVideoData;
    }

    @Override
    public boolean isShowComments() {
        return isShowComments;
    }

    @Override
    public boolean isActivityPaused() {
        return false;
    }

    /**
     * Taken from the player view in onCreate and used again in onReady to reveal the two custom
     * actions; it stays null if onCreate returned early.
     */
    public PlayerUiController playerUiController;

    /**
     * Attached as custom action 2 with the forward icon; it stays hidden until onReady.
     */
    public final View.OnClickListener forwardClickListener = new BookmarkClickListener(this);

    /**
     * Attached as custom action 1 with the replay icon.
     */
    public final View.OnClickListener replayClickListener = new ClickHandler2(this);

    /**
     * Each press undoes one layer, in order: the restricted dialog closes the screen, then
     * fullscreen, the bottom sheet and live chat are dismissed; only when none applies is data
     * released and default back handling run.
     */
    @Override
    public void onBackPressed() {
        // Checked first so that back while the restricted-content dialog shows leaves the screen
        // instead of dismissing layers behind it.
        if (isRestrictedDialogShowing()){
            releaseData();
            finish();
            return;
        }

        if (isInFullScreen()){
            exitFullScreen();
        }else {
            if (actionInterface.isBottomSheetVisible()) {
                actionInterface.hideBottomSheet();
            } else if (actionInterface.isLiveChatVisible()) {
                actionInterface.removeLiveChat();
            } else {
                releaseData();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("MyYouTube_","onCreate");
        // The layout has to be set before ButterKnife.bind, otherwise the required action
        // container cannot be found.
        setContentView(R.layout.fragment_you_tube_player);
        ButterKnife.bind(this);

        playerModel = (PlayerModel) JsonUtils.fromJson(getIntent().getStringExtra("playerModel"),PlayerModel.class);
        // A null model gets a non-cancelable error dialog, but the remaining extras are still read
        // and the view model created before the return below.
        if (playerModel == null){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Error in playing video");
            builder.setMessage(getString(R.string.error_response));
            builder.setCancelable(false);
            builder.setPositiveButton("Cancel", new CancelClickListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        String batchCredentialStr = getIntent().getStringExtra("batchCredential");
        // Absent or empty strings leave the credential fields untouched, so each credential stays
        // as the base class holds it.
        if (!TextUtils.isEmpty(batchCredentialStr)) {
            batchCredential = (BatchCredential) JsonUtils.fromJson(batchCredentialStr, BatchCredential.class);
        }

        String courseCredentialStr = getIntent().getStringExtra("courseCredential");
        if (!TextUtils.isEmpty(courseCredentialStr)) {
            courseCredential = (CourseCredential) JsonUtils.fromJson(courseCredentialStr, CourseCredential.class);
        }

        String deepLinkData = getIntent().getStringExtra("deepLinkData");
        if (!TextUtils.isEmpty(deepLinkData)){
            deepLinkVideoData = (DeepLinkVideoData) JsonUtils.fromJson(deepLinkData,DeepLinkVideoData.class);
        }

        isShareAble = getIntent().getBooleanExtra("shareAble",true);
        showDownload = getIntent().getBooleanExtra("downLoadAble",true);
        isPermissionGranted = getIntent().getBooleanExtra("isPermissionGranted",false);
        isExtractLiveVideo = getIntent().getBooleanExtra("extractLiveVideo",false);
        isShowComments = getIntent().getBooleanExtra("showCommentsInVideo",false);

        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        // Without a model, no action fragment, player listeners or custom actions are set up.
        if (playerModel == null)
            return;

        PlayerActionFragment playerActionFragment = PlayerActionFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.player_action_container, playerActionFragment).commit();

        // The library will not initialize the view on its own.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        youTubePlayerView.addFullScreenListener(this);
        youTubePlayerView.addYouTubePlayerListener(this);
        playerUiController = youTubePlayerView.getPlayerUiController();
        // Lets the player view follow the activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);
        playerUiController.setCustomAction1(getResources().getDrawable(R.drawable.ic_replay_white),replayClickListener);
        playerUiController.setCustomAction2(getResources().getDrawable(R.drawable.ic_forward_white),forwardClickListener);
        playerUiController.showYouTubeButton(false);
        youTubePlayerView.addYouTubePlayerListener(this);
        eventLogger.videoStarted(playerModel);
        backBtnIv.setOnClickListener(new ActionClickListener(this));
        // The toast appears only for restricted, non-live batch content with a positive limit,
        // showing the watch time against the limit as converted durations.
        if (playerModel.getRestrictedContent() && batchCredential != null && !playerModel.getLive() && playerModel.getRestrictedTime() > 0) {
            Toast.makeText(this, "You have consumed "+ AppUtils.convertMilliToDur(playerModel.getWatchTime()) +" from " + AppUtils.convertMilliToDur(playerModel.getRestrictedTime()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (courseCredential != null && playerModel != null && playerModel.isFree()) {
            String courseName = courseCredential.getCourseName();
            String chapterName = courseCredential.getChapterName();
            String topicName = courseCredential.getTopicName();
            String offlineContentName = courseCredential.getContentName();

            List<Field> fieldList = new ArrayList<>();

            // Falls back to "n/a" when the login manager has no program name; the batch report
            // uses "N/A" instead.
            String programName = "n/a";
            if (!TextUtils.isEmpty(networkManager.getLoginManager().getProgramName())) {
                programName = networkManager.getLoginManager().getProgramName();
            }

            // Six fields go under id 124; watch time is sent as its decimal string.
            Field field = new Field(null, "mx_Custom_1", programName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_2", offlineContentName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_3", courseName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_4", String.valueOf(playerModel.getWatchTime()));
            fieldList.add(field);
            field = new Field(null, "mx_Custom_5", topicName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_6", chapterName);
            fieldList.add(field);

            batchViewModel.trackLead(124, fieldList);
        }

        if (batchCredential != null && playerModel != null && playerModel.isFree()) {
            String batchName = "N/A";
            String subjectName = "N/A";

            if (!TextUtils.isEmpty(batchCredential.getBatchName())){
                batchName = batchCredential.getBatchName();
            }

            if (!TextUtils.isEmpty(batchCredential.getSubjectName())){
                subjectName = batchCredential.getSubjectName();
            }

            List<Field> fieldList = new ArrayList<>();

            // Three fields go under id 115, with each name falling back to "N/A" when empty.
            Field field = new Field(null, "mx_Custom_1", batchName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_2", subjectName);
            fieldList.add(field);
            field = new Field(null, "mx_Custom_3", String.valueOf(playerModel.getWatchTime()));
            fieldList.add(field);

            batchViewModel.trackLead(115, fieldList);
        }

        Log.d("MyYouTube_","onDestroy");
        // Runs last, after both reports have read playerModel.
        releaseData();
    }

    @Override
    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
        // Assumes playerModel is non-null, which holds when onCreate did not return early.
        String videoId = YouTubeUtil.Companion.getYouTubeId(playerModel.getVideoUrl());
        
        // An unrecognised URL shows the error text and closes the screen instead of starting
        // playback.
        if (videoId == null) {
            Toast.makeText(this, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Stored only after a valid id, so the inherited youTubePlayer stays unset when the URL is
        // rejected.
        this.youTubePlayer = youTubePlayer;
        playerUiController.showCustomAction1(true);
        playerUiController.showCustomAction2(true);
        // The library helper plays immediately when the lifecycle is resumed and otherwise only
        // cues; playback starts at 0 seconds.
        YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
    }


    @Override
    public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState playerState) {
        if (playerState == PlayerConstants.PlayerState.PLAYING){
            joinClass();
        }else if (playerState == PlayerConstants.PlayerState.PAUSED){
            if (isClassJoined){
                leaveClass("Paused");
            }
        }else if (playerState == PlayerConstants.PlayerState.ENDED) {
            if (isClassJoined) {
                leaveClass("Finished");
            }

            if (playerModel.getRestrictedContent()) {
                checkWatchTimeOnComplete();
            }
        }else if (playerState == PlayerConstants.PlayerState.BUFFERING){
            if (isClassJoined){
                leaveClass("Paused");
            }

            if (watchTimeTimer != null){
                watchTimeTimer.cancel();
            }
        }
    }

    @Override
    public void onError(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerError playerError) {
        Toast.makeText(this, "Some error occurred while playing video", Toast.LENGTH_SHORT).show();
        Log.e("PlayerError", playerError.toString());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the activity is no longer visible.
        pauseVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the inherited flag, which onResume clears.
        isActivityPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isActivityPaused = false;
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.d("MyYouTube_","onRestore");
    }

    @Override
    public void recreate() {
        Log.d("MyYouTube_","onRecreate");
        super.recreate();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // The keyboard, bottom sheet and action fragment are hidden first, so that only the video
        // is left before the immersive flags take effect.
        AppUtils.hideKeyboard(this);
        setBottomSheetVisibility(View.GONE);
        actionFragmentVisibility(View.GONE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Sensor landscape allows either landscape direction.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        // Reverses entry except for the bottom sheet, which stays hidden until shown again
        // elsewhere.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        actionFragmentVisibility(View.VISIBLE);
    }

    @Override
    public void refreshPlayer(boolean isRefresh) {

    }

}
