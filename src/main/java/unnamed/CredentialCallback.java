/*
 * Answers the player's feature queries with fixed values built around one batch credential; all
 * other VideosFeatures behaviour is inherited.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

/**
 * Features for a live class opened from a notification: the batch credential it was matched to,
 * no course credential, position 0.
 */
public class CredentialCallback extends VideosFeatures {

    public final BatchCredential batchCredential;

    public CredentialCallback(BatchCredential batchCredential) {
        this.batchCredential = batchCredential;
    }

    @Override
    public int getAdapterPosition() {
        return 0;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        // Returned exactly as passed in, so it is null if the callback was built with null.
        return batchCredential;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        // Always null, the mirror image of CourseCredentialCallback.
        return null;
    }
}
