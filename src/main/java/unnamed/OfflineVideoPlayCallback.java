/*
 * Supplies the player features for a downloaded video in OfflineVideos. The only content it
 * provides is the download's stored PlayerModel. Credentials are null, the adapter position is
 * fixed at 0, and the download and bookmark controls are turned off.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

/**
 * Features for playing a downloaded video from OfflineVideos: the stored player model is played
 * as is, with no credentials, no download and no bookmark.
 */
public final class OfflineVideoPlayCallback extends VideosFeatures {
    public final OfflineVideos activity;
    public final DownloadModel download;

    public OfflineVideoPlayCallback(OfflineVideos activity, DownloadModel download) {
        this.activity = activity;
        this.download = download;
    }

    @Override
    public int getAdapterPosition() {
        return 0;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        return null;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return null;
    }

    @Nullable
    @Override
    public PlayerModel getPlayerModel() {
        // Read on each call, so it returns whatever player model the download holds at that
        // moment.
        return download.getPlayerModel();
    }

    @Override
    public boolean showDownload() {
        return false;
    }

    @Override
    public boolean showBookMark() {
        return false;
    }
}
