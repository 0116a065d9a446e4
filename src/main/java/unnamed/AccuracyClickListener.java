package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.dialog.AttachmentsDialog;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.MyPlayer;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class AccuracyClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public AccuracyClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public AccuracyClickListener(CommonPlayerBase commonPlayerBase) {
        this.kind = 500;
        this.target = commonPlayerBase;
    }

    public AccuracyClickListener(DescriptionFragment descriptionFragment) {
        this.kind = 501;
        this.target = descriptionFragment;
    }

    public AccuracyClickListener(AttachmentsDialog attachmentsDialog) {
        this.kind = 502;
        this.target = attachmentsDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the contact-us screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, ContactUs.class));
                return;
            }
            case 500: {
                // Rewinds 10 seconds, stopping at 0.
                CommonPlayerBase player = (CommonPlayerBase) this.target;
                if (player.exoPlayer != null) {
                    player.currentPosition = Math.max(0L, player.exoPlayer.getCurrentPosition() - 10000);
                    player.exoPlayer.seekTo(player.currentPosition);
                }
                return;
            }
            case 501: {
                // The batch's preview (demo) video plays with no credentials, download or bookmark.
                DescriptionFragment fragment = (DescriptionFragment) this.target;
                MyPlayer.playVideo(fragment.activity, fragment.batchData, new VideoFeaturesDefault(0));
                return;
            }
            case 502: {
                // The class attachments' close button.
                ((AttachmentsDialog) this.target).dismiss();
                return;
            }
        }
    }
}
