/*
 * Feeds LiveData results into the player action fragment, reading and writing its views and fields
 * directly. Kind 0 receives the Vimeo download qualities. A missing or empty list closes the sheet
 * with an error toast, and full screen closes it without one. Otherwise the list is bound to the
 * quality recycler and the bottom sheet opens with a peek height sized to the list. Every other
 * kind receives a comment-deletion result and reloads the comments when it succeeds.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.VimeoVideoQualityData;
import com.evdaren.physicswallah.adapter.VimeoVideoQualityAdapter;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import xyz.evdaren.physicswala.R;

/**
 * Two observers of the player's action panel. Kind 0: the Vimeo download qualities, listed in the
 * bottom sheet; a choice goes to onVimeoQualitySelected. Kind 1: a comment was deleted, so the
 * comments are reloaded.
 */
public final class VimeoQualityObserver implements Observer<Object> {
    /**
     * 0 selects the quality handling; every other value takes the deletion branch.
     */
    public final int kind;
    public final PlayerActionFragment fragment;

    public VimeoQualityObserver(PlayerActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List<VimeoVideoQualityData> qualities = (List<VimeoVideoQualityData>) value;
                // Hidden before any check, so the loading spinner never stays on, whatever the
                // result.
                fragment.downloadingListProgress.setVisibility(View.GONE);
                // Null and empty are treated alike, since either way there is nothing to choose
                // from.
                if (qualities == null || qualities.isEmpty()) {
                    fragment.hideBottomSheet();
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // In full screen the sheet stays closed.
                if (fragment.playerInterface.isInFullScreen()) {
                    fragment.hideBottomSheet();
                    return;
                }
                // The quality layout is made visible before the list is bound and the sheet
                // opened.
                fragment.qualityLayout.setVisibility(View.VISIBLE);
                fragment.videoQualityRCV.setLayoutManager(new LinearLayoutManager(fragment.activity));
                fragment.videoQualityRCV.setAdapter(new VimeoVideoQualityAdapter(fragment.activity, qualities, new CallbackAdapter2(fragment)));
                fragment.bottomSheet.setVisibility(View.VISIBLE);
                // The peek height is 50 dp per quality plus 100 dp, so 3 qualities give 3 × 50 +
                // 100 = 250 dp, converted to pixels for the sheet behavior.
                fragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(fragment.activity, (qualities.size() * 50) + 100));
                // Set last, once the sheet is actually visible.
                fragment.bottomSheetVisible = true;
                return;
            }
            default: {
                SuccessResponse response = (SuccessResponse) value;
                if (response == null) {
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    fragment.loadComments();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(fragment.activity);
                } else {
                    Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
