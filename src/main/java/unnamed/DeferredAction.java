/*
 * Wraps one of three deferred UI follow-ups as a Runnable, choosing which one by the constructor
 * used. A PaymentActivity target handles a failed payment: it hides progress, logs the failure by
 * flow, shows a toast, cancels the order and tracks the failure. A TestSeriesInstructionsActivity
 * target records a free-test lead. A CourseContentAdapter target records a subject-PDF lead.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DeferredAction implements Runnable {

    public final Object target;
    /**
     * Fixed by the constructor: 2 for payment, 3 for test series, 4 for course content. run casts
     * target according to this value, so the two fields must stay paired.
     */
    public final int type;

    public DeferredAction(PaymentActivity paymentActivity) {
        this.type = 2;
        this.target = paymentActivity;
    }

    public DeferredAction(TestSeriesInstructionsActivity testSeriesInstructionsActivity) {
        this.type = 3;
        this.target = testSeriesInstructionsActivity;
    }

    public DeferredAction(CourseContentAdapter courseContentAdapter) {
        this.type = 4;
        this.target = courseContentAdapter;
    }

    @Override
    public final void run() {
        // Types 2 and 3 are matched explicitly; any other value, which only the
        // CourseContentAdapter constructor sets (4), falls to default.
        switch (this.type) {
            case 2:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                int requestCode = PaymentActivity.DEFAULT_VALUE;
                paymentActivity.hideProgress();
                // For the store flow, a blank amountText is replaced with the numeric amount. For
                // example, if amountText is empty and amount is 499, then "499" is written back
                // and logged.
                if (paymentActivity.flowType.equals("BUY_STORE")) {
                    String amountText;
                    if (TextUtils.isEmpty(paymentActivity.amountText)) {
                        amountText = String.valueOf(paymentActivity.amount);
                    } else {
                        amountText = paymentActivity.amountText;
                    }
                    paymentActivity.amountText = amountText;
                    paymentActivity.eventLogger.paymentFailedTestSeries(paymentActivity.storeName, amountText);
                } else if (!paymentActivity.flowType.equals("OrderSummary") && !paymentActivity.flowType.equals("VideoSolutionBaseClass") && !paymentActivity.flowType.equals("PACKAGE")) {
                    paymentActivity.eventLogger.paymentFailedBatch(paymentActivity.batchData, paymentActivity.orderId);
                }
                Toast.makeText(paymentActivity, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
                String orderId = paymentActivity.orderId;
                // The order is cancelled only when orderId is non-null.
                if (orderId != null) {
                    paymentActivity.batchViewModel.cancelOrder(orderId);
                }
                String flowType = paymentActivity.flowType;
                Objects.requireNonNull(flowType);
                int flowIndex;
                // Maps the flow name to an index for the tracking dispatch below. Any unlisted
                // name, PACKAGE included, becomes -1.
                switch (flowType) {
                    case "ClassRoomActivity":
                        flowIndex = 0;
                        break;
                    case "BUY_STORE":
                        flowIndex = 1;
                        break;
                    case "OrderSummary":
                        flowIndex = 2;
                        break;
                    case "BatchOverViewActivity":
                        flowIndex = 3;
                        break;
                    case "ClassActivity":
                        flowIndex = 4;
                        break;
                    case "VideoSolutionBaseClass":
                        flowIndex = 5;
                        break;
                    default:
                        flowIndex = -1;
                        break;
                }
                // Index 1 tracks store name and status. Index 2 tracks the book name as BOOK.
                // Index 5 tracks n/a. Index -1 tracks nothing. Indices 0, 3 and 4 fall through to
                // the batch tracking below.
                if (flowIndex != 0) {
                    if (flowIndex == 1) {
                        paymentActivity.trackPaymentFailure(paymentActivity.storeName, paymentActivity.status);
                        return;
                    }
                    if (flowIndex == 2) {
                        paymentActivity.trackPaymentFailure(paymentActivity.bookName, "BOOK");
                        return;
                    }
                    if (flowIndex != 3 && flowIndex != 4) {
                        if (flowIndex != 5) {
                            return;
                        }
                        paymentActivity.trackPaymentFailure("n/a", "n/a");
                        return;
                    }
                }
                // Reached only for ClassRoomActivity, BatchOverViewActivity and ClassActivity.
                paymentActivity.trackPaymentFailure(paymentActivity.batchData.getName(), "BATCH");
                return;
            case 3:
                TestSeriesInstructionsActivity testSeriesInstructionsActivity = (TestSeriesInstructionsActivity) this.target;
                int syllabusTab = TestSeriesInstructionsActivity.SYLLABUS_TAB;
                Objects.requireNonNull(testSeriesInstructionsActivity);
                // A single-item lead marks the user as having attended a free test.
                Lead lead = new Lead();
                lead.add(new LeadItem("mx_lead_type", "Attended Free Test"));
                testSeriesInstructionsActivity.testViewModel.updateLead(lead);
                return;
            default:
                // Reached only for type 4, so the cast to CourseContentAdapter matches its
                // constructor.
                final CourseContentAdapter courseContentAdapter = (CourseContentAdapter) this.target;
                DiffUtil.ItemCallback<CourseContentData> itemCallback = CourseContentAdapter.diffCallback;
                Objects.requireNonNull(courseContentAdapter);
                Lead lead2 = new Lead();
                lead2.add(new LeadItem("mx_lead_type", "Opened Subject Pdf"));
                courseContentAdapter.extrasViewModel.updateLead(lead2);
                return;
        }
    }
}
