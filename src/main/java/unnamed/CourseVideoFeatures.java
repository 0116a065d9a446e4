/*
 * Supplies the video-feature settings for a lecture played from a course, as opposed to a batch.
 * It reports the list position and course credential it was built with, and always reports no
 * batch credential. The three constructors differ only in which adapter type they accept, and none
 * of them keeps that adapter. Any adapter can therefore be passed without changing behaviour,
 * while both stored values stay fixed after construction.
 */
package unnamed;

import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter;
import com.evdaren.physicswallah.adapter.CourseLectureAdapter2;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import javax.annotation.Nullable;

public class CourseVideoFeatures extends VideosFeatures {

    public final CourseCredential courseCredential;
    /**
     * Position of the item in whichever adapter built this object, returned by getAdapterPosition.
     */
    public final int adapterPosition;

    /**
     * Like the other two constructors, this ignores its adapter argument.
     */
    public CourseVideoFeatures(CourseLectureAdapter2 courseLectureAdapter2,
                               CourseCredential courseCredential,
                               int adapterPosition) {
        super();
        this.courseCredential = courseCredential;
        this.adapterPosition = adapterPosition;
    }

    /**
     * The same features for a video played from CourseContentAdapter; the adapter is not stored.
     */
    public CourseVideoFeatures(CourseContentAdapter courseContentAdapter,
                               CourseCredential courseCredential,
                               int adapterPosition) {
        super();
        this.courseCredential = courseCredential;
        this.adapterPosition = adapterPosition;
    }

    /**
     * The same features for a video played from CourseLectureAdapter; the adapter is not stored.
     */
    public CourseVideoFeatures(CourseLectureAdapter courseLectureAdapter,
                               CourseCredential courseCredential,
                               int adapterPosition) {
        super();
        this.courseCredential = courseCredential;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public int getAdapterPosition() {
        return adapterPosition;
    }

    @Nullable
    @Override
    public CourseCredential getCourseCredential() {
        return courseCredential;
    }

    @Nullable
    @Override
    public BatchCredential getBatchCredential() {
        // Course videos never carry a batch credential here, so callers must rely on
        // getCourseCredential to identify the content.
        return null;
    }
}
