/*
 * Dispatches clicks for ten screens: each constructor stores a fixed kind code with its target,
 * and onClick switches on that code, casts target back and runs that screen's action. Most actions
 * are navigation. The comment post, the Paytm book order and the video bookmark start network
 * calls, whose answers ObserverCallback, ResponseObserver and TypedObserver handle. The two player
 * cases act on exoPlayer or youTubePlayer only after checking that the player exists.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.extras.OffersActivity;
import com.evdaren.physicswallah.activity.extras.TermsAndCondition;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import android.widget.Toast;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.utils.AppUtils;
import java.util.Locale;
import xyz.evdaren.physicswala.R;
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
    /**
     * Typed Object so one field serves every kind; the matching case casts it back.
     */
    public final Object target;

    public BookmarkClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public BookmarkClickListener(TestFragment testFragment) {
        this.kind = 1;
        this.target = testFragment;
    }

    public BookmarkClickListener(CourseConceptAdapter courseConceptAdapter) {
        this.kind = 400;
        this.target = courseConceptAdapter;
    }

    public BookmarkClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 401;
        this.target = fragmentFeedDetail;
    }

    public BookmarkClickListener(OrderSummary orderSummary) {
        this.kind = 200;
        this.target = orderSummary;
    }

    public BookmarkClickListener(PaymentActivity paymentActivity) {
        this.kind = 201;
        this.target = paymentActivity;
    }

    public BookmarkClickListener(BuyCourseDialog buyCourseDialog) {
        this.kind = 202;
        this.target = buyCourseDialog;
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
                // Started from MainActivity, so the terms screen opens over it.
                mainActivity.startActivity(new Intent(mainActivity, TermsAndCondition.class));
                return;
            }
            case 1:
                // The question bank card opens the question bank tab (the test series card, tab 0,
                // goes through ClickHandler2).
                ((TestFragment) this.target).changeTab(1);
                return;
            case 400:
                // A note without a file cannot be downloaded.
                Toast.makeText(((CourseConceptAdapter) this.target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
                return;
            case 401: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // Blank input does nothing; otherwise the field is cleared and the trimmed text
                // posted under the post's type, and ObserverCallback reloads the comments.
                String text = feedDetail.messageEdt.getText().toString().trim();
                // Example: "  hi " is posted as "hi"; "   " trims to empty, so nothing is sent and
                // the field is not cleared.
                if (!text.isEmpty()) {
                    AppUtils.hideKeyboard(feedDetail.activity);
                    feedDetail.messageEdt.setText("");
                    // Progress is shown before the request, which is observed with the activity as
                    // lifecycle owner.
                    feedDetail.showProgressBar(null);
                    // The type is upper-cased with the default locale before it is sent.
                    feedDetail.feedViewModel.insertFeedComment(feedDetail.newsId, text, feedDetail.feedType.toUpperCase(Locale.getDefault())).observe(feedDetail.activity, new ObserverCallback(feedDetail));
                }
                return;
            }

            case 200:
                ((OrderSummary) this.target).onBackPressed();
                return;
            case 201: {
                // Paytm for a book order: the cart's order is created here and ResponseObserver
                // opens Paytm, or confirms a pre-order.
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The chosen method is stored on the activity before the order call starts.
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.showProgressBar("Creating Order...");
                // walletAmount is cast to int, which drops any fraction (49.9 becomes 49), and a
                // null referrerCode is sent as an empty string.
                paymentActivity.networkManager.getBooksCallManager().createOrderForHardBook("PAYTM", "", paymentActivity.address, "", "",
                        paymentActivity.couponCodeValue, (int) paymentActivity.walletAmount, paymentActivity.referrerCode == null ? "" : paymentActivity.referrerCode)
                        .observe(paymentActivity, new ResponseObserver(paymentActivity));
                return;
            }
            case 202: {
                // Buying instead of using points leads to the store.
                BuyCourseDialog dialog = (BuyCourseDialog) this.target;
                // The dialog is dismissed first, then the store opens from the dialog's activity.
                dialog.dismiss();
                dialog.activity.startActivity(new Intent(dialog.activity, OffersActivity.class));
                return;
            }

            case 500: {
                // The "Live video" label jumps back to the live edge of the stream: preparing the
                // source again starts it at its default position.
                CommonPlayerBase player = (CommonPlayerBase) this.target;
                // Nothing happens before the player exists.
                if (player.exoPlayer != null) {
                    // Preparing the same videoSource reloads it, and setPlayWhenReady(true)
                    // resumes playback even if it was paused.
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
                // Without a course credential the click does nothing and no progress is shown;
                // BookVideoPlayCallback, for instance, returns null here.
                if (credential == null) {
                    return;
                }
                fragment.showProgressBar(null);
                // Only the subject, chapter and content ids are filled; the other two payload
                // fields are empty strings.
                fragment.networkManager.getTestCallManager().setVideoBookmarks(fragment.activity,
                        new VideoBookmarksPayload("", credential.getSubjectId(), "", credential.getChapterId(), credential.getContentId()))
                        .observe(fragment.activity, new TypedObserver(fragment));
                return;
            }
            case 502: {
                // Steps forward 10 seconds (positions are in seconds here), stopping at the end.
                MyYouTubePlayer player = (MyYouTubePlayer) this.target;
                if (player.youTubePlayer != null) {
                    // Example: a totalDuration of 120000 gives an end of 120; at currentDuration
                    // 115, next is 125 and the seek stops at 120.
                    long end = player.totalDuration / 1000;
                    long next = player.currentDuration + 10;
                    // When end is 0, as for a duration not yet known, the seek is not limited.
                    player.youTubePlayer.seekTo((float) (end > 0 && next > end ? end : next));
                }
                return;
            }
        }
    }
}
