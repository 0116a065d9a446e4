/*
 * Routes the LiveData responses from profile, chapter, quiz and test requests to one of eight
 * handlers, chosen by the kind that each constructor fixes. The four generic fields carry whatever
 * context that handler casts back. Kinds 3 and 5 check a quiz status and chain further requests.
 * An unfinished quiz starts an exercise watched by ResponseObserver8, while a finished or
 * submitted one loads its result through a new instance of kind 4 or 6. Kind 7 keeps only test ids
 * and reads static state on NotificationActions, so fragmentActivity and campaignData must be set
 * before its response arrives. Several handlers send the user to login when the error message is
 * exactly "Unauthorised Access".
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.models.Address1;
import com.evdaren.network.response.ContentData;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.physicswallah.activity.book.EditAddressActivity;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.home.SubjectChaptersContent;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.adapter.ChapterContentAdapter2;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.ResumeActivityDialog;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.NotificationActions;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class ApiResponseObserver implements Observer {
    // Selects which of the response handlers below runs
    public final int kind;
    /**
     * The object a handler acts on: the screen class for kinds 0 to 2, the course adapter for 3
     * and 4, the resume dialog for 5 and 6, and the test id string for kind 7.
     */
    public final Object owner;
    /**
     * Per-kind data: the address for kind 0, the email for 1, the skeleton view for 2, the test
     * view model for 3 and 5, the content item for 4 and 6, and the test mapping id for 7.
     */
    public final Object payload;
    /**
     * Holds the first name (kinds 0 and 1), the subject id (2), the exercise name (3 to 6) or the
     * test type (7).
     */
    public final String label;
    /**
     * Holds the last name (kinds 0 and 1), the batch category id (2), the content item (3 and 5),
     * the test mapping id (4 and 6) or the new name (7).
     */
    public final Object extra;

    /**
     * Casts the emitted value to the response type its kind expects. On a null response each
     * handler returns at once, after at most hiding its progress or skeleton and showing an error
     * toast.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            // Kind 0 saves an edited address. On success every address field is copied into the
            // login manager, so the locally stored profile matches the submitted address.
            case 0: {
                final EditAddressActivity activity = (EditAddressActivity)this.owner;
                final Object addressData = this.payload;
                final String firstName = (String) this.label;
                final String lastName = (String) this.extra;
                final UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse)o;
                int i = EditAddressActivity.DEFAULT_VALUE;
                if (updateProfileResponse == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    activity.hideProgress();
                    return;
                }
                if (updateProfileResponse.getSuccess()) {
                    activity.networkManager.getLoginManager().setCity(((Address1)addressData).getCity());
                    activity.networkManager.getLoginManager().setFirstName(firstName);
                    activity.networkManager.getLoginManager().setLastName(lastName);
                    activity.networkManager.getLoginManager().setLine1Address(((Address1)addressData).getLine1());
                    activity.networkManager.getLoginManager().setLine2Address(((Address1)addressData).getLine2());
                    activity.networkManager.getLoginManager().setAlternateNumber(((Address1)addressData).getAlternateNumber());
                    activity.networkManager.getLoginManager().setLandMark(((Address1)addressData).getLandmark());
                    activity.networkManager.getLoginManager().setState(((Address1)addressData).getState());
                    activity.networkManager.getLoginManager().setDistrict(((Address1)addressData).getDistrict());
                    activity.networkManager.getLoginManager().setPinCode(((Address1)addressData).getPincode());
                    // The profile-completed flag is taken from the response data, not derived from
                    // the fields set above.
                    activity.networkManager.getLoginManager().isProfileCompleted(updateProfileResponse.getData().isProfileCompleted());
                    // When purchasedFromBatch is false, the activity's next step runs. Otherwise
                    // the address-changed flag is set and the screen closes. Neither success path
                    // hides progress here.
                    if (!activity.purchasedFromBatch) {
                        activity.proceedAfterAddressSaved();
                        return;
                    }
                    activity.networkManager.getLoginManager().setIsAddressChange(true);
                    activity.finish();
                }
                else {
                    activity.hideProgress();
                    // The match is exact and case-sensitive, so "unauthorised access" would fall
                    // through to the plain toast below.
                    if (updateProfileResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(activity);
                        Toast.makeText(activity, "Unauthorised Access", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(activity, updateProfileResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Kind 2 loads a subject's chapters. The skeleton placeholder is hidden before any
            // check, so it disappears even on a null or failed response.
            case 2: {
                final SubjectChaptersContent activity = (SubjectChaptersContent)this.owner;
                final SkeletonView skeletonView = (SkeletonView) this.payload;
                final String subjectId = (String) this.label;
                final String batchCategoryId = (String) this.extra;
                final SubjectListResponse subjectListResponse = (SubjectListResponse)o;
                int j = SubjectChaptersContent.DEFAULT_VALUE;
                skeletonView.hide();
                if (subjectListResponse == null) {
                    return;
                }
                if (subjectListResponse.getSuccess()) {
                    // An empty list leaves the current adapter in place. A non-empty one is
                    // replaced by a new adapter built from the data, the subject and batch ids,
                    // and the activity's subject name.
                    if (!subjectListResponse.getData().isEmpty()) {
                        activity.chapterAdapter = new ChapterContentAdapter2((ArrayList)subjectListResponse.getData(), activity, subjectId, batchCategoryId, activity.subjectName, activity);
                        activity.chapterContentRcv.setAdapter(activity.chapterAdapter);
                        activity.chapterAdapter.notifyDataSetChanged();
                    }
                }
                else if (subjectListResponse.getError().getMessage().equals("Unauthorised Access")) {
                    // This is the only failure that gets a reaction; any other error shows
                    // nothing.
                    AppUtils.moveToLogin(activity);
                }
                return;
            }
            // Kind 7, and any kind not listed, lands here. The host screen is the static
            // NotificationActions.fragmentActivity, cast to BaseTestActivity so that each of the
            // three paths can hide its progress.
            default: {
                final String testType = (String) this.label;
                final String newName = (String) this.extra;
                // Only for this kind do owner and payload hold strings: the test id and the test
                // mapping id.
                final String testId = (String) this.owner;
                final String testMappingId = (String) this.payload;
                final TestResultResponse response = (TestResultResponse)o;
                if (response == null) {
                    ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
                }
                else if (response.getSuccess()) {
                    ((BaseTestActivity)NotificationActions.fragmentActivity).hideProgress();
                    final Intent intent = new Intent(NotificationActions.fragmentActivity, TestSeriesSummaryActivity.class);
                    // The type, question count and names come from the static campaignData, not
                    // from the response.
                    intent.putExtra("type", NotificationActions.campaignData.getTestId().getType());
                    intent.putExtra("testType", testType);
                    intent.putExtra("newName", newName);
                    intent.putExtra("totalQuestions", NotificationActions.campaignData.getTestId().getTotalQuestions());
                    // The result data travels as a Gson JSON string extra, so the summary screen
                    // receives it as text.
                    intent.putExtra("testResultData", new Gson().toJson(response.getData()));
                    intent.putExtra("testId", testId);
                    intent.putExtra("testMappingId", testMappingId);
                    intent.putExtra("Test Name", NotificationActions.campaignData.getTestId().getName());
                    intent.putExtra("Test Series Name", NotificationActions.campaignData.getTestCategory().getName());
                    NotificationActions.fragmentActivity.startActivity(intent);
                }
                else {
                    ((BaseTestActivity) NotificationActions.fragmentActivity).hideProgress();
                    // Failures show the generic error string, not the server's message.
                    Toast.makeText(NotificationActions.fragmentActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Kind 3 checks a quiz's status from the course content list before opening it.
            case 3: {
                final CourseContentAdapter adapter = (CourseContentAdapter)this.owner;
                final Object viewModel = this.payload;
                final CourseContentData content = (CourseContentData)this.extra;
                final String exerciseName = (String) this.label;
                final TestStatusResponse testStatusResponse = (TestStatusResponse)o;
                DiffUtil.ItemCallback<CourseContentData> diffCallback = CourseContentAdapter.diffCallback;
                if (testStatusResponse == null) {
                    adapter.baseActivity.hideProgress();
                    return;
                }
                if (testStatusResponse.getSuccess()) {
                    // The entry point is recorded before branching, so it is set whether the quiz
                    // starts or its summary loads.
                    adapter.networkManager.getLoginManager().setQuizEntryPoint("homeSubjects");
                    // Any status other than Finished or Submitted, compared case-insensitively,
                    // starts the exercise for the first content entry's exercise id. For example,
                    // "FINISHED" goes to the summary. On the start path progress is not hidden
                    // here, and ResponseObserver8 handles the next response.
                    if (!testStatusResponse.getData().getTestActivityStatus().equalsIgnoreCase("Finished") && !testStatusResponse.getData().getTestActivityStatus().equalsIgnoreCase("Submitted")) {
                        ((TestViewModel)viewModel).startExercise(adapter.activity, ((ContentData) content.getContent().get(0)).getExerciseId()).observe(adapter.activity, new ResponseObserver8(adapter, exerciseName, content));
                        return;
                    }
                    // For a finished quiz, the current progress indicator is replaced by one
                    // labelled "Loading Summary".
                    adapter.baseActivity.hideProgress();
                    // The status record's id serves as the test mapping id for the result request.
                    // A kind 4 instance carrying the same content and exercise name watches that
                    // request.
                    final String testMappingId = testStatusResponse.getData().get_id();
                    adapter.baseActivity.showProgressBar("Loading Summary");
                    ((TestViewModel)viewModel).getExerciseResult(adapter.activity, testMappingId).observe(adapter.activity, new ApiResponseObserver(adapter, content, exerciseName, testMappingId));
                }
                else {
                    // A failed status shows the server's error message in a dialog titled "Quiz"
                    // instead of a toast.
                    adapter.baseActivity.hideProgress();
                    final NoDataDialogClass errorDialog = new NoDataDialogClass(adapter.activity, "Quiz", testStatusResponse.getError().getMessage());
                    final Window window = errorDialog.getWindow();
                    // Throws NullPointerException before showing the dialog if it has no window.
                    Objects.requireNonNull(window);
                    // Color 0 is fully transparent, so only the dialog's own layout is drawn.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    errorDialog.show();
                }
                return;
            }
            // Kind 6 shows a finished quiz's result from the resume dialog. Progress is hidden
            // first, whatever the outcome.
            case 6: {
                final ResumeActivityDialog resumeDialog = (ResumeActivityDialog)this.owner;
                final Object content = this.payload;
                final String exerciseName = (String) this.label;
                final String testMappingId = (String) this.extra;
                final ExerciseResultResponse exerciseResultResponse = (ExerciseResultResponse)o;
                resumeDialog.baseActivity.hideProgress();
                if (exerciseResultResponse == null) {
                    Toast.makeText(resumeDialog.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (exerciseResultResponse.getSuccess()) {
                    // The intent is stored on the dialog's intent field rather than in a local
                    // variable.
                    resumeDialog.intent = new Intent(resumeDialog.activity, QuizSummaryActivity.class);
                    resumeDialog.intent.putExtra("type", "QBank Summary");
                    // The exercise id is unwrapped with get_id(), while kind 4 passes
                    // getExerciseId() as it is.
                    resumeDialog.intent.putExtra("exerciseId", ((ContentData2)content).getExerciseId().get_id());
                    resumeDialog.intent.putExtra("exerciseName", exerciseName);
                    resumeDialog.intent.putExtra("testMappingId", testMappingId);
                    resumeDialog.intent.putExtra("testResultData", new Gson().toJson(exerciseResultResponse.getData()));
                    resumeDialog.activity.startActivity(resumeDialog.intent);
                    return;
                }
                if (exerciseResultResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(resumeDialog.activity);
                    return;
                }
                // Failures other than the unauthorised one show the generic error string.
                Toast.makeText(resumeDialog.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 5 mirrors kind 3 for ContentData2 items in the resume dialog. It records
            // "resumeSubjects" as the entry point and chains to kind 6 for the summary.
            case 5: {
                final ResumeActivityDialog resumeDialog = (ResumeActivityDialog)this.owner;
                final Object viewModel = this.payload;
                final ContentData2 content = (ContentData2) this.extra;
                final String exerciseName = (String) this.label;
                final TestStatusResponse testStatusResponse = (TestStatusResponse)o;
                int l = ResumeActivityDialog.DEFAULT_VALUE;
                if (testStatusResponse == null) {
                    resumeDialog.baseActivity.hideProgress();
                    return;
                }
                if (testStatusResponse.getSuccess()) {
                    resumeDialog.networkManager.getLoginManager().setQuizEntryPoint("resumeSubjects");
                    // The same status rule as kind 3 applies; the exercise id here is
                    // content.getExerciseId().get_id().
                    if (!testStatusResponse.getData().getTestActivityStatus().equalsIgnoreCase("Finished") && !testStatusResponse.getData().getTestActivityStatus().equalsIgnoreCase("Submitted")) {
                        ((TestViewModel)viewModel).startExercise(resumeDialog.activity, content.getExerciseId().get_id()).observe(resumeDialog.activity, new ResponseObserver8(resumeDialog, exerciseName, content));
                        return;
                    }
                    resumeDialog.baseActivity.hideProgress();
                    // As in kind 3, the status id becomes the test mapping id for the result
                    // request.
                    final String testMappingId = testStatusResponse.getData().get_id();
                    resumeDialog.baseActivity.showProgressBar("Loading Summary");
                    ((TestViewModel)viewModel).getExerciseResult(resumeDialog.activity, testMappingId).observe(resumeDialog.activity, new ApiResponseObserver(resumeDialog, content, exerciseName, testMappingId));
                }
                else {
                    resumeDialog.baseActivity.hideProgress();
                    final NoDataDialogClass alertDialog = new NoDataDialogClass(resumeDialog.activity, "Quiz", testStatusResponse.getError().getMessage());
                    final Window window = alertDialog.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    alertDialog.show();
                }
                return;
            }
            // Kind 4 shows a finished quiz's result from the course content list. Progress is
            // hidden before any check.
            case 4: {
                final CourseContentAdapter adapter = (CourseContentAdapter)this.owner;
                final CourseContentData content = (CourseContentData) this.payload;
                final String exerciseName = (String) this.label;
                final String testMappingId = (String) this.extra;
                final ExerciseResultResponse exerciseResultResponse = (ExerciseResultResponse)o;
                adapter.baseActivity.hideProgress();
                if (exerciseResultResponse == null) {
                    Toast.makeText(adapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (exerciseResultResponse.getSuccess()) {
                    final Intent intent = new Intent(adapter.activity, QuizSummaryActivity.class);
                    intent.putExtra("type", "QBank Summary");
                    // The exercise id comes from the first content entry, cast to ContentData.
                    intent.putExtra("exerciseId", ((ContentData) content.getContent().get(0)).getExerciseId());
                    intent.putExtra("exerciseName", exerciseName);
                    intent.putExtra("testMappingId", testMappingId);
                    intent.putExtra("testResultData", new Gson().toJson(exerciseResultResponse.getData()));
                    adapter.activity.startActivity(intent);
                    return;
                }
                if (exerciseResultResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(adapter.activity);
                    return;
                }
                Toast.makeText(adapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                return;
            }
            // Kind 1 saves the name and email. A null response and a failed one are handled alike:
            // a generic error, with no redirect to login.
            case 1: {
                final SetProfileActivity activity = (SetProfileActivity)this.owner;
                final String firstName = (String) this.label;
                final String lastName = (String) this.extra;
                final String email = (String) this.payload;
                final UpdateProfileResponse updateProfileResponse = (UpdateProfileResponse)o;
                final String intentType = SetProfileActivity.intentType;
                if (updateProfileResponse == null) {
                    activity.hideProgress();
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!updateProfileResponse.getSuccess()) {
                    activity.hideProgress();
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The local profile changes only after a successful response, so a failed save
                // leaves the stored names and email as they were.
                activity.networkManager.getLoginManager().setFirstName(firstName);
                activity.networkManager.getLoginManager().setLastName(lastName);
                activity.networkManager.getLoginManager().setEmail(email);
                // Progress stays up on this path; ResponseObserver5, watching the program request,
                // continues the flow.
                activity.loginViewModel.getProgram().observe(activity, new ResponseObserver5(activity));
                return;
            }
        }
    }

    /**
     * Builds kind 0, where the address goes in payload and the first and last names in label and
     * extra.
     */
    public ApiResponseObserver(EditAddressActivity activity, Address1 address, String firstName, String lastName) {
        this.kind = 0;
        this.owner = activity;
        this.payload = address;
        this.label = firstName;
        this.extra = lastName;
    }

    /**
     * Builds kind 1, where the email goes in payload and the names in label and extra.
     */
    public ApiResponseObserver(SetProfileActivity activity, String firstName, String lastName, String email) {
        this.kind = 1;
        this.owner = activity;
        this.label = firstName;
        this.extra = lastName;
        this.payload = email;
    }

    /**
     * Builds kind 2, where the skeleton view goes in payload and the subject and batch category
     * ids in label and extra.
     */
    public ApiResponseObserver(SubjectChaptersContent activity, SkeletonView skeletonView, String subjectId, String batchCategoryId) {
        this.kind = 2;
        this.owner = activity;
        this.payload = skeletonView;
        this.label = subjectId;
        this.extra = batchCategoryId;
    }

    /**
     * Builds kind 4, the result handler. It differs from the kind 3 constructor in taking the
     * content item second and a test mapping id last.
     */
    public ApiResponseObserver(CourseContentAdapter adapter, CourseContentData content, String exerciseName, String testMappingId) {
        this.kind = 4;
        this.owner = adapter;
        this.payload = content;
        this.label = exerciseName;
        this.extra = testMappingId;
    }

    /**
     * Builds kind 3, the status handler. The view model takes payload, so the content item moves
     * to extra.
     */
    public ApiResponseObserver(CourseContentAdapter adapter, TestViewModel viewModel, CourseContentData content, String exerciseName) {
        this.kind = 3;
        this.owner = adapter;
        this.payload = viewModel;
        this.extra = content;
        this.label = exerciseName;
    }

    /**
     * Builds kind 6, the resume dialog's result handler.
     */
    public ApiResponseObserver(ResumeActivityDialog resumeDialog, ContentData2 content, String exerciseName, String testMappingId) {
        this.kind = 6;
        this.owner = resumeDialog;
        this.payload = content;
        this.label = exerciseName;
        this.extra = testMappingId;
    }

    /**
     * Builds kind 5, the resume dialog's status handler, with the same field layout as kind 3.
     */
    public ApiResponseObserver(ResumeActivityDialog resumeDialog, TestViewModel viewModel, ContentData2 content, String exerciseName) {
        this.kind = 5;
        this.owner = resumeDialog;
        this.payload = viewModel;
        this.extra = content;
        this.label = exerciseName;
    }

    /**
     * Builds kind 7. No screen object is stored; the handler finds its host through
     * NotificationActions.
     */
    public ApiResponseObserver(String testType, String newName, String testId, String testMappingId) {
        this.kind = 7;
        this.label = testType;
        this.extra = newName;
        this.owner = testId;
        this.payload = testMappingId;
    }
}
