/*
 * Fixed VideosFeatures answers for one solution video; only the player model varies.
 */
package unnamed;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSolutionsActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import org.jetbrains.annotations.Nullable;

/**
 * Plays the video solution shown on the test solutions screen from its player model; no batch
 * or course credentials, position 0.
 */
public class TestSeriesSolutionVideoFeatures extends VideosFeatures {

    public final PlayerModel playerModel;

    public TestSeriesSolutionVideoFeatures(TestSeriesSolutionsActivity activity, PlayerModel playerModel) {
        // The activity argument is not kept; only playerModel is stored.
        this.playerModel = playerModel;
    }

    @Nullable
    @Override
    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        // Both credential getters return null, so callers must cope with null here.
        return null;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return null;
    }

    @Override
    public int getAdapterPosition() {
        // Always 0, because a single solution video has no list row.
        return 0;
    }
}
