package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.google.gson.Gson;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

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

    @Override
    public final void onClick(View view) {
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
                feedDetail.feedViewModel.newsAndBlogUpVote(feedDetail.newsId).observe(feedDetail.activity, new ResponseObserver6(feedDetail));
            }

            case 200: {
                // Razorpay for a batch order: the payment info decides the key (ResponseObserver9).
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.paymentMethod = "razorpay";
                paymentActivity.observePaymentInfo();
                return;
            }
            case 201: {
                // Only a pre-order whose sale has opened reads "Buy Now"; it goes on to the order
                // summary with the order to pay. Any other label does nothing.
                OrderDetailActivity activity = (OrderDetailActivity) this.target;
                if (!activity.paidBtn.getText().toString().equals("Buy Now")) {
                    return;
                }
                ECommBookData bookData = JsonUtils.fromJson(new Gson().toJson(activity.purchasedBookData.getOrderDetails().get(0).getBook()), ECommBookData.class);
                bookData.setPrice(activity.purchasedBookData.getPrice());
                Intent intent = new Intent(activity, OrderSummary.class);
                intent.putExtra("eBookData", new Gson().toJson(bookData));
                intent.putExtra("orderResponse", new Gson().toJson(activity.orderResponse));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
