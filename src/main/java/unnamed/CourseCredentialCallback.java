/*
 * Overrides three VideosFeatures queries with fixed answers; every other query keeps
 * VideosFeatures' own behaviour.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

/**
 * Features for a course lecture opened from a campaign: it carries the course credential, has no
 * list behind it (adapter position 0) and no batch credential.
 */
public class CourseCredentialCallback extends VideosFeatures {

    /**
     * getCourseCredential returns it unchanged, so a null passed in comes back as null.
     */
    public final CourseCredential courseCredential;

    public CourseCredentialCallback(CourseCredential courseCredential) {
        super();
        this.courseCredential = courseCredential;
    }

    @Override
    public int getAdapterPosition() {
        return 0;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return courseCredential;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        // Always null, so code that reads the batch credential finds none for a course lecture.
        return null;
    }
}
