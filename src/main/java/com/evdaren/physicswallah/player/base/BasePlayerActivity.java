/*
 * Hosts video playback for one PlayerModel passed as a JSON extra, along with optional batch or
 * course credentials, deep-link data and feature flags read from the launching intent. Depending
 * on the model's video type it places a player fragment in the base container, resolves the stream
 * URL first through BatchViewModel, or hands the same extras to MyYouTubePlayer and closes itself.
 * Player and action fragments register through setInterface and setActionInterface, and the
 * activity then routes back presses, stop and teardown to them. On destroy, free content watched
 * under course or batch credentials is reported through trackLead with its watch time.
 */
package com.evdaren.physicswallah.player.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.AWSLivePlayer;
import com.evdaren.physicswallah.player.EncryptedExoPlayer;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.VimeoPlayer;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.listener.ActionInterface;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.evdaren.player.ExtractionResponse;

import java.util.ArrayList;

import unnamed.ErrorDialogClickListener;
import unnamed.ResponseObserver6;
import unnamed.JsonUtils;
import unnamed.DispatchRunnable;

@SuppressLint("all")
public class BasePlayerActivity extends BaseActivity implements BasePlayerInterface {

    /**
     * Container for PlayerActionFragment, shown or hidden by callers of actionFragmentVisibility.
     */
    @BindView(R.id.player_action_container)
    public FrameLayout actionFrameLayout;

    /**
     * Loading overlay; onCreate hides it at once only for the fragment-based video types, so for
     * YouTube extraction or an unknown type it stays until hideProgressBar is called elsewhere.
     */
    @BindView(R.id.progressBar_rl)
    public RelativeLayout progressLayout;

    /**
     * Playback controls row, hidden for live models and shown otherwise in onCreate.
     */
    @BindView(R.id.controls_rl)
    public RelativeLayout controlsRl;

    public BatchViewModel batchViewModel;

    /**
     * Set by the player fragment through setInterface and null until a fragment registers, which
     * onBackPressed, onStop, onDestroy and isInFullScreen all check for.
     */
    public BaseFragmentInterface fragmentInterface;
    /**
     * Set through setActionInterface; onBackPressed only reaches it once fragmentInterface is
     * non-null.
     */
    public ActionInterface actionInterface;

    public PlayerModel playerModel;
    public BatchCredential batchCredential = null;
    public CourseCredential courseCredential = null;
    public DeepLinkVideoData deepLinkVideoData = null;

    /**
     * These defaults are overwritten in onCreate by intent extras whose own defaults match them.
     */
    public boolean showDownload = true, showShare = true, showComments = false;

    public boolean isExtractLiveVideo = false;

    /**
     * Returned by getExtractionResponse; no method in this class assigns it.
     */
    public ExtractionResponse extractionResponse = null;

    public boolean isPermissionGranted = false;

    @Override
    public boolean isActivityPaused() {
        return activityPaused;
    }

