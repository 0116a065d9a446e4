/*
 * One LiveData Observer shared by many screens: each constructor stores a screen, or a
 * MutableLiveData, as owner and fixes a type code, and onChanged switches on that code to cast
 * owner and value and update the screen. Several branches follow one pattern: hide progress, toast
 * a generic error on a null response, apply data on success, and send the user to login when the
 * error message is exactly "Unauthorised Access". Owner and value types must match the code, since
 * each branch casts them unchecked; a mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.GenerateZipResponse;
import com.evdaren.network.response.PurchasedHardBooksData;
import com.evdaren.network.response.PurchasedHardBooksResponse;
import com.evdaren.network.response.QuestionBookmarkData;
import com.evdaren.network.response.QuestionBookmarkResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.network.response.WatchTimeData;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.book.BookOrderListingActivity;
import com.evdaren.physicswallah.activity.book.OrderDetailActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.ProfileEditActivity;
import com.evdaren.physicswallah.adapter.BookmarkQuestionAdapter;
import com.evdaren.physicswallah.dialog.EnquirySubmitDialog;
import com.evdaren.physicswallah.dialog.ServerErrorDialog;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.home.CourseContentFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.List;

import xyz.evdaren.physicswala.R;

public final class UiResultObserver implements Observer {
  /**
   * Selects the onChanged branch; set only by the constructors, to 0 through 11, 12 or 100.
   */
  public final int type;
  /**
   * The screen or LiveData that onChanged casts according to type and then updates.
   */
  public final Object owner;

  @Override
  public final void onChanged(Object value) {
    // Type 12 has no case of its own and lands in default; placing default before case 100 does
    // not stop type 100 reaching its own case.
    switch (this.type) {
      case 0: {
        // Type 0 maps the published update state onto the immediate update flow, the update banner
        // or the server-error dialog.
        MainActivity activity = (MainActivity) this.owner;
        BaseActivity.UpdateState state = (BaseActivity.UpdateState) value;
        // Any other UpdateState leaves the screen unchanged.
        if (state.equals(BaseActivity.UpdateState.IMMEDIATE)) {
          activity.updateRl.setVisibility(View.GONE);
          // update type 1 (immediate), request code 102
          activity.startUpdate(activity.appUpdateManager, 1, 102);
        } else if (state.equals(BaseActivity.UpdateState.FLEXIBLE)) {
          // A flexible update registers the install-state listener and shows the banner with
          // Download text instead of starting at once.
          activity.appUpdateManager.registerListener(activity.installStateListener);
          activity.updateRl.setVisibility(View.VISIBLE);
          activity.updateTextTv.setText("Update Available");
          activity.updateBtnTv.setText("Download");
        } else if (state.equals(BaseActivity.UpdateState.SERVER_NOT_AVAILABLE)) {
          // Not cancelable, so the user cannot dismiss the server-error dialog by back press or an
          // outside touch.
          DialogFragment dialog = ServerErrorDialog.getInstance();
          dialog.setCancelable(false);
          dialog.show(activity.getSupportFragmentManager(), "ServerIssue");
        }
        return;
      }
      case 1: {
        BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity) this.owner;
        SuccessResponse response = (SuccessResponse) value;
        if (response == null) {
          activity.hideProgress();
          Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
          // On success the progress stays visible, because ResponseObserver2 continues the flow
          // with the trimmed, upper-cased coupon code.
          String couponCode = activity.couponEdt.getText().toString().trim().toUpperCase();
          // The coupon code is read from the field when the success arrives, not when the request
          // was sent.
          activity.offerViewModel.getReferInfo("").observe(activity, new ResponseObserver2(activity, couponCode));
        } else {
          activity.hideProgress();
          // The exact message "Unauthorised Access" sends the user to login; any other failure
          // message is shown as a toast.
          if (response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(activity);
          } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
          }
        }
        return;
      }
      case 2: {
        BookOrderListingActivity activity = (BookOrderListingActivity) this.owner;
        PagedList list = (PagedList) value;
        // submitList followed by notifyDataSetChanged rebinds every visible row even when the diff
        // finds no change.
        activity.purchasedAdapter.submitList(list);
        activity.purchasedAdapter.notifyDataSetChanged();
        return;
      }
      case 3: {
        OrderDetailActivity activity = (OrderDetailActivity) this.owner;
        PurchasedHardBooksResponse response = (PurchasedHardBooksResponse) value;
        // Progress is hidden before any check, so every outcome ends it.
        activity.hideProgress();
        if (response == null) {
          Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess() && response.getData() != null && !response.getData().isEmpty()) {
          activity.purchasedBookData = (PurchasedHardBooksData) response.getData().get(0);
          // populateOrderDetails runs only after purchasedBookData has been set.
          activity.populateOrderDetails();
        } else if (!response.getSuccess() && response.getError().getMessage().equals("Unauthorised Access")) {
          AppUtils.moveToLogin(activity);
        }
        return;
      }
      case 4: {
        VideoSolutionActivity activity = (VideoSolutionActivity) this.owner;
        PagedList list = (PagedList) value;
        // Same submit-and-rebind step as type 2.
        activity.topicAdapter.submitList(list);
        activity.topicAdapter.notifyDataSetChanged();
        return;
      }
      case 5: {
        ContactUs activity = (ContactUs) this.owner;
        SuccessResponse response = (SuccessResponse) value;
        activity.hideProgress();
        // Null and failed responses only hide progress, with no message.
        if (response != null && response.getSuccess()) {
          DialogFragment dialog = new EnquirySubmitDialog(activity);
          dialog.setCancelable(false);
          dialog.show(activity.getSupportFragmentManager(), "EnquiryDialog");
          // -1 clears the chosen enquiry in both the field and the adapter, so the form starts
          // unselected after a submit.
          activity.selectedEnquiryIndex = -1;
          activity.enquiryAdapter.updateView(-1);
        }
        return;
      }
      case 6: {
        ProfileEditActivity activity = (ProfileEditActivity) this.owner;
        UpdateProfileResponse response = (UpdateProfileResponse) value;
        if (response == null) {
          Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
          activity.hideProgress();
        } else if (response.getSuccess()) {
          // Form values are copied into the login manager before the restart so the new instance
          // reads the edited profile; wallet, reward and completion values come from the response
          // instead.
          activity.networkManager.getLoginManager().setFirstName(activity.firstNameEt.getText().toString());
          activity.networkManager.getLoginManager().setLastName(activity.lastNameEt.getText().toString());
          activity.networkManager.getLoginManager().setEmail(activity.emailEt.getText().toString());
          activity.networkManager.getLoginManager().setGuardianMobile(activity.guardianNumberEt.getText().toString());
          activity.networkManager.getLoginManager().setGender(activity.selectedGender);
          activity.networkManager.getLoginManager().setCity(activity.cityEt.getText().toString());
          activity.networkManager.getLoginManager().setUserClass(activity.selectedClass);
          activity.networkManager.getLoginManager().setWalletPoints(response.getData().getWallet());
          activity.networkManager.getLoginManager().setTotalWalletPoints(response.getData().getTotalRewards());
          activity.networkManager.getLoginManager().isProfileCompleted(response.getData().isProfileCompleted());
          activity.hideProgress();
          Toast.makeText(activity, activity.getString(R.string.profile_success_update_2), Toast.LENGTH_SHORT).show();
          // restart the screen without animation to show the updated profile
          activity.finish();
          // Called after finish and again after startActivity, since each of the two transitions
          // would otherwise animate.
          activity.overridePendingTransition(0, 0);
          activity.startActivity(activity.getIntent());
          activity.overridePendingTransition(0, 0);
        } else {
          activity.hideProgress();
          if (response.getError().getMessage().equals("Unauthorised Access")) {
            // Here the login redirect is followed by a toast with the same message, unlike types
            // 1, 3, 7 and 10.
            AppUtils.moveToLogin(activity);
            Toast.makeText(activity, "Unauthorised Access", Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
          }
        }
        return;
      }
      case 7: {
        BookmarkQuestionsFragment fragment = (BookmarkQuestionsFragment) this.owner;
        QuestionBookmarkResponse response = (QuestionBookmarkResponse) value;
        // Progress is hidden first; a failed response with any message other than "Unauthorised
        // Access" then changes nothing else.
        fragment.hideProgress();
        // A null response shows the empty-state text and hides the header row and list, the same
        // as an empty result.
        if (response == null) {
          fragment.noDataTv.setVisibility(View.VISIBLE);
          fragment.topRl.setVisibility(View.GONE);
          fragment.questionsRcv.setVisibility(View.GONE);
        } else if (response.getSuccess()) {
          if (response.getData().size() == 0) {
            fragment.noDataTv.setVisibility(View.VISIBLE);
            fragment.topRl.setVisibility(View.GONE);
            fragment.questionsRcv.setVisibility(View.GONE);
          } else if (fragment.selectedChapterIds.size() == 0) {
            fragment.noDataTv.setVisibility(View.GONE);
            fragment.topRl.setVisibility(View.VISIBLE);
            fragment.questionsRcv.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are set on each emission rather than updating the
            // old adapter.
            BookmarkQuestionAdapter adapter = new BookmarkQuestionAdapter(fragment.activity, response.getData(), fragment, fragment);
            fragment.questionsRcv.setLayoutManager(new LinearLayoutManager(fragment.activity));
            fragment.questionsRcv.setAdapter(adapter);
          } else {
            // The filtered list is rebuilt from scratch; with selected chapter ids {A} and
            // questions from chapters A, B, A, two are kept.
            fragment.bookmarkedQuestions.clear();
            List<QuestionBookmarkData> data = response.getData();
            fragment.bookmarkedQuestions.clear();
            // keep only the questions from the selected chapters
            for (int i = 0; i < data.size(); i++) {
              if (fragment.selectedChapterIds.contains(data.get(i).getQuestionId().getChapterId())) {
                fragment.bookmarkedQuestions.add(data.get(i));
              }
            }
            // An active filter that matches nothing shows the same empty state as an empty
            // response.
            if (fragment.bookmarkedQuestions.size() == 0) {
              fragment.noDataTv.setVisibility(View.VISIBLE);
              fragment.topRl.setVisibility(View.GONE);
              fragment.questionsRcv.setVisibility(View.GONE);
            } else {
              fragment.noDataTv.setVisibility(View.GONE);
              fragment.topRl.setVisibility(View.VISIBLE);
              fragment.questionsRcv.setVisibility(View.VISIBLE);
              BookmarkQuestionAdapter adapter = new BookmarkQuestionAdapter(fragment.activity, fragment.bookmarkedQuestions, fragment, fragment);
              fragment.questionsRcv.setLayoutManager(new LinearLayoutManager(fragment.activity));
              fragment.questionsRcv.setAdapter(adapter);
            }
          }
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
          AppUtils.moveToLogin(fragment.activity);
        }
        return;
      }
      case 8: {
        CourseContentFragment fragment = (CourseContentFragment) this.owner;
        PagedList list = (PagedList) value;
        PagedListAdapter adapter = fragment.adapter;
        // A list that arrives while adapter is still null is dropped, not queued.
        if (adapter != null) {
          adapter.submitList(list);
          fragment.adapter.notifyDataSetChanged();
        }
        return;
      }
      case 9: {
        SignUpOtpFragment fragment = (SignUpOtpFragment) this.owner;
        SuccessResponse response = (SuccessResponse) value;
        fragment.hideProgress();
        if (response == null) {
          // Null responses toast the generic error; failures toast the server message, with no
          // login redirect in this branch.
          Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
          fragment.smsConsentRequested = true;
          Toast.makeText(fragment.activity, "OTP sent successfully", Toast.LENGTH_SHORT).show();
          // 60 second countdown, ticking every second
          fragment.resendTimer = new OtpCountDownTimer(fragment, 60000L, 1000L).start();
        } else {
          FragmentActivity activity = fragment.activity;
          Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 10: {
        PlayerActionFragment fragment = (PlayerActionFragment) this.owner;
        GenerateZipResponse response = (GenerateZipResponse) value;
        fragment.hideProgress();
        if (response == null) {
          Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
          // Success collapses the sheet: a 0 dp peek height converts to 0 px, the view is hidden
          // and the flag records it as closed.
          fragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(fragment.activity, 0));
          fragment.bottomSheet.setVisibility(View.GONE);
          fragment.bottomSheetVisible = false;
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
          AppUtils.moveToLogin(fragment.activity);
        } else {
          Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 11: {
        CommonYTPlayerBase player = (CommonYTPlayerBase) this.owner;
        CheckWatchTime watchTime = (CheckWatchTime) value;
        player.hideProgress();
        // A null or failed response leaves restrictUser as it was.
        if (watchTime != null && watchTime.getSuccess()) {
          WatchTimeData data = watchTime.getData();
          // Restriction needs watch time strictly above the limit: 120 against 120 gives false,
          // while 121 gives true and the player screen is finished.
          player.restrictUser = data.getWatchTime() > data.getRestrictedTime();
          if (player.restrictUser) {
            player.finish();
          }
        }
        return;
      }
      default: {
        // Type 12 forwards only successful responses; null and failed responses both become null,
        // so observers of that LiveData cannot tell them apart.
        MutableLiveData liveData = (MutableLiveData) this.owner;
        SuccessResponse response = (SuccessResponse) value;
        if (response == null) {
          liveData.setValue(null);
        } else if (response.getSuccess()) {
          liveData.setValue(response);
        } else {
          liveData.setValue(null);
        }
        return;
      }
      case 100: {
        LoginOTPFragment fragment = (LoginOTPFragment) this.owner;
        SuccessResponse response = (SuccessResponse) value;
        // The login screen's resend, handled as the sign-up screen's (type 9).
        fragment.hideProgress();
        if (response == null) {
          Toast.makeText(fragment.hostActivity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
          // Unlike type 9, success clears resendEnabled rather than setting smsConsentRequested,
          // and the timer is kept in countDownTimer.
          fragment.resendEnabled = false;
          Toast.makeText(fragment.hostActivity, "OTP sent successfully", Toast.LENGTH_SHORT).show();
          fragment.countDownTimer = new OtpCountDownTimer(fragment, 60000L, 1000L).start();
        } else {
          Toast.makeText(fragment.hostActivity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }

  /**
   * The only constructor giving type 12, which onChanged handles in its default branch.
   */
  public UiResultObserver(MutableLiveData<SuccessResponse> mutableLiveData) {
    this.type = 12;
    this.owner = mutableLiveData;
  }

  /**
   * Each constructor pairs one owner type with one type code; the code, not the owner's runtime
   * class, decides the branch.
   */
  public UiResultObserver(MainActivity mainActivity) {
    this.type = 0;
    this.owner = mainActivity;
  }

  public UiResultObserver(BatchOrderSummaryActivity batchOrderSummaryActivity) {
    this.type = 1;
    this.owner = batchOrderSummaryActivity;
  }

  public UiResultObserver(BookOrderListingActivity bookOrderListingActivity) {
    this.type = 2;
    this.owner = bookOrderListingActivity;
  }

  public UiResultObserver(OrderDetailActivity orderDetailActivity) {
    this.type = 3;
    this.owner = orderDetailActivity;
  }

  public UiResultObserver(VideoSolutionActivity videoSolutionActivity) {
    this.type = 4;
    this.owner = videoSolutionActivity;
  }

  public UiResultObserver(ContactUs contactUs) {
    this.type = 5;
    this.owner = contactUs;
  }

  public UiResultObserver(ProfileEditActivity profileEditActivity) {
    this.type = 6;
    this.owner = profileEditActivity;
  }

  public UiResultObserver(BookmarkQuestionsFragment bookmarkQuestionsFragment) {
    this.type = 7;
    this.owner = bookmarkQuestionsFragment;
  }

  public UiResultObserver(CourseContentFragment courseContentFragment) {
    this.type = 8;
    this.owner = courseContentFragment;
  }

  public UiResultObserver(SignUpOtpFragment signUpOtpFragment) {
    this.type = 9;
    this.owner = signUpOtpFragment;
  }

  public UiResultObserver(PlayerActionFragment playerActionFragment) {
    this.type = 10;
    this.owner = playerActionFragment;
  }

  public UiResultObserver(CommonYTPlayerBase commonYTPlayerBase) {
    this.type = 11;
    this.owner = commonYTPlayerBase;
  }

  public UiResultObserver(LoginOTPFragment loginOTPFragment) {
    this.type = 100;
    this.owner = loginOTPFragment;
  }
}
