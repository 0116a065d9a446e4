/*
 * One click listener serving many screens. Each constructor pairs a target with a kind number, and
 * onClick casts the target back to that type and performs that screen's action. The actions
 * include switching tabs, closing screens, starting activities, posting comments and sending
 * requests whose results are observed on the target's lifecycle. Because kind and target are final
 * and set together, each cast matches the object stored. Kind 17, and any value outside 0 to 16,
 * falls to the default branch, which expects a CommonPlayerBase.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.BookmarksSubjectActivity;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.activity.extras.ProfileActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryTopicAnalysisActivity;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.offers.WalletFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesSyllabus;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.Objects;

public final class ViewClickHandler implements View.OnClickListener {

    // Selects which target type and click action this listener handles.
    public final int kind;
    /**
     * Held as Object and cast in onClick; its real type is fixed by whichever constructor ran.
     */
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch(kind) {
            case 0:
                {
                    // Runs the hamburger action, then opens the offline videos screen.
                    MainActivity toBeClicked = (MainActivity)target;
                    toBeClicked.hamburgerClicked();
                    Intent myDownloads = new Intent(toBeClicked, OfflineVideos.class);
                    toBeClicked.startActivity(myDownloads);
                }
                break;
            case 1:
                {
                    BatchOrderSummaryActivity toBeClicked = (BatchOrderSummaryActivity)target;
                    // The text is trimmed, so a code made only of spaces counts as empty and shows
                    // a toast instead of being applied.
                    if (toBeClicked.couponEdt.getText().toString().trim().isEmpty()) {
                        Toast.makeText(toBeClicked, "Enter coupon code",
                                       Toast.LENGTH_SHORT).show();
                        break;
                    }
                    toBeClicked.applyCoupon();
                }
                break;
            case 2:
                {
                    ClassroomActivity toBeClicked = (ClassroomActivity)target;
                    toBeClicked.selectTab(0);
                }
                break;
            case 3:
                {
                    VideoSolutionActivity toBeClicked = (VideoSolutionActivity)target;
                    // Without chosen content nothing plays, and a toast asks for the fields.
                    if (toBeClicked.courseContent == null) {
                        Toast.makeText(toBeClicked, "All fields are mandatory",
                                       Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // notPurchased is true only when storeListData exists and is not purchased.
                    boolean notPurchased = true;
                    if (toBeClicked.storeListData == null || toBeClicked.storeListData.isPurchased()) {
                        notPurchased = false;
                    }
                    // Playback therefore happens only when storeListData is null or purchased.
                    // With data present but unpurchased, notPurchased is true and isPurchased()
                    // returns false, which leads to the toast below.
                    if (notPurchased ? toBeClicked.storeListData.isPurchased() : true) {
                        MyPlayer.playVideo(toBeClicked,
                                           toBeClicked.courseContent,
                                           new SolutionVideosFeatures(toBeClicked,
                                                                      new CourseCredential(toBeClicked.subjectId,
                                                                                           toBeClicked.typeId,
                                                                                           toBeClicked.chapterId,
                                                                                           toBeClicked.courseContent.get_id(),
                                                                                           toBeClicked.qrTitle,
                                                                                           toBeClicked.selectedChapterName,
                                                                                           toBeClicked.selectedTopicName,
                                                                                           toBeClicked.selectedTopicName)));
                        break;
                    }
                    Toast.makeText(toBeClicked, "Video solution is not purchased",
                                   Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                {
                    PersonalAssistantActivity toBeClicked = (PersonalAssistantActivity)target;
                    toBeClicked.submitFeedback("Resolved GS");
                }
                break;
            case 5:
                {
                    BookmarksSubjectActivity toBeClicked = (BookmarksSubjectActivity)target;
                    toBeClicked.selectTab(0);
                }
                break;
            case 6:
                {
                    OfflineVideos toBeClicked = (OfflineVideos)target;
                    toBeClicked.onBackPressed();
                }
                break;
            case 7:
                {
                    PaymentActivity toBeClicked = (PaymentActivity)target;
                    // The payment method is set before payment info is requested. The response
                    // goes to an observer given the activity, null and the cart order type, bound
                    // to the activity's lifecycle.
                    toBeClicked.paymentMethod = "razorpay";
                    toBeClicked.networkManager.getBatchCallManager().getPaymentInfo().observe(toBeClicked, new ResponseObserver8(toBeClicked, null, Constants.ORDER_TYPE.CART_ORDER));
                }
                break;
            case 8:
                {
                    QBankSummaryActivity toBeClicked = (QBankSummaryActivity)target;
                    toBeClicked.showTab(0);
                }
                break;
            case 9:
                {
                    TestSeriesInstructionsActivity toBeClicked = (TestSeriesInstructionsActivity)target;
                    toBeClicked.showTab(0);
                }
                break;
            case 10:
                {
                    TestSeriesSummaryTopicAnalysisActivity toBeClicked = (TestSeriesSummaryTopicAnalysisActivity)target;
                    toBeClicked.selectTab(2);
                }
                break;
            case 11:
                {
                    BuyTogetherBottomSheet toBeClicked = (BuyTogetherBottomSheet)target;
                    toBeClicked.dismiss();
                }
                break;
            case 12:
                {
                    BatchesFragment toBeClicked = (BatchesFragment)target;
                    // The fragment's activity is cast to MainActivity, so this kind needs that
                    // host; any other host throws ClassCastException.
                    MainActivity mainActivity = (MainActivity)toBeClicked.activity;
                    mainActivity.hamburgerClicked();
                }
                break;
            case 13:
                {
                    WalletFragment toBeClicked = (WalletFragment)target;
                    // Throws NullPointerException at once if target is null.
                    Objects.requireNonNull(toBeClicked);
                    FragmentActivity fragmentActivity = toBeClicked.activity;
                    // The fragment's activity field serves as the Intent's context, while the
                    // fragment itself starts the activity.
                    toBeClicked.startActivity(new Intent(fragmentActivity, ProfileActivity.class));
                }
                break;
            case 14:
                {
                    SignUpOtpFragment toBeClicked = (SignUpOtpFragment)target;
                    // While SMS consent is being requested, the click does nothing.
                    if (toBeClicked.smsConsentRequested) {
                        break;
                    }
                    // A progress bar is shown before the resend request, whose result
                    // UiResultObserver handles on the activity's lifecycle.
                    toBeClicked.showProgressBar(null);
                    toBeClicked.loginViewModel.resendOTP().observe(toBeClicked.activity, new UiResultObserver(toBeClicked));
                }
                break;
            case 15:
                {
                    // The hosting activity must be a TestSeriesInstructionsActivity; otherwise the
                    // cast throws.
                    TestSeriesSyllabus toBeClicked = (TestSeriesSyllabus)target;
                    ((TestSeriesInstructionsActivity)toBeClicked.activity).startTest();
                }
                break;
            case 16:
                {
                    final PlayerActionFragment toBeClicked = (PlayerActionFragment)target;
                    // The trimmed text is what gets posted; an empty or blank message does
                    // nothing.
                    final String tag = toBeClicked.messageEdt.getText().toString().trim();
                    if (tag.isEmpty()) {
                        break;
                    }
                    // The keyboard is hidden before the link check. The check uses the untrimmed
                    // text and plain substring matching, so "notes.in" or "abc.info" is refused,
                    // while "notes dot in" passes.
                    AppUtils.hideKeyboard(toBeClicked.activity);
                    // Comments that look like they contain a link are rejected.
                    if (!toBeClicked.messageEdt.getText().toString().contains("https") && !toBeClicked.messageEdt.getText().toString().contains("http") && !toBeClicked.messageEdt.getText().toString().contains(".co") && !toBeClicked.messageEdt.getText().toString().contains(".com") && !toBeClicked.messageEdt.getText().toString().contains(".in")) {
                        // For accepted text, the field is cleared and a progress bar shown before
                        // the comment is posted under the schedule id from the player's batch
                        // credential, observed on the activity's lifecycle.
                        toBeClicked.messageEdt.setText((CharSequence)"");
                        toBeClicked.showProgressBar(null);
                        toBeClicked.networkManager.getFeedCallManager().insertFeedComment(toBeClicked.playerInterface.getBatchCredential().getScheduleId(), tag, "BATCH_SUBJECT_SCHEDULE").observe(toBeClicked.activity, new ResponseObserver5(toBeClicked));
                        break;
                    }
                    // Refused text is cleared as well, and a toast explains why.
                    toBeClicked.messageEdt.setText((CharSequence)"");
                    Toast.makeText(toBeClicked.activity, "Can't post comment that contains link.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                {
                    // Reached by kind 17 and any other value outside 0 to 16; calls the player's
                    // speed click handler.
                    CommonPlayerBase toBeClicked = (CommonPlayerBase)target;
                    toBeClicked.currentSpeedClickHandle();
                }
                break;
        }
    }

    /**
     * Each constructor stores its own kind, from 0 for MainActivity to 17 for CommonPlayerBase, so
     * the kind always matches the target's type.
     */
    public ViewClickHandler(final MainActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewClickHandler(final BatchOrderSummaryActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewClickHandler(final ClassroomActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ViewClickHandler(final VideoSolutionActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ViewClickHandler(final PersonalAssistantActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ViewClickHandler(final BookmarksSubjectActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ViewClickHandler(final OfflineVideos target) {
        this.kind = 6;
        this.target = target;
    }

    public ViewClickHandler(final PaymentActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public ViewClickHandler(final QBankSummaryActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public ViewClickHandler(final TestSeriesInstructionsActivity target) {
        this.kind = 9;
        this.target = target;
    }

    public ViewClickHandler(final TestSeriesSummaryTopicAnalysisActivity target) {
        this.kind = 10;
        this.target = target;
    }

    public ViewClickHandler(final BuyTogetherBottomSheet target) {
        this.kind = 11;
        this.target = target;
    }

    public ViewClickHandler(final BatchesFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public ViewClickHandler(final WalletFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ViewClickHandler(final SignUpOtpFragment target) {
        this.kind = 14;
        this.target = target;
    }

    public ViewClickHandler(final TestSeriesSyllabus target) {
        this.kind = 15;
        this.target = target;
    }

    public ViewClickHandler(final PlayerActionFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public ViewClickHandler(final CommonPlayerBase target) {
        this.kind = 17;
        this.target = target;
    }
}
