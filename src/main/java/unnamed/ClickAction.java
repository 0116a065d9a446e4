/*
 * Routes a click to one of six handlers, chosen by the kind that the matching constructor sets.
 * One listener class therefore serves test-solution videos, course quizzes, course exercises,
 * enquiry submissions and chat video links. Each constructor stores its host as target and its two
 * arguments as item and extra. onClick casts them back to the types that constructor took, which
 * only works because kind and the stored types are always set together. Most branches show a
 * dialog or a progress bar, then hand off to a player or to a LiveData observer for the rest of
 * the flow.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.ChatHistoryData;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.EnquiryIssuesData;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSolutionsActivity;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.CourseExerciseAdapter2;
import com.evdaren.physicswallah.adapter.EnquiryAdapter;
import com.evdaren.physicswallah.adapter.PersonalAssistantAdapter;
import com.evdaren.physicswallah.adapter.TestSolutionsAdapter;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.Objects;

public final class ClickAction implements View.OnClickListener {
    /**
     * Set by the constructor to a value from 0 to 5; onClick treats every value other than 0 to 4
     * as 5.
     */
    public final int kind;
    /**
     * target is the host whose fields and methods the branch uses; item and extra are the per-row
     * data that onClick casts back.
     */
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * Kind 0: extra is a video type name that replaces the model's type only when it is non-empty.
     */
    public ClickAction(TestSeriesSolutionsActivity target, VideoDetails item, String extra) {
        kind = 0;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Kind 1: extra is only passed on to the quiz status observer.
     */
    public ClickAction(CourseContentAdapter target, CourseContentData item, String extra) {
        kind = 1;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Kind 2: extra is the id given to startExercise and to the observer.
     */
    public ClickAction(CourseExerciseAdapter2 target, CourseContentData item, String extra) {
        kind = 2;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Kind 3: item is the row's view holder whose message field is read; extra is the issue sent
     * along with that message.
     */
    public ClickAction(EnquiryAdapter target, EnquiryAdapter.EnquiryVH item, EnquiryIssuesData extra) {
        kind = 3;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Kind 4: extra is placed into the PlayerModel built from the chat text.
     */
    public ClickAction(PersonalAssistantAdapter.AdminChatViewHolder target, ChatHistoryData item, String extra) {
        kind = 4;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Kind 5: extra is the video type; a null value skips playback.
     */
    public ClickAction(TestSolutionsAdapter target, VideoDetails item, String extra) {
        kind = 5;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                TestSeriesSolutionsActivity testSeriesSolutionsActivity = (TestSeriesSolutionsActivity) target;
                VideoDetails s = (VideoDetails) item;
                String name = (String) extra;
                int defaultIndex = TestSeriesSolutionsActivity.DEFAULT_INDEX;
                // Only the host is required to be non-null; a null VideoDetails is tolerated and
                // simply skips playback.
                Objects.requireNonNull(testSeriesSolutionsActivity);
                if (s != null) {
                    // The model starts from the video's own details; because of the isEmpty check,
                    // both null and "" keep its type.
                    PlayerModel m = PlayerModelUtil.makeModel(s);
                    if (!TextUtils.isEmpty(name)) m.setVideoType(name);
                    // Besides the features wrapper, the player receives the literal "test" and the
                    // host's series, test and subject names.
                    MyPlayer.playVideo(testSeriesSolutionsActivity, s, new TestSeriesSolutionVideoFeatures(testSeriesSolutionsActivity, m), "test", testSeriesSolutionsActivity.testSeriesName, testSeriesSolutionsActivity.testName, testSeriesSolutionsActivity.subjectName);
                }
                return;
            }
            case 1: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) target;
                CourseContentData datum = (CourseContentData) item;
                String pos = (String) extra;
                Objects.requireNonNull(courseContentAdapter);
                // Null content and empty content both show a no-data dialog. Its window background
                // is ColorDrawable(0), a colour with zero alpha, so the background is transparent.
                if (datum.getContent() == null) {
                    NoDataDialogClass noDataDialogClass = new NoDataDialogClass(courseContentAdapter.activity, "", "");
                    Window window = noDataDialogClass.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                } else {
                    if (datum.getContent().size() == 0) {
                        NoDataDialogClass noDataDialog = new NoDataDialogClass(courseContentAdapter.activity, "", "");
                        Window dialogWindow = noDataDialog.getWindow();
                        Objects.requireNonNull(dialogWindow);
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                        noDataDialog.show();
                    }
                    // Only purchased items with content start the quiz. An unpurchased item opens
                    // the buy dialog; if its content is also empty, the no-data dialog above is
                    // shown first, so both dialogs appear.
                    if (datum.getContent().size() != 0 && datum.isPurchased()) {
                        ((ExtrasViewModel) new ViewModelProvider(courseContentAdapter.activity).get(ExtrasViewModel.class)).complete(courseContentAdapter.subjectId, courseContentAdapter.courseId, courseContentAdapter.teacherId, datum.get_id());
                        // The progress bar is shown before the status request is made. The
                        // observer receives the adapter, the view model, the item and pos, so it
                        // can act on the reply.
                        courseContentAdapter.baseActivity.showProgressBar("Preparing Quiz");
                        // A ViewModelProvider built on the activity returns the instance scoped to
                        // that activity, so repeated clicks reuse one TestViewModel.
                        TestViewModel viewModel = (TestViewModel) new ViewModelProvider(courseContentAdapter.activity).get(TestViewModel.class);
                        // Only the first content entry's exercise id is queried. The observer is
                        // bound to the activity's lifecycle, so it stops receiving once the
                        // activity is destroyed.
                        viewModel.getTestStatus(courseContentAdapter.activity, datum.getContent().get(0).getExerciseId()).observe(courseContentAdapter.activity, new ApiResponseObserver(courseContentAdapter, viewModel, datum, pos));
                    } else if (!datum.isPurchased()) {
                        BuyCourseDialog.newInstance(datum).show(courseContentAdapter.activity.getSupportFragmentManager(), "BuyCourse");
                    }
                }
                return;
            }

            case 2: {
                CourseExerciseAdapter2 courseExerciseAdapter2 = (CourseExerciseAdapter2) target;
                CourseContentData courseContentData = (CourseContentData) item;
                String pos = (String) extra;
                Objects.requireNonNull(courseExerciseAdapter2);
                // Logs the click time in epoch milliseconds under the start_exercise_time tag.
                Log.d("start_exercise_time", String.valueOf(System.currentTimeMillis()));
                // An empty content list shows the no-data dialog here; the check below then stops
                // the flow.
                if (courseContentData.getContent().size() == 0) {
                    NoDataDialogClass noDataDialogClass = new NoDataDialogClass(courseExerciseAdapter2.activity, "", "");
                    Window window = noDataDialogClass.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                }
                // The flow stops for empty content or for an unpurchased item, but only
                // unpurchased items open the buy dialog. An empty, purchased item therefore shows
                // the no-data dialog alone.
                if (courseContentData.getContent().size() == 0 || !courseContentData.isPurchased()) {
                    if (!courseContentData.isPurchased()) {
                        BuyCourseDialog.newInstance(courseContentData).show(courseExerciseAdapter2.activity.getSupportFragmentManager(), "BuyCourse");
                        return;
                    }
                    return;
                }
                ((ExtrasViewModel) new ViewModelProvider(courseExerciseAdapter2.activity).get(ExtrasViewModel.class)).complete(courseExerciseAdapter2.courseId, courseExerciseAdapter2.subjectId, courseExerciseAdapter2.teacherId, courseContentData.get_id());
                courseExerciseAdapter2.baseActivity.showProgressBar("Preparing Exercise");
                TestViewModel testViewModel = (TestViewModel) new ViewModelProvider(courseExerciseAdapter2.activity).get(TestViewModel.class);
                // pos is the id passed to startExercise; the reply goes to ResponseObserver8
                // together with the adapter, the item and pos.
                testViewModel.startExercise(courseExerciseAdapter2.activity, pos).observe(courseExerciseAdapter2.activity, new ResponseObserver8(courseExerciseAdapter2, courseContentData, pos));
                return;
            }

            case 3: {
                EnquiryAdapter enquiryAdapter = (EnquiryAdapter) target;
                EnquiryAdapter.EnquiryVH enquiryVH = (EnquiryAdapter.EnquiryVH) item;
                EnquiryIssuesData issuesData = (EnquiryIssuesData) extra;
                Objects.requireNonNull(enquiryAdapter);
                // Trimming makes a whitespace-only entry count as empty: for example, "   " shows
                // the toast.
                String msg1 = enquiryVH.messageEdt.getText().toString().trim();
                if (TextUtils.isEmpty(msg1)) {
                    Toast.makeText(enquiryAdapter.context, "Enter message", Toast.LENGTH_SHORT).show();
                } else {
                    // The input is cleared before the listener runs; the listener receives the
                    // trimmed text.
                    enquiryVH.messageEdt.setText("");
                    enquiryAdapter.enquiryListener.onSubmitBtnClicked(issuesData, msg1);
                }
                return;
            }
            case 4: {
                PersonalAssistantAdapter.AdminChatViewHolder adminChatViewHolder = (PersonalAssistantAdapter.AdminChatViewHolder) target;
                ChatHistoryData chatHistoryData = (ChatHistoryData) item;
                String str = (String) extra;
                Objects.requireNonNull(adminChatViewHolder);
                // Null or empty text does nothing. Otherwise the text goes into a PlayerModel with
                // source "youtube", title "Video Solution", both Boolean flags false, and str in
                // the ninth position.
                if (!TextUtils.isEmpty(chatHistoryData.getText())) {
                    PlayerModel playerModel = new PlayerModel("", "youtube", chatHistoryData.getText(), "Video Solution", "", (Boolean) false, (Boolean) false, "", str, "");
                    // A chat link has no VideoDetails, so null is passed and the features wrapper
                    // carries the model instead.
                    MyPlayer.playVideo(adminChatViewHolder.adapter.activity, (VideoDetails) null, new com.evdaren.physicswallah.adapter.PlayerModelVideoFeatures(adminChatViewHolder, playerModel));
                    return;
                }
                return;
            }
            default: {
                TestSolutionsAdapter testSolutionsAdapter = (TestSolutionsAdapter) target;
                VideoDetails videoDetails = (VideoDetails) item;
                String videoType = (String) extra;
                Objects.requireNonNull(testSolutionsAdapter);
                // Both the details and the type must be non-null. An empty type still plays the
                // video but keeps the model's own type.
                if (videoDetails != null && videoType != null) {
                    PlayerModel playerModel = PlayerModelUtil.makeModel(videoDetails);
                    if (!TextUtils.isEmpty(videoType)) {
                        playerModel.setVideoType(videoType);
                    }
                    MyPlayer.playVideo(testSolutionsAdapter.activity, videoDetails, new TestSolutionVideoFeatures(testSolutionsAdapter, playerModel));
                    return;
                }
            }
        }
    }
}
