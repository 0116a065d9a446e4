/*
 * Drives a two-step profile-photo change for ProfileEditActivity. A kind-0 instance receives the
 * upload result and, on success, requests updateUserImage with the new image id. That request is
 * observed by a new kind-1 instance carrying the same file, which on success draws the local file
 * into the avatar. Progress stays visible across both steps and is hidden only at the final
 * outcome or at a failure.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdaren.network.response.ImageUploadResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.physicswallah.activity.extras.ProfileEditActivity;
import com.evdaren.physicswallah.utils.AppUtils;

import java.io.File;

import xyz.evdaren.physicswala.R;

/**
 * ProfileEditActivity's photo change in two steps. Kind 0 gets the uploaded file and sets its id
 * as the user's image (observed by kind 1); kind 1 shows the saved picture file once the profile
 * has it.
 */
public final class ImageUploadObserver implements Observer {
    public final ProfileEditActivity activity;
    public final File file;
    public final int kind;

    public ImageUploadObserver(ProfileEditActivity activity, File file, int kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // A null answer at either step ends the flow with the generic error toast.
        if (value == null) {
            activity.hideProgress();
            Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            return;
        }
        if (kind == 0) {
            ImageUploadResponse response = (ImageUploadResponse) value;
            if (response.getSuccess()) {
                // Progress is left showing here because the second request is still pending, and
                // the chained kind-1 observer hides it.
                activity.extrasViewModel.updateUserImage(activity, response.getData().get_id())
                        .observe(activity, new ImageUploadObserver(activity, file, 1));
                return;
            }
            activity.hideProgress();
            showError(response.getError().getMessage());
            return;
        }
        // Any kind other than 0 is treated as the profile-update step, so the value must be an
        // UpdateProfileResponse.
        UpdateProfileResponse response = (UpdateProfileResponse) value;
        activity.hideProgress();
        if (response.getSuccess()) {
            // The file keeps its name, so caching is skipped to show the new picture.
            Glide.with(activity.getApplicationContext()).load(file)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(activity.userImageIv);
            Toast.makeText(activity, activity.getString(R.string.profile_success_update_2), Toast.LENGTH_SHORT).show();
        } else {
            showError(response.getError().getMessage());
        }
    }

    /**
     * Shared failure handling for both steps: only the exact message "Unauthorised Access" goes to
     * login, and any other message is toasted.
     */
    public void showError(String message) {
        if (message.equals("Unauthorised Access")) {
            AppUtils.moveToLogin(activity);
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
