/*
 * Abstract player fragment that runs an ExoPlayer video screen. Subclasses supply the layout and
 * the playback setup. The host activity, taken as BasePlayerInterface in onAttach, provides the
 * player model and credentials in onViewCreated. Player state changes then drive the progress bar,
 * a moving watermark, a one-time watch-limit check and watch-time reporting. That reporting joins
 * and leaves a "class", either through chat calls for batch credentials or watch-time updates for
 * course credentials, with a 15-minute timer. Pausing stops the player and saves its position, and
 * resuming prepares it again from there. A single RecyclerView shows either the speed list or the
 * quality list.
 */
package com.evdaren.physicswallah.player.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ExoQualityAdapter;
import com.evdaren.physicswallah.adapter.SpeedAdapter;
import com.evdaren.physicswallah.adapter.YouTubeQualityAdapter;
import com.evdaren.physicswallah.adapter.YouTubeQualityAdapter2;
import com.evdaren.physicswallah.dialog.RestrictedDialog;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.player.ExtractionResponse;
import com.evdaren.player.utils.ExoQualityModel;
import com.evdaren.player.youtubeExtractor.model.YTMedia;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import unnamed.ActionClickListener;
import unnamed.AccuracyClickListener;
import unnamed.ClickHandler2;
import unnamed.ScreenResponseObserver;
import unnamed.QualityComparator;
import unnamed.SwitchClickListener;
import unnamed.NoOpAudioFocusListener;
import unnamed.PanelClickListener;
import unnamed.SettingsClickListener;
import unnamed.ClassTimer;
import unnamed.PlayerTypeUtils;
import unnamed.DispatchRunnable;
import unnamed.ClickDispatcher;
import unnamed.ObserverCallback;
import unnamed.ViewClickListener;
import unnamed.ViewClickHandler;
import unnamed.ViewClickListener2;
import unnamed.BookmarkClickListener;

/**
 * Receives player events, connectivity changes, quality and speed picks and controller visibility
 * changes, and carries out the BaseFragmentInterface operations the host calls.
 */
