/*
 * Base activity for YouTube playback that tracks watch time, reports joining and leaving a class
 * to the server, enforces a watch-time limit and keeps moving a watermark. joinClass and
 * leaveClass form a pair guarded by isClassJoined. Joining notifies the batch or course call
 * manager and starts a 15-minute WatchTimeCountDownTimer. Leaving folds startWatchTime into the
 * model's watch time and reports it. Pausing the activity or releasing the player leaves the
 * class, and destroying the activity stops the watermark loop. playerModel must be set before
 * these paths run, since leaveClass, joinClass and onVideoDuration read it without a null check.
 */
package com.evdaren.physicswallah.player.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.dialog.RestrictedDialog;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.listener.BaseFragmentInterface;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.utils.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

import unnamed.NoOpAudioFocusListener;
import unnamed.SwitchObserver;
import unnamed.UiResultObserver;
import unnamed.WatchTimeCountDownTimer;

public abstract class CommonYTPlayerBase extends BaseActivity implements BaseFragmentInterface, YouTubePlayerListener, BasePlayerInterface {

    public static final int DEFAULT_VALUE = 0;
    public BatchCredential batchCredential = null;
    public CourseCredential courseCredential = null;
    /**
     * Set by onVideoDuration and checkWatchTimeOnComplete; once true, joinClass does nothing, and
     * leaveClass runs only if a class was already joined.
     */
    public boolean restrictUser = false;
    public boolean isClassJoined = false;
    public boolean isInternetConnected = true;
    public boolean isErrorOccurred = false;
    /**
     * Read here only to choose the watermark's position range; isInFullScreen() asks the player
     * view instead of reading this flag.
     */
    public boolean isInFullScreeen = false;
    public String sessionId = "";
    public YouTubePlayer youTubePlayer = null;
    @BindView(R.id.youtubePlayer)
    public YouTubePlayerView youTubePlayerView;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtnIv;
    @BindView(R.id.watermark_tv)
    public TextView waterMarkTv;
    /**
     * currentDuration holds whole seconds from onCurrentSecond, while totalDuration holds
     * milliseconds; startWatchTime is added to the model's watch time on leave and then reset to
     * 0.
     */
    public Long currentDuration = 0L, totalDuration = 0L, startWatchTime = 0L;
    public CountDownTimer waterMarkTimer, watchTimeTimer = null;
    public PlayerModel playerModel;
    public RestrictedDialog restrictedDialog = null;
    public boolean restrictionShown = false;
    public DeepLinkVideoData deepLinkVideoData = null;
    public boolean isShareAble = true;
    public boolean showDownload = true;
    public boolean isExtractLiveVideo = false;
    public boolean isShowComments = false;
    public boolean isPermissionGranted = false;
    public boolean isActivityPaused = false;
    /**
     * Created without a looper argument, so it posts to the thread that builds the activity; it
     * carries the delayed re-run of showWaterMark that cancelTimer removes.
     */
    private final Handler waterMarkHandler = new Handler();

