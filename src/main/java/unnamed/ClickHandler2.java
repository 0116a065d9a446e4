/*
 * Routes clicks for fifteen target types (activities, dialogs, fragments, an adapter and two
 * players) through one View.OnClickListener. Each constructor overload stores its argument in
 * target and fixes kind from 0 to 14. onClick switches on kind, casts target back to that type and
 * runs its action. Kind 14, for CommonPlayerBase, is handled by the default branch. Actions
 * include going back, switching tabs, clearing a coupon, starting a Razorpay payment, asking for
 * storage permission, rewinding a YouTube player and toggling player fullscreen. The listener
 * keeps one target for its lifetime, and every state it changes lives on that target.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.gun0912.tedpermission.TedPermission;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.TermsAndCondition;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter;
import com.evdaren.physicswallah.dialog.EnquirySubmitDialog;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.dialog.SubmitDoubtDialog;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;
import com.evdaren.physicswallah.utils.HBPaymentUtils;

import xyz.evdaren.physicswala.R;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed by whichever constructor ran, so it always
     * matches the runtime type of target.
     */
    public final int kind;
    /**
     * Declared as Object so one class serves every target type; onClick casts it back according to
     * kind.
     */
    public final Object target;

    public ClickHandler2(EditAddressActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickHandler2(PersonalAssistantActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickHandler2(ContactUs target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickHandler2(TermsAndCondition target) {
        this.kind = 3;
        this.target = target;
    }

    public ClickHandler2(BuyStore target) {
        this.kind = 4;
        this.target = target;
    }

    public ClickHandler2(PaymentActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ClickHandler2(CourseConceptAdapter target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickHandler2(EnquirySubmitDialog target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickHandler2(SubmitDoubtDialog target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickHandler2(HomeFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickHandler2(SignUpFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickHandler2(TestFragment target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickHandler2(MyYouTubePlayer target) {
        this.kind = 12;
        this.target = target;
    }

    public ClickHandler2(PlayerActionFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickHandler2(CommonPlayerBase target) {
        this.kind = 14;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EditAddressActivity editAddressActivity = ((EditAddressActivity)target);
                int i = EditAddressActivity.DEFAULT_VALUE;
                // The address-change flag on the login manager is cleared first, so it already
                // reads false when the activity goes back.
                editAddressActivity.networkManager.getLoginManager().setIsAddressChange(false);
                editAddressActivity.onBackPressed();
                break;
            }
            case 1: {
                PersonalAssistantActivity personalAssistantActivity = ((PersonalAssistantActivity)target);
                int i = PersonalAssistantActivity.defaultState;
                personalAssistantActivity.onBackPressed();
                break;
            }
            case 2: {
                ContactUs contactUs = ((ContactUs)target);
                int i = ContactUs.defaultTab;
                // Moves to the tab at index 1 and leaves the activity open.
                contactUs.selectTab(1);
                break;
            }
            case 3: {
                TermsAndCondition termsAndCondition = ((TermsAndCondition)target);
                int i = TermsAndCondition.DEFAULT_VALUE;
                termsAndCondition.onBackPressed();
                break;
            }
            case 4: {
                BuyStore buyStore = ((BuyStore)target);
                // Removes the applied coupon and undoes its amount. With storeDiscount 150,
                // unusedAmount 50 and finalPrice 850, the result is discount 100 and price 900.
                buyStore.applyCouponMessage.setVisibility(View.GONE);
                buyStore.appliedCouponLayout.setVisibility(View.GONE);
                buyStore.couponCodeValue = "";
                // The button returns to an enabled Apply Coupon state, and the edit layout is
                // shown again so a new code can be typed.
                buyStore.applyCoupon.setText("Apply Coupon");
                buyStore.applyCoupon.setEnabled(true);
                buyStore.couponEdtLayout.setVisibility(View.VISIBLE);
                // The same unusedAmount is taken off storeDiscount here and added to finalPrice
                // below, so both totals move by one amount.
                buyStore.storeDiscount = buyStore.storeDiscount - buyStore.unusedAmount;
                buyStore.couponDiscount.setText("- ₹ " + buyStore.storeDiscount);
                buyStore.discountLayout.setVisibility(View.GONE);
                float f = buyStore.finalPrice;
                buyStore.finalPrice = f + buyStore.unusedAmount;
                buyStore.currentPriceTv.setText("₹ " + buyStore.finalPrice);
                buyStore.currentPriceTv2.setText("₹ " + buyStore.finalPrice);
                // The typed code is cleared as well as couponCodeValue, so the field shows nothing
                // after removal.
                buyStore.couponCodeEdt.setText("");
                break;
            }
            case 5: {
                PaymentActivity paymentActivity = ((PaymentActivity)target);
                // paymentMethod is set before the Razorpay call, so it already reads razorpay
                // while that call runs.
                paymentActivity.paymentMethod = "razorpay";
                HBPaymentUtils.getRazorPayApi(paymentActivity, paymentActivity.address, paymentActivity.networkManager, paymentActivity.bookId, true, null);
                break;
            }
            case 6: {
                // The adapter's activity field supplies the Context for the Toast.
                Toast.makeText(((CourseConceptAdapter)target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
                break;
            }
            case 7: {
                EnquirySubmitDialog enquirySubmitDialog = ((EnquirySubmitDialog)target);
                // The dismiss listener is told before dismiss is called, so it runs while the
                // dialog is still showing.
                enquirySubmitDialog.dismissListener.dialogDismissed();
                enquirySubmitDialog.dismiss();
                break;
            }
            case 8: {
                SubmitDoubtDialog submitDoubtDialog = ((SubmitDoubtDialog)target);
                int i = SubmitDoubtDialog.DEFAULT_VALUE;
                submitDoubtDialog.dismiss();
                break;
            }
            case 9: {
                HomeFragment homeFragment = ((HomeFragment)target);
                // Asks for external storage read and write through TedPermission; the outcome goes
                // to homeFragment.permissionListener, and the given text is shown if the user
                // refuses.
                TedPermission.with(homeFragment.activity).setPermissionListener(homeFragment.permissionListener).setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]").setPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").check();
                break;
            }
            case 10: {
                SignUpFragment signUpFragment = ((SignUpFragment)target);
                // The referral code row shows only while the box is checked; this return has the
                // same effect as the break below.
                if(signUpFragment.checkBox.isChecked()) {
                    ((View)signUpFragment.referralCodeRl).setVisibility(View.VISIBLE);
                    return;
                }

                ((View)signUpFragment.referralCodeRl).setVisibility(View.GONE);
                break;
            }
            case 11: {
                TestFragment testFragment = ((TestFragment)target);
                int i = TestFragment.TAB_TEST_SERIES;
                // Switches to the tab at index 0.
                testFragment.changeTab(0);
                break;
            }
            case 12: {
                MyYouTubePlayer myYouTubePlayer = (MyYouTubePlayer)target;
                int i = MyYouTubePlayer.DEFAULT_INDEX;
                CommonYTPlayerBase playerBase = myYouTubePlayer;
                // Rewinds 10 seconds, clamped at the start: at currentDuration 25 it seeks to 15,
                // and at 7 it seeks to 0. Nothing happens while youTubePlayer is null.
                if(playerBase.youTubePlayer != null) {
                    if(playerBase.currentDuration > 10) {
                        playerBase.youTubePlayer.seekTo(((float)(playerBase.currentDuration - 10)));
                        return;
                    }

                    playerBase.youTubePlayer.seekTo(0.0f);
                }
                break;
            }
            case 13: {
                PlayerActionFragment playerActionFragment = ((PlayerActionFragment)target);
                int i = PlayerActionFragment.DEFAULT_ID;
                // On API level 26 and above, the dialog is shown through the activity's support
                // fragment manager; below that, through this fragment's child fragment manager.
                FragmentManager fragmentManager = Build.VERSION.SDK_INT >= 26 ? playerActionFragment.activity.getSupportFragmentManager() : playerActionFragment.getChildFragmentManager();
                // The dialog gets the current player model from playerInterface and is shown with
                // the tag ReportDialog.
                new ReportDialog(playerActionFragment.playerInterface.getPlayerModel()).show(fragmentManager, "ReportDialog");
                break;
            }
            default: {
                CommonPlayerBase commonPlayerBase = ((CommonPlayerBase)target);
                // 8 is View.GONE, so the bottom sheet is hidden whichever way fullscreen toggles.
                commonPlayerBase.listener.setBottomSheetVisibility(8);
                // isInFullScreeen picks the direction. True leaves fullscreen and returns, false
                // enters it, and each path flips the flag so the next click goes the other way.
                if(commonPlayerBase.isInFullScreeen) {
                    commonPlayerBase.activity.setRequestedOrientation(1);
                    // Live YouTube videos get the white icon variant and every other video gets
                    // the plain one; toLowerCase makes the type check ignore case.
                    if(commonPlayerBase.playerModel.getLive() && commonPlayerBase.playerModel.getVideoType().toLowerCase().equals("youtube")) {
                        commonPlayerBase.fullScreen.setImageResource(R.drawable.ic_fullscreen_white);
                    }
                    else {
                        commonPlayerBase.fullScreen.setImageResource(R.drawable.ic_fullscreen);
                    }

                    // -1 is MATCH_PARENT for the width. The height goes back to a fixed dp size
                    // scaled by density, 353 on tablets and 235 otherwise, so a phone at density
                    // 2.0 gets 470 px.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)commonPlayerBase.exoPlayerView.getLayoutParams();
                    layoutParams.width = -1;
                    if(commonPlayerBase.getResources().getBoolean(R.bool.isTablet)) {
                        layoutParams.height = ((int)(353.0f * commonPlayerBase.getResources().getDisplayMetrics().density));
                    }
                    else {
                        layoutParams.height = ((int)(235.0f * commonPlayerBase.getResources().getDisplayMetrics().density));
                    }

                    commonPlayerBase.exoPlayerView.setLayoutParams(layoutParams);
                    commonPlayerBase.isInFullScreeen = false;
                    commonPlayerBase.exoPlayerView.setResizeMode(3);
                    // Visibility 0 drops the system UI flags set on entering fullscreen, and the
                    // action fragment is shown again with 0, View.VISIBLE.
                    commonPlayerBase.activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    commonPlayerBase.listener.actionFragmentVisibility(0);
                    return;
                }

                // Entering fullscreen hides the action fragment with 8, View.GONE, before the
                // orientation request changes.
                commonPlayerBase.listener.actionFragmentVisibility(8);
                commonPlayerBase.activity.setRequestedOrientation(6);
                if(commonPlayerBase.playerModel.getLive() && commonPlayerBase.playerModel.getVideoType().toLowerCase().equals("youtube")) {
                    commonPlayerBase.fullScreen.setImageResource(R.drawable.ic_fullscreen_exit_white);
                }
                else {
                    commonPlayerBase.fullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
                }

                // Width and height both become MATCH_PARENT, so the player view fills its parent.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)commonPlayerBase.exoPlayerView.getLayoutParams();
                layoutParams.width = -1;
                layoutParams.height = -1;
                commonPlayerBase.exoPlayerView.setLayoutParams(layoutParams);
                commonPlayerBase.isInFullScreeen = true;
                commonPlayerBase.exoPlayerView.setResizeMode(0);
                commonPlayerBase.activity.getWindow().getDecorView().setSystemUiVisibility(5382);
                break;
            }
        }
    }
}
