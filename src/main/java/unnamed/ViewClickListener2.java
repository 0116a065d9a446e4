/*
 * One click listener shared by eighteen activities, fragments, dialogs, an adapter and a player
 * class. Each constructor stores its argument in target with a fixed kind from 0 to 17. onClick
 * switches on kind and casts target back to the type that constructor took, so the pair always
 * matches. Most branches call a method of the target or open another activity; kind 17 is served
 * by the default branch. A new target needs its own constructor, an unused kind and a matching
 * case.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.book.BuyVideoSolActivity;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.extras.AboutUs;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.NotificationActivity;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.ClassContentNotesAdapter;
import com.evdaren.physicswallah.dialog.BannerDialog;
import com.evdaren.physicswallah.dialog.DownloadPDFDialog;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryTopicWiseFragment;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

/* Click listener shared by several screens; kind selects which screen's action runs. */
public final class ViewClickListener2 implements View.OnClickListener {
    /**
     * Set only by a constructor and never changed, so every click on one listener runs the same
     * branch.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every target type; each branch casts it by kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every branch returns at once and none falls through, so a click runs exactly one action.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.hamburgerClicked();
                // AboutUs is started from the main activity only after hamburgerClicked has run.
                mainActivity.startActivity(new Intent(mainActivity, AboutUs.class));
                return;
            case 1:
                BuyVideoSolActivity buyVideoSolActivity = (BuyVideoSolActivity) this.target;
                // Plays the activity's store list data with no credentials, download or
                // bookmark.
                MyPlayer.playVideo(buyVideoSolActivity, buyVideoSolActivity.storeListData, new VideoFeaturesDefault(0));
                return;
            case 2:
                OrderSummary orderSummary = (OrderSummary) this.target;
                Intent intent = new Intent(orderSummary, EditAddressActivity.class);
                // The book data travels as Gson JSON under the "eBookData" extra.
                intent.putExtra("eBookData", new Gson().toJson(orderSummary.bookData));
                // "orderResponse" is added only when the summary holds one, so EditAddressActivity
                // receives no such extra otherwise.
                if (orderSummary.orderResponse != null) {
                    intent.putExtra("orderResponse", new Gson().toJson(orderSummary.orderResponse));
                }
                orderSummary.startActivity(intent);
                // Finishing right after the start removes the summary from the back stack, so
                // going back from the editor skips it.
                orderSummary.finish();
                return;
            case 3:
                ExerciseActivity exerciseActivity = (ExerciseActivity) this.target;
                // Without a connection only a "No Internet" toast shows and nothing is submitted.
                if (AppUtils.isConnectedToInternet(exerciseActivity)) {
                    // buildResponse runs before submitTest, which then takes the activity's test
                    // mapping id and questions response.
                    exerciseActivity.buildResponse();
                    // The returned value is observed with the activity as owner, and
                    // AddToCartObserver2 handles what arrives.
                    exerciseActivity.testViewModel.submitTest(exerciseActivity, exerciseActivity.testMappingId, exerciseActivity.questionsResponse).observe(exerciseActivity, new AddToCartObserver2(exerciseActivity));
                    return;
                }
                Toast.makeText(exerciseActivity, "No Internet", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                ContactUs contactUs = (ContactUs) this.target;
                // A click acts as a back press here; kind 5 does the same for SetProfileActivity.
                contactUs.onBackPressed();
                return;
            case 5:
                SetProfileActivity setProfileActivity = (SetProfileActivity) this.target;
                setProfileActivity.onBackPressed();
                return;
            case 6:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The field already reads "paytm" while createOfferOrder runs with "PAYTM" and an
                // empty second argument.
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.createOfferOrder("PAYTM", "");
                return;
            case 7:
                ClassContentNotesAdapter classContentNotesAdapter = (ClassContentNotesAdapter) this.target;
                // Purchased or free notes only get a "File is empty" toast; other notes open the
                // payment dialog with the adapter's batch, batch id, fee and source tag.
                if (classContentNotesAdapter.purchased || classContentNotesAdapter.isFree) {
                    Toast.makeText(classContentNotesAdapter.activity, "File is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentDialogClass paymentDialogClass = new PaymentDialogClass(classContentNotesAdapter.activity, classContentNotesAdapter.paymentListener, classContentNotesAdapter.batch, classContentNotesAdapter.batchId, classContentNotesAdapter.fee, classContentNotesAdapter.sourceTag);
                // requireNonNull throws if the dialog has no window, so show is never reached in
                // that case.
                Objects.requireNonNull(paymentDialogClass.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                paymentDialogClass.show();
                return;
            case 8:
                BannerDialog bannerDialog = (BannerDialog) this.target;
                bannerDialog.dismissDialog();
                return;
            case 9:
                DownloadPDFDialog downloadPDFDialog = (DownloadPDFDialog) this.target;
                // Exactly one value is stored per click: checked stores FALSE under SHOW_DIALOG
                // and returns at the second test, unchecked skips both tests and stores TRUE.
                if (downloadPDFDialog.dialogShowCheckbox.isChecked()) {
                    downloadPDFDialog.networkManager.getLoginManager().setShowDialogBox(Constants.SHOW_DIALOG, Boolean.FALSE);
                }
                if (downloadPDFDialog.dialogShowCheckbox.isChecked()) {
                    return;
                }
                downloadPDFDialog.networkManager.getLoginManager().setShowDialogBox(Constants.SHOW_DIALOG, Boolean.TRUE);
                return;
            case 10:
                ReportDialog reportDialog = (ReportDialog) this.target;
                reportDialog.toggleIssue(1);
                return;
            case 11:
                DescriptionFragment descriptionFragment = (DescriptionFragment) this.target;
                FragmentActivity fragmentActivity = descriptionFragment.activity;
                // Only a BatchOverviewActivity host starts payment; any other host, or a null
                // activity, leaves the click without effect.
                if (fragmentActivity instanceof BatchOverviewActivity) {
                    ((BatchOverviewActivity) fragmentActivity).paymentActivity();
                    return;
                }
                return;
            case 12:
                FragmentFeedDetail fragmentFeedDetail = (FragmentFeedDetail) this.target;
                // A hidden send bar loads the first comment page; a shown one hides both send bar
                // and comment list.
                if (fragmentFeedDetail.sendLayout.getVisibility() == View.GONE) {
                    fragmentFeedDetail.loadFirstCommentPage();
                    return;
                }
                fragmentFeedDetail.sendLayout.setVisibility(View.GONE);
                fragmentFeedDetail.commentListLayout.setVisibility(View.GONE);
                return;
            case 13:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The intent is built from the fragment's stored context rather than from the
                // clicked view.
                homeFragment.startActivity(new Intent(homeFragment.context, NotificationActivity.class));
                return;
            case 14:
                LoginOTPFragment loginOTPFragment = (LoginOTPFragment) this.target;
                loginOTPFragment.submitOtp();
                return;
            case 15:
                QBankSummaryTopicWiseFragment qBankSummaryTopicWiseFragment = (QBankSummaryTopicWiseFragment) this.target;
                qBankSummaryTopicWiseFragment.changeTab(1);
                return;
            case 16:
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                // TextUtils.isEmpty treats null like an empty string, so with no description the
                // click toggles nothing.
                if (TextUtils.isEmpty(playerActionFragment.playerModel.getVideoDescription())) {
                    return;
                }
                // The arrow icon is swapped with the visibility, so the two always agree.
                if (playerActionFragment.desc.getVisibility() == View.VISIBLE) {
                    playerActionFragment.desc.setVisibility(View.GONE);
                    playerActionFragment.downArrow.setImageResource(R.drawable.ic_down_arrow_grey);
                    return;
                }
                playerActionFragment.desc.setVisibility(View.VISIBLE);
                playerActionFragment.downArrow.setImageResource(R.drawable.ic_arrow_up);
                return;
            default:
                // Skips forward 10 seconds, clamped to the duration
                CommonPlayerBase commonPlayerBase = (CommonPlayerBase) this.target;
                SimpleExoPlayer simpleExoPlayer = commonPlayerBase.exoPlayer;
                // A null player leaves the click without effect.
                if (simpleExoPlayer != null) {
                    long duration = simpleExoPlayer.getDuration();
                    Long valueOf = Long.valueOf(commonPlayerBase.exoPlayer.getCurrentPosition());
                    // currentPosition first takes the live position and ends holding the seek
                    // target, which stays in the field after the click.
                    commonPlayerBase.currentPosition = valueOf;
                    // Example: at 55000 ms of 60000, 65000 is not below the duration, so the seek
                    // goes to 60000; at 20000 it goes to 30000.
                    if (valueOf.longValue() + 10000 < duration) {
                        commonPlayerBase.currentPosition = Long.valueOf(commonPlayerBase.currentPosition.longValue() + 10000);
                    } else {
                        commonPlayerBase.currentPosition = Long.valueOf(duration);
                    }
                    commonPlayerBase.exoPlayer.seekTo(commonPlayerBase.currentPosition.longValue());
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor pairs one target type with its own kind; that number must match its case in
     * onClick.
     */
    public ViewClickListener2(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public ViewClickListener2(BuyVideoSolActivity buyVideoSolActivity) {
        this.kind = 1;
        this.target = buyVideoSolActivity;
    }

    public ViewClickListener2(OrderSummary orderSummary) {
        this.kind = 2;
        this.target = orderSummary;
    }

    public ViewClickListener2(ExerciseActivity exerciseActivity) {
        this.kind = 3;
        this.target = exerciseActivity;
    }

    public ViewClickListener2(ContactUs contactUs) {
        this.kind = 4;
        this.target = contactUs;
    }

    public ViewClickListener2(SetProfileActivity setProfileActivity) {
        this.kind = 5;
        this.target = setProfileActivity;
    }

    public ViewClickListener2(PaymentActivity paymentActivity) {
        this.kind = 6;
        this.target = paymentActivity;
    }

    public ViewClickListener2(ClassContentNotesAdapter classContentNotesAdapter) {
        this.kind = 7;
        this.target = classContentNotesAdapter;
    }

    public ViewClickListener2(BannerDialog bannerDialog) {
        this.kind = 8;
        this.target = bannerDialog;
    }

    public ViewClickListener2(DownloadPDFDialog downloadPDFDialog) {
        this.kind = 9;
        this.target = downloadPDFDialog;
    }

    public ViewClickListener2(ReportDialog reportDialog) {
        this.kind = 10;
        this.target = reportDialog;
    }

    public ViewClickListener2(DescriptionFragment descriptionFragment) {
        this.kind = 11;
        this.target = descriptionFragment;
    }

    public ViewClickListener2(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 12;
        this.target = fragmentFeedDetail;
    }

    public ViewClickListener2(HomeFragment homeFragment) {
        this.kind = 13;
        this.target = homeFragment;
    }

    public ViewClickListener2(LoginOTPFragment loginOTPFragment) {
        this.kind = 14;
        this.target = loginOTPFragment;
    }

    public ViewClickListener2(QBankSummaryTopicWiseFragment qBankSummaryTopicWiseFragment) {
        this.kind = 15;
        this.target = qBankSummaryTopicWiseFragment;
    }

    public ViewClickListener2(PlayerActionFragment playerActionFragment) {
        this.kind = 16;
        this.target = playerActionFragment;
    }

    /**
     * Kind 17 has no case of its own and is handled by the default branch.
     */
    public ViewClickListener2(CommonPlayerBase commonPlayerBase) {
        this.kind = 17;
        this.target = commonPlayerBase;
    }
}
