/*
 * Abstract base for activities built around a JW Player view that turns playback state into class
 * attendance and watch-time updates. Play and pause events both read the player's current state:
 * playing joins the class and starts a fifteen-minute WatchTimeCountDownTimer, while pausing,
 * buffering or finishing leaves the class and adds startWatchTime to the model's watch time. Batch
 * credentials send these updates through the chat call manager, course credentials through the
 * video call manager, and live models skip all of it. A watermark text is also placed at a random
 * position after a three-second timer.
 */
package com.evdaren.physicswallah.player.base;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;

import java.util.Random;

import unnamed.ResponseObserver;
import unnamed.ScreenObserver;
import unnamed.NoOpAudioFocusListener;
import unnamed.WatchTimeCountDownTimer;
import unnamed.DispatchRunnable;

public abstract class CommonJWPlayerBase extends BaseActivity implements BaseFragmentInterface, BasePlayerInterface,
        VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener {

    @BindView(R.id.jwplayer)
    public JWPlayerView jwPlayerView;

    @BindView(R.id.back_btn_iv)
    public ImageView backBtnIv;

    @BindView(R.id.skip_button_rl)
    public RelativeLayout skipButton;

    @BindView(R.id.watermark_tv)
    public TextView waterMarkTv;

    /**
     * Pending watermark placement, replaced on each showWaterMark call and stopped along with the
     * handler in cancelTimer.
     */
    public CountDownTimer waterMarkTimer;
    private final Handler waterMarkHandler = new Handler();

    public CourseCredential courseCredential = null;
    public BatchCredential batchCredential = null;
    public PlayerModel playerModel;

    /**
     * Set when restricted course content has passed its allowed watch time; joinClass then refuses
     * to start, and leaveClass returns early unless a class is already joined.
     */
    public boolean restrictUser = false;
    public boolean isClassJoined = false, isInternetConnected = true, isErrorOccurred = false, isInFullScreeen = false;
    public String chatClassId = "";
    /**
     * startWatchTime is added to the model's watch time each time the class is left, then zeroed
     * so the same span is not counted twice.
     */
    public Long currentDuration = 0L, totalDuration = 0L, startWatchTime = 0L;
    public CountDownTimer watchTimeTimer = null;
    public DeepLinkVideoData deepLinkVideoData = null;
    public boolean isShareAble = true, showDownload = true,
            isExtractLiveVideo = false, isShowComments = false,
            isPermissionGranted = false, isActivityPaused = false;

    /**
     * Listener passed with the audio focus request in onCreate.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = NoOpAudioFocusListener.INSTANCE;

    public static final int DEFAULT_INT = 0;

    @Override
    public boolean isRestrictedDialogShowing() {
        // Always false here, so back handling that checks it moves on to its other cases unless a
        // subclass overrides this.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests open-ended focus on the music stream as soon as the screen is created.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    public void cancelTimer() {
        if (waterMarkTimer != null) waterMarkTimer.cancel();
        // A null token removes every pending callback and message on this handler, including a
        // queued watermark DispatchRunnable.
        waterMarkHandler.removeCallbacksAndMessages(null);
    }

    public void joinClass() {
        // Live models and restricted users never join or start the timer.
        if (playerModel.getLive()) return;
        if (restrictUser) return;

        // Any running timer is cancelled first, so a repeated PLAYING state does not leave two
        // timers counting.
        if (watchTimeTimer != null) watchTimeTimer.cancel();

        isClassJoined = true;
        if (batchCredential != null) {
            // Batch joins go to the chat call manager with an empty first argument, and the result
            // is observed by ResponseObserver; course joins report the current watch time with
            // status Started.
            networkManager.getChatCallManager().joinClass("", batchCredential.getBatchId(), batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId()).observe(this, new ResponseObserver(this));
        } else if (courseCredential != null) {
            networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(), courseCredential.getSubjectId(),
                    courseCredential.getChapterId(), courseCredential.getTopicId(), courseCredential.getContentId(),
                    playerModel.getWatchTime(), "Started");
        }
        isClassJoined = true;
        if (watchTimeTimer != null) watchTimeTimer.cancel();
        // 15 * 60 * 1000 = 900000 ms in total, ticking every 1000 ms.
        watchTimeTimer = new WatchTimeCountDownTimer(this, (15 * 60 * 1000L), 1000L).start();
    }

    public void leaveClass(String status) {
        if (playerModel.getLive()) return;
        // A restricted user who never joined has nothing to report.
        if (restrictUser && !isClassJoined) return;
        isClassJoined = false;

        // e.g. startWatchTime 120 and model watch time 300 give 420, after which startWatchTime
        // goes back to 0.
        playerModel.setWatchTime(startWatchTime + playerModel.getWatchTime());
        startWatchTime = 0L;
        if (batchCredential != null) {
            // With no chat class id the time is still accumulated above, but nothing is sent.
            if (TextUtils.isEmpty(chatClassId)) return;
            networkManager.getChatCallManager().leaveClass(chatClassId, "");
        } else if (courseCredential != null) {
            // Per-video watch time is sent only when the model has a video id; the course update
            // below goes out regardless, tagged with the caller's status.
            if (!TextUtils.isEmpty(playerModel.getVideoId()))
                networkManager.getLoginManager().userWatchTime(playerModel.getVideoId(), playerModel.getWatchTime());

            networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(),
                    courseCredential.getSubjectId(), courseCredential.getChapterId(),
                    courseCredential.getTopicId(), courseCredential.getContentId(),
                    playerModel.getWatchTime(), status);
        }
    }

    public void checkWatchTimeOnComplete() {
        if (batchCredential != null) {
            // Batch content is checked by the server: the progress bar is shown and the reply goes
            // to ScreenObserver.
            showProgressBar(null);
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(), batchCredential.getScheduleId())
                    .observe(this, new ScreenObserver(this));
        } else if (courseCredential != null) {
            // Course content is checked locally against total duration times restriction count,
            // e.g. 600 × 2 = 1200, so a watch time of 1300 restricts the user and closes the
            // screen, while 1200 does not.
            restrictUser = totalDuration * playerModel.getRestrictionCount() < playerModel.getWatchTime();
            if (restrictUser) {
                finish();
            }
        }

        // The watch-time timer stops whichever branch ran.
        if (watchTimeTimer != null) watchTimeTimer.cancel();
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        Log.e("data", "" + fullscreenEvent);
    }

    @Override
    public void onPause(PauseEvent pauseEvent) {
        // Play and pause callbacks share this logic and act on the player's state at the time of
        // the event rather than on the event type; buffering also cancels the watch-time timer.
        if (jwPlayerView.getState() == PlayerState.PLAYING) {
            joinClass();
        } else if (jwPlayerView.getState() == PlayerState.PAUSED) {
            if (isClassJoined) leaveClass("Paused");
        } else if (jwPlayerView.getState() == PlayerState.COMPLETE) {
            if (isClassJoined) leaveClass("Finished");
            // The restriction check runs after the Finished update has added the last span to the
            // model's watch time.
            if (playerModel.getRestrictedContent()) checkWatchTimeOnComplete();
        } else if (jwPlayerView.getState() == PlayerState.BUFFERING) {
            if (isClassJoined) leaveClass("Paused");
            if (watchTimeTimer != null) watchTimeTimer.cancel();
        }
    }

    @Override
    public void onPlay(final PlayEvent playEvent) {
        if (jwPlayerView.getState() == PlayerState.PLAYING) {
            joinClass();
        } else if (jwPlayerView.getState() == PlayerState.PAUSED) {
            if (isClassJoined) leaveClass("Paused");
        } else if (jwPlayerView.getState() == PlayerState.COMPLETE) {
            if (isClassJoined) leaveClass("Finished");
            if (playerModel.getRestrictedContent()) checkWatchTimeOnComplete();
        } else if (jwPlayerView.getState() == PlayerState.BUFFERING) {
            if (isClassJoined) leaveClass("Paused");
            if (watchTimeTimer != null) watchTimeTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen reports the session as Paused, so the time gathered so far is sent
        // when the app goes to the background.
        if (isClassJoined) leaveClass("Paused");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watermark timer and pending handler callbacks so they do not touch views after
        // destroy.
        cancelTimer();
    }

    @Override
    public void releaseData() {
        // The view is destroyed before the class is left; leaveClass reads only the model and
        // credentials, not the view.
        if (jwPlayerView != null) jwPlayerView.onDestroy();

        if (isClassJoined) leaveClass("Paused");
    }

    @Override
    public boolean isInFullScreen() {
        return jwPlayerView != null && jwPlayerView.getFullscreen();
    }

    @Override
    public void exitFullScreen() {
        if (jwPlayerView != null) {
            jwPlayerView.setFullscreen(false, false);
        }
    }

    // Shows the watermark text at a random position on the screen after a short delay.
    public void showWaterMark(final String id) {
        // A new params object on each call, so margins from an earlier placement are not carried
        // over.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        // Restarting blanks the visible text and drops the previous timer, so only one placement
        // is pending.
        if (waterMarkTimer != null) {
            waterMarkTv.setText("");
            waterMarkTimer.cancel();
        }
        // Runs 3000 ms with 1000 ms ticks: the text stays blank while ticking and is placed when
        // the timer finishes.
        waterMarkTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                waterMarkTv.setText("");
            }

            @Override
            public void onFinish() {
                Random random = new Random();
                DisplayMetrics metrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;

                int margin1, margin2;
                // In fullscreen x falls in 0..width-101 and y in 0..|height-100|-1; otherwise y is
                // held to 0..169 and x to 0..|width-100|-1, e.g. a 1080-wide screen gives x from 0
                // to 979.
                if (isInFullScreeen) {
                    margin1 = random.nextInt(screenWidth - 100);
                    int marginRemained = screenHeight - 100;
                    margin2 = random.nextInt(Math.abs(marginRemained));
                } else {
                    int marginRemained = screenWidth - 100;
                    margin2 = random.nextInt(170);
                    margin1 = random.nextInt(Math.abs(marginRemained));
                }

                waterMarkTv.setText(id);
                layoutParams.setMargins(margin1, margin2, 0, 0);
                waterMarkTv.setLayoutParams(layoutParams);

                // A DispatchRunnable with the same id runs 3000 ms later unless cancelTimer
                // removes it first.
                waterMarkHandler.postDelayed(new DispatchRunnable(CommonJWPlayerBase.this, id), 3000);
            }
        }.start();
    }
}
