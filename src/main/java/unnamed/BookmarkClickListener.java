package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.TermsAndCondition;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.evdaren.network.models.VideoBookmarksPayload;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public BookmarkClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public BookmarkClickListener(TestFragment testFragment) {
        this.kind = 1;
        this.target = testFragment;
    }

    public BookmarkClickListener(CommonPlayerBase commonPlayerBase) {
        this.kind = 500;
        this.target = commonPlayerBase;
    }

    public BookmarkClickListener(PlayerActionFragment playerActionFragment) {
        this.kind = 501;
        this.target = playerActionFragment;
    }

    public BookmarkClickListener(MyYouTubePlayer myYouTubePlayer) {
        this.kind = 502;
        this.target = myYouTubePlayer;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the terms screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, TermsAndCondition.class));
                return;
            }
            case 1:
                // The question bank card opens the question bank tab (the test series card, tab 0,
                // goes through ClickHandler2).
                ((TestFragment) this.target).changeTab(1);
                return;
            case 500: {
                // The "Live video" label jumps back to the live edge of the stream: preparing the
                // source again starts it at its default position.
                CommonPlayerBase player = (CommonPlayerBase) this.target;
                if (player.exoPlayer != null) {
                    player.exoPlayer.prepare(player.videoSource);
                    player.exoPlayer.setPlayWhenReady(true);
                }
                return;
            }
            case 501: {
                // Bookmarks the course video, or takes the bookmark off: the backend toggles it.
                // TypedObserver flips the icon once the request succeeds.
                PlayerActionFragment fragment = (PlayerActionFragment) this.target;
                CourseCredential credential = fragment.playerInterface.getCourseCredential();
                if (credential == null) {
                    return;
                }
                fragment.showProgressBar(null);
                fragment.networkManager.getTestCallManager().setVideoBookmarks(fragment.activity,
                        new VideoBookmarksPayload("", credential.getSubjectId(), "", credential.getChapterId(), credential.getContentId()))
                        .observe(fragment.activity, new TypedObserver(fragment));
                return;
            }
            case 502: {
                // Steps forward 10 seconds (positions are in seconds here), stopping at the end.
                MyYouTubePlayer player = (MyYouTubePlayer) this.target;
                if (player.youTubePlayer != null) {
                    long end = player.totalDuration / 1000;
                    long next = player.currentDuration + 10;
                    player.youTubePlayer.seekTo((float) (end > 0 && next > end ? end : next));
                }
                return;
            }
        }
    }
}