    public AudioManager.OnAudioFocusChangeListener audioFocusListener = NoOpAudioFocusListener.INSTANCE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Focus is requested once, at creation, with audioFocusListener as the callback, which is
        // a no-op unless replaced before this line runs.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        audioManager.requestAudioFocus(audioFocusListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);


    }

    @Override
    public void exitFullScreen() {
        if (youTubePlayerView != null) {
            youTubePlayerView.exitFullScreen();
        }

    }

    @Override
    public boolean isInFullScreen() {
        return (youTubePlayerView != null && youTubePlayerView.isFullScreen());
    }

    @Override
    public boolean isRestrictedDialogShowing() {
        return restrictedDialog != null && restrictedDialog.isShowing();
    }


    /**
     * Watch time is folded in first, for example a stored 60000 plus startWatchTime 5000 gives
     * 65000, and startWatchTime becomes 0. A batch leave then needs a session id. A course leave
     * posts the per-video total when a video id exists, then updates watch time with the given
     * reason.
     */
    public void leaveClass(String reason) {
        if (playerModel.getLive())
            return;
        if (restrictUser && !isClassJoined)
            return;
        isClassJoined = false;
        playerModel.setWatchTime(playerModel.getWatchTime() + startWatchTime);
        startWatchTime = 0L;
        if (batchCredential != null) {
            // When the session id is empty this returns after the watch time above has already
            // been added and isClassJoined cleared.
            if (TextUtils.isEmpty(sessionId)) return;
            networkManager.getChatCallManager().leaveClass(sessionId, "");
        } else if (courseCredential != null) {
            if (!TextUtils.isEmpty(playerModel.getVideoId())) {
                networkManager.getLoginManager().userWatchTime(playerModel.getVideoId(), playerModel.getWatchTime());
            }
            networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(),
                    courseCredential.getSubjectId(),
                    courseCredential.getChapterId(),
                    courseCredential.getTopicId(),
                    courseCredential.getContentId(), playerModel.getWatchTime(), reason);

        }
    }


    /**
     * Live sessions and restricted users never join. A batch join observes the server result
     * through SwitchObserver; a course join reports the current watch time with the reason
     * "Started".
     */
    public void joinClass() {
        if (playerModel.getLive())
            return;
        if (restrictUser)
            return;
        if (watchTimeTimer != null)
            watchTimeTimer.cancel();
        isClassJoined = true;
        if (batchCredential != null) {
            networkManager.getChatCallManager().joinClass("", batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId()).observe(this, new SwitchObserver(this));
        } else if (courseCredential != null) {
            networkManager.getVideoCallManager().updateWatchTime(networkManager.getLoginManager().getProgramId(),
                    courseCredential.getSubjectId(),
                    courseCredential.getChapterId(),
                    courseCredential.getTopicId(),
                    courseCredential.getContentId(), playerModel.getWatchTime(), "Started");
        }
        isClassJoined = true;
        if (watchTimeTimer != null)
            watchTimeTimer.cancel();
        // 15 × 60 × 1000 = 900000 ms, so the timer runs for 15 minutes with a tick every second.
        // Any earlier timer is cancelled first, so only one runs.
        watchTimeTimer = new WatchTimeCountDownTimer(this, 15 * 60 * 1000, 1000).start();

    }

    @Override
    public void releaseData() {

        // Removing the listener before dropping the reference stops further callbacks such as
        // onVideoDuration from reaching this activity.
        if (youTubePlayer != null) {
            youTubePlayer.pause();
            youTubePlayer.removeListener(this);
            youTubePlayer = null;
        }


        // leaveClass clears isClassJoined, so calling this after a leave that already happened
        // sends nothing twice.
        if (isClassJoined) {
            leaveClass("Paused");
        }
    }

    @Override
    public void pauseVideo() {
        if (isClassJoined)
            leaveClass("Paused");
    }


    // Moves the watermark to a random position every few seconds.
    public void showWaterMark(String text) {
        // Fresh layout params each call, so the margins set below start from zero every cycle.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        // Cancelling the running countdown keeps a single watermark cycle going when this is
        // called again.
        if (waterMarkTimer != null) {

            waterMarkTv.setText("");
            waterMarkTimer.cancel();
        }
        // The text stays blank through the 3-second countdown, whose 1-second ticks keep clearing
        // it. At finish the text is shown at a random margin and another call is queued 3 seconds
        // later, so it is visible about 3 s and hidden about 3 s per cycle.
        waterMarkTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                waterMarkTv.setText("");
            }

            @Override
            public void onFinish() {
                Random random = new Random();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                int rX, rY;
                // In full screen both axes span the display less 100 px; otherwise the top margin
                // stays under 170 px. For example, a width of 1080 gives rX from 0 to 979.
                if (isInFullScreeen) {
                    rX = random.nextInt(width - 100);
                    rY = random.nextInt(Math.abs(height - 100));
                } else {
                    rY = random.nextInt(170);
                    rX = random.nextInt(Math.abs(width - 100));
                }
                waterMarkTv.setText(text);
                params.setMargins(rX, rY, 0, 0);
                waterMarkTv.setLayoutParams(params);
                waterMarkHandler.postDelayed(() -> showWaterMark(text), 3000);
            }
        }.start();
    }

    public void cancelTimer() {
        if (waterMarkTimer != null)
            waterMarkTimer.cancel();
        // Passing null removes every pending callback on this handler, which ends the
        // self-repeating showWaterMark chain.
        waterMarkHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause leaves a joined class, so watch time is reported whenever the activity goes
        // to the background.
        pauseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    @Override
    public void onApiChange(@NotNull YouTubePlayer youTubePlayer) {

    }

    @Override
    public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float v) {
        // The player reports fractional seconds; the cast drops the fraction.
        currentDuration = (long) v;
    }

    @Override
    public void onPlaybackQualityChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackQuality playbackQuality) {

    }

    @Override
    public void onPlaybackRateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlaybackRate playbackRate) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float v) {
        // Seconds become milliseconds. With 600 s and a restriction count of 2, the available time
        // is 1200000 ms; a stored watch time of 1300000 restricts the user. The check applies to
        // course content with a positive count and watch time, and runs only until
        // restrictionShown is set.
        totalDuration = (long) (v * 1000);
        if (playerModel.getRestrictedContent() && courseCredential != null && youTubePlayer != null && playerModel.getRestrictionCount() > 0 && playerModel.getWatchTime() > 0 && !restrictionShown) {
            long availableWatchTime = totalDuration * playerModel.getRestrictionCount();
            this.restrictUser = (availableWatchTime < playerModel.getWatchTime());
            if (restrictUser) {
                if (isClassJoined)
                    leaveClass("Paused");
                // The dialog cannot be dismissed by the user, and releaseData then pauses and
                // detaches the player.
                restrictedDialog = new RestrictedDialog(this, "You have consumed " + AppUtils.convertMilliToDur(availableWatchTime));
                restrictedDialog.setCancelable(false);
                Objects.requireNonNull(restrictedDialog.getWindow()).setBackgroundDrawable(new
                        ColorDrawable(android.graphics.Color.TRANSPARENT));
                restrictedDialog.show();
                releaseData();
            } else if (playerModel.getRestrictedContent() && !playerModel.getLive() && availableWatchTime > 0) {
                android.widget.Toast.makeText(this, "You have consumed " + AppUtils.convertMilliToDur(playerModel.getWatchTime()) + " from " + AppUtils.convertMilliToDur(availableWatchTime), android.widget.Toast.LENGTH_SHORT).show();

            }
            // Set on both outcomes, so the limit dialog or toast appears at most once per activity
            // instance.
            restrictionShown = true;
        }
    }

    @Override
    public void onVideoId(@NotNull YouTubePlayer youTubePlayer, @NotNull String s) {

    }

    @Override
    public void onVideoLoadedFraction(@NotNull YouTubePlayer youTubePlayer, float v) {

    }

    /**
     * A batch check goes to the server, and its result is handled by UiResultObserver. A course
     * check repeats the duration-times-count comparison with none of onVideoDuration's guards, so
     * with a count of 0 any positive watch time finishes the activity. The watch-time timer is
     * cancelled on every path.
     */
    public void checkWatchTimeOnComplete() {
        if (batchCredential != null) {
            showProgressBar(null);
            networkManager.getVideoCallManager().checkWatchTime(batchCredential.getBatchId(),
                    batchCredential.getBatchSubjectId(),
                    batchCredential.getScheduleId()).observe(this, new UiResultObserver(this));
        } else if (courseCredential != null) {
            this.restrictUser = (totalDuration * playerModel.getRestrictionCount()) < playerModel.getWatchTime();
            if (restrictUser) {
                finish();
            }
        }
        if (watchTimeTimer != null)
            watchTimeTimer.cancel();
    }

}
