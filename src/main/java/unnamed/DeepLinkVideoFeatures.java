/*
 * Video feature settings for playback opened from a deep link: they return the deep-link data
 * given to the constructor, turn off bookmark and download, supply neither a batch nor a course
 * credential, and report adapter position 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

public class DeepLinkVideoFeatures extends VideosFeatures {

    public final DeepLinkVideoData deepLinkData;

    public DeepLinkVideoFeatures(DeepLinkVideoData deepLinkData) {
        this.deepLinkData = deepLinkData;
    }

    /**
     * Returns null when the constructor was given null; nothing here checks it.
     */
    @Nullable
    @Override
    public DeepLinkVideoData getDeepLinkData() {
        return deepLinkData;
    }

    @Override
    public boolean showBookMark() {
        return false;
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

    @Override
    public boolean showDownload() {
        return false;
    }

    @Override
    public int getAdapterPosition() {
        return 0;
    }
}
