/*
 * One click listener serves fourteen screens, dialogs and adapters. Each constructor stores its
 * host object together with a fixed action code from 0 to 13. onClick switches on that code, casts
 * target back to the matching type and runs that host's click logic: it reads the host's views and
 * fields, checks the input, shows toasts, and starts activities, dialogs or observed network
 * requests. The listener keeps no state of its own beyond the two final fields, so every result is
 * written back into the host or its login manager.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.evdaren.network.models.Address1;
import com.evdaren.network.models.ContactUsModel;
import com.evdaren.network.models.UpdateProfilePayload;
import com.evdaren.network.response.ParentDetail;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.NotificationActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.EnterEmailDialog;
import com.evdaren.physicswallah.dialog.SubmitDoubtDialog;
import com.evdaren.physicswallah.dialog.ThankYouDialog;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.HBPaymentUtils;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors and never changed. It must match the runtime type of target, or
     * the cast in onClick throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DispatchClickListener(MainActivity mainActivity) {
        this.action = 0;
        this.target = mainActivity;
    }

    public DispatchClickListener(EditAddressActivity editAddressActivity) {
        this.action = 1;
        this.target = editAddressActivity;
    }

    public DispatchClickListener(PersonalAssistantActivity personalAssistantActivity) {
        this.action = 2;
        this.target = personalAssistantActivity;
    }

    public DispatchClickListener(ContactUs contactUs) {
        this.action = 3;
        this.target = contactUs;
    }

    public DispatchClickListener(BuyStore buyStore) {
        this.action = 4;
        this.target = buyStore;
    }

    public DispatchClickListener(PaymentActivity paymentActivity) {
        this.action = 5;
        this.target = paymentActivity;
    }

    public DispatchClickListener(CourseConceptAdapter2 courseConceptAdapter2) {
        this.action = 6;
        this.target = courseConceptAdapter2;
    }

    public DispatchClickListener(BuyFromPointsDialog buyFromPointsDialog) {
        this.action = 7;
        this.target = buyFromPointsDialog;
    }

    public DispatchClickListener(EnterEmailDialog enterEmailDialog) {
        this.action = 8;
        this.target = enterEmailDialog;
    }

    public DispatchClickListener(ThankYouDialog thankYouDialog) {
        this.action = 9;
        this.target = thankYouDialog;
    }

    public DispatchClickListener(BooksFragment booksFragment) {
        this.action = 10;
        this.target = booksFragment;
    }

    public DispatchClickListener(SignUpFragment signUpFragment) {
        this.action = 11;
        this.target = signUpFragment;
    }

    public DispatchClickListener(PlayerActionFragment playerActionFragment) {
        this.action = 12;
        this.target = playerActionFragment;
    }

    public DispatchClickListener(PostDoubtActivity postDoubtActivity) {
        this.action = 13;
        this.target = postDoubtActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int typeIndex;
        // Codes 0 to 12 have their own cases. Only the PostDoubtActivity constructor sets 13,
        // which reaches the default branch.
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // Runs the activity's hamburger handling first, then opens the notification
                // screen.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, NotificationActivity.class));
                return;
            case 1:
                EditAddressActivity editAddressActivity = (EditAddressActivity) this.target;
                // Each of the ten inputs must be non-empty after trimming, including the selected
                // state. If any is blank, the flow skips to the "All fields are mandatory" toast
                // at the end of this case.
                if (!TextUtils.isEmpty(editAddressActivity.nameEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.emailEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.addressEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.contactEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.alternateContactEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.cityTv.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.landMarkEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.districtEdt.getText().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.stateSpinner.getSelectedItem().toString().trim()) && !TextUtils.isEmpty(editAddressActivity.pinCodeEdt.getText().toString().trim())) {
                    // The length checks count untrimmed characters and require at least 10. Each
                    // failure shows its own toast and sends nothing.
                    if (editAddressActivity.contactEdt.getText().toString().length() < 10) {
                        Toast.makeText(editAddressActivity, "Enter correct mobile no.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (editAddressActivity.alternateContactEdt.getText().toString().length() < 10) {
                        Toast.makeText(editAddressActivity, "Enter correct alternate mobile no.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (editAddressActivity.alternateContactEdt.getText().toString().equals(editAddressActivity.contactEdt.getText().toString())) {
                        Toast.makeText(editAddressActivity, "Alternate no cannot be same as emergency no", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The first entry of each array acts as the unselected placeholder. Picking
                    // the placeholder state blocks saving, and the toast shows that placeholder
                    // text.
                    String defaultState = editAddressActivity.getResources().getStringArray(R.array.india_states)[0];
                    String defaultCity = editAddressActivity.getResources().getStringArray(R.array.select_city)[0];
                    if (editAddressActivity.stateSpinner.getSelectedItem().toString().equals(defaultState)) {
                        Toast.makeText(editAddressActivity, defaultState, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (editAddressActivity.pinCodeEdt.getText().toString().length() < 6) {
                        Toast.makeText(editAddressActivity, "Enter correct pincode", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The trimmed name is kept in addressText and the email in stateText. The name
                    // split and the payload below read these two fields.
                    editAddressActivity.addressText = editAddressActivity.nameEdt.getText().toString().trim();
                    editAddressActivity.stateText = editAddressActivity.emailEdt.getText().toString().trim();
                    String firstName = "";
                    String lastName = firstName;
                    // The first word is the first name, the rest is the last name
                    if (editAddressActivity.addressText.contains(" ")) {
                        // For "Ravi Kumar Singh" the first name is "Ravi" and the last name is
                        // everything after the first space, "Kumar Singh". A single word such as
                        // "Ravi" leaves the last name empty.
                        String[] nameParts = editAddressActivity.addressText.split(" ");
                        if (nameParts.length > 0) {
                            firstName = nameParts[0];
                            lastName = editAddressActivity.addressText.substring(firstName.length() + 1);
                        }
                    } else {
                        firstName = editAddressActivity.addressText;
                    }
                    Address1 address = new Address1(editAddressActivity.nameEdt.getText().toString().trim(), editAddressActivity.addressEdt.getText().toString().trim(), editAddressActivity.contactEdt.getText().toString().trim(), editAddressActivity.alternateContactEdt.getText().toString().trim(), editAddressActivity.landMarkEdt.getText().toString().trim(), editAddressActivity.cityTv.getText().toString().trim(), editAddressActivity.stateSpinner.getSelectedItem().toString().trim(), editAddressActivity.districtEdt.getText().toString().trim(), editAddressActivity.pinCodeEdt.getText().toString().trim());
                    // The progress bar is shown before both branches below. The saved-address path
                    // and the response observer are the ones that continue from here.
                    editAddressActivity.showProgressBar(null);
                    // If every field matches what the login manager already holds, no request is
                    // sent. The address is marked as changed and the flow goes straight on, as if
                    // the save had succeeded.
                    if (address.getCity().equals(editAddressActivity.networkManager.getLoginManager().getCity()) && address.getLandmark().equals(editAddressActivity.networkManager.getLoginManager().getLandMark()) && address.getLine1().equals(editAddressActivity.networkManager.getLoginManager().getLine1Address()) && address.getLine2().equals(editAddressActivity.networkManager.getLoginManager().getLine2Address()) && address.getAlternateNumber().equals(editAddressActivity.networkManager.getLoginManager().getAlternateNumber()) && firstName.equals(editAddressActivity.networkManager.getLoginManager().getFirstName()) && lastName.equals(editAddressActivity.networkManager.getLoginManager().getLastName()) && editAddressActivity.stateText.equals(editAddressActivity.networkManager.getLoginManager().getEmail()) && address.getPincode().equals(editAddressActivity.networkManager.getLoginManager().getPinCode()) && address.getCity().equals(editAddressActivity.networkManager.getLoginManager().getCity()) && address.getDistrict().equals(editAddressActivity.networkManager.getLoginManager().getDistrict()) && address.getState().equals(editAddressActivity.networkManager.getLoginManager().getState())) {
                        editAddressActivity.networkManager.getLoginManager().setIsAddressChange(true);
                        editAddressActivity.proceedAfterAddressSaved();
                        return;
                    }
                    // Otherwise the whole profile is sent again, with gender and class from the
                    // login manager. ApiResponseObserver receives the address and both name parts
                    // so it can handle the result.
                    editAddressActivity.networkManager.getExtrasCallManager().updateUserProfile(editAddressActivity, new UpdateProfilePayload(firstName, lastName, editAddressActivity.stateText, editAddressActivity.networkManager.getLoginManager().getGender(), new ParentDetail(editAddressActivity.networkManager.getLoginManager().getGender()), address, editAddressActivity.networkManager.getLoginManager().getUserClass(), editAddressActivity.networkManager.getLoginManager().isProfileCompleted())).observe(editAddressActivity, new ApiResponseObserver(editAddressActivity, address, firstName, lastName));
                    return;
                }
                Toast.makeText(editAddressActivity, "All fields are mandatory", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                ((PersonalAssistantActivity) this.target).submitFeedback("Resolved GS");
                return;
            case 3:
                ContactUs contactUs = (ContactUs) this.target;
                ContactUsModel contactUsModel = contactUs.contactUsModel;
                // Nothing happens if the contact model has not loaded or has no email address.
                if (contactUsModel != null) {
                    try {
                        if (contactUsModel.getEmailAddress() == null || contactUs.contactUsModel.getEmailAddress().isEmpty()) {
                            return;
                        }
                        // SENDTO with a mailto: URI asks for a mail app addressed to that email.
                        // Any exception while starting it, such as no app being able to handle it,
                        // is printed and the click ends.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:" + contactUs.contactUsModel.getEmailAddress()));
                        contactUs.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                BuyStore buyStore = (BuyStore) this.target;
                // Any earlier coupon message is hidden before each attempt.
                buyStore.applyCouponMessage.setVisibility(View.GONE);
                Editable text = buyStore.couponCodeEdt.getText();
                // Throws NullPointerException if the field returns no Editable at all. An empty
                // string only ends the click quietly.
                Objects.requireNonNull(text);
                if (text.toString().isEmpty()) {
                    return;
                }
                buyStore.showProgressBar("Applying Coupon");
                // The code is trimmed and upper-cased before it is sent, so " save10 " is applied
                // as "SAVE10". ResponseObserver6 handles the answer for the store screen.
                buyStore.offerViewModel.applyCoupon(buyStore.couponCodeEdt.getText().toString().trim().toUpperCase(), buyStore.storeId).observe(buyStore, new ResponseObserver6(buyStore));
                return;
            case 5:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The method field is set before the Razorpay call. The call receives the whole
                // activity along with its address, book id and order response.
                paymentActivity.paymentMethod = "razorpay";
                HBPaymentUtils.getRazorPayApi(paymentActivity, paymentActivity.address, paymentActivity.networkManager, paymentActivity.bookId, false, paymentActivity.orderResponse);
                return;
            case 6:
                // The toast uses the adapter's activity as its context. Any click on this item
                // shows only the corrupt-file message.
                Toast.makeText(((CourseConceptAdapter2) this.target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                BuyFromPointsDialog buyFromPointsDialog = (BuyFromPointsDialog) this.target;
                // The dialog is dismissed before any branch runs, so it closes even when the type
                // matches none of them.
                buyFromPointsDialog.dismiss();
                String storeType = buyFromPointsDialog.type;
                // The hash only narrows the choice. equals confirms the exact text, so another
                // string with the same hash still gets -1. The result is 0 for "SUBJECT", 1 for
                // "TEST_CATEGORY", 2 for "QBANK_SUBJECT" and -1 for anything else.
                switch (storeType.hashCode()) {
                    case -1149902580:
                        if (!storeType.equals("SUBJECT")) {
                            typeIndex = -1;
                            break;
                        } else {
                            typeIndex = 0;
                            break;
                        }
                    case -80959989:
                        if (!storeType.equals("TEST_CATEGORY")) {
                            typeIndex = -1;
                            break;
                        } else {
                            typeIndex = 1;
                            break;
                        }
                    case 1741002970:
                        if (!storeType.equals("QBANK_SUBJECT")) {
                            typeIndex = -1;
                            break;
                        } else {
                            typeIndex = 2;
                            break;
                        }
                    default:
                        typeIndex = -1;
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        // Opens the store for the user's own program on the "Home" section.
                        buyFromPointsDialog.openStore(buyFromPointsDialog.networkManager.getLoginManager().getProgramId(), "Home");
                        return;
                    case 1:
                        // The view model is scoped to the hosting activity, so it is shared with
                        // that activity rather than created for this closed dialog. The progress
                        // bar is shown before the request, and ResponseObserver6 is expected to
                        // take over once the test details arrive.
                        TestViewModel testViewModel = new ViewModelProvider(buyFromPointsDialog.activity).get(TestViewModel.class);
                        buyFromPointsDialog.baseActivity.showProgressBar("Opening Store");
                        testViewModel.getTestDetails(buyFromPointsDialog.networkManager.getLoginManager().getProgramId(), buyFromPointsDialog.subjectId).observe(buyFromPointsDialog.activity, new ResponseObserver6(buyFromPointsDialog));
                        return;
                    case 2:
                        // Uses the fixed question-bank program id and the "testSeries" section
                        // instead of the user's program.
                        buyFromPointsDialog.openStore(Constants.QBANK_PROGRAM_ID, "testSeries");
                        return;
                    default:
                        // An unknown type does nothing beyond the dismiss above.
                        return;
                }
            case 8:
                EnterEmailDialog enterEmailDialog = (EnterEmailDialog) this.target;
                // There are two checks on the trimmed text, each with its own toast: an empty
                // field first, then the AppUtils format check.
                if (enterEmailDialog.emailEdt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(enterEmailDialog.getActivity(), "Enter email-Id", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!AppUtils.isEmailValid(enterEmailDialog.emailEdt.getText().toString().trim())) {
                    Toast.makeText(enterEmailDialog.getActivity(), "Enter valid email-Id", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The listener gets the trimmed email before the dialog is dismissed. It is
                    // not called at all when validation fails.
                    enterEmailDialog.listener.updateEmail(enterEmailDialog.emailEdt.getText().toString().trim());
                    enterEmailDialog.dismiss();
                    return;
                }
            case 9:
                ThankYouDialog thankYouDialog = (ThankYouDialog) this.target;
                // The dialog is dismissed, then the order screen is opened with "bookId" as an
                // extra. The host activity is finished last, so it leaves the back stack behind
                // the new screen.
                thankYouDialog.dismiss();
                Intent orderIntent = new Intent(thankYouDialog.activity, OrderDetailActivity.class);
                orderIntent.putExtra("bookId", thankYouDialog.bookId);
                thankYouDialog.startActivity(orderIntent);
                thankYouDialog.activity.finish();
                return;
            case 10:
                ((MainActivity) ((BooksFragment) this.target).activity).hamburgerClicked();
                return;
            case 11:
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // While the resend timer runs, no request is made. The wait shown is whole seconds
                // from integer division, so 45900 ms reads as 45.
                if (signUpFragment.timerEnabled) {
                    Toast.makeText(signUpFragment.activity, "You can request another otp after " + (signUpFragment.timerDurationMs / 1000) + " seconds", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Mobile and name are checked for emptiness without trimming. The mobile also
                // needs at least 10 characters.
                if (signUpFragment.mobileNumber.getText().toString().isEmpty()) {
                    Toast.makeText(signUpFragment.hostActivity, "Please enter mobile no.", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (signUpFragment.userName.getText().toString().isEmpty()) {
                    Toast.makeText(signUpFragment.hostActivity, "Please enter your name", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (signUpFragment.mobileNumber.getText().length() < 10) {
                    Toast.makeText(signUpFragment.hostActivity, "Enter correct mobile no.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new number clears what the login manager stored, so the number goes in first.
                signUpFragment.networkManager.getLoginManager().setMobile(signUpFragment.mobileNumber.getText().toString(), signUpFragment.activity);
                if (signUpFragment.checkBox.isChecked()) {
                    // A checked box makes the referral code mandatory. Because the mobile is
                    // already stored above, a failed referral check leaves that number saved. An
                    // unchecked box stores an empty code so a previous one does not carry over.
                    if (signUpFragment.referralCode.getText().toString().isEmpty()) {
                        Toast.makeText(signUpFragment.hostActivity, "Please enter referral code", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    signUpFragment.networkManager.getLoginManager().setReferralCode(signUpFragment.referralCode.getText().toString());
                } else {
                    signUpFragment.networkManager.getLoginManager().setReferralCode("");
                }
                String fullName = signUpFragment.userName.getText().toString();
                String userFirstName = "";
                String userLastName = userFirstName;
                // The first word is the first name, the rest is the last name
                if (fullName.contains(" ")) {
                    // Same split as the address case. "Asha Rao" gives first "Asha" and last
                    // "Rao", and "Asha" alone gives an empty last name.
                    String[] userNameParts = fullName.split(" ");
                    if (userNameParts.length > 0) {
                        userFirstName = userNameParts[0];
                        userLastName = fullName.substring(userFirstName.length() + 1);
                    }
                } else {
                    userFirstName = fullName;
                }
                signUpFragment.networkManager.getLoginManager().setFirstName(userFirstName);
                signUpFragment.networkManager.getLoginManager().setLastName(userLastName);
                signUpFragment.networkManager.getLoginManager().setPassword("123456");
                // Registration starts only after the mobile, referral code and names are stored in
                // the login manager. AnnouncementsObserver handles the response for this fragment.
                signUpFragment.showProgressBar(null);
                signUpFragment.loginViewModel.registerUser().observe(signUpFragment.hostActivity, new AnnouncementsObserver(signUpFragment));
                return;
            case 12:
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                // Only initLiveChatUi is called on the player fragment.
                playerActionFragment.initLiveChatUi();
                return;
            default:
                PostDoubtActivity postDoubtActivity = (PostDoubtActivity) this.target;
                // An empty doubt shows a toast. Otherwise the text is copied into doubtText before
                // the dialog opens.
                if (postDoubtActivity.doubtEdt.getText().toString().isEmpty()) {
                    Toast.makeText(postDoubtActivity, "Please enter your doubt", Toast.LENGTH_SHORT).show();
                    return;
                }
                postDoubtActivity.doubtText = postDoubtActivity.doubtEdt.getText().toString();
                SubmitDoubtDialog submitDoubtDialog = new SubmitDoubtDialog();
                // The dialog cannot be dismissed by back or outside taps, so it has to close
                // itself. It is added under the tag "SubmitDialog".
                submitDoubtDialog.setCancelable(false);
                submitDoubtDialog.show(postDoubtActivity.getSupportFragmentManager(), "SubmitDialog");
                return;
        }
    }
}
