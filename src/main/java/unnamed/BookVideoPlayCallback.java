/*
 * Supplies the player with a fixed PlayerModel for a book video and answers every other question
 * with a constant: no bookmark, position 0, and no batch or course credential. Download is
 * switched off in the constructor, so the player sees it off from the start.
 */
package unnamed;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import javax.annotation.Nullable;

/**
 * Video features for a book's "Why to Buy" video: the player model is given, there is no course or
 * batch behind it, and it can be neither bookmarked nor downloaded.
 */
public class BookVideoPlayCallback extends VideosFeatures {
    public final HardBookDetailActivity activity;
    public final PlayerModel playerModel;

    public BookVideoPlayCallback(HardBookDetailActivity activity, PlayerModel playerModel) {
        this.activity = activity;
        this.playerModel = playerModel;
        setShowDownload(false);
    }

    @Nullable
    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Override
    public boolean showBookMark() {
        return false;
    }

    @Override
    public int getAdapterPosition() {
        // Always 0, as this video is not a row of any list.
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
}
