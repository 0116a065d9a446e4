/*
 * Runs one of two jobs on a PaymentActivity, chosen by mode. Mode 0 handles a completed payment.
 * It hides progress and may clear the shared referral code. It then subscribes to a topic and
 * stores the payment id according to flowType, and shows either a thank-you dialog or the success
 * screen. Batch purchases also have their wallet points reduced, and success is tracked with a
 * name and label per flow. Any other mode sends a lead with a single mx_lead_type item through the
 * activity's batch view model.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.dialog.ThankYouDialog;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.utils.Constants;

import java.util.Objects;

public final class PaymentActivityTask implements Runnable
{
    /**
     * Holds the payment id in mode 0 and the value for mx_lead_type in other modes.
     */
    public final String paymentId;
    public final PaymentActivity activity;

    /**
     * 0 selects payment success handling; every other value selects the lead update.
     */
    public final int mode;

    public PaymentActivityTask(
            PaymentActivity activity,
            String paymentId,
            int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.paymentId = paymentId;
    }

    @Override
    public final void run()
    {
        switch (mode)
        {
            // -----------------------------------
            // Payment success handling
            // -----------------------------------
            case 0:

                PaymentActivity activity =
                        this.activity;

                String paymentId =
                        this.paymentId;

                int code =
                        PaymentActivity.DEFAULT_VALUE;

                activity.hideProgress();

                // The shared referral code is reset only when the activity's referrerCode is
                // non-empty; TextUtils.isEmpty treats null as empty, so a null code skips the
                // reset.
                if (!TextUtils.isEmpty(activity.referrerCode))
                {
                    activity
                            .networkManager
                            .getLoginManager()
                            .setSharedReferralCode("");
                }

                Log.e(
                        "PaymentActivity",
                        "onPaymentSuccess: "
                                + paymentId
                );

                // flowType must be non-null from here on, because this first equals call throws
                // NullPointerException before the later requireNonNull.
                if (activity.flowType.equals("BUY_STORE"))
                {
                    // Store purchases subscribe to the topic named by the storeId intent extra.
                    TopicNotification
                            .subscribeToTopic(
                                    activity
                                            .getIntent()
                                            .getStringExtra(
                                                    "storeId"
                                            )
                            );
                }

                // Book orders take bookId from the intent for the subscription and payment-id
                // storage, while the dialog below uses the activity's bookId field.
                if (activity.flowType.equals(
                        "OrderSummary"
                ))
                {
                    String bookId =
                            activity
                                    .getIntent()
                                    .getStringExtra(
                                            "bookId"
                                    );

                    TopicNotification
                            .subscribeToTopic(
                                    bookId
                            );

                    activity
                            .networkManager
                            .getLoginManager()
                            .setPaymentId(
                                    bookId,
                                    paymentId
                            );
                }

                // The repeated OrderSummary check means a book order first subscribes and stores
                // its payment id, then shows the dialog; it never reaches showPaymentSuccess.
                if (activity.flowType.equals(
                        "OrderSummary"
                ))
                {
                    DialogFragment dialog =
                            ThankYouDialog
                                    .newInstance(
                                            activity.bookId
                                    );

                    // Back presses and outside taps cannot dismiss it.
                    dialog.setCancelable(false);

                    // commitAllowingStateLoss lets the dialog be added even after the activity's
                    // state is saved, at the cost of losing the transaction if that state is
                    // restored.
                    activity
                            .getSupportFragmentManager()
                            .beginTransaction()
                            .add(
                                    dialog,
                                    "ThankYouDialog"
                            )
                            .commitAllowingStateLoss();
                }

                else if (!activity.flowType.equals(
                        "VideoSolutionBaseClass"
                ))
                {
                    // Reached by every flow except OrderSummary and VideoSolutionBaseClass, such
                    // as BUY_STORE or ClassActivity; the payment id is stored only when orderId is
                    // set.
                    if (activity.orderId != null)
                    {
                        activity
                                .networkManager
                                .getLoginManager()
                                .setPaymentId(
                                        activity.orderId,
                                        paymentId
                                );
                    }

                    if (activity.flowType.equals(
                            "BUY_STORE"
                    ))
                    {
                        // When amountText is empty, the amount is written into it before logging,
                        // and that value stays on the activity.
                        if (TextUtils.isEmpty(
                                activity.amountText
                        ))
                        {
                            activity.amountText =
                                    String.valueOf(
                                            activity.amount
                                    );
                        }

                        // Store flows log test-series success with the store name and the amount
                        // as text.
                        activity
                                .eventLogger
                                .paymentSuccessTestSeries(
                                        activity.storeName,
                                        activity.amountText
                                );
                    }
                    else
                    {
                        // All non-store flows reaching here log a batch purchase with batchData
                        // and orderId, then deduct wallet points.
                        activity
                                .eventLogger
                                .paymentSuccessAnyBatch(
                                        activity.batchData,
                                        activity.orderId
                                );

                        // The float extra is truncated toward zero by the int cast and defaults to
                        // 0 when absent; for example, 49.9 deducts 49 points.
                        int walletDeducted = (int)
                                activity
                                        .getIntent()
                                        .getFloatExtra(
                                                Constants.WALLET,
                                                0
                                        );

                        // Example: 120 stored points minus 49 saves 71. A deduction larger than
                        // the stored points yields a negative value, which is saved as is.
                        int walletPoints =
                                activity
                                        .networkManager
                                        .getLoginManager()
                                        .getWalletPoints()
                                        - walletDeducted;

                        activity
                                .networkManager
                                .getLoginManager()
                                .setWalletPoints(
                                        walletPoints
                                );
                    }

                    // Shown after the logging and wallet update, for both store and batch flows.
                    activity.showPaymentSuccess();
                }

                else
                {
                    // VideoSolutionBaseClass records the payment id when orderId is set. It
                    // logs no event and leaves the wallet points unchanged.
                    if (activity.orderId != null)
                    {
                        activity
                                .networkManager
                                .getLoginManager()
                                .setPaymentId(
                                        activity.orderId,
                                        paymentId
                                );
                    }

                    activity.showPaymentSuccess();
                }

                String flow = activity.flowType;

                // A switch on a String needs a non-null value, so a null flowType fails here with
                // NullPointerException.
                Objects.requireNonNull(flow);

                // Success is tracked after the dialog or success screen; a flowType matching none
                // of these cases is not tracked.
                switch (flow)
                {
                    // The three batch flows fall through to one call that reports the batch name
                    // with the BATCH label, so batchData must be non-null for them.
                    case "ClassRoomActivity":

                    case "ClassActivity":

                    case "BatchOverViewActivity":

                        activity.trackPaymentSuccess(
                                activity.batchData.getName(),
                                "BATCH"
                        );

                        break;

                    case "BUY_STORE":

                        // The store flow passes status (the store type) as the second value instead of a
                        // fixed label.
                        activity.trackPaymentSuccess(
                                activity.storeName,
                                activity.status
                        );

                        break;

                    // Reports the activity's bookName with the BOOK label.
                    case "OrderSummary":

                        activity.trackPaymentSuccess(
                                activity.bookName,
                                "BOOK"
                        );

                        break;

                    // Reports the fixed placeholder n/a for both values.
                    case "VideoSolutionBaseClass":

                        activity.trackPaymentSuccess(
                                "n/a",
                                "n/a"
                        );

                        break;
                }

                break;


            // -----------------------------------
            // Lead type update
            // -----------------------------------
            default:

                activity =
                        this.activity;

                paymentId =
                        this.paymentId;

                code =
                        PaymentActivity.DEFAULT_VALUE;

                // Fails with NullPointerException if the task was built without an activity.
                Objects.requireNonNull(activity);

                Lead lead =
                        new Lead();

                // Whatever string was passed as paymentId becomes the value of the mx_lead_type
                // field, the lead's only item.
                LeadItem leadItem =
                        new LeadItem(
                                "mx_lead_type",
                                paymentId
                        );

                lead.add(
                        leadItem
                );

                // This task neither waits for nor checks the result of the update.
                activity
                        .batchViewModel
                        .updateLead(
                                lead
                        );

                break;
        }
    }
}
