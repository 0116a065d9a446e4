/*
 * Routes each LiveData emission to one of seven screens, with kind naming the screen and target
 * holding it. onChanged switches on kind and casts both target and the emitted value to the types
 * that branch expects. Paged lists go to two adapters, and response objects update a feed detail,
 * sign-up, points purchase or store screen. The network branches share one pattern: a null value
 * shows the generic error text, a failed response whose message is exactly "Unauthorised Access"
 * sends the user to login, and any other failure shows the server's message.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.FeedDetailResponse;
import com.evdaren.network.response.RegisterResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.SignUpActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.adapter.AnnouncementsAdapter;
import com.evdaren.physicswallah.adapter.PurchasedBooksAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * One observer for seven screens (an R8 lambda group). Each constructor fixes kind to match the
 * class of target, and onChanged casts target and the emitted value by kind.
 */
public final class AnnouncementsObserver implements Observer<Object> {
    /**
     * Set only by the constructors, to 0 through 6, so it always matches the class of target; 6
     * falls to the default branch, which expects a BuyStore.
     */
    public final int kind;
    /**
     * Typed Object so one field serves all seven kinds; each branch casts it back to its own
     * class.
     */
    public final Object target;

    public AnnouncementsObserver(AnnouncementsAdapter announcementsAdapter) {
        this.kind = 0;
        this.target = announcementsAdapter;
    }

    public AnnouncementsObserver(PurchasedBooksAdapter purchasedBooksAdapter) {
        this.kind = 1;
        this.target = purchasedBooksAdapter;
    }

    public AnnouncementsObserver(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 2;
        this.target = fragmentFeedDetail;
    }

    public AnnouncementsObserver(FcmTokenRegistrar fcmTokenRegistrar) {
        this.kind = 3;
        this.target = fcmTokenRegistrar;
    }

    public AnnouncementsObserver(SignUpFragment signUpFragment) {
        this.kind = 4;
        this.target = signUpFragment;
    }

    public AnnouncementsObserver(BuyFromPointsDialog buyFromPointsDialog) {
        this.kind = 5;
        this.target = buyFromPointsDialog;
    }

    public AnnouncementsObserver(BuyStore buyStore) {
        this.kind = 6;
        this.target = buyStore;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A batch's announcements, page by page.
                AnnouncementsAdapter adapter = (AnnouncementsAdapter) target;
                // The value must be a PagedList for kinds 0 and 1; its element type is not checked
                // by the cast.
                adapter.submitList((PagedList) value);
                // Forces every row to rebind, whatever changes submitList found in the new list.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                // The purchased e-books, page by page.
                PurchasedBooksAdapter adapter = (PurchasedBooksAdapter) target;
                adapter.submitList((PagedList) value);
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // The post's detail: the placeholder goes, the post shows and the like icon shows
                // the user's vote.
                FragmentFeedDetail fragment = (FragmentFeedDetail) target;
                FeedDetailResponse response = (FeedDetailResponse) value;
                // Hidden before the response is examined, so the placeholder goes on success,
                // failure and a null answer alike.
                fragment.skeletonScreen.hide();
                if (response == null) {
                    // A null value means no response arrived, and the generic error text from
                    // resources is shown.
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    fragment.title.setText(response.getData().getTitle());
                    fragment.desc.setText(response.getData().getDescription());
                    fragment.time.setText(AppUtils.getTimePassed(response.getData().getCreatedAt()));
                    // isLiked true picks the filled red heart; false picks the grey outline.
                    fragment.likeNews.setBackgroundResource(response.getData().isLiked() ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_border_grey);
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(fragment.activity);
                } else {
                    Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                // The device token registration has nothing to show; the outcome is only logged.
                Log.d("FCM_TOKEN", "device token registered: " + (value != null));
                return;
            }
            case 4: {
                // Registration sent the OTP: the new user's id is kept for the OTP step, which
                // slides in next.
                SignUpFragment fragment = (SignUpFragment) target;
                RegisterResponse response = (RegisterResponse) value;
                // The progress indicator is hidden for every outcome before the branches run.
                fragment.hideProgress();
                if (response == null) {
                    Toast.makeText(fragment.hostActivity, fragment.hostActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // The id is stored before the screen switches to fragment 1, the OTP step.
                    fragment.networkManager.getLoginManager().setUserId(response.getData().get_id());
                    ((SignUpActivity) fragment.hostActivity).addFragment(1);
                } else {
                    Toast.makeText(fragment.hostActivity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                // A test order placed with wallet points is paid from the wallet next.
                BuyFromPointsDialog dialog = (BuyFromPointsDialog) target;
                CreateOrderResponse response = (CreateOrderResponse) value;
                // Only a successful order keeps the dialog open: payFromWallet receives the whole
                // order response, and the progress stays up for that step.
                if (response != null && response.getSuccess()) {
                    dialog.payFromWallet(response);
                    return;
                }
                // Every failure dismisses the dialog and hides the host activity's progress before
                // the error is reported.
                dialog.dismiss();
                dialog.baseActivity.hideProgress();
                if (response == null) {
                    Toast.makeText(dialog.activity, dialog.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(dialog.activity);
                } else {
                    Toast.makeText(dialog.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // The package is in the cart: on to payment.
                BuyStore buyStore = (BuyStore) target;
                SuccessResponse response = (SuccessResponse) value;
                // On success the progress is left showing while navigateToPayment moves on; only
                // the failure path hides it.
                if (response != null && response.getSuccess()) {
                    buyStore.navigateToPayment();
                    return;
                }
                buyStore.hideProgress();
                if (response == null) {
                    Toast.makeText(buyStore, buyStore.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(buyStore);
                } else {
                    Toast.makeText(buyStore, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
