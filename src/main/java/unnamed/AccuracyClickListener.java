/*
 * Routes a click to one of several screen actions. Each constructor records the screen object it
 * was given together with a matching kind code, and onClick switches on that code, casts the
 * stored object back to its class and calls into it. The kind values serve only as switch labels,
 * and a kind with no case does nothing. Because kind and target are final and always set as a
 * pair, the cast in each case matches the object that was passed in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;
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
    /**
     * It is held as Object so one field can serve every screen, and it keeps that screen reachable
     * for as long as a view holds this listener.
     */
    public final Object target;

    public AccuracyClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public AccuracyClickListener(FeedDetail feedDetail) {
        this.kind = 400;
        this.target = feedDetail;
    }

    public AccuracyClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 401;
        this.target = fragmentFeedDetail;
    }

    public AccuracyClickListener(PaymentActivity paymentActivity) {
        this.kind = 200;
        this.target = paymentActivity;
    }

    public AccuracyClickListener(ExerciseActivity exerciseActivity) {
        this.kind = 300;
        this.target = exerciseActivity;
    }

    public AccuracyClickListener(QBankSummaryActivity qBankSummaryActivity) {
        this.kind = 301;
        this.target = qBankSummaryActivity;
    }

    public AccuracyClickListener(TestSummaryComparativeFragment fragment) {
        this.kind = 302;
        this.target = fragment;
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
        // Every branch returns, so no case falls through into the next one.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the contact-us screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, ContactUs.class));
                return;
            }
            case 400:
                ((FeedDetail) this.target).onBackPressed();
                return;
            case 401: {
                // The observer is bound to the fragment's activity as lifecycle owner, so the link
                // result is delivered only while that activity is active.
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // The post is shared as a link of its own type ("feeds" for blogs, "news"), which
                // ScreenResponseObserver hands to the share sheet.
                AppUtils.makeShortDynamicLink(feedDetail.feedType, feedDetail.newsId).observe(feedDetail.activity, new ScreenResponseObserver(feedDetail));
                return;
            }

            case 200: {
                // Razorpay for a store order: the payment info decides the key (ResponseObserver9).
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The method is set before the payment info is requested, so whatever handles that
                // info already sees which method was chosen.
                paymentActivity.paymentMethod = "razorpay";
                paymentActivity.observePaymentInfo();
                return;
            }
            // The questions tab, with the answers stored so far.
            case 300: {
                // The questions come from the network manager's login manager, keyed by
                // exerciseId, and the tab opened is whatever defaultTab holds at click time.
                ExerciseActivity exerciseActivity = (ExerciseActivity) this.target;
                exerciseActivity.showTab(ExerciseActivity.defaultTab,
                        exerciseActivity.networkManager.getLoginManager().getQuestions(exerciseActivity.exerciseId));
                return;
            }
            // The leaderboard tab.
            case 301:
                ((QBankSummaryActivity) this.target).showTab(3);
                return;
            // The accuracy chart.
            case 302:
                ((TestSummaryComparativeFragment) this.target).changeTab(1);
                return;
            case 500: {
                // Rewinds 10 seconds, stopping at 0.
                CommonPlayerBase player = (CommonPlayerBase) this.target;
                // With no player yet, the click does nothing and currentPosition is left
                // unchanged.
                if (player.exoPlayer != null) {
                    // For example, at 25000 ms the new position is 15000; at 4000 ms the
                    // difference is -6000 and max clamps it to 0. The value is stored in
                    // currentPosition before the seek, so the base holds the same position the
                    // player was sent to.
                    player.currentPosition = Math.max(0L, player.exoPlayer.getCurrentPosition() - 10000);
                    player.exoPlayer.seekTo(player.currentPosition);
                }
                return;
            }
            case 501: {
                // The batch's preview (demo) video plays with no credentials, download or bookmark.
                DescriptionFragment fragment = (DescriptionFragment) this.target;
                // A new feature object is built on each click and passed along with the host
                // activity and the batch data.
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
