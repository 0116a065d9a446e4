package unnamed;

import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class BackClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    public final Object target;

    public BackClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public BackClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 400;
        this.target = fragmentFeedDetail;
    }

    public BackClickListener(PaymentActivity paymentActivity) {
        this.kind = 200;
        this.target = paymentActivity;
    }

    public BackClickListener(OrderDetailActivity orderDetailActivity) {
        this.kind = 201;
        this.target = orderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // The drawer closes before the refer-and-earn screen (ReferEarnActivity) opens.
                mainActivity.hamburgerClicked();
                mainActivity.moveToReferNEarn();
                return;
            }
            case 400: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // The description opens to its full length; a second tap folds it back to 4
                // lines.
                if (feedDetail.desc.getMaxLines() == Integer.MAX_VALUE) {
                    feedDetail.desc.setMaxLines(4);
                    feedDetail.showMore.setText("Show more");
                } else {
                    feedDetail.desc.setMaxLines(Integer.MAX_VALUE);
                    feedDetail.showMore.setText("Show less");
                }
                return;
            }
            case 200: {
                // Paytm for a batch order.
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.createBatchOrder("PAYTM", paymentActivity.batchFeeResponse, "", 0);
                return;
            }
            case 201:
                ((OrderDetailActivity) this.target).onBackPressed();
                return;
        }
    }
}