public abstract class CommonPlayerBase extends BaseFragment implements Player.EventListener, ConnectivityChangeListener,
        ExoQualityAdapter.ExoQualityClickListener, SpeedAdapter.SpeedClickListener, PlayerControlView.VisibilityListener, BaseFragmentInterface {


    /**
     * Stays null until a subclass assigns it. The lifecycle and state handlers null-check it, but
     * initSettingUI, the setupQualityAndSpeedClicks variants, exoQualityList and the course branch
     * of checkWatchTimeOnComplete dereference it directly, so they must run after it is set.
     */
    public SimpleExoPlayer exoPlayer = null;
    /**
     * currentPosition is the position in milliseconds saved on pause and on idle, restored on
     * resume and reconnect; startWatchTime is added into the model's watch time by leaveClass and
     * then reset to zero.
     */
    public Long currentPosition = 0L,startWatchTime = 0L;
    public PlayerModel playerModel;
    public MediaSource videoSource;
    public SpeedAdapter speedAdapter;
    /**
     * Default 1f matches the "Normal" entry, which sits at index 1 of the speed list built in
     * currentSpeedClickHandle, hence selectedSpeedPosition starts at 1.
     */
    public float playBackSpeed = 1f;
    public int selectedSpeedPosition = 1;
    /**
     * Exactly which of the two is set picks the reporting path; batch is checked first everywhere,
     * so if both were set, course reporting would not run.
     */
    public BatchCredential batchCredential = null;
    public CourseCredential courseCredential = null;


    /**
     * Set by the READY-state limit check and by checkWatchTimeOnComplete; once true, joinClass
     * returns early.
     */
    public boolean restrictUser = false;
    public boolean isClassJoined = false;
    public boolean isInternetConnected = true;

    public static final int watermarkMargin = 0;
    public String chatClassId = "";
    /**
     * Gates the retry preparer installed on idle and the re-prepare on reconnect; cleared after a
     * retry and when the connection drops.
     */
    public boolean isErrorOccurred = false;
    public DownloadModel downloadModel = null;
    public ExtractionResponse extractionResponse = null;
    public boolean isInFullScreeen=false;
    public ArrayList<YTMedia> urlList;
    /**
     * Passed to setPlayWhenReady on resume; pauseVideo sets it false, so a resumed player stays
     * paused unless something else sets it back.
     */
    public boolean isPlaying = true;
    /**
     * Makes the watch-limit check in onPlayerStateChanged run at most once per fragment instance.
     */
    public boolean onceChecked = false;
    /**
     * Set when the user finishes scrubbing so the READY state that follows the seek does not leave
     * the class; cleared after every READY.
     */
    public boolean isSeekBarProcessed = false;
    public RestrictedDialog restrictedDialog = null;
    public CountDownTimer classTimer = null;
    /**
     * One-shot flag: the next state change calls playVideo instead of the normal state handling.
     */
    public boolean isRefreshNeeded = false;
    public BasePlayerInterface listener;


    @BindView(R.id.exoPlayerView)
    public PlayerView exoPlayerView;
    @BindView(R.id.exoPlayerProgress)
    public ProgressBar progressBar;
    @BindView(R.id.speedRcv)
    public RecyclerView speedRcv;
    @BindView(R.id.speeds_layout)
    public LinearLayout speedLayout;
    @Nullable
    @BindView(R.id.rewind)
    public ImageView rewindIv;
    @Nullable
    @BindView(R.id.forward)
    public ImageView forwardIv;
    @Nullable
    @BindView(R.id.exo_progress)
    public DefaultTimeBar seekBar;
    @Nullable
    @BindView(R.id.more_iv)
    public ImageView moreIv;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtnIv;
    @BindView(R.id.full_screen)
    public ImageView fullScreen;
    @BindView(R.id.qualityLayout_rl)
    public RelativeLayout qualityLayout;
    @Nullable
    @BindView(R.id.settingBtn_iv)
    public ImageView settingBtnIv;
    @BindView(R.id.current_quality)
    public TextView currentQualityTv;
    @BindView(R.id.current_speed_layout)
    public RelativeLayout currentSpeedLayout;
    @BindView(R.id.current_speed)
    public TextView currentSpeedTv;
    @BindView(R.id.setting_layout_ll)
    public LinearLayout settingLayout;
    @Nullable
    @BindView(R.id.live_video_text_tv)
    public TextView liveVideoTv;
    @BindView(R.id.watermark_tv)
    public TextView waterMarkTv;

    public CountDownTimer waterMarkTimer;
    /**
     * Holds the delayed watermark callbacks; cancelTimer clears it together with waterMarkTimer.
     */
    private final Handler waterMarkHandler = new Handler();
    public YouTubeQualityAdapter.YTQualityClickListener ytQualityClickListener;
    public YouTubeQualityAdapter2.YTQualityClickListener ytQualityClickListener2;

    public AudioManager.OnAudioFocusChangeListener audioFocusListener = NoOpAudioFocusListener.INSTANCE;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Assigns the inherited activity before binding so later handlers can use it; views
        // without @Nullable must exist in the layout or ButterKnife binding fails.
        View view = inflater.inflate(getLayout(), container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onAttach has already set listener by now; playerModel must be non-null because it is
        // read on the next lines and throughout.
        playerModel = listener.getPlayerModel();
        batchCredential = listener.getBatchCredential();
        courseCredential = listener.getCourseCredential();
        extractionResponse = listener.getExtractionResponse();
        // Requests music-stream focus with a gain request; the result is not checked.
        AudioManager audioAttributes =(AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audioAttributes.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN);
        // Only non-live restricted content with a positive restricted time shows how much has been
        // consumed.
        if (playerModel.getRestrictedContent() && !playerModel.getLive() && playerModel.getRestrictedTime() > 0) {
            Toast.makeText(activity, "You have consumed " + AppUtils.convertMilliToDur(playerModel.getWatchTime()) + " from " + AppUtils.convertMilliToDur(playerModel.getRestrictedTime()),
                    Toast.LENGTH_SHORT).show();
        }

        exoPlayerView.setControllerVisibilityListener(this);
        if (seekBar != null)
            seekBar.addListener(new TimeBar.OnScrubListener() {
                @Override
                public void onScrubStart(TimeBar timeBar, long position) {

                }

                @Override
                public void onScrubMove(TimeBar timeBar, long position) {

                }

                // Only the end of a scrub matters; start and move are ignored.
                @Override
                public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                    isSeekBarProcessed = true;
                }
            });

    }

    public abstract int getLayout();

    /**
     * Empty default that subclasses override; onPlayerStateChanged calls it when isRefreshNeeded
     * is set.
     */
    public void playVideo() {


    }

    /**
     * Wires the control buttons, skipping optional ones absent from the layout. PanelClickListener
     * and SettingsClickListener get index 0 here and 1 in setupQualityAndSpeedClicks, so that
     * argument tells the two uses apart.
     */
    public void initCustomPlayerUi() {

        backBtnIv.setOnClickListener(new PanelClickListener(this,0));
        if (settingBtnIv != null) {
            settingBtnIv.setOnClickListener(new SettingsClickListener(this,0));
        }
        if (rewindIv != null) {
            rewindIv.setOnClickListener(new AccuracyClickListener(this));
        }

        if (forwardIv != null) {
            forwardIv.setOnClickListener(new ViewClickListener2(this));
        }

        if (moreIv != null) {
            moreIv.setOnClickListener(new ActionClickListener(this));
        }
        if (liveVideoTv != null) {
            liveVideoTv.setOnClickListener(new BookmarkClickListener(this));
        }
        // Live YouTube playback gets the white icon; exitFullScreen repeats the same choice.
        if (playerModel.getLive() && PlayerTypeUtils.isPlayerType(playerModel, "youtube")) {
            fullScreen.setImageResource(R.drawable.ic_fullscreen_white);
        } else {
            fullScreen.setImageResource(R.drawable.ic_fullscreen);
        }

        fullScreen.setOnClickListener(new ClickHandler2(this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement BasePlayerInterface, otherwise this cast throws
        // ClassCastException.
        listener = (BasePlayerInterface) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so connectivity events arrive only while the
        // fragment is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();

        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (exoPlayer != null) {
            // pauseVideo stopped the player, which leaves it idle, so it is prepared again and
            // moved back to the saved position.
            exoPlayer.prepare(videoSource);
            exoPlayer.seekTo(currentPosition);
            exoPlayer.setPlayWhenReady(isPlaying);
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        pauseVideo();
    }

    @Override
    public void pauseVideo() {
        if (exoPlayer != null) {
            isPlaying = false;
            currentPosition = exoPlayer.getCurrentPosition();
            exoPlayer.stop();
        }
        if (isClassJoined)
            leaveClass("Paused");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watermark countdown and drops pending watermark callbacks so they do not touch
        // views after destroy.
        cancelTimer();
    }

    @Override
    public void exitFullScreen() {
        // Restores the portrait inline size: 235dp on phones, 353dp on tablets, scaled by density;
        // for example 235 at density 2.0 gives 470 px.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (playerModel.getLive() && PlayerTypeUtils.isPlayerType(playerModel, "youtube")) {
            fullScreen.setImageResource(R.drawable.ic_fullscreen_white);
        } else {
            fullScreen.setImageResource(R.drawable.ic_fullscreen);
        }
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) exoPlayerView.getLayoutParams();
        params1.width = RelativeLayout.LayoutParams.MATCH_PARENT;

        if (getResources().getBoolean(R.bool.isTablet)) {
            params1.height = (int) (353 * getResources().getDisplayMetrics().density);
        } else {
            params1.height = (int) (235 * getResources().getDisplayMetrics().density);
        }


        exoPlayerView.setLayoutParams(params1);
        isInFullScreeen = false;

        exoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Tells the host to update its action area with the value 0 after leaving full screen.
        listener.actionFragmentVisibility(0);
    }

    @Override
    public boolean isInFullScreen() {
        return isInFullScreeen;
    }

    /**
     * The refresh flag takes priority; otherwise the handling depends on the playback state:
     * buffering, ready, idle, ended, or anything else.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (isRefreshNeeded) {
            playVideo();
            isRefreshNeeded = false;
        } else if (playbackState == Player.STATE_BUFFERING) {
            listener.hideProgressBar();
            // Shows this fragment's progress bar in place of the host's, and leaves the class so
            // buffering time is not counted as watching.
            progressBar.setVisibility(View.VISIBLE);
            if (isClassJoined) {
                leaveClass("Paused");
            }

        } else if (playbackState == Player.STATE_READY) {
            // Runs once, only for restricted course content with a positive restriction count and
            // some recorded watch time.
            if (playerModel.getRestrictedContent() && courseCredential != null && exoPlayer != null && playerModel.getRestrictionCount() > 0 && playerModel.getWatchTime() > 0 && !onceChecked) {

                // Restricted content may be watched up to its duration times the restriction count
                long durationToSeconds = exoPlayer.getDuration() * playerModel.getRestrictionCount();

                // The allowance is the duration times the restriction count; for example a 600000
                // ms video with count 2 allows 1200000, so a watch time of 1300000 blocks the
                // user.
                restrictUser = durationToSeconds < playerModel.getWatchTime();

                if (restrictUser) {
                    progressBar.setVisibility(View.GONE);
                    if (isClassJoined) {
                        leaveClass("Paused");
                    }
                    // The dialog cannot be dismissed and has a transparent window background; the
                    // player is then stopped and released, ending playback.
                    restrictedDialog = new RestrictedDialog(activity, "You have consumed " + AppUtils.convertMilliToDur(durationToSeconds));
                    restrictedDialog.setCancelable(false);
                    Objects.requireNonNull(restrictedDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    restrictedDialog.show();
                    if (exoPlayer != null) {
                        exoPlayer.stop();
                        exoPlayer.release();
                    }
                } else if (playerModel.getRestrictedContent() && !playerModel.getLive() && durationToSeconds > 0) {
                    Toast.makeText(activity, "You have consumed " + AppUtils.convertMilliToDur(playerModel.getWatchTime()) + " from " + AppUtils.convertMilliToDur(durationToSeconds),
                            Toast.LENGTH_SHORT).show();
                }

                // Set whether or not the user was blocked, so later READY events skip the check.
                onceChecked = true;
            }

            listener.hideProgressBar();
            progressBar.setVisibility(View.GONE);

            // Each READY restarts the watermark with the login manager's mobile value.
            showWaterMark(networkManager.getLoginManager().getMobile());
            // A playing, not-yet-joined player joins; a joined player that reaches READY without a
            // preceding scrub, such as after a pause, leaves instead.
            if (!isClassJoined && exoPlayer != null && exoPlayer.isPlaying()) {
                joinClass();
            } else if (!isSeekBarProcessed && isClassJoined) {
                leaveClass("Paused");
            }

            // Reset here so only the first READY after a scrub is exempt from leaving.
            isSeekBarProcessed = false;

        } else if (playbackState == Player.STATE_IDLE) {
            if (classTimer != null)
                classTimer.cancel();
            // With an error and a connection, a playback preparer is installed; PlayerView calls
            // it when play is pressed while the player is idle. prepare(source, false, true) keeps
            // the position but resets state.
            if (isErrorOccurred && isInternetConnected) {
                exoPlayerView.setPlaybackPreparer(new PlaybackPreparer() {
                    @Override
                    public void preparePlayback() {
                        exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
                        if (exoPlayer != null) {
                            exoPlayer.prepare(videoSource, false, true);
                            exoPlayer.setPlayWhenReady(true);
                        }
                        isErrorOccurred = false;
                    }
                });
            } else {
                // Without that retry case, idle shows the progress bar and saves the position for
                // a later resume.
                progressBar.setVisibility(View.VISIBLE);
                if (exoPlayer != null)
                    currentPosition = exoPlayer.getCurrentPosition();
            }
        } else if (playbackState == Player.STATE_ENDED) {
            progressBar.setVisibility(View.GONE);
            if (isClassJoined)
                leaveClass("Finished");

            if (playerModel.getRestrictedContent()) {
                checkWatchTimeOnComplete();
            }
        } else {
            if (!playWhenReady) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Batch content asks the server and hands the answer to ObserverCallback while the progress
     * bar shows. Course content repeats the duration-times-count check locally and closes the
     * activity when exceeded. The class timer is cancelled in both cases.
     */
    public void checkWatchTimeOnComplete() {
        if (batchCredential != null) {
            showProgressBar(null);
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(), batchCredential.getBatchSubjectId(), batchCredential.getScheduleId())
                    .observe(this, new ObserverCallback(this));
        } else if (courseCredential != null) {
            long durationToSeconds = exoPlayer.getDuration() * playerModel.getRestrictionCount();
            restrictUser = durationToSeconds < playerModel.getWatchTime();

            if (restrictUser) {
                activity.finish();
            }
        }
        if (classTimer != null)
            classTimer.cancel();


    }

    /**
     * Live content reports nothing. A restricted user who is not joined returns early, so the
     * watch time is not added a second time.
     */
    public void leaveClass(String reason) {
        if (!playerModel.getLive()) {
            if (restrictUser && !isClassJoined)
                return;

            isClassJoined = false;
            // Adds the pending time before any reporting; for example 120000 stored plus 30000
            // pending gives 150000. The batch branch can return later, but this sum stays.
            playerModel.setWatchTime(startWatchTime + playerModel.getWatchTime());
            startWatchTime = 0L;
            if (batchCredential != null) {
                // The batch leave call goes out only once chatClassId is non-empty; otherwise
                // nothing is sent.
                if (!TextUtils.isEmpty(chatClassId)) {
                    networkManager.getChatCallManager().leaveClass(chatClassId, "");
                } else
                    return;
            } else if (courseCredential != null) {

                // Course content stores the watch time under the video id when one exists, then
                // sends it to the server with the given reason.
                if (!TextUtils.isEmpty(playerModel.getVideoId())) {
                    networkManager.getLoginManager().userWatchTime(playerModel.getVideoId(), playerModel.getWatchTime());
                }
                networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(), courseCredential.getSubjectId()
                        , courseCredential.getChapterId(), courseCredential.getTopicId(), courseCredential.getContentId(), playerModel.getWatchTime(), reason);
            }
        }
    }

    /**
     * Skips live content and restricted users. Batch content joins through the chat manager with
     * ScreenResponseObserver handling the reply. Course content posts a "Started" update with the
     * current watch time.
     */
    public void joinClass() {
        if (playerModel.getLive())
            return;

        if (restrictUser) {
            return;
        }

        if (classTimer != null)
            classTimer.cancel();

        if (batchCredential != null) {
            networkManager.getChatCallManager().joinClass("", batchCredential.getBatchId(), batchCredential.getBatchSubjectId(), batchCredential.getScheduleId()).observe(this, new ScreenResponseObserver(this));
        } else if (courseCredential != null) {

            networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(), courseCredential.getSubjectId()
                    , courseCredential.getChapterId(), courseCredential.getTopicId(), courseCredential.getContentId(), playerModel.getWatchTime(), "Started");
        }
        isClassJoined = true;

        if (classTimer != null)
            classTimer.cancel();
        // 1000 * 60 * 15 = 900000 ms, a 15-minute countdown ticking every second, replacing any
        // earlier timer.
        classTimer = new ClassTimer(this, 1000 * 60 * 15, 1000).start();

    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // A state value of 1 counts as connected; if an error was recorded, the player is prepared
        // again at the saved position and starts playing.
        if (event.getState().getValue() == 1) {
            isInternetConnected = true;
            if (isErrorOccurred) {
                exoPlayerView.setShutterBackgroundColor(Color.TRANSPARENT);
                if (exoPlayer != null) {
                    exoPlayer.prepare(videoSource);
                    exoPlayer.seekTo(currentPosition);
                    exoPlayer.setPlayWhenReady(true);
                }
            }
        } else {
            isInternetConnected = false;
            // Losing the connection also clears the error flag, so the idle handler will not
            // install the retry preparer while offline.
            isErrorOccurred = false;
        }

    }

    public void initSettingUI() {
        // String.valueOf(1f) is "1.0", which shows "Normal"; any other speed shows as, for
        // example, "1.25x".
        if ("1.0".equals(String.valueOf(playBackSpeed))) {
            currentSpeedTv.setText("Normal");
        } else {
            currentSpeedTv.setText(playBackSpeed + "" + "x");
        }

        downloadModel = networkManager.getLoginManager().getDownloadItem(playerModel.getVideoId());
        // A fully downloaded item hides the quality row, since only the downloaded file is
        // available.
        if (downloadModel != null && downloadModel.getStatus().equals(FileDownloadManager.DownloadState.DOWNLOADED)) {
            qualityLayout.setVisibility(View.GONE);
        }
        // Assumes a non-null video format, which the setup methods check first. The label comes
        // from leading digits: 720 gives "720", 406 gives "480", 270 gives "240". Heights matching
        // no prefix, such as 1080, are shown as they are.
        String finalQuality = String.valueOf(exoPlayer.getVideoFormat().height);

        if (finalQuality.startsWith("14")) {
            finalQuality = "144";
        } else if (finalQuality.startsWith("2")) {
            finalQuality = "240";
        } else if (finalQuality.startsWith("3")) {
            finalQuality = "360";
        } else if (finalQuality.startsWith("4")) {
            finalQuality = "480";
        } else if (finalQuality.startsWith("7")) {
            finalQuality = "720";
        }
        currentQualityTv.setText(finalQuality + "p");
        settingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQualityClicked(ExoQualityModel exoQuality, int position) {
        speedLayout.setVisibility(View.GONE);
        if (PlayerTypeUtils.isPlayerType(playerModel, "penpencilvdo")) {
            playerManager.getMySecurePlayer().changeVideoQuality(exoQuality.getTrackIndex());
        } else {
            playerManager.getMyExoPlayer().changeVideoQuality(exoQuality.getTrackIndex());
        }
    }

    @Override
    public void onSpeedClick(int position, float playbackSpeed) {
        // Redraws the previously selected row before the position changes so it loses its
        // highlight; the new speed then goes to the player and is kept for the settings label.
        speedAdapter.notifyItemChanged(selectedSpeedPosition);
        selectedSpeedPosition = position;
        PlaybackParameters params = new PlaybackParameters(playbackSpeed);
        if (exoPlayer != null)
            exoPlayer.setPlaybackParameters(params);

        speedLayout.setVisibility(View.GONE);
        playBackSpeed = playbackSpeed;
    }

    @Override
    public boolean isRestrictedDialogShowing() {
        return restrictedDialog != null && restrictedDialog.isShowing();
    }

    @Override
    public void releaseData() {
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        if (isClassJoined)
            leaveClass("Paused");
    }

    public void cancelTimer() {
        if (waterMarkTimer != null)
            waterMarkTimer.cancel();
        waterMarkHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.GONE) {
            speedLayout.setVisibility(View.GONE);
            settingLayout.setVisibility(View.GONE);

            if (isInFullScreeen) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * Six fixed speeds, with "Normal" at index 1; the adapter gets the current speed to mark the
     * selected row and reports clicks back through onSpeedClick.
     */
    public void currentSpeedClickHandle() {
        settingLayout.setVisibility(View.GONE);
        speedLayout.setVisibility(View.VISIBLE);
        ArrayList<String> speedList = new ArrayList<>();
        speedList.add("0.5x");
        speedList.add("Normal");
        speedList.add("1.25x");
        speedList.add("1.5x");
        speedList.add("1.75x");
        speedList.add("2x");
        speedRcv.setLayoutManager(new LinearLayoutManager(activity));
        speedRcv.setHasFixedSize(true);
        speedAdapter = new SpeedAdapter(speedList, playBackSpeed, this);
        speedRcv.setAdapter(speedAdapter);
        speedAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing until the player has a video format; then fills the settings labels and
     * attaches index-1 panel and settings listeners. The two variants below differ only in the
     * listener classes.
     */
    public final void setupQualityAndSpeedClicks() {
        if (exoPlayer.getVideoFormat() == null)
            return;

        initSettingUI();

        qualityLayout.setOnClickListener(new PanelClickListener(this,1));
        currentSpeedLayout.setOnClickListener(new SettingsClickListener(this,1));
    }

    public final void setupQualityAndSpeedClicksAlt() {
        if (exoPlayer.getVideoFormat() == null)
            return;

        initSettingUI();

        qualityLayout.setOnClickListener(new SwitchClickListener(this));
        currentSpeedLayout.setOnClickListener(new ViewClickHandler(this));
    }

    public final void setupQualityAndSpeedClicksLegacy() {
        if (exoPlayer.getVideoFormat() == null)
            return;

        initSettingUI();

        qualityLayout.setOnClickListener(new ClickDispatcher(this));
        currentSpeedLayout.setOnClickListener(new ViewClickListener(this));
    }

    public void setYtClickListener(YouTubeQualityAdapter.YTQualityClickListener ytQualityClickListener1) {
        this.ytQualityClickListener = ytQualityClickListener1;
    }
    public void setYtClickListener(YouTubeQualityAdapter2.YTQualityClickListener ytQualityClickListener1) {
        this.ytQualityClickListener2 = ytQualityClickListener1;
    }

    public void youTubeAdapter() {

        // Reads the number back from the quality label, so the label must already have the "720p"
        // form set by initSettingUI.
        int quality = Integer.parseInt(currentQualityTv.getText().toString().replace("p", ""));
        YouTubeQualityAdapter2 speedAdapter = new YouTubeQualityAdapter2(urlList, quality, ytQualityClickListener2);
        speedRcv.setLayoutManager(new LinearLayoutManager(activity));
        speedRcv.setHasFixedSize(true);
        speedRcv.setAdapter(speedAdapter);
        speedAdapter.notifyDataSetChanged();
    }

    public void exoQualityList() {

        ArrayList<Integer> resList = new ArrayList<>();
        ArrayList<ExoQualityModel> qualityModels = null;
        if (PlayerTypeUtils.isPlayerType(playerModel, "penpencilvdo")) {
            qualityModels = playerManager.getMySecurePlayer().getQualityList();
        } else {
            qualityModels = playerManager.getMyExoPlayer().getQualityList();
        }

        // Keep only the first quality of each height
        Iterator<ExoQualityModel> iterator = qualityModels.iterator();
        while (iterator.hasNext()) {
            ExoQualityModel qualityModel = iterator.next();
            if (!resList.contains(qualityModel.getHeight())) {
                resList.add(qualityModel.getHeight());
            } else
                iterator.remove();
        }
        Collections.sort(qualityModels, QualityComparator.comparator);
        settingLayout.setVisibility(View.GONE);
        speedLayout.setVisibility(View.VISIBLE);

        // The current video height is passed so the adapter can mark the active quality; the list
        // replaces the speed adapter in the shared RecyclerView.
        ExoQualityAdapter speedAdapter1 = new ExoQualityAdapter(qualityModels, exoPlayer.getVideoFormat().height, this);
        speedRcv.setLayoutManager(new LinearLayoutManager(activity));
        speedRcv.setHasFixedSize(true);
        speedRcv.setAdapter(speedAdapter1);
        speedAdapter1.notifyDataSetChanged();
    }

    @Override
    public void speedSelectedPosition(int position) {
        selectedSpeedPosition = position;
    }

    // Shows the watermark text at a random position after a short delay
    public void showWaterMark(String phone) {
        // Margins start at watermarkMargin, which is 0, and are replaced with random values once
        // the countdown ends.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, watermarkMargin, 0, 0);
        // Restarting blanks the text and cancels the running countdown so two timers never move
        // the same view.
        if (waterMarkTimer != null) {
            waterMarkTv.setText("");
            waterMarkTimer.cancel();
        }
        // Keeps the text blank for 3000 ms, blanking it on each 1000 ms tick, then shows it at a
        // new spot.
        waterMarkTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                Random r = new Random();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                int width = displaymetrics.widthPixels;
                int height = displaymetrics.heightPixels;

                int i1 = 0;
                int yPos = 0;
                // Full screen uses the whole display: with a width of 1080 the x offset lies in
                // 0..979. Inline, y is limited to 0..169 px to stay within the shorter player.
                if (isInFullScreeen) {
                    i1 = r.nextInt(width - 100);
                    yPos = r.nextInt(Math.abs(height - 100));
                } else {
                    yPos = r.nextInt(170);
                    i1 = r.nextInt(Math.abs(width - 100));
                }

                waterMarkTv.setText(phone);
                params.setMargins(i1, yPos, 0, 0);
                waterMarkTv.setLayoutParams(params);
                // Schedules DispatchRunnable with the same text after another 3000 ms on
                // waterMarkHandler, which cancelTimer clears.
                waterMarkHandler.postDelayed(new DispatchRunnable(CommonPlayerBase.this, phone), 3000);
            }

            @Override
            public void onTick(long l) {
                waterMarkTv.setText("");
            }
        }.start();
    }

}
