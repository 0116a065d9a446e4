/*
 * Receives the emitted value of eleven different requests and applies each one to the object it
 * was built for. Each constructor pairs one target type with a kind code, and onChanged switches
 * on that code and casts both the target and the value, so an observer must only be attached to a
 * LiveData of the type its branch expects. Most branches share one pattern: hide progress, show
 * the generic error for a null response, act on success, send the user to login on the
 * unauthorised message, and otherwise show the server's message. The paging branches simply
 * replace an adapter's list.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.PostDoubtResponse;
import com.evdaren.network.response.RecentScheduleData;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesPauseActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.fragments.batches.ExercisesFragment;
import com.evdaren.physicswallah.fragments.batches.VideosFragment;
import com.evdaren.physicswallah.fragments.extras.ProfileActivityFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * One observer for eleven screens (an R8 lambda group). Each constructor fixes kind to match the
 * class of target, and onChanged casts target and the emitted value by kind.
 */
public final class AddToCartObserver2 implements Observer<Object> {
    public final int kind;
    /**
     * The screen, dialog or deep-link data this observer acts on; its real class is fixed by the
     * constructor and read back through kind.
     */
    public final Object target;

    public AddToCartObserver2(BatchOverviewActivity batchOverviewActivity) {
        this.kind = 0;
        this.target = batchOverviewActivity;
    }

    public AddToCartObserver2(QuizQuestionsActivity quizQuestionsActivity) {
        this.kind = 1;
        this.target = quizQuestionsActivity;
    }

    public AddToCartObserver2(TestSeriesPauseActivity testSeriesPauseActivity) {
        this.kind = 2;
        this.target = testSeriesPauseActivity;
    }

    public AddToCartObserver2(ProfileActivityFragment profileActivityFragment) {
        this.kind = 3;
        this.target = profileActivityFragment;
    }

    public AddToCartObserver2(VideosFragment videosFragment) {
        this.kind = 4;
        this.target = videosFragment;
    }

    public AddToCartObserver2(ExercisesFragment exercisesFragment) {
        this.kind = 5;
        this.target = exercisesFragment;
    }

    public AddToCartObserver2(PostDoubtActivity postDoubtActivity) {
        this.kind = 6;
        this.target = postDoubtActivity;
    }

    /**
     * This is the only target that is not a screen: the deep-link data supplies the video id,
     * while the screens used come from DeepLinkUtil's static fields.
     */
    public AddToCartObserver2(DeepLinkVideoData deepLinkVideoData) {
        this.kind = 7;
        this.target = deepLinkVideoData;
    }

    public AddToCartObserver2(BuyCourseDialog buyCourseDialog) {
        this.kind = 8;
        this.target = buyCourseDialog;
    }

    public AddToCartObserver2(ExerciseActivity exerciseActivity) {
        this.kind = 9;
        this.target = exerciseActivity;
    }

    public AddToCartObserver2(FragmentFeedDetail fragmentFeedDetail) {
        this.kind = 10;
        this.target = fragmentFeedDetail;
    }

