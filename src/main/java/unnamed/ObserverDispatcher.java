/*
 * One LiveData Observer type whose behaviour depends on the constructor that built it. Each
 * constructor stores its target with a fixed kind from 0 to 8, and onChanged switches on kind to
 * cast the target and the emitted value to the types that branch expects. The branches push a
 * PagedList into an adapter, create a lead or store a prospect id, open the next screen from a
 * network response, or build a share sheet. Kind 8 keeps only a name string and reads the activity
 * and campaign data from static fields of NotificationActions, so those must be set before a value
 * arrives.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.fragments.batches.ClassroomContentFragment;
import com.evdaren.physicswallah.adapter.RecommendVideoAdapter;
import com.evdaren.physicswallah.fragments.feeds.VideosFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryAllQuesFragment;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.utils.ShareVideoAdapter;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.NotificationActions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

// Shared observer: kind selects which handler applies to the target given to the constructor.
public final class ObserverDispatcher implements Observer {

  /**
   * kind and target are final and set together in each constructor, so the target cast in every
   * branch matches.
   */
  public final int kind;
  public final Object target;

  /**
   * p1 is not checked. Each branch casts it to the type its LiveData source emits, so attaching an
   * observer to a source of a different type throws ClassCastException.
   */
  @Override
  public final void onChanged(Object p1) {
    switch (kind) {
      case 0:
        MainActivity activity = (MainActivity) this.target;

        final String leadSquareProspectId = (String) p1;
        // An empty or null prospect id means none is stored yet, so a lead is built from the login
        // profile. Otherwise the id is saved on the login manager.
        if (TextUtils.isEmpty(leadSquareProspectId)) {
          final LoginManager loginManager = activity.networkManager.getLoginManager();
          // Each missing profile field becomes "n/a", so every LeadItem has a value. For example,
          // an empty city is sent as mx_City = n/a.
          final String name = TextUtils.isEmpty(loginManager.getFirstName())
              ? "n/a"
              : loginManager.getFirstName();
          final String city = TextUtils.isEmpty(loginManager.getCity())
              ? "n/a"
              : loginManager.getCity();
          final String state = TextUtils.isEmpty(loginManager.getState())
              ? "n/a"
              : loginManager.getState();
          final String pinCode = TextUtils.isEmpty(loginManager.getPinCode())
              ? "n/a"
              : loginManager.getPinCode();
          final String mobile = TextUtils.isEmpty(loginManager.getMobile())
              ? "n/a"
              : loginManager.getMobile();

          Lead lead = new Lead();
          LeadItem leadItem = new LeadItem("FirstName", name);
          lead.add(leadItem);
          lead.add(new LeadItem("Phone", mobile));
          lead.add(new LeadItem("mx_City", city));
          lead.add(new LeadItem("mx_State", state));
          lead.add(new LeadItem("mx_Zip", pinCode));
          // The activity is the lifecycle owner, so the nested observer is removed when the
          // activity is destroyed.
          activity.extrasViewModel.createLead(lead)
              .observe(activity, new NotificationCountObserver(activity, 1));
        } else {
          activity.networkManager.getLoginManager()
              .setProspectId(leadSquareProspectId);
        }
        break;
      // Cases 1 to 4 give the new PagedList to the target's adapter and then force a full rebind
      // with notifyDataSetChanged.
      case 1:
        ((VideoSolutionActivity) this.target).chapterAdapter.submitList((PagedList) p1);
        ((VideoSolutionActivity) this.target).chapterAdapter.notifyDataSetChanged();
        break;
      case 2:
        ContactUs contactUs = (ContactUs) this.target;
        contactUs.myEnquiryAdapter.submitList(((PagedList) p1));
        contactUs.myEnquiryAdapter.notifyDataSetChanged();
        break;
      case 3:
        final QBankChapterListActivity qBankChapterListActivity =
            (QBankChapterListActivity) this.target;
        qBankChapterListActivity.chapterListAdapter.submitList(((PagedList) p1));
        qBankChapterListActivity.chapterListAdapter.notifyDataSetChanged();
        break;
      case 4:
        ClassroomContentFragment contentFragment = (ClassroomContentFragment) this.target;
        contentFragment.topicAdapter.submitList(((PagedList) p1));
        contentFragment.topicAdapter.notifyDataSetChanged();
        break;
      case 5: {
        VideosFragment fragment = (VideosFragment) this.target;
        WebPrefResponse webPrefResponse = (WebPrefResponse) p1;
        // The loading dialog is hidden before any check, so it closes on a null, failed or
        // successful response alike.
        fragment.loadingDialog.hide();
        if (webPrefResponse == null) {
          fragment.loadingDialog.hide();
          return;
        }
        // On success a new adapter, built from the video gallery URLs, replaces any earlier one on
        // the list.
        if (webPrefResponse.getSuccess()) {
          fragment.videoUrlAdapter = new RecommendVideoAdapter(fragment, fragment.activity,
              webPrefResponse.getData().getVideoGallery().getVideoUrls());
          fragment.videosRcv.setAdapter(fragment.videoUrlAdapter);
          fragment.videoUrlAdapter.notifyDataSetChanged();
        } else {
          // Only the exact message "Unauthorised Access" sends the user to login. Any other error
          // leaves the screen unchanged.
          if (webPrefResponse.getError().getMessage()
              .equals("Unauthorised Access")) {
            AppUtils.moveToLogin(fragment.activity);
          }

        }
        break;
      }
      case 6:
        QBankSummaryAllQuesFragment pageAssignmentSummaryAllQuesFragment =
            (QBankSummaryAllQuesFragment) this.target;

        StartExerciseResponse startExerciseResponse = (StartExerciseResponse) p1;

        int currQuestNo;
        // Progress is hidden on every path: a null response, a success after the activity starts,
        // and a failure before the dialog.
        if (startExerciseResponse == null) {
          pageAssignmentSummaryAllQuesFragment.baseActivity.hideProgress();
        } else {
          if (startExerciseResponse.getSuccess()) {

            // With a last visited question id, the start number comes from
            // AppUtils.getQuestionNumber over the question list. Without one, the exercise opens
            // at question 1.
            if (!TextUtils.isEmpty(startExerciseResponse.getData().getDetails()
                .getLastVisitedQuestionId())) {
              currQuestNo = AppUtils.getQuestionNumber(
                  startExerciseResponse.getData().getQuestions(),
                  startExerciseResponse.getData().getDetails()
                      .getLastVisitedQuestionId());
            } else {
              currQuestNo = 1;
            }

            Intent intent = new Intent(pageAssignmentSummaryAllQuesFragment.activity, QBankQuestionsActivity.class);
            intent.putExtra("exerciseName",
                pageAssignmentSummaryAllQuesFragment.exerciseName);
            intent.putExtra("exerciseId",
                pageAssignmentSummaryAllQuesFragment.exerciseId);
            intent.putExtra("testMappingId", startExerciseResponse.getData()
                .getDetails()
                .get_id());
            intent.putExtra("currQuestNo", currQuestNo);
            intent.putExtra("subjectId",
                pageAssignmentSummaryAllQuesFragment.subjectId);
            intent.putExtra("chapterId",
                pageAssignmentSummaryAllQuesFragment.chapterId);
            intent.putExtra("chapterName",
                pageAssignmentSummaryAllQuesFragment.chapterName);
            intent.putExtra("qBankName", pageAssignmentSummaryAllQuesFragment.qBankName);

            // Questions are stored on the login manager under exerciseId, not put in the intent,
            // and this happens before startActivity.
            pageAssignmentSummaryAllQuesFragment.networkManager.getLoginManager()
                .setQuestions(
                    pageAssignmentSummaryAllQuesFragment.exerciseId,
                    startExerciseResponse.getData().getQuestions()
                );
            pageAssignmentSummaryAllQuesFragment.activity.startActivity(intent);
            pageAssignmentSummaryAllQuesFragment.baseActivity.hideProgress();

          } else {
            pageAssignmentSummaryAllQuesFragment.baseActivity.hideProgress();
            Dialog dialog = new NoDataDialogClass(pageAssignmentSummaryAllQuesFragment.activity, "QBank",
                startExerciseResponse.getError().getMessage());
            Window window = dialog.getWindow();
            // requireNonNull makes a dialog without a window fail here with NullPointerException.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
          }
        }
        break;
      case 7:
        final PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
        final String shareLink = (String) p1;
        // An empty or null link closes the bottom sheet: it is hidden, given zero peek height, and
        // the visible flag is cleared.
        if (TextUtils.isEmpty(shareLink)) {
          playerActionFragment.bottomSheet.setVisibility(View.GONE);
          playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
          playerActionFragment.bottomSheetVisible = false;
        } else {
          final String shareMessage = (playerActionFragment.getString(R.string.video_share)) + shareLink;
          Intent sendIntent = new Intent(Intent.ACTION_SEND);
          sendIntent.setType("text/plain");
          sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

          PackageManager pm = playerActionFragment.activity.getPackageManager();
          // Lists the activities that can handle a plain-text send, queried with no flags.
          List<ResolveInfo> activityList = pm.queryIntentActivities(sendIntent, 0);
          // Removes only the first app whose lowercased package name contains youtubedownloader.
          // The break ends the loop right after that removal.
          for (int index = 0; index < activityList.size(); index++) {
            ResolveInfo app = activityList.get(index);
            if ((app.activityInfo.packageName).toLowerCase().contains("youtubedownloader")) {
              activityList.remove(app);
              break;
            }
          }

          // The sheet is collapsed before the fullscreen check, so in fullscreen it stays closed
          // and no share grid is shown.
          playerActionFragment.bottomSheet.setVisibility(View.GONE);
          playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
          playerActionFragment.bottomSheetVisible = false;

          if (playerActionFragment.playerInterface.isInFullScreen()) {
            return;
          }

          playerActionFragment.sharingLayout.setVisibility(View.VISIBLE);
          playerActionFragment.downloadingListProgress.setVisibility(View.GONE);
          playerActionFragment.sharingRcv.setLayoutManager(
              new GridLayoutManager(playerActionFragment.activity, 3));

          RecyclerView.Adapter<ShareVideoAdapter.ShareVh> adapter = new BottomSheetShareAdapter(
              playerActionFragment,
              ((ArrayList<ResolveInfo>) activityList),
              playerActionFragment.activity,
              shareMessage);
          playerActionFragment.sharingRcv.setAdapter(adapter);
          adapter.notifyDataSetChanged();
          playerActionFragment.bottomSheet.setVisibility(View.VISIBLE);
          // The peek height adds one row for each full three apps, using integer division, and the
          // result is passed to AppUtils.convertDpIntoPixles. For example, 7 apps give
          // (7/3)*100+100 = 300 on a phone and (7/3)*150+150 = 450 on a tablet.
          if (playerActionFragment.activity.getResources().getBoolean(R.bool.isTablet)) {
            playerActionFragment.bottomSheetBehavior
                .setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, (activityList.size() / 3) * 150 + 150));
          } else {
            playerActionFragment.bottomSheetBehavior
                .setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, (activityList.size() / 3) * 100 + 100));
          }
          playerActionFragment.bottomSheetVisible = true;
        }
        break;
      case 8:
        // Here target is the name string given to the String constructor, not a screen.
        String newName = (String) this.target;
        TestInstructionsResponse instructionsResponse = (TestInstructionsResponse) p1;

        ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();

        // Progress was already hidden above, so it closes even when the response is null. A null
        // response then does nothing more.
        if (instructionsResponse != null) {
          if (instructionsResponse.getSuccess()) {
            Intent intent = new Intent(NotificationActions.fragmentActivity, TestSeriesInstructionsActivity.class);

            intent.putExtra("newName", newName);
            intent.putExtra("testStartDate", NotificationActions.campaignData.getTestId().getStartTime());
            // The instruction data and the campaign's test are sent as Gson JSON strings. The
            // start time, category name and response date are sent as they are.
            intent.putExtra("testInstructionData", new Gson().toJson(instructionsResponse.getData()));
            intent.putExtra("testListData", new Gson().toJson(NotificationActions.campaignData.getTestId()));
            intent.putExtra("Test Series Name", NotificationActions.campaignData.getTestCategory().getName());
            intent.putExtra("Date", instructionsResponse.getDate());
            NotificationActions.fragmentActivity.startActivity(intent);

          } else {
            // Only "Unauthorised Access" leads to login. Other errors are dropped without any
            // message.
            if ((instructionsResponse.getError().getMessage()).equals("Unauthorised Access")) {
              AppUtils.moveToLogin(NotificationActions.fragmentActivity);
            }
          }
        }
        break;
    }
  }

  /**
   * Each of the nine constructors fixes kind to the branch for its parameter type. Overload
   * resolution picks the constructor from the argument's static type.
   */
  public ObserverDispatcher(MainActivity target) {
    this.kind = 0;
    this.target = target;
  }

  public ObserverDispatcher(VideoSolutionActivity target) {
    this.kind = 1;
    this.target = target;
  }

  public ObserverDispatcher(ContactUs target) {
    this.kind = 2;
    this.target = target;
  }

  public ObserverDispatcher(QBankChapterListActivity target) {
    this.kind = 3;
    this.target = target;
  }

  public ObserverDispatcher(ClassroomContentFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public ObserverDispatcher(VideosFragment target) {
    this.kind = 5;
    this.target = target;
  }

  public ObserverDispatcher(QBankSummaryAllQuesFragment target) {
    this.kind = 6;
    this.target = target;
  }

  public ObserverDispatcher(PlayerActionFragment target) {
    this.kind = 7;
    this.target = target;
  }

  public ObserverDispatcher(String target) {
    this.kind = 8;
    this.target = target;
  }
}
