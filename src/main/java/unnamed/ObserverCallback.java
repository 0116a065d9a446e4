/*
 * A single LiveData Observer serves fourteen screens and helpers. Each constructor fixes a kind
 * from 0 to 13 and stores its target, and onChanged switches on kind to cast both the target and
 * the emitted value to the types that branch expects. Many branches follow one pattern: hide
 * progress, show an error toast for a null response, act on success, and send the user to login
 * when the error message is "Unauthorised Access". Some branches start another request and observe
 * its LiveData with a different observer class. Kind 13 has only a String and works through static
 * DeepLinkUtil state.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.evdaren.network.models.UpdateProgramPayLoad;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.GetProgramResponse;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.RecentActivityResponse;
import com.evdaren.network.response.ReferData;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestDataResponse;
import com.evdaren.network.response.TestListData;
import com.evdaren.network.response.TestRankResponse;
import com.evdaren.network.response.UserPerformanceResponse;
import com.evdaren.network.response.WatchTimeData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.adapter.LiveChatAdapter2;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.ResumeActivityDialog;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.extras.ProfileOverviewFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyz.evdaren.physicswala.R;

// Shared observer for several screens; kind selects how target handles the change.
public final class ObserverCallback implements Observer {
    /**
     * This is set once per constructor and never changes. Kind 13 reaches the default branch,
     * because no other value can be assigned.
     */
    public final int kind;
    /**
     * The target is stored as Object. onChanged casts it back using kind, so the pairing fixed by
     * the constructor must hold.
     */
    public final Object target;

    public ObserverCallback(BatchOverviewActivity target) {

        kind = 0;

        this.target = target;
    }

    public ObserverCallback(ExerciseActivity target) {

        kind = 1;

        this.target = target;
    }

    public ObserverCallback(WalletActivity target) {

        kind = 2;

        this.target = target;
    }

    public ObserverCallback(QBankQuestionsActivity target) {

        kind = 3;

        this.target = target;
    }

    public ObserverCallback(QuizQuestionsActivity target) {

        kind = 4;

        this.target = target;
    }

    public ObserverCallback(TestSeriesSummaryActivity target) {

        kind = 5;

        this.target = target;
    }

    public ObserverCallback(LiveChatFragment target) {

        kind = 6;

        this.target = target;
    }

    public ObserverCallback(ProfileOverviewFragment target) {

        kind = 7;

        this.target = target;
    }

    public ObserverCallback(FragmentFeedDetail target) {

        kind = 8;

        this.target = target;
    }

    public ObserverCallback(HomeFragment target) {

        kind = 9;

        this.target = target;
    }

    public ObserverCallback(LoginOTPFragment target) {

        kind = 10;

        this.target = target;
    }

    public ObserverCallback(TestFragment target) {

        kind = 11;

        this.target = target;
    }

    public ObserverCallback(CommonPlayerBase target) {

        kind = 12;

        this.target = target;
    }

    /**
     * Kind 13 stores this string as the source passed to BuyFromPointsDialog and
     * TestStatusObserver.
     */
    public ObserverCallback(String target) {

        kind = 13;

        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {

            case 0: {
                BatchOverviewActivity activity = (BatchOverviewActivity) target;
                SuccessResponse response = (SuccessResponse) o;
                activity.hideProgress();
                // A null response is treated as a failed request. It only shows the error-response
                // toast.
                if (response == null) {
                    Toast.makeText(activity.context2, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    ArrayList<Field> fields = new ArrayList<>();
                    fields.add(new Field(null, "mx_Custom_1", activity.batchData.getName()));
                    activity.batchViewModel.trackLead(203, fields);
                    // The task is posted 3000 ms later on a Handler tied to the current thread's
                    // looper. It still runs after finish() below.
                    new Handler().postDelayed(new BatchOverviewDelayedTask(activity), 3000L);
                    Toast.makeText(activity, R.string.subscribed_success, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("AppStartingModule", "BATCH");
                    activity.startActivity(intent);
                    activity.finish();
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(activity);
                }

                return;
            }
            case 1: {
                ExerciseActivity activity = (ExerciseActivity) target;
                ExerciseResultResponse response = (ExerciseResultResponse) o;
                activity.hideProgress();
                if (response == null) {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    activity.totalQuesTv.setText(String.valueOf(response.getData().getTotalQuestions()));
                    activity.attemptedTv.setText(String.valueOf(response.getData().getAttemptedQuestions()));
                    activity.correctTv.setText(String.valueOf(response.getData().getCorrectQuestions()));
                    // The incorrect count is derived as attempted minus correct, not read from the
                    // response.
                    activity.incorrectTv.setText(String.valueOf(response.getData().getAttemptedQuestions()
                            - response.getData().getCorrectQuestions()));
                    // This is an integer percentage guarded against division by zero. For example,
                    // 7 correct of 9 attempted gives 700 / 9 = 77, shown as "77%". Zero attempted
                    // shows "0%".
                    activity.accuracyTv.setText(String.valueOf(response.getData().getAttemptedQuestions() == 0 ? 0
                            : response.getData().getCorrectQuestions() * 100
                            / response.getData().getAttemptedQuestions()) + "%");
                } else {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 2: {
                WalletActivity activity = (WalletActivity) target;
                ReferResponse response = (ReferResponse) o;
                // A null response only hides loading, with no toast.
                if (response == null) {
                    activity.hideLoading();
                } else if (!response.getSuccess()) {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(activity);
                    } else {
                        activity.hideLoading();
                        Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The cache object is created lazily, with timestamp 0 and empty data, before
                    // it is first used.
                    if (activity.cacheModal == null) {
                        activity.cacheModal = new CacheModal(0L, "");
                    }
                    activity.cacheModal.setTimestamp(System.currentTimeMillis());
                    // When the response has no data, the previously cached JSON is kept and shown,
                    // but the timestamp is still refreshed.
                    if (response.getData() != null) {
                        activity.cacheModal.setData(new Gson().toJson(response.getData()));
                    }
                    // The screen data is parsed back from the cache JSON rather than from the
                    // response. Fresh and cached data therefore take the same path.
                    activity.referData = new Gson().fromJson(activity.cacheModal.getData(), ReferData.class);
                    activity.showReferData();
                    // The whole cache object is saved under a fixed key, so it can be read back on
                    // a later visit.
                    activity.networkManager.getLoginManager()
                            .setCacheData("https://api.evdaren.xyzep_programId_refer", new Gson().toJson(activity.cacheModal));
                    activity.hideLoading();
                }

                return;
            }
            case 3: {
                QBankQuestionsActivity activity = (QBankQuestionsActivity) target;
                SuccessResponse response = (SuccessResponse) o;
                if (response == null) {
                    activity.hideProgress();
                    Toast.makeText(activity, "Unable to submit QBank", Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    activity.hideProgress();
                    activity.showProgressBar("Loading Summary");
                    activity.testViewModel.getExerciseResult(activity, activity.exerciseId)
                            .observe(activity, new ExerciseResultObserver(activity));
                } else {
                    activity.hideProgress();
                    // Both sides are lower-cased, so the match ignores case. Any other error only
                    // shows the failure toast.
                    if (response.getError().getMessage().toLowerCase().equals("Already Submitted".toLowerCase())) {
                        activity.showProgressBar("Loading Summary");
                        activity.testViewModel.getExerciseResult(activity, activity.exerciseId)
                                .observe(activity, new ExerciseResultObserver(activity));
                    } else {
                        Toast.makeText(activity, "Unable to submit QBank", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 4: {
                QuizQuestionsActivity activity = (QuizQuestionsActivity) target;
                ExerciseResultResponse response = (ExerciseResultResponse) o;
                activity.hideProgress();
                if (response == null) {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // The summary screen gets the exercise identifiers and the full result data as
                    // JSON.
                    Intent intent = new Intent(activity, QuizSummaryActivity.class);
                    intent.putExtra("type", "QBank Summary");
                    intent.putExtra("exerciseId", activity.exerciseId);
                    intent.putExtra("exerciseName", activity.exerciseName);
                    intent.putExtra("testMappingId", activity.testMappingId);
                    intent.putExtra("testResultData", new Gson().toJson(response.getData()));
                    activity.startActivity(intent);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(activity);
                } else {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 5: {
                TestSeriesSummaryActivity activity = (TestSeriesSummaryActivity) target;
                TestRankResponse response = (TestRankResponse) o;
                // Runs before the null check, so the test tab opens on every outcome.
                activity.showTab(0);
                if (response == null) {
                    activity.rankLl.setVisibility(View.GONE);
                } else if (response.getSuccess()) {
                    activity.rankLl.setVisibility(View.VISIBLE);
                    // The rank and total are stored on the activity as well as shown.
                    activity.totalRank = response.getData().getTotal();
                    activity.userRank = response.getData().getRank();
                    activity.rankTv.setText(String.valueOf(activity.userRank));
                    activity.outOfRankTv.setText("Out of " + activity.totalRank);
                } else if (response.getError().getMessage().equalsIgnoreCase("Unauthorised Access")) {
                    AppUtils.moveToLogin(activity);
                } else {
                    activity.rankLl.setVisibility(View.GONE);
                }

                return;
            }
            case 6: {
                LiveChatFragment fragment = (LiveChatFragment) target;
                List list = (List) o;
                // A null or empty list leaves the existing messages and adapter unchanged.
                if (list != null && list.size() != 0) {
                    fragment.chatMessages.clear();
                    fragment.chatMessages.addAll(list);
                    // The messages are reversed, then the view scrolls to the last position. That
                    // position holds the first element as it was emitted.
                    Collections.reverse(fragment.chatMessages);
                    // A new adapter is built on every update instead of notifying the old one.
                    fragment.chatAdapter = new LiveChatAdapter2(fragment.activity, fragment.chatMessages);
                    fragment.liveChatRcv.setAdapter(fragment.chatAdapter);
                    fragment.liveChatRcv.scrollToPosition(fragment.chatMessages.size() - 1);
                }

                return;
            }
            case 7: {
                ProfileOverviewFragment fragment = (ProfileOverviewFragment) target;
                UserPerformanceResponse response = (UserPerformanceResponse) o;
                // A null response is ignored silently, and nothing is shown.
                if (response != null) {
                    if (response.getSuccess()) {
                        // The progress value is truncated to int. Zero becomes 1, so 0.7 is shown
                        // as 1 and 42.9 as 42.
                        if ((int) response.getData().getOverallProgress() == 0) {
                            fragment.overallProgress = 1;
                        } else {
                            fragment.overallProgress = (int) response.getData().getOverallProgress();
                        }
                        fragment.overallProgressBar.setProgress(fragment.overallProgress);
                        fragment.accuracyTv.setText(String.valueOf(response.getData().getAccuracy()));
                        fragment.quesSpeedTv.setText(String.valueOf(response.getData().getQuestionSpeed()) + " Q/hr");
                        fragment.attemptedTv.setText(String.valueOf(response.getData().getTestAttempted()) + " %");
                        fragment.goalsTv.setText(String.valueOf(response.getData().getGoals()) + " %");
                    } else {
                        Toast.makeText(fragment.getContext(), R.string.error_response, Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 8: {
                FragmentFeedDetail fragment = (FragmentFeedDetail) target;
                FeedChatResponse response = (FeedChatResponse) o;
                fragment.hideProgress();
                if (response == null) {
                    Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // A successful post reloads the first page of comments.
                    fragment.loadFirstCommentPage();
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(fragment.activity);
                }

                return;
            }
            case 9: {
                HomeFragment fragment = (HomeFragment) target;
                RecentActivityResponse response = (RecentActivityResponse) o;
                fragment.hideProgress();
                if (response != null) {
                    if (response.getSuccess()) {
                        // An empty activity list shows a toast. Otherwise the resume dialog lists
                        // the returned activities.
                        if (response.getData().size() == 0) {
                            Toast.makeText(fragment.activity, "No User Activity Detected", Toast.LENGTH_SHORT).show();
                        } else {
                            new ResumeActivityDialog(response.getData(), fragment.networkManager, fragment)
                                    .show(fragment.getChildFragmentManager(), "ResumeDialog");
                        }
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(fragment.activity);
                    }
                }

                return;
            }
            case 10: {
                LoginOTPFragment fragment = (LoginOTPFragment) target;
                GetProgramResponse response = (GetProgramResponse) o;
                if (response == null) {
                    fragment.hideProgress();
                    Toast.makeText(fragment.activity, fragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // Only the first program in the list is used, so the list must not be empty
                    // here.
                    ProgramData data = (ProgramData) response.getData().get(0);
                    UpdateProgramPayLoad load = new UpdateProgramPayLoad(data.getLanguage(), data.getUserClass(),
                            data.getExam(), data.getBoard());
                    // Progress is not hidden on this path. The next step is left to
                    // ResponseObserver7, which gets the fragment and the chosen program.
                    fragment.loginViewModel.updateProgram(load)
                            .observe(fragment.activity, new ResponseObserver7(fragment, data));
                } else {
                    fragment.hideProgress();
                    // The server's error text is shown as is, with no special handling for
                    // "Unauthorised Access".
                    Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 11: {
                TestFragment fragment = (TestFragment) target;
                PagedList list = (PagedList) o;
                // submitList is followed by a full notifyDataSetChanged, so every row is redrawn.
                fragment.testCategoryAdapter.submitList(list);
                fragment.testCategoryAdapter.notifyDataSetChanged();

                return;
            }
            case 12: {
                CommonPlayerBase player = (CommonPlayerBase) target;
                CheckWatchTime time = (CheckWatchTime) o;
                player.hideProgress();
                if (time != null && time.getSuccess()) {
                    WatchTimeData data = time.getData();
                    // Restriction applies only when watch time is strictly greater. For example,
                    // 121 against 120 closes the screen, but 120 against 120 does not. A null or
                    // failed response changes nothing.
                    boolean restricted = data.getWatchTime() > data.getRestrictedTime();
                    player.restrictUser = restricted;
                    if (restricted) {
                        player.activity.finish();
                    }
                }

                return;
            }
            default: {
                String source = (String) target;
                TestDataResponse response = (TestDataResponse) o;
                // This branch uses static DeepLinkUtil fields for its activity, view model and
                // network manager. They must be set before this observer fires.
                DeepLinkUtil.currentActivity.hideProgress();
                if (response == null) {
                    Toast.makeText(DeepLinkUtil.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    if (response.getData() != null) {
                        TestListData data = response.getData();
                        // A null purchased flag is treated as purchased, so the test opens without
                        // a payment check.
                        if (data.isPurchased() == null) {
                            data.setPurchased(Boolean.TRUE);
                        }
                        // An unpurchased test with a nonzero price offers the points dialog or
                        // loads details for the store. Purchased or free tests go to the status
                        // check.
                        if (!data.isPurchased() && data.getPrice() != 0.0F) {
                            if (data.isAvailableFromPoints()) {
                                BuyFromPointsDialog dialog = BuyFromPointsDialog.newInstance(data.getPrice(),
                                        data.get_id(), data.isAvailableFromPoints(), source, "TEST_CATEGORY",
                                        data.getCategoryId());
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity has saved its state.
                                DeepLinkUtil.fragmentActivity.getSupportFragmentManager().beginTransaction()
                                        .add(dialog, "BuyFromPoints").commitAllowingStateLoss();
                            } else {
                                String categoryId = data.getCategoryId();
                                TestViewModel model = new ViewModelProvider(DeepLinkUtil.fragmentActivity).get(TestViewModel.class);
                                DeepLinkUtil.currentActivity.showProgressBar("Opening Store");
                                model.getTestDetails(DeepLinkUtil.networkManager.getLoginManager().getProgramId(), categoryId)
                                        .observe(DeepLinkUtil.fragmentActivity, TestDetailsObserver.INSTANCE);
                            }
                        } else {
                            // The key is the test name followed by its id. For example, "Mock1"
                            // and "ab12" give "Mock1ab12".
                            String testKey = data.getName() + data.get_id();
                            DeepLinkUtil.currentActivity.showProgressBar("Checking Test Status");
                            DeepLinkUtil.testViewModel.getTestStatus(DeepLinkUtil.fragmentActivity, data.get_id())
                                    .observe(DeepLinkUtil.fragmentActivity, new TestStatusObserver(data, testKey, source));
                        }
                    }
                } else if (response.getError().getMessage().equalsIgnoreCase("Unauthorised Access")) {
                    AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
                }

                return;
            }
        }
    }
}
