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
            case 400:
                ((FeedDetail) this.target).onBackPressed();
                return;
            case 401: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // The post is shared as a link of its own type ("feeds" for blogs, "news"), which
                // ScreenResponseObserver hands to the share sheet.
                AppUtils.makeShortDynamicLink(feedDetail.feedType, feedDetail.newsId).observe(feedDetail.activity, new ScreenResponseObserver(feedDetail));
            }

            case 200: {
                // Razorpay for a store order: the payment info decides the key (ResponseObserver9).
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.paymentMethod = "razorpay";
                paymentActivity.observePaymentInfo();
                return;
            }
            // The questions tab, with the answers stored so far.
            case 300: {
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
        }
    }
}
