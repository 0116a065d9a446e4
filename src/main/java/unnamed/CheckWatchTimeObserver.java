/*
 * Receives the watch-time check and picks one outcome: a login redirect, an error toast, a limit
 * toast, or launching the player with the model updated.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.WatchTimeData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * The deferred launch of restricted batch content by MyPlayer.playVideo: kind 0 comes from the
 * plain overload, 1 from the test-question one and 2 from the test-series one; all three launch
 * the same way. The user's watch time and limit go into the model, and the player opens only while
 * the watch time is within the limit.
 */
public final class CheckWatchTimeObserver implements Observer<CheckWatchTime> {
    public final int kind;
    public final BaseActivity baseActivity;
    public final FragmentActivity activity;
    public final PlayerModel playerModel;
    public final VideosFeatures videosFeatures;
    public final DeepLinkVideoData deepLinkVideoData;

    public CheckWatchTimeObserver(BaseActivity baseActivity, FragmentActivity activity, PlayerModel playerModel, VideosFeatures videosFeatures, DeepLinkVideoData deepLinkVideoData, int kind) {
        this.kind = kind;
        this.baseActivity = baseActivity;
        this.activity = activity;
        this.playerModel = playerModel;
        this.videosFeatures = videosFeatures;
        this.deepLinkVideoData = deepLinkVideoData;
    }

    @Override
    public final void onChanged(CheckWatchTime checkWatchTime) {
        // The spinner is hidden before any branch, so every outcome clears it, including a null
        // response.
        baseActivity.hideProgress();
        // A null check result means the request failed, and no player opens.
        if (checkWatchTime == null) {
            Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (!checkWatchTime.getSuccess()) {
            // Only this exact error text sends the user to login; any other error message is shown
            // as it is.
            if ("Unauthorised Access".equals(checkWatchTime.getError().getMessage())) {
                AppUtils.moveToLogin(activity);
            } else {
                Toast.makeText(activity, checkWatchTime.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // For example, watch time 600 against limit 600 plays. At 601 the limit toast shows
            // and the model is left unchanged.
            WatchTimeData data = checkWatchTime.getData();
            // Strictly greater, as in the players' own checks: a watch time equal to the limit
            // still plays.
            if (data.getWatchTime() > data.getRestrictedTime()) {
                Toast.makeText(activity, R.string.watch_limit, Toast.LENGTH_SHORT).show();
                return;
            }
            // Both server values are written before launchPlayer, so the launched player receives
            // them in playerModel.
            playerModel.setWatchTime(data.getWatchTime());
            playerModel.setRestrictedTime(data.getRestrictedTime());
            MyPlayer.launchPlayer(activity, playerModel, videosFeatures, deepLinkVideoData);
        }
    }
}