    /**
     * Kept by onPause and onResume so fragments can ask through isActivityPaused whether the
     * screen is in the foreground.
     */
    public boolean activityPaused = false;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_player);
        ButterKnife.bind(this);

        // A null model here sends onCreate to the error-dialog branch below instead of choosing a
        // player.
        playerModel = JsonUtils.fromJson(getIntent().getStringExtra("playerModel"), PlayerModel.class);
        String batchCredentialString = getIntent().getStringExtra("batchCredential");

        // Each optional object is parsed only when its extra is non-empty, so a missing extra
        // leaves the field null and the getters report no batch, course or deep-link context.
        if (!TextUtils.isEmpty(batchCredentialString)) {
            batchCredential = JsonUtils.fromJson(batchCredentialString, BatchCredential.class);
        }
        String courseCredentialString = getIntent().getStringExtra("courseCredential");
        if (!TextUtils.isEmpty(courseCredentialString)) {
            courseCredential = JsonUtils.fromJson(courseCredentialString, CourseCredential.class);
        }

        String deepLinkVideoDataString = getIntent().getStringExtra("deepLinkData");
        if (!TextUtils.isEmpty(deepLinkVideoDataString)) {
            deepLinkVideoData = JsonUtils.fromJson(deepLinkVideoDataString, DeepLinkVideoData.class);
        }

        // These keys match the ones launchYouTubePlayer writes, so the flags carry over unchanged
        // when playback moves to MyYouTubePlayer.
        showShare = getIntent().getBooleanExtra("shareAble", true);
        showDownload = getIntent().getBooleanExtra("downLoadAble", true);
        isPermissionGranted = getIntent().getBooleanExtra("isPermissionGranted", false);
        isExtractLiveVideo = getIntent().getBooleanExtra("extractLiveVideo", false);
        showComments = getIntent().getBooleanExtra("showCommentsInVideo", false);

        // Scoped to this activity, so the lookup in the youtube branch below returns this same
        // instance.
        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        if (playerModel != null) {
            if (playerModel.getLive()) {
                controlsRl.setVisibility(View.GONE);
            } else {
                controlsRl.setVisibility(View.VISIBLE);
            }

            // Added whenever a model exists, independent of which player the switch below picks.
            getSupportFragmentManager().beginTransaction().replace(R.id.player_action_container, PlayerActionFragment.newInstance()).commit();

            // An unmatched video type adds no player fragment and leaves the progress overlay
            // showing.
            switch (playerModel.getVideoType()) {
                case "awsVideo":
                    // Fragment-based players drop the loading overlay before they are attached.
                    hideProgressBar();
                    replaceFragment(new AWSLivePlayer());
                    break;
                case "youtube":
                    // Live YouTube without extraction plays in a separate activity; recorded
                    // videos, or live ones with extractLiveVideo set, first resolve a stream URL,
                    // and the result is observed by ResponseObserver6.
                    if (playerModel.getLive() && !isExtractLiveVideo) {
                        launchYouTubePlayer();
                    } else {
                        BatchViewModel viewModel = new ViewModelProvider(this).get(BatchViewModel.class);
                        viewModel.extractUrl(playerModel.getVideoUrl(), this, playerModel.getLive()).observe(this, new ResponseObserver6(this));
                    }
                    break;
                case "vimeo":
                    hideProgressBar();
                    replaceFragment(new VimeoPlayer());
                    break;
                case "penpencilvdo":
                    hideProgressBar();
                    replaceFragment(new EncryptedExoPlayer());
                    break;
            }
        } else {
            // Without a model nothing can play, so a non-cancelable dialog is shown whose only
            // button is handled by ErrorDialogClickListener.
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Error in playing video");
            alert.setMessage(getString(R.string.error_response));
            alert.setCancelable(false);
            alert.setPositiveButton("Cancel", new ErrorDialogClickListener(this));
            alert.create().show();
        }
    }

    /**
     * Uses commitAllowingStateLoss, so the swap is not rejected if the activity state was already
     * saved, at the cost that the change may be lost if the activity is recreated.
     */
    public final void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.base_player_container,
                fragment).commitAllowingStateLoss();
    }

    /**
     * Forwards everything onCreate read under the same keys, re-serializing objects with Gson;
     * optional objects are written only when set, so the receiver's empty checks still skip them.
     * finish() then removes this activity, so going back from the YouTube screen does not return
     * here.
     */
    public final void launchYouTubePlayer() {
        Intent intent = new Intent(this, MyYouTubePlayer.class);
        intent.putExtra("shareAble", showShare);
        intent.putExtra("downLoadAble", showDownload);
        intent.putExtra("showCommentsInVideo", showComments);
        intent.putExtra("playerModel", new Gson().toJson(playerModel));
        intent.putExtra("isPermissionGranted", isPermissionGranted);
        if (batchCredential != null)
            intent.putExtra("batchCredential", new Gson().toJson(batchCredential));

        if (courseCredential != null)
            intent.putExtra("courseCredential", new Gson().toJson(courseCredential));

        if (deepLinkVideoData != null)
            intent.putExtra("deepLinkData", new Gson().toJson(deepLinkVideoData));

        intent.putExtra("extractLiveVideo", isExtractLiveVideo);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public BaseFragmentInterface getBaseFragmentInterface() {
        return fragmentInterface;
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
    public DeepLinkVideoData getDeepLinkVideoData() {
        return deepLinkVideoData;
    }

    @Override
    public ExtractionResponse getExtractionResponse() {
        return extractionResponse;
    }

    @Override
    public boolean isShareAble() {
        return showShare;
    }

    @Override
    public boolean showDownload() {
        return showDownload;
    }

    @Override
    public boolean isInFullScreen() {
        // False while no fragment has registered.
        return fragmentInterface != null && fragmentInterface.isInFullScreen();
    }

    @Override
    public boolean isShowComments() {
        return showComments;
    }

    @Override
    public boolean isPermissionGranted() {
        return isPermissionGranted;
    }

    @Override
    public void setBottomSheetVisibility(int status) {
        actionInterface.hideBottomSheet();
    }

    @Override
    public void actionFragmentVisibility(int status) {
        // status goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE.
        actionFrameLayout.setVisibility(status);
    }

    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Override
    public void hideProgressBar() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void setInterface(BaseFragmentInterface fragmentInterface) {
        this.fragmentInterface = fragmentInterface;

    }

    @Override
    public void setActionInterface(ActionInterface actionInterface) {
        this.actionInterface = actionInterface;
    }

    /**
     * Each press handles only the topmost layer, in this order: a restricted dialog closes the
     * screen, then fullscreen, bottom sheet and live chat are dismissed one per press, and only
     * then is playback released and default back handling run. Before a fragment registers, back
     * behaves normally.
     */
    @Override
    public void onBackPressed() {
        if (fragmentInterface == null) {
            super.onBackPressed();
            return;
        }
        if (fragmentInterface.isRestrictedDialogShowing()) {
            // Releasing before finish keeps playback from outliving the screen, since this branch
            // skips the release in the final case.
            fragmentInterface.releaseData();
            finish();
        } else if (fragmentInterface.isInFullScreen()) {
            fragmentInterface.exitFullScreen();
        } else if (actionInterface.isBottomSheetVisible()) {
            actionInterface.hideBottomSheet();
        } else if (actionInterface.isLiveChatVisible()) {
            actionInterface.removeLiveChat();
        } else {
            fragmentInterface.releaseData();
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        activityPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        activityPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing on stop keeps the video from playing on while the screen is not visible.
        if (fragmentInterface != null)
            fragmentInterface.pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both reports below need free content, and both run if course and batch credentials are
        // both set.
        if (courseCredential != null && playerModel != null && playerModel.isFree()) {
            String subject = courseCredential.getCourseName();
            String chapter = courseCredential.getChapterName();
            String topic = courseCredential.getTopicName();
            String contentTitle = courseCredential.getContentName();

            ArrayList<Field> fields = new ArrayList<>();
            // An empty program name is sent as n/a rather than left blank.
            if (TextUtils.isEmpty(networkManager.getLoginManager().getProgramName())) {
                fields.add(new Field(null, "mx_Custom_1", "n/a"));
            } else {
                fields.add(new Field(null, "mx_Custom_1", networkManager.getLoginManager().getProgramName()));
            }
            fields.add(new Field(null, "mx_Custom_2", contentTitle));
            fields.add(new Field(null, "mx_Custom_3", subject));
            // Watch time is sent as its decimal string, e.g. 420 becomes "420".
            fields.add(new Field(null, "mx_Custom_4", String.valueOf(playerModel.getWatchTime())));
            fields.add(new Field(null, "mx_Custom_5", topic));
            fields.add(new Field(null, "mx_Custom_6", chapter));
            // The course report goes out with code 124 and six fields; the batch report below uses
            // 115 and three.
            batchViewModel.trackLead(124, fields);

            // A DispatchRunnable carrying the event name runs 3000 ms later on a Handler bound to
            // this thread's looper.
            new Handler().postDelayed(new DispatchRunnable(this, "Attended Subject Demo Classes"), 3000);
        }
        if (batchCredential != null && playerModel != null && playerModel.isFree()) {
            //Batch Demo

            String batchName = !TextUtils.isEmpty(batchCredential.getBatchName()) ? batchCredential.getBatchName() : "N/A";
            // Missing batch or subject names fall back to N/A, e.g. an empty subject gives the
            // field value N/A.
            String subjectName = !TextUtils.isEmpty(batchCredential.getSubjectName()) ? batchCredential.getSubjectName() : "N/A";

            ArrayList<Field> fields = new ArrayList<>();
            fields.add(new Field(null, "mx_Custom_1", batchName));
            fields.add(new Field(null, "mx_Custom_2", subjectName));
            fields.add(new Field(null, "mx_Custom_3", String.valueOf(playerModel.getWatchTime())));
            batchViewModel.trackLead(115, fields);

            new Handler().postDelayed(new DispatchRunnable(this, "Attended Batch Demo Classes"), 3000);
        }
        // Released last so fragment cleanup still runs when neither report applies.
        if (fragmentInterface != null)
            fragmentInterface.releaseData();
    }
}
