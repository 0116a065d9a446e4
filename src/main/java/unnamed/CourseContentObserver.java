/*
 * Handles the lecture-page response for a shared link. Errors end in a toast or a login redirect.
 * Otherwise the page is scanned for the link's video, and the player is opened with features
 * carrying the link data and the QR flag.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * A shared link to a course lecture (or one reached from a QR code): the lecture with the link's
 * video id is played from the page of lectures it is on. Works through DeepLinkUtil's static
 * fields.
 */
public final class CourseContentObserver implements Observer<CourseContentResponse> {
    public final DeepLinkVideoData deepLinkVideoData;
    public final boolean fromQrView;

    public CourseContentObserver(DeepLinkVideoData deepLinkVideoData, boolean fromQrView) {
        this.deepLinkVideoData = deepLinkVideoData;
        this.fromQrView = fromQrView;
    }

    @Override
    public final void onChanged(CourseContentResponse response) {
        // The shared spinner is hidden first, so every outcome clears it.
        DeepLinkUtil.currentActivity.hideProgress();
        if (response == null) {
            Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!response.getSuccess()) {
            if ("Unauthorised Access".equals(response.getError().getMessage())) {
                AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
            } else {
                Toast.makeText(DeepLinkUtil.fragmentActivity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only the first lecture whose id equals the link's video id plays, and the scan stops
        // there.
        for (CourseContentData content : response.getData()) {
            if (content.get_id().equals(deepLinkVideoData.getVideoId())) {
                // isQrModule returns this value for the player launched here.
                boolean qrModule = fromQrView;
                MyPlayer.playVideo(DeepLinkUtil.fragmentActivity, content, new DeepLinkVideoFeatures(deepLinkVideoData) {
                    @Override
                    public boolean isQrModule() {
                        return qrModule;
                    }
                });
                return;
            }
        }
        // Reached only when no lecture on this page has that id, including when the page is empty.
        Toast.makeText(DeepLinkUtil.fragmentActivity, "Video Not Found", Toast.LENGTH_SHORT).show();
    }
}
