/*
 * Supplies default video-feature settings that carry only a list position. They report no batch or
 * course credential, and turn off both the download and bookmark options.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

public class VideoFeaturesDefault extends VideosFeatures {

    public final int position;

    public VideoFeaturesDefault(int position) {
        super();
        this.position = position;
    }

    @Override
    public int getAdapterPosition() {
        return position;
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

    /**
     * Download is hidden because this default carries no credential.
     */
    @Override
    public boolean showDownload() {
        return false;
    }

    /**
     * Bookmarking is likewise off for these default features.
     */
    @Override
    public boolean showBookMark() {
        return false;
    }
}
