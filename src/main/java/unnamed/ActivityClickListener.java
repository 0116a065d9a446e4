/*
 * Uses the same dispatch shape as the other click listener: each constructor stores one screen
 * object with its kind code, and onClick casts it back and acts on it. The actions here are
 * navigation (the wallet, tabs, the order summary, back), a feed up-vote, an OTP resend, a mode
 * switch and a description toggle. The network cases only start a request and hand its result to
 * an observer bound to the host activity, so the click itself returns at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.google.gson.Gson;
import com.evdaren.physicswallah.activity.extras.ProfileActivity;
import com.evdaren.physicswallah.adapter.TermsAndConditionAdapter;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    /**
     * It is typed as Object so one field fits every screen; the constructor that set kind decides
     * which class it really is.
     */
    public final Object target;

    /**
     * Overload resolution picks the action: every constructor takes a different type, so passing
     * the object alone decides the kind.
     */
    public ActivityClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ActivityClickListener(FeedComments feedComments) {
        this.kind = 400;
        this.target = feedComments;
    }

    public ActivityClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 401;
        this.target = fragmentFeedDetail;
    }

    public ActivityClickListener(PaymentActivity paymentActivity) {
        this.kind = 200;
        this.target = paymentActivity;
    }

    public ActivityClickListener(OrderDetailActivity orderDetailActivity) {
        this.kind = 201;
        this.target = orderDetailActivity;
    }

    public ActivityClickListener(LoginOTPFragment loginOTPFragment) {
        this.kind = 100;
        this.target = loginOTPFragment;
    }

    public ActivityClickListener(ProfileActivity profileActivity) {
        this.kind = 101;
        this.target = profileActivity;
    }

    public ActivityClickListener(BookmarkQuestionsFragment bookmarkQuestionsFragment) {
        this.kind = 102;
        this.target = bookmarkQuestionsFragment;
    }

    /**
     * This one is built for an adapter's view holder rather than a screen, so its action touches
     * only that row's views.
     */
    public ActivityClickListener(TermsAndConditionAdapter.TeacherDetailVH holder) {
        this.kind = 103;
        this.target = holder;
    }

    public ActivityClickListener(QBankSummaryActivity qBankSummaryActivity) {
        this.kind = 300;
        this.target = qBankSummaryActivity;
    }

    public ActivityClickListener(TestSummaryComparativeFragment fragment) {
        this.kind = 301;
        this.target = fragment;
    }

    public ActivityClickListener(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 500;
        this.target = batchOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every case returns; an unknown kind falls out of the switch and the click is ignored.
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the wallet screen opens.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, WalletActivity.class));
                return;
            }
            case 400:
                ((FeedComments) this.target).onBackPressed();
                return;
            case 401: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // ResponseObserver6 hides the progress and flips the heart once the vote is
                // accepted.
                feedDetail.showProgressBar(null);
                // The vote is keyed by newsId and observed with the fragment's activity as
                // lifecycle owner.
                feedDetail.feedViewModel.newsAndBlogUpVote(feedDetail.newsId).observe(feedDetail.activity, new ResponseObserver6(feedDetail));
                return;
            }

            case 200: {
                // Razorpay for a batch order: the payment info decides the key (ResponseObserver9).
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The method field is set before observePaymentInfo runs, so the handler of the
                // payment info sees it already chosen.
                paymentActivity.paymentMethod = "razorpay";
                paymentActivity.observePaymentInfo();
                return;
            }
            case 201: {
                // Only a pre-order whose sale has opened reads "Buy Now"; it goes on to the order
                // summary with the order to pay. Any other label does nothing.
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                // The match is exact and case-sensitive against the button's current text, so the
                // label set elsewhere decides whether this click acts.
                if (!activity.paidBtn.getText().toString().equals("Buy Now")) {
                    return;
                }
                // Only the first order line is read, so the order needs at least one line, and the
                // price comes from the purchase rather than from the book.
                ECommBookData bookData = JsonUtils.fromJson(new Gson().toJson(activity.purchasedBookData.getOrderDetails().get(0).getBook()), ECommBookData.class);
                bookData.setPrice(activity.purchasedBookData.getPrice());
                // The detail activity is not finished, so back from the summary returns to it; the
                // book and the order travel as JSON strings under eBookData and orderResponse.
                Intent intent = new Intent(activity, OrderSummary.class);
                intent.putExtra("eBookData", new Gson().toJson(bookData));
                intent.putExtra("orderResponse", new Gson().toJson(activity.orderResponse));
                activity.startActivity(intent);
                return;
            }

            case 100: {
                LoginOTPFragment fragment = (LoginOTPFragment) this.target;
                // Resend waits for the countdown; the result restarts it.
                if (!fragment.resendEnabled) {
                    Toast.makeText(fragment.hostActivity, "Please wait for the timer to finish", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress bar is shown before the request starts, and nothing in this branch
                // hides it again.
                fragment.showProgressBar(null);
                fragment.loginViewModel.resendOTP().observe(fragment.hostActivity, new UiResultObserver(fragment));
                return;
            }
            case 101:
                // The Activity tab.
                ((ProfileActivity) this.target).showTab(1);
                return;
            case 102: {
                BookmarkQuestionsFragment fragment = (BookmarkQuestionsFragment) this.target;
                // The switch picks review or question-answer mode for the questions opened next.
                fragment.mode = fragment.switchMaterial.isChecked() ? Constants.REVIEW_MODE : Constants.QA_MODE;
                fragment.modeTv.setText(fragment.mode);
                return;
            }
            case 103: {
                TermsAndConditionAdapter.TeacherDetailVH holder = (TermsAndConditionAdapter.TeacherDetailVH) this.target;
                // The title opens and closes its description.
                holder.descriptionTv.setVisibility(holder.descriptionTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            // The question-wise tab.
            case 300:
                ((QBankSummaryActivity) this.target).showTab(2);
                return;
            // The score chart.
            case 301:
                ((TestSummaryComparativeFragment) this.target).changeTab(0);
                return;
            case 500: {
                BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity) this.target;
                activity.onBackPressed();
                return;
            }
        }
    }
}
