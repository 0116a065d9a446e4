/*
 * YouTube player listener tied to the live video activity: once the player is ready, it loads or
 * cues one fixed video.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evdaren.physicswallah.activity.LiveVideoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

public class LiveVideoPlayerListener extends AbstractYouTubePlayerListener {

    public final LiveVideoActivity mActivity;

    public LiveVideoPlayerListener(LiveVideoActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        // Passing the activity lifecycle lets the helper choose between loading and only cueing by
        // lifecycle state; the 0f start time begins playback at the start.
        YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer,
                mActivity.getLifecycle(),
                "iztRP_E3kio",
                0f
        );
    }
}
