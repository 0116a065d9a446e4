/*
 * One LiveData Observer shared by ten screens. Each constructor stores the screen and fixes a
 * kind, and onChanged switches on that kind to cast both the screen and the emitted value to the
 * matching types. Most branches follow the same outline: a null response hides progress or shows a
 * toast, success runs the screen's next step, and an error message of "Unauthorised Access" sends
 * the user to login. Some branches start a further request and hand its result to another
 * observer.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.BatchFeeData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.network.response.InAppMessagingResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestPreviewResponse;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.home.SubjectChapters;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.qbank.QBankContentListActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSolutionsActivity;
import com.evdaren.physicswallah.dialog.BannerDialog;
import com.evdaren.physicswallah.dialog.MessagingBottomSheet;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryTestFragment;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

// Shared observer whose behaviour is chosen by the screen it was created for.
public final class SwitchObserver implements Observer {
   /**
    * target is cast in onChanged according to kind, so the two must always be set together by the
    * same constructor.
    */
   public final Object target;
   public final int kind;

   @Override
   public final void onChanged(Object value) {
      switch(this.kind) {
      // Only a successful response with data shows anything. A size of exactly "BANNER" opens the
      // bottom sheet, and any other size passes the data as JSON to BannerDialog. Both are
      // non-cancelable.
      case 0: {
         MainActivity activity = (MainActivity)this.target;
         InAppMessagingResponse response = (InAppMessagingResponse)value;
         if(response != null && response.getSuccess() && response.getData() != null) {
            InAppMessagingData data = response.getData();
            if(!data.getSize().equals("BANNER")) {
               DialogFragment dialog = BannerDialog.getInstance((new Gson()).toJson(data));
               dialog.setCancelable(false);
               dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
            } else {
               DialogFragment sheet = new MessagingBottomSheet(data);
               sheet.setCancelable(false);
               sheet.show(activity.getSupportFragmentManager(), MessagingBottomSheet.class.getName());
            }
         }
         return;
      }
      // A nonzero fee goes to cart or payment. A fee of exactly 0.0 skips payment and enrolls in
      // the batch directly. Progress is hidden here only on the null and failure paths.
      case 1: {
         BatchOrderSummaryActivity activity = (BatchOrderSummaryActivity)this.target;
         BatchFeeResponse response = (BatchFeeResponse)value;
         if(response == null) {
            activity.hideProgress();
         } else if(response.getSuccess()) {
            if(response.getData().getAmount() != 0.0D) {
               // When bookData is set, the batch is added to the cart first and ResponseObserver2
               // handles the result together with this fee response. Otherwise payment opens as a
               // direct order.
               if(activity.bookData != null) {
                  OfferViewModel offerViewModel = activity.offerViewModel;
                  BatchFeeData feeData = response.getData();
                  Objects.requireNonNull(feeData);
                  offerViewModel.addToCart("BATCH", feeData.get_id(), activity.batchData.getName()).observe(activity, new ResponseObserver2(activity, response));
               } else {
                  activity.openPaymentPage(response, "DIRECT_ORDER");
               }
            } else {
               activity.batchViewModel.batchEnroll(activity.batchData.get_id()).observe(activity, new TypedObserver(activity));
            }
         } else {
            activity.hideProgress();
            if(response.getError().getMessage().equals("Unauthorised Access")) {
               AppUtils.moveToLogin(activity);
            } else {
               Dialog dialog = new NoDataDialogClass(activity, "Batch", response.getError().getMessage());
               Window window = dialog.getWindow();
               Objects.requireNonNull(window);
               // ColorDrawable(0) is a fully transparent color, so only the dialog's own layout
               // shows.
               window.setBackgroundDrawable(new ColorDrawable(0));
               dialog.show();
            }
         }
         return;
      }
      case 2: {
         VideoSolutionActivity activity = (VideoSolutionActivity)this.target;
         // notifyDataSetChanged after submitList forces every visible row to rebind.
         activity.subjectAdapter.submitList((PagedList)value);
         activity.subjectAdapter.notifyDataSetChanged();
         return;
      }
      case 3: {
         SubjectChapters activity = (SubjectChapters)this.target;
         // Same refresh pattern as the kind 2 branch, applied to the chapter adapter.
         activity.chapterAdapter.submitList((PagedList)value);
         activity.chapterAdapter.notifyDataSetChanged();
         return;
      }
      case 4: {
         QBankContentListActivity activity = (QBankContentListActivity)this.target;
         // A successful response without data and a "No package found" error both show the same
         // "not available" toast. Only a successful response with data opens BuyStore as a package
         // purchase.
         StoreDetailResponse response = (StoreDetailResponse)value;
         if(response == null) {
            activity.hideProgress();
            Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
         } else if(response.getSuccess()) {
            if(response.getData() == null) {
               activity.hideProgress();
               Toast.makeText(activity, "Item not available in store", Toast.LENGTH_SHORT).show();
            } else {
               activity.hideProgress();
               Intent intent = new Intent(activity, BuyStore.class);
               intent.putExtra("AppStartingModule", "testSeries");
               intent.putExtra("storeType", "PACKAGE");
               intent.putExtra("storeData", (new Gson()).toJson(response.getData()));
               activity.startActivity(intent);
            }
         } else {
            activity.hideProgress();
            if(response.getError().getMessage().equals("No package found")) {
               Toast.makeText(activity, "Item not available in store", Toast.LENGTH_SHORT).show();
            } else if(response.getError().getMessage().equals("Unauthorised Access")) {
               AppUtils.moveToLogin(activity);
            }
         }
         return;
      }
      case 5: {
         QuizQuestionsActivity activity = (QuizQuestionsActivity)this.target;
         SuccessResponse response = (SuccessResponse)value;
         // Progress is hidden before any check, so it is dismissed on every outcome.
         activity.hideProgress();
         if(response == null) {
            Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
         } else if(response.getSuccess()) {
            Toast.makeText(activity.getApplicationContext(), "Quiz Paused", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, QuizSummaryActivity.class);
            // Success means the quiz was paused, so the summary screen receives the exercise and
            // mapping identifiers it needs to resume.
            intent.putExtra("type", "QBank Paused");
            intent.putExtra("exerciseId", activity.exerciseId);
            intent.putExtra("exerciseName", activity.exerciseName);
            intent.putExtra("testMappingId", activity.testMappingId);
            activity.startActivity(intent);
         } else if(response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(activity);
         } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
         }
         return;
      }
      case 6: {
         BookmarkQuestionsFragment fragment = (BookmarkQuestionsFragment)this.target;
         SuccessResponse response = (SuccessResponse)value;
         if(response == null) {
            fragment.hideProgress();
         } else if(response.getSuccess()) {
            // Success reloads the bookmarks with "REFRESH". Progress stays visible here and is
            // left to UiResultObserver.
            fragment.viewModel.getQuestionBookmarks(fragment.subjectData, "REFRESH").observe(fragment.activity, new UiResultObserver(fragment));
         } else {
            fragment.hideProgress();
            if(response.getError().getMessage().equals("Unauthorised Access")) {
               AppUtils.moveToLogin(fragment.activity);
            }
         }
         return;
      }
      case 7: {
         SignUpOtpFragment fragment = (SignUpOtpFragment)this.target;
         SuccessResponse response = (SuccessResponse)value;
         // The lead update runs before the response is checked, so it happens on every emission,
         // including null and failed ones.
         Lead lead = new Lead();
         lead.add(new LeadItem("FirstName", fragment.networkManager.getLoginManager().getFirstName()));
         fragment.loginViewModel.updateLead(lead);
         fragment.hideProgress();
         if(response == null) {
            Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
         } else if(response.getSuccess()) {
            // A successful login is logged as an event before MainActivity starts with the stored
            // phone and extra arguments.
            fragment.eventLogger.login();
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtra("type", SignUpOtpFragment.phoneArg);
            intent.putExtra("data", SignUpOtpFragment.extraArg);
            intent.setFlags(268468224);
            fragment.activity.startActivity(intent);
         } else {
            FragmentActivity activity = fragment.activity;
            com.evdaren.network.response.Error error = response.getError();
            Objects.requireNonNull(error);
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
         }
         return;
      }
      case 8: {
         TestSummaryTestFragment fragment = (TestSummaryTestFragment)this.target;
         TestPreviewResponse response = (TestPreviewResponse)value;
         if(response == null) {
            // On success, the preview sections are saved under testId before the solutions screen
            // opens at section 1, question 1.
            fragment.hideProgress();
         } else if(response.getSuccess()) {
            Intent intent = new Intent(fragment.activity, TestSeriesSolutionsActivity.class);
            intent.putExtra("Test Name", fragment.testName);
            intent.putExtra("Test Series Name", fragment.testSeriesName);
            intent.putExtra("testId", fragment.testId);
            intent.putExtra("currSecNo", 1);
            intent.putExtra("Current Category Name", "  All  ");
            intent.putExtra("currQuestNo", 1);
            fragment.networkManager.getLoginManager().setPreviewSections(fragment.testId, response.getData().getSections());
            fragment.hideProgress();
            fragment.startActivity(intent);
         } else if(response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(fragment.activity);
         } else {
            fragment.hideProgress();
            Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
         }
         return;
      }
      default: {
         // Reached only by kind 9. A successful join records the session id on the player, and
         // null or failed responses are ignored.
         CommonYTPlayerBase player = (CommonYTPlayerBase)this.target;
         JoinClassResponse response = (JoinClassResponse)value;
         if(response != null && response.getSuccess()) {
            player.sessionId = response.getData().get_id();
         }
         return;
      }
      }
   }

   /**
    * Each constructor overload sets the kind whose case in onChanged casts the target back to that
    * same type.
    */
   public SwitchObserver(MainActivity target) {
      this.kind = 0;
      this.target = target;
   }

   public SwitchObserver(BatchOrderSummaryActivity target) {
      this.kind = 1;
      this.target = target;
   }

   public SwitchObserver(VideoSolutionActivity target) {
      this.kind = 2;
      this.target = target;
   }

   public SwitchObserver(SubjectChapters target) {
      this.kind = 3;
      this.target = target;
   }

   public SwitchObserver(QBankContentListActivity target) {
      this.kind = 4;
      this.target = target;
   }

   public SwitchObserver(QuizQuestionsActivity target) {
      this.kind = 5;
      this.target = target;
   }

   public SwitchObserver(BookmarkQuestionsFragment target) {
      this.kind = 6;
      this.target = target;
   }

   public SwitchObserver(SignUpOtpFragment target) {
      this.kind = 7;
      this.target = target;
   }

   public SwitchObserver(TestSummaryTestFragment target) {
      this.kind = 8;
      this.target = target;
   }

   public SwitchObserver(CommonYTPlayerBase target) {
      this.kind = 9;
      this.target = target;
   }
}
