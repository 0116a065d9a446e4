/*
 * Video feature settings for the solution video screen: it reports a QR module, adapter position
 * 0, no batch credential, the course credential given at construction, and the activity's QR
 * program id.
 */
package unnamed;

import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.VideosFeatures;

import javax.annotation.Nullable;

public class SolutionVideosFeatures extends VideosFeatures {
  public final VideoSolutionActivity activity;
  public final CourseCredential credential;

  public SolutionVideosFeatures(VideoSolutionActivity activity,
      CourseCredential courseCredential) {
    this.activity = activity;
    this.credential = courseCredential;
  }

  @Nullable
  @Override
  public CourseCredential getCourseCredential() {
    return credential;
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

  @Override
  public boolean isQrModule() {
    return true;
  }

  @Nullable
  @Override
  public String getProgramId() {
    // Read on each call, so it follows the login manager's current QR program id.
    return activity.networkManager.getLoginManager().getQrProgramId();
  }
}
