/*
 * Supplies the player with one test question's video solution. The player model given at
 * construction is returned as is, both credential getters return null, and the adapter position is
 * always 0, so every caller sees the same fixed values for the object's lifetime.
 */
package unnamed;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.physicswallah.adapter.TestSolutionsAdapter;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import org.jetbrains.annotations.Nullable;

/**
 * Plays a test question's video solution from its player model; no batch or course credentials,
 * position 0.
 */
public class TestSolutionVideoFeatures extends VideosFeatures {

    /**
     * Set once in the constructor and returned unchanged by getPlayerModel.
     */
    public final PlayerModel playerModel;

    public TestSolutionVideoFeatures(TestSolutionsAdapter adapter, PlayerModel playerModel) {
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
        return null;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return null;
    }

    @Override
    public int getAdapterPosition() {
        return 0;
    }
}
