/*
 * Dispatches clicks for ten screens: each constructor stores a fixed kind code with its target,
 * and onClick switches on that code, casts target back and runs that screen's action. The codes
 * are grouped in hundreds but are only compared for equality, so a new action needs a unique code,
 * a constructor and a case. The actions range from navigation and tab switches to submitting a
 * report and removing a coupon, which rewrites several fields and views of the batch order
 * summary.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.extras.ProfileActivity;
import com.evdaren.physicswallah.dialog.EnterEmailDialog;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;

/**
 * One click listener class for several screens (an R8 lambda group). Each constructor fixes kind
 * to match the class of target, and onClick casts target by kind.
 */
public final class BackClickListener implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int kind;
    /**
     * Typed Object so one field serves every kind; the matching case casts it back.
     */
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

    public BackClickListener(LoginOTPFragment loginOTPFragment) {
        this.kind = 100;
        this.target = loginOTPFragment;
    }

    public BackClickListener(ProfileActivity profileActivity) {
        this.kind = 101;
        this.target = profileActivity;
    }

    public BackClickListener(ReportDialog reportDialog) {
        this.kind = 102;
        this.target = reportDialog;
    }

    public BackClickListener(TestSeriesInstructionsActivity testSeriesInstructionsActivity) {
        this.kind = 300;
        this.target = testSeriesInstructionsActivity;
    }

    public BackClickListener(QBankSummaryActivity qBankSummaryActivity) {
        this.kind = 301;
        this.target = qBankSummaryActivity;
    }

    public BackClickListener(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 500;
        this.target = batchOrderSummaryActivity;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch, so a kind without a case would do nothing.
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
                // The method is stored on the activity before the order call starts;
                // createBatchOrder receives the gateway name in upper case, the stored fee
                // response, an empty string and 0.
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.createBatchOrder("PAYTM", paymentActivity.batchFeeResponse, "", 0);
                return;
            }
            // Back arrow of the order detail screen, handled as a system back press.
            case 201:
                ((OrderDetailActivity) this.target).onBackPressed();
                return;
            case 100:
                // Back to the mobile number screen.
                ((LoginOTPFragment) this.target).hostActivity.onBackPressed();
                return;
            case 101:
                // The Overview tab.
                ((ProfileActivity) this.target).showTab(0);
                return;
            case 102: {
                ReportDialog reportDialog = (ReportDialog) this.target;
                // Submit: a stored email is used at once; otherwise the email dialog asks for one
                // and hands it to updateEmail.
                String email = reportDialog.networkManager.getLoginManager().getEmail();
                // TextUtils.isEmpty is true for null as well as "", so a missing email also opens
                // the dialog.
                if (TextUtils.isEmpty(email)) {
                    // The email dialog is given the report dialog and shown in its child fragment
                    // manager, so it belongs to the report dialog.
                    new EnterEmailDialog(reportDialog).show(reportDialog.getChildFragmentManager(), "EnterEmailDialog");
                } else {
                    // The comment text is sent as typed, without trimming.
                    reportDialog.submitReport(reportDialog.commentEdt.getText().toString(), email);
                }
                return;
            }
            // The instructions tab.
            case 300:
                ((TestSeriesInstructionsActivity) this.target).showTab(1);
                return;
            // The topic-wise tab.
            case 301:
                ((QBankSummaryActivity) this.target).showTab(1);
                return;
            case 500: {
                // Takes the applied coupon off: its discount goes, the coupon box is shown empty
                // again and the total is recomputed with the wallet discount alone.
                BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity) this.target;
                // referralCode is cleared together with the coupon flag and discount.
                activity.couponApplied = false;
                activity.couponDiscount = 0;
                activity.referralCode = "";
                activity.couponEdt.setText("");
                activity.couponAppliedCard.setVisibility(View.GONE);
                activity.couponCodeCv.setVisibility(View.VISIBLE);
                activity.discountTv.setText("-\u20b9 " + activity.walletAmount);
                // Example: payableAmount 1000 and walletAmount 100 show a discount of 100 and a
                // total of 1000 − 100 = 900, with no coupon share subtracted.
                activity.totalTv.setText("\u20b9 " + (activity.payableAmount - activity.walletAmount));
                return;
            }
        }
    }
}
