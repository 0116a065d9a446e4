package unnamed;

import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;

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

    public BackClickListener(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 500;
        this.target = batchOrderSummaryActivity;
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
            case 500: {
                // Takes the applied coupon off: its discount goes, the coupon box is shown empty
                // again and the total is recomputed with the wallet discount alone.
                BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity) this.target;
                activity.couponApplied = false;
                activity.couponDiscount = 0;
                activity.referralCode = "";
                activity.couponEdt.setText("");
                activity.couponAppliedCard.setVisibility(View.GONE);
                activity.couponCodeCv.setVisibility(View.VISIBLE);
                activity.discountTv.setText("-\u20b9 " + activity.walletAmount);
                activity.totalTv.setText("\u20b9 " + (activity.payableAmount - activity.walletAmount));
                return;
            }
        }
    }
}
