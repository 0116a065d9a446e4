/*
 * One click listener class shared by many list adapters, a question-grid activity and two purchase
 * dialogs. Each constructor records the target, the clicked position and a kind number from 0 to
 * 18 that matches the target's type. onClick switches on that kind and casts the target back. It
 * then either updates the target's selection fields and redraws it, forwards a question number or
 * quality choice to the target's listener, or starts a points purchase. Instances share nothing
 * beyond the target object each one points to.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.adapter.BookmarkMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.BookmarkSingleOptionAdapter;
import com.evdaren.physicswallah.adapter.DateAdapter;
import com.evdaren.physicswallah.adapter.MultipleOptionsAdapter;
import com.evdaren.physicswallah.adapter.QBankGridViewAdapter;
import com.evdaren.physicswallah.adapter.QBankHorizontalQuestionsAdapter;
import com.evdaren.physicswallah.adapter.QBankMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.QBankSingleOptionAdapter;
import com.evdaren.physicswallah.adapter.SingleOptionsAdapter;
import com.evdaren.physicswallah.adapter.TestGridQuestionNumberAdapter;
import com.evdaren.physicswallah.adapter.TestGridSectionsAdapter;
import com.evdaren.physicswallah.adapter.TestMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.TestSeriesSolutionSubjectAdapter;
import com.evdaren.physicswallah.adapter.TestSingleOptionAdapter;
import com.evdaren.physicswallah.adapter.TestSolnGridQuesNumActivity;
import com.evdaren.physicswallah.adapter.TestSolutionGridSectionAdapter;
import com.evdaren.physicswallah.adapter.VideoQualityAdapter;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.utils.Constants;

import xyz.evdaren.physicswala.R;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Branch selector for onClick; each constructor sets it from the type of its argument, so it
     * agrees with the class of target.
     */
    public final int kind;
    public final Object target;
    /**
     * The item position fixed when the listener was built; some branches use it as is and others
     * add 1.
     */
    public final int position;

    /**
     * Because target is stored as Object, the overload picked at compile time fixes kind, and the
     * cast in onClick relies on that pairing.
     */
    public ClickHandler3(BookmarkMultipleOptionAdapter target, int position) { kind = 0; this.target = target; this.position = position; }
    public ClickHandler3(BookmarkSingleOptionAdapter target, int position) { kind = 1; this.target = target; this.position = position; }
    public ClickHandler3(DateAdapter target, int position) { kind = 2; this.target = target; this.position = position; }
    public ClickHandler3(MultipleOptionsAdapter target, int position) { kind = 3; this.target = target; this.position = position; }
    public ClickHandler3(QBankGridViewAdapter target, int position) { kind = 4; this.target = target; this.position = position; }
    public ClickHandler3(QBankHorizontalQuestionsAdapter target, int position) { kind = 5; this.target = target; this.position = position; }
    public ClickHandler3(QBankMultipleOptionAdapter target, int position) { kind = 6; this.target = target; this.position = position; }
    public ClickHandler3(QBankSingleOptionAdapter target, int position) { kind = 7; this.target = target; this.position = position; }
    public ClickHandler3(SingleOptionsAdapter target, int position) { kind = 8; this.target = target; this.position = position; }
    public ClickHandler3(TestGridQuestionNumberAdapter target, int position) { kind = 9; this.target = target; this.position = position; }
    public ClickHandler3(TestGridSectionsAdapter target, int position) { kind = 10; this.target = target; this.position = position; }
    public ClickHandler3(TestMultipleOptionAdapter target, int position) { kind = 11; this.target = target; this.position = position; }
    public ClickHandler3(TestSeriesSolutionSubjectAdapter target, int position) { kind = 12; this.target = target; this.position = position; }
    public ClickHandler3(TestSingleOptionAdapter target, int position) { kind = 13; this.target = target; this.position = position; }
    public ClickHandler3(TestSolnGridQuesNumActivity target, int position) { kind = 14; this.target = target; this.position = position; }
    public ClickHandler3(TestSolutionGridSectionAdapter target, int position) { kind = 15; this.target = target; this.position = position; }
    public ClickHandler3(VideoQualityAdapter target, int position) { kind = 16; this.target = target; this.position = position; }
    public ClickHandler3(BuyCourseDialog target, int position) { kind = 17; this.target = target; this.position = position; }
    public ClickHandler3(BuyFromPointsDialog target, int position) { kind = 18; this.target = target; this.position = position; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Cases 0, 1, 6 and 7 share one pattern: store the position, set optionClicked and
            // call notifyDataSetChanged so all rows rebind against the new selection.
            case 0: {
                BookmarkMultipleOptionAdapter adapter = (BookmarkMultipleOptionAdapter) target;
                adapter.selectedPosition = position;
                adapter.optionClicked = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                BookmarkSingleOptionAdapter adapter = (BookmarkSingleOptionAdapter) target;
                adapter.selectedPosition = position;
                adapter.optionClicked = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                DateAdapter adapter = (DateAdapter) target;
                int j = this.position;
                // Sets hasActiveDate to TRUE alongside the new position, before the redraw.
                adapter.hasActiveDate = Boolean.TRUE;
                adapter.selectedPosition = j;
                adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                MultipleOptionsAdapter adapter = (MultipleOptionsAdapter) target;
                adapter.selectedPosition = position;
                // Cases 3 and 8 flag isSubmitted instead of optionClicked.
                adapter.isSubmitted = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                QBankGridViewAdapter adapter = (QBankGridViewAdapter) target;
                // Cases 4 and 5 change no adapter state; they report position + 1 to the listener,
                // so position 0 arrives as question 1.
                int position2 = this.position + 1;
                adapter.listener.onQuestionNumberClicked(position2);
return;
            }
            case 5: {
                QBankHorizontalQuestionsAdapter adapter = (QBankHorizontalQuestionsAdapter) target;
                int position3 = this.position;
                adapter.listener.onQuestionNumberClicked(position3 + 1);
return;
            }
            case 6: {
                QBankMultipleOptionAdapter adapter = (QBankMultipleOptionAdapter) target;
                adapter.selectedPosition = position;
                adapter.optionClicked = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                QBankSingleOptionAdapter adapter = (QBankSingleOptionAdapter) target;
                adapter.selectedPosition = position;
                adapter.optionClicked = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                SingleOptionsAdapter adapter = (SingleOptionsAdapter) target;
                adapter.selectedPosition = position;
                adapter.isSubmitted = Boolean.TRUE;
                adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                TestGridQuestionNumberAdapter adapter = (TestGridQuestionNumberAdapter) target;
                // Passes position + 1 together with the adapter's own selectedPosition, which this
                // click leaves unchanged.
                adapter.listener.onQuestionNumberClicked(position + 1, adapter.selectedPosition);
return;
            }
            case 10: {
                TestGridSectionsAdapter adapter = (TestGridSectionsAdapter) target;
                // Cases 10 and 15 store the unshifted position in selectedSection and redraw.
                adapter.selectedSection = position;
                adapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                TestMultipleOptionAdapter adapter = (TestMultipleOptionAdapter) target;
                int i = position;
                // Selection happens only while isReviewed is true. Otherwise the selection stays
                // as it was and a short toast shows questionIndex and sectionIndex; for example, 3
                // and 5 give "Already attempted 3 of the last 5 Questions in this Section."
                if (adapter.isReviewed) {
                    adapter.selectedPosition = i;
                    adapter.multiSelect = Boolean.TRUE;
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(adapter.activity, "Already attempted " + adapter.questionIndex + " of the last " + adapter.sectionIndex + " Questions in this Section.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 12: {
                TestSeriesSolutionSubjectAdapter adapter = (TestSeriesSolutionSubjectAdapter) target;
                // Unlike the other selection branches, this one stores position + 1, so clicking
                // position 2 sets selectedPosition to 3.
                adapter.selectedPosition = position + 1;
                adapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                TestSingleOptionAdapter adapter = (TestSingleOptionAdapter) target;
                int i = position;
                // Same gate as case 11, but keyed on canAttempt, with attemptLimit and
                // questionCount in the toast.
                if (adapter.canAttempt) {
                    adapter.selectedPosition = i;
                    adapter.optionClicked = Boolean.TRUE;
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(adapter.context, "Already attempted " + adapter.attemptLimit + " of the last " + adapter.questionCount + " Questions in this Section.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 14: {
                TestSolnGridQuesNumActivity activity = (TestSolnGridQuesNumActivity) target;
                // Matches case 9 for the solution grid: position + 1 and the current
                // selectedPosition go to the listener.
                activity.listener.onQuestionNumberClicked(position + 1, activity.selectedPosition);
return;
            }
            case 15: {
                TestSolutionGridSectionAdapter adapter = (TestSolutionGridSectionAdapter) target;
                adapter.selectedSection = position;
                adapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                VideoQualityAdapter adapter = (VideoQualityAdapter) target;
                int j = this.position;
                // Hands the listener the adapter's current selectedStream together with the
                // clicked position; the adapter is not redrawn here.
                adapter.listener.onVideoQualityClicked(adapter.selectedStream, j);
return;
            }
            case 17: {
                BuyCourseDialog dialog = (BuyCourseDialog) target;
                int position4 = this.position;
                // If the course is not available from points, only a toast appears. Otherwise the
                // position is compared with 10. A position of 11 or more shows the progress bar
                // and creates a wallet order, observed by AddToCartObserver2 with the dialog as
                // lifecycle owner. A position of 10 or less closes the dialog and opens
                // WalletActivity.
                if (dialog.courseData.isAvailableFromPoints()) {
                    if (position4 > 10) {
                        dialog.baseActivity.showProgressBar(null);
                        dialog.offerViewModel.createOrderForContent(Constants.WALLET, Constants.CONTENT, dialog.courseData.get_id()).observe(dialog, new AddToCartObserver2(dialog));
                    } else {
                        dialog.dismiss();
                        dialog.startActivity(new Intent(dialog.activity, WalletActivity.class));
                    }
                } else {
                    // The message text comes from the cannot_purchase_from_points string resource
                    // of the dialog's activity.
                    Activity activity = dialog.activity;
                    Toast.makeText(activity, activity.getString(R.string.cannot_purchase_from_points), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Reached for kind 18, the only value no case above takes.
            default: {
                BuyFromPointsDialog dialog2 = (BuyFromPointsDialog) target;
                int i = position;
                if (dialog2.availableFromPoints) {
                    // Here the position is compared with the dialog's price. With a price of 50,
                    // position 49 closes the dialog and opens WalletActivity, while 50 or more
                    // shows the progress bar and may start an order.
                    if (i < dialog2.price) {
                        dialog2.dismiss();
                        dialog2.startActivity(new Intent(dialog2.activity, WalletActivity.class));
                    } else {
                        dialog2.baseActivity.showProgressBar(null);
                        // The type match ignores case. "SUBJECT" and "QBANK_SUBJECT" order the
                        // content, "TEST_CATEGORY" the test; any other type starts no order request.
                        if (dialog2.type.equalsIgnoreCase("SUBJECT") || dialog2.type.equalsIgnoreCase(Constants.TYPE_QBANK_SUBJECT)) {
                            // Content orders report to ScreenResponseObserver and test orders
                            // below to AnnouncementsObserver, each observed with the dialog as
                            // lifecycle owner.
                            dialog2.offerViewModel.createOrderForContent(Constants.WALLET, Constants.CONTENT, dialog2.contentId).observe(dialog2, new ScreenResponseObserver(dialog2));
                        }
                        if (dialog2.type.equalsIgnoreCase("TEST_CATEGORY")) {
                            dialog2.offerViewModel.createOrderForTest(Constants.WALLET, "TEST", dialog2.contentId).observe(dialog2, new AnnouncementsObserver(dialog2));
                        }
                    }
                } else {
                    Activity activity = dialog2.activity;
                    Toast.makeText(activity, activity.getString(R.string.cannot_purchase_from_points), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