    @Override
    public final void onChanged(Object value) {
        // Every case returns after handling, and the last case is default, so any code not listed
        // runs the comment-deletion branch.
        switch (kind) {
            case 0: {
                // The cart is empty now: a batch with study material offers it in the
                // buy-together sheet, any other goes straight to the order summary.
                BatchOverviewActivity activity = (BatchOverviewActivity) target;
                // The value is expected to be a SuccessResponse here; it arrives untyped because
                // the observer is declared over Object.
                SuccessResponse response = (SuccessResponse) value;
                // Progress is hidden before any check, so it never stays up whatever the outcome.
                activity.hideProgress();
                // Null is handled first because every later check reads the response; getError is
                // read only once success is false.
                if (response == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // All three must hold: study material enabled, a non-null list, and at least
                    // one entry; otherwise the order is created directly.
                    if (activity.batchData.getEnableStudyMaterial() && activity.batchData.getStudyMaterials() != null && !activity.batchData.getStudyMaterials().isEmpty()) {
                        // The sheet is stored on the activity, and the materials reach it as one
                        // JSON string.
                        activity.buyTogetherSheet = BuyTogetherBottomSheet.newInstance(new Gson().toJson(activity.batchData.getStudyMaterials()));
                        activity.buyTogetherSheet.show(activity.getSupportFragmentManager(), "BuyTogetherBottomSheet");
                    } else {
                        activity.proceedForOrderCreation(false, null);
                    }
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(activity);
                } else {
                    Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                // The quiz was paused; only a successful pause is confirmed.
                QuizQuestionsActivity activity = (QuizQuestionsActivity) target;
                SuccessResponse response = (SuccessResponse) value;
                // A null or failed response is ignored without any message, and the confirmation
                // uses a string resource rather than the server's text.
                if (response != null && response.getSuccess()) {
                    Toast.makeText(activity, R.string.test_paused, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                // The submitted test's result opens in the summary screen, with the details this
                // screen was opened with.
                TestSeriesPauseActivity activity = (TestSeriesPauseActivity) target;
                TestResultResponse response = (TestResultResponse) value;
                activity.hideProgress();
                // A null response and a failure without the unauthorised message both end in the
                // generic error toast.
                if (response != null && response.getSuccess()) {
                    Intent intent = new Intent(activity, TestSeriesSummaryActivity.class);
                    intent.putExtra("type", activity.getIntent().getStringExtra("type"));
                    intent.putExtra("testType", activity.getIntent().getStringExtra("testType"));
                    intent.putExtra("newName", activity.getIntent().getStringExtra("newName"));
                    // If the extra is missing, the count defaults to 1.
                    intent.putExtra("totalQuestions", activity.getIntent().getIntExtra("totalQuestions", 1));
                    // The result data goes on as JSON; testId and testDetailsId come from this
                    // activity's fields, and the rest is copied from the intent that opened it.
                    intent.putExtra("testResultData", new Gson().toJson(response.getData()));
                    intent.putExtra("testId", activity.testId);
                    intent.putExtra("testMappingId", activity.testDetailsId);
                    intent.putExtra("Test Name", activity.getIntent().getStringExtra("Test Name"));
                    intent.putExtra("Test Series Name", activity.getIntent().getStringExtra("Test Series Name"));
                    activity.startActivity(intent);
                    // This screen finishes after starting the summary, so back does not return to
                    // it.
                    activity.finish();
                } else if (response != null && "Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(activity);
                } else {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                ProfileActivityFragment fragment = (ProfileActivityFragment) target;
                // The value is a PagedList, and the same two steps serve kinds 3, 4 and 5,
                // differing only in which fragment's adapter is updated.
                fragment.adapter.submitList((PagedList) value);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                VideosFragment fragment = (VideosFragment) target;
                fragment.adapter.submitList((PagedList) value);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                ExercisesFragment fragment = (ExercisesFragment) target;
                fragment.adapter.submitList((PagedList) value);
                fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                // The doubt is posted: back to the slides.
                PostDoubtActivity activity = (PostDoubtActivity) target;
                PostDoubtResponse response = (PostDoubtResponse) value;
                activity.hideProgress();
                if (response == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    Toast.makeText(activity, "Doubt posted", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(activity);
                } else {
                    Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 7: {
                // A shared link to a recent class: the class with the link's video id is played.
                DeepLinkVideoData deepLinkVideoData = (DeepLinkVideoData) target;
                // The value is the recent-schedule response, whose data is a list of days, each
                // with its own schedule list.
                RecentScheduleResponse response = (RecentScheduleResponse) value;
                // Progress and messages go through DeepLinkUtil's current activity and fragment
                // activity, so those must be set before this observer fires.
                DeepLinkUtil.currentActivity.hideProgress();
                if (response == null || !response.getSuccess()) {
                    Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The search walks every day's schedules in order and plays the first whose id
                // matches, skipping days with no schedule list. For example, if the id is in the
                // second day, the first day is scanned fully, then play starts and the method
                // returns.
                for (RecentScheduleData day : response.getData()) {
                    if (day.getSchedules() == null) {
                        continue;
                    }
                    for (Schedules schedule : day.getSchedules()) {
                        // get_id() is called on the left-hand side, so every schedule must have an
                        // id.
                        if (schedule.get_id().equals(deepLinkVideoData.getVideoId())) {
                            MyPlayer.playVideo(DeepLinkUtil.fragmentActivity, schedule, new DeepLinkVideoFeatures(deepLinkVideoData));
                            return;
                        }
                    }
                }
                // Reached only when no schedule on any day matched, including when the data list
                // is empty.
                Toast.makeText(DeepLinkUtil.fragmentActivity, "Video Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // The content order placed with wallet points is paid from the wallet next.
                BuyCourseDialog dialog = (BuyCourseDialog) target;
                CreateOrderResponse response = (CreateOrderResponse) value;
                // Success goes on to the wallet payment for the new order's id; the response is
                // handed along so the next observer has the order as well.
                if (response != null && response.getSuccess()) {
                    dialog.offerViewModel.payViaWallet(response.getData().get_id()).observe(dialog, new ResponseObserver(dialog, response));
                    return;
                }
                // On failure, the progress is hidden and the dialog closed before any message, so
                // the toast and the login move use the dialog's activity rather than the dialog.
                dialog.baseActivity.hideProgress();
                dialog.dismiss();
                if (response == null) {
                    Toast.makeText(dialog.activity, dialog.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(dialog.activity);
                } else {
                    Toast.makeText(dialog.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 9: {
                // The exercise is submitted (or already was): the summary tab shows its result.
                ExerciseActivity activity = (ExerciseActivity) target;
                SuccessResponse response = (SuccessResponse) value;
                if (response == null) {
                    Toast.makeText(activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess() || "Already Submitted".equalsIgnoreCase(response.getError().getMessage())) {
                    // Reached on success or on an "Already Submitted" message compared ignoring
                    // case; the unauthorised check below is case-sensitive.
                    activity.showTab(1, activity.questions);
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(activity);
                } else {
                    Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                // A comment was deleted: the comments are loaded again.
                FragmentFeedDetail fragment = (FragmentFeedDetail) target;
                SuccessResponse response = (SuccessResponse) value;
                // Progress is hidden first, and a deleted comment then reloads the list from the
                // first page rather than removing one row.
                fragment.hideProgress();
                if (response == null) {
                    Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    fragment.loadFirstCommentPage();
                } else if ("Unauthorised Access".equals(response.getError().getMessage())) {
                    AppUtils.moveToLogin(fragment.activity);
                } else {
                    Toast.makeText(fragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
