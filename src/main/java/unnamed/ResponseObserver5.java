/*
 * One LiveData observer class serves eleven different screens or objects. Each constructor stores
 * a target and a kind number from 0 to 10, and onChanged switches on that number to cast both the
 * target and the emitted value to the matching types. Most branches follow one pattern: a null
 * value is read as a failed request, the response's success flag drives the screen update, and
 * several branches send an "Unauthorised Access" error to login. Some branches chain further work
 * by observing another view-model call with a new observer. Many write straight into the target's
 * fields and views, so the target must have its views and view models ready before a response
 * arrives.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdaren.network.models.DeepLinkVideoData;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.models.UpdateProgramPayLoad;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicContentResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.GetProgramResponse;
import com.evdaren.network.response.LoginResponse;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesPauseActivity;
import com.evdaren.physicswallah.adapter.DateAdapter;
import com.evdaren.physicswallah.adapter.FAQAdapter;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportedBookmarkedDialog;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.fragments.batches.RecentClassesFragment;
import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.PlayerModelUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class ResponseObserver5 implements Observer {
    // Selects which kind of target this observer handles, set by the constructor used.
    public final int kind;
    /**
     * Screen, fragment or deep-link data that the chosen branch acts on. Its runtime type must
     * match kind, because onChanged casts it without checking.
     */
    public final Object target;

    /**
     * Runs for each value the observed LiveData emits. The value may be null, and most branches
     * treat null as a failed or missing response.
     */
    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 9 have explicit cases. Any other value falls to default, and from the
        // constructors that can only be 10.
        switch (this.kind) {
            case 0: {
                final ExerciseActivity exerciseActivity = (ExerciseActivity) this.target;
                final SuccessResponse successResponse = (SuccessResponse) value;
                final int defaultTab = ExerciseActivity.defaultTab;
                Objects.requireNonNull(exerciseActivity);
                // Exercise pause result: only a non-null successful response shows the paused
                // toast. Failures and null pass silently.
                if (successResponse != null && successResponse.getSuccess()) {
                    Toast.makeText(exerciseActivity, R.string.test_paused, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 1: {
                final SetProfileActivity setProfileActivity = (SetProfileActivity) this.target;
                final GetProgramResponse getProgramResponse = (GetProgramResponse) value;
                final String intentType = SetProfileActivity.intentType;
                Objects.requireNonNull(setProfileActivity);
                // Null means no response came back, so progress is hidden and a generic error
                // toast is shown.
                if (getProgramResponse == null) {
                    setProfileActivity.hideProgress();
                    Toast.makeText(setProfileActivity, setProfileActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getProgramResponse.getSuccess()) {
                    // Only the first program entry is used, so getData() must hold at least one
                    // entry on success. Its language, class, exam and board are copied into the
                    // update payload.
                    final ProgramData programData = (ProgramData)getProgramResponse.getData().get(0);
                    final UpdateProgramPayLoad updateProgramPayLoad = new UpdateProgramPayLoad(programData.getLanguage(), programData.getUserClass(), programData.getExam(), programData.getBoard());
                    // Progress is left showing on this path. The update result goes to a new
                    // observer that also receives the chosen program data.
                    setProfileActivity.loginViewModel.updateProgram(updateProgramPayLoad).observe(setProfileActivity, new ResponseObserver(setProfileActivity, programData));
                    return;
                }
                // Failed response: hide progress and toast the server's message. requireNonNull
                // makes a missing error object throw instead of showing an empty toast.
                setProfileActivity.hideProgress();
                final com.evdaren.network.response.Error error = getProgramResponse.getError();
                Objects.requireNonNull(error);
                Toast.makeText(setProfileActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                final QBankQuestionsActivity qBankQuestionsActivity = (QBankQuestionsActivity) this.target;
                final SuccessResponse successResponse = (SuccessResponse) value;
                final int defaultZero = QBankQuestionsActivity.DEFAULT_ZERO;
                Objects.requireNonNull(qBankQuestionsActivity);
                // Question-bank pause result. Success shows the paused toast, an "Unauthorised
                // Access" error goes to login, any other error message is toasted, and a null
                // response does nothing.
                if (successResponse != null) {
                    if (successResponse.getSuccess()) {
                        Toast.makeText(qBankQuestionsActivity.getApplicationContext(), R.string.test_paused, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(qBankQuestionsActivity);
                        return;
                    }
                    Toast.makeText(qBankQuestionsActivity, successResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 3: {
                final QuizQuestionsActivity quizQuestionsActivity = (QuizQuestionsActivity) this.target;
                final SuccessResponse successResponse = (SuccessResponse) value;
                String action;
                final int defaultFlag = QuizQuestionsActivity.DEFAULT_FLAG;
                Objects.requireNonNull(quizQuestionsActivity);
                // Null response: hide progress and show a fixed failure toast.
                if (successResponse == null) {
                    quizQuestionsActivity.hideProgress();
                    Toast.makeText(quizQuestionsActivity, "Unable to perform specified action", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (successResponse.getSuccess()) {
                    quizQuestionsActivity.hideProgress();
                    action = "bookmark";
                    // The icon and dialog text are chosen from the state before the toggle. If the
                    // question was bookmarked, the request removed it, so the outline icon and
                    // "UnBookmark" are shown; otherwise the filled icon and "bookmark" are shown.
                    if (quizQuestionsActivity.currentQuestion.getQuestion().isBookmarked()) {
                        quizQuestionsActivity.bookmarkIv.setImageResource(R.drawable.bookmark_quiz);
                        action = "UnBookmark";
                    }
                    else {
                        quizQuestionsActivity.bookmarkIv.setImageResource(R.drawable.bookmark_filled);
                    }
                    ReportedBookmarkedDialog.newInstance(action, quizQuestionsActivity.currentQuestionNo).show(quizQuestionsActivity.getSupportFragmentManager(), "ReportedBookmarkedDialog");
                    // The local flag is flipped only after the UI has read it, then saved. Moving
                    // this above the check would invert both the icon and the dialog text.
                    quizQuestionsActivity.currentQuestion.getQuestion().setBookmarked(!quizQuestionsActivity.currentQuestion.getQuestion().isBookmarked());
                    quizQuestionsActivity.saveCurrentData();
                    return;
                }
                quizQuestionsActivity.hideProgress();
                // An unauthorised error redirects to login instead of showing the message.
                if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(quizQuestionsActivity);
                    return;
                }
                final com.evdaren.network.response.Error error = successResponse.getError();
                Objects.requireNonNull(error);
                Toast.makeText(quizQuestionsActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                final TestSeriesPauseActivity testSeriesPauseActivity = (TestSeriesPauseActivity) this.target;
                final SuccessResponse successResponse = (SuccessResponse) value;
                final int zeroValue = TestSeriesPauseActivity.ZERO_VALUE;
                Objects.requireNonNull(testSeriesPauseActivity);
                // Test-series submission result. A null response shows only a generic error.
                if (successResponse == null) {
                    Toast.makeText(testSeriesPauseActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (successResponse.getSuccess()) {
                    testSeriesPauseActivity.testSubmitActivity();
                    return;
                }
                final com.evdaren.network.response.Error error = successResponse.getError();
                Objects.requireNonNull(error);
                // An "Already Submitted" error, compared case-insensitively, is treated like
                // success, so the user still moves on to the submit step instead of being held on
                // an error.
                if (error.getMessage().toLowerCase().equals("Already Submitted".toLowerCase())) {
                    testSeriesPauseActivity.testSubmitActivity();
                    return;
                }
                Toast.makeText(testSeriesPauseActivity, R.string.error_response, Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                final DescriptionFragment descriptionFragment = (DescriptionFragment) this.target;
                final FAQResponse faqResponse = (FAQResponse)value;
                final int defaultValue = DescriptionFragment.DEFAULT_VALUE;
                Objects.requireNonNull(descriptionFragment);
                // FAQ list for the batch description. Null and failed responses leave the current
                // FAQ views untouched; only an unauthorised failure redirects to login.
                if (faqResponse == null) {
                    return;
                }
                if (!faqResponse.getSuccess()) {
                    if (faqResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(descriptionFragment.activity);
                        return;
                    }
                    return;
                }
                else {
                    // On first use a cache entry is created with timestamp 0 and an empty JSON
                    // array. It is then stamped with the current time, so the entry records when
                    // this response arrived.
                    if (descriptionFragment.cacheModal == null) {
                        descriptionFragment.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList<Object>()));
                    }
                    descriptionFragment.cacheModal.setTimestamp(System.currentTimeMillis());
                    descriptionFragment.faqList = faqResponse.getData();
                    // Null and empty lists both hide the FAQ title and list. With one or more
                    // entries, the list gets a vertical layout manager and a new adapter over
                    // those entries.
                    if (descriptionFragment.faqList == null) {
                        descriptionFragment.faqTv.setVisibility(View.GONE);
                        descriptionFragment.faqRcv.setVisibility(View.GONE);
                    }
                    else if (descriptionFragment.faqList.size() == 0) {
                        descriptionFragment.faqTv.setVisibility(View.GONE);
                        descriptionFragment.faqRcv.setVisibility(View.GONE);
                    }
                    else {
                        descriptionFragment.faqTv.setVisibility(View.VISIBLE);
                        descriptionFragment.faqRcv.setVisibility(View.VISIBLE);
                        descriptionFragment.faqRcv.setLayoutManager(new LinearLayoutManager(descriptionFragment.activity));
                        final FAQAdapter adapter = new FAQAdapter(descriptionFragment.activity, descriptionFragment.faqList);
                        descriptionFragment.faqRcv.setAdapter(adapter);
                    }
                    // The response data is serialised into the entry even when it is null or
                    // empty. The whole entry is stored as JSON under a key ending in the batch's
                    // FAQ category, so each category caches separately.
                    descriptionFragment.cacheModal.setData(new Gson().toJson(faqResponse.getData()));
                    descriptionFragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_faq_" + descriptionFragment.batchData.getFaqCat(), new Gson().toJson(descriptionFragment.cacheModal));
                    return;
                }
            }
            case 6: {
                final RecentClassesFragment recentClassesFragment = (RecentClassesFragment) this.target;
                final RecentScheduleResponse recentScheduleResponse = (RecentScheduleResponse) value;
                // The skeleton placeholder is hidden before the outcome is checked, so it is
                // removed on every path below.
                recentClassesFragment.skeletonScreen.hide();
                if (recentScheduleResponse == null) {
                    // A null response opens a no-data dialog instead of an error toast. The window
                    // background is set to a colour of 0 (fully transparent), so only the dialog's
                    // own layout shows.
                    final NoDataDialogClass noDataDialogClass = new NoDataDialogClass(recentClassesFragment.activity, recentClassesFragment.activity.getResources().getString(R.string.classes), recentClassesFragment.activity.getResources().getString(R.string.no_active_classes));
                    final Window window = noDataDialogClass.getWindow();
                    Objects.requireNonNull(window);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                    return;
                }
                if (recentScheduleResponse.getSuccess()) {
                    recentClassesFragment.dateAdapter = new DateAdapter(recentClassesFragment.activity, recentScheduleResponse.getData(), recentClassesFragment);
                    // Orientation 0 is LinearLayoutManager's horizontal value, so the dates scroll
                    // sideways without reversing.
                    recentClassesFragment.dateRcv.setLayoutManager(new LinearLayoutManager(recentClassesFragment.activity, 0, false));
                    recentClassesFragment.dateRcv.setAdapter(recentClassesFragment.dateAdapter);
                    return;
                }
                // Failures other than unauthorised access are ignored and leave the date list as
                // it was.
                if (recentScheduleResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(recentClassesFragment.activity);
                    return;
                }
                return;
            }
            case 7: {
                final BookmarkVideosFragment bookmarkVideosFragment = (BookmarkVideosFragment) this.target;
                final SuccessResponse successResponse = (SuccessResponse) value;
                final int defaultTab = BookmarkVideosFragment.defaultTab;
                Objects.requireNonNull(bookmarkVideosFragment);
                // Result of a video bookmark change. Progress is hidden here only on null or
                // failure.
                if (successResponse == null) {
                    bookmarkVideosFragment.hideProgress();
                    return;
                }
                if (successResponse.getSuccess()) {
                    // On success the bookmark list is fetched again with "REFRESH", and the new
                    // list goes to a separate observer bound to the fragment's activity.
                    bookmarkVideosFragment.viewModel.getVideoBookmarks(bookmarkVideosFragment.subjectData, "REFRESH").observe(bookmarkVideosFragment.activity, new TypedObserver(bookmarkVideosFragment));
                    return;
                }
                bookmarkVideosFragment.hideProgress();
                return;
            }
            case 8: {
                final LoginOTPFragment loginOTPFragment = (LoginOTPFragment) this.target;
                final LoginResponse loginResponse = (LoginResponse) value;
                String mobile;
                final String extraType = LoginOTPFragment.extraType;
                Objects.requireNonNull(loginOTPFragment);
                // OTP login result. Null and unsuccessful responses both hide progress and toast
                // an error, the latter using the server's message.
                if (loginResponse == null) {
                    loginOTPFragment.hideProgress();
                    Toast.makeText(loginOTPFragment.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!loginResponse.getSuccess()) {
                    loginOTPFragment.hideProgress();
                    Toast.makeText(loginOTPFragment.activity, loginResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // User data is saved first. The lead built below then reads its profile fields
                // from the login manager.
                loginOTPFragment.loginViewModel.saveUserData(loginResponse, loginOTPFragment.getContext());
                final Lead lead = new Lead();
                final LoginManager loginManager = loginOTPFragment.networkManager.getLoginManager();
                String firstName;
                // Each lead field falls back to "n/a" when the stored value is null or empty,
                // since TextUtils.isEmpty covers both. For example, a missing pin code sends
                // mx_Zip as "n/a".
                if (TextUtils.isEmpty(loginManager.getFirstName())) {
                    firstName = "n/a";
                }
                else {
                    firstName = loginManager.getFirstName();
                }
                String city;
                if (TextUtils.isEmpty(loginManager.getCity())) {
                    city = "n/a";
                }
                else {
                    city = loginManager.getCity();
                }
                String state;
                if (TextUtils.isEmpty(loginManager.getState())) {
                    state = "n/a";
                }
                else {
                    state = loginManager.getState();
                }
                String pinCode;
                if (TextUtils.isEmpty(loginManager.getPinCode())) {
                    pinCode = "n/a";
                }
                else {
                    pinCode = loginManager.getPinCode();
                }
                if (!TextUtils.isEmpty(loginManager.getMobile())) {
                    mobile = loginManager.getMobile();
                }
                else {
                    mobile = "n/a";
                }
                lead.add(new LeadItem("Phone", mobile));
                lead.add(new LeadItem("FirstName", firstName));
                lead.add(new LeadItem("mx_City", city));
                lead.add(new LeadItem("mx_State", state));
                lead.add(new LeadItem("mx_Zip", pinCode));
                // The lead update's result is not observed here, and the login flow continues
                // below whatever it returns.
                loginOTPFragment.loginViewModel.updateLead(lead);
                // A user counts as fully signed up only when the status is not "Locked" and a
                // first name is present. Otherwise the else branch treats signup as incomplete.
                if (!loginResponse.getData().getUser().getStatus().equals("Locked") && !TextUtils.isEmpty(loginResponse.getData().getUser().getFirstName())) {
                    // With a stored non-empty program id, the main screen opens directly. Without
                    // one, the program is fetched and another observer handles what follows, with
                    // progress still showing.
                    if (loginOTPFragment.networkManager.getLoginManager().getProgramId() != null && !loginOTPFragment.networkManager.getLoginManager().getProgramId().equals("")) {
                        loginOTPFragment.hideProgress();
                        loginOTPFragment.launchMainActivity();
                        return;
                    }
                    loginOTPFragment.loginViewModel.getProgram().observe(loginOTPFragment.activity, new ObserverCallback(loginOTPFragment));
                }
                else {
                    // Incomplete signup: the cached subject, chapter and topic data are cleared,
                    // and the profile setup screen starts with the fragment's static type and data
                    // extras. The hosting activity is then finished, so back does not return to
                    // login.
                    loginOTPFragment.hideProgress();
                    Toast.makeText(loginOTPFragment.activity, "Your Signup is not complete", Toast.LENGTH_SHORT).show();
                    loginOTPFragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_subjects", "");
                    loginOTPFragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_chapters", "");
                    loginOTPFragment.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_topics", "");
                    final Intent intent = new Intent(loginOTPFragment.activity, SetProfileActivity.class);
                    intent.putExtra("type", LoginOTPFragment.extraType);
                    intent.putExtra("data", LoginOTPFragment.extraData);
                    loginOTPFragment.startActivity(intent);
                    loginOTPFragment.activity.finish();
                    return;
                }
                break;
            }
            case 9: {
                final PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                final FeedChatResponse feedChatResponse = (FeedChatResponse) value;
                final int defaultId = PlayerActionFragment.DEFAULT_ID;
                // Comment post result. Progress is hidden before the outcome is checked; success
                // reloads the comments, null shows a generic error, and unauthorised access goes
                // to login.
                playerActionFragment.hideProgress();
                if (feedChatResponse == null) {
                    Toast.makeText(playerActionFragment.activity, playerActionFragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (feedChatResponse.getSuccess()) {
                    playerActionFragment.loadComments();
                    return;
                }
                if (feedChatResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(playerActionFragment.activity);
                    return;
                }
                return;
            }
            default: {
                // Deep-link video: the target is the link data and the value is the topic's
                // content list. The activity and fragment come from static fields of the deep-link
                // helper, which must be set before this fires.
                final DeepLinkVideoData deepLinkVideoData = (DeepLinkVideoData) this.target;
                final BatchTopicContentResponse batchTopicContentResponse = (BatchTopicContentResponse)value;
                DeepLinkUtil.currentActivity.hideProgress();
                if (batchTopicContentResponse != null) {
                    // Linear search for the entry whose id equals the linked video id; found ends
                    // the loop at the first match.
                    final Iterator<BatchTopicContentData> iterator = batchTopicContentResponse.getData().iterator();
                    boolean found = false;
                    while (iterator.hasNext()) {
                        final BatchTopicContentData batchTopicContentData = iterator.next();
                        if (batchTopicContentData.get_id().equals(deepLinkVideoData.getVideoId())) {
                            final PlayerModel model = PlayerModelUtil.makeModel(batchTopicContentData);
                            // Playability depends on the source. YouTube entries check the URL
                            // built into the player model, other entries check their own URL, and
                            // either URL must be non-null and non-empty.
                            final boolean isYoutube = batchTopicContentData.getUrlType().toLowerCase().equals("youtube");
                            boolean playable;
                            if (isYoutube) {
                                playable = model.getVideoUrl() != null && !model.getVideoUrl().isEmpty();
                            }
                            else {
                                playable = batchTopicContentData.getUrl() != null && !batchTopicContentData.getUrl().isEmpty();
                            }
                            if (playable) {
                                // A playable entry opens the player with a features object
                                // carrying the link data. Otherwise the helper is asked to load
                                // the batch video again with the flag set to true.
                                MyPlayer.playVideo(DeepLinkUtil.fragmentActivity, batchTopicContentData, new DeepLinkVideoFeatures(deepLinkVideoData));
                            }
                            else {
                                DeepLinkUtil.loadBatchVideo(deepLinkVideoData, Boolean.TRUE);
                            }
                            found = true;
                        }
                        if (found) {
                            break;
                        }
                    }
                    // If no id matched, the user sees "Video Not Found"; a null response instead
                    // gets the generic error below.
                    if (!found) {
                        Toast.makeText(DeepLinkUtil.fragmentActivity, "Video Not Found", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                Toast.makeText(DeepLinkUtil.fragmentActivity, DeepLinkUtil.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each constructor fixes the kind that matches its parameter type, which keeps the casts in
     * onChanged valid. Kinds run from 0 to 10 in declaration order.
     */
    public ResponseObserver5(final ExerciseActivity exerciseActivity) {
        this.kind = 0;
        this.target = exerciseActivity;
    }

    public ResponseObserver5(final SetProfileActivity setProfileActivity) {
        this.kind = 1;
        this.target = setProfileActivity;
    }

    public ResponseObserver5(final QBankQuestionsActivity qBankQuestionsActivity) {
        this.kind = 2;
        this.target = qBankQuestionsActivity;
    }

    public ResponseObserver5(final QuizQuestionsActivity quizQuestionsActivity) {
        this.kind = 3;
        this.target = quizQuestionsActivity;
    }

    public ResponseObserver5(final TestSeriesPauseActivity testSeriesPauseActivity) {
        this.kind = 4;
        this.target = testSeriesPauseActivity;
    }

    public ResponseObserver5(final DescriptionFragment descriptionFragment) {
        this.kind = 5;
        this.target = descriptionFragment;
    }

    public ResponseObserver5(final RecentClassesFragment recentClassesFragment) {
        this.kind = 6;
        this.target = recentClassesFragment;
    }

    public ResponseObserver5(final BookmarkVideosFragment bookmarkVideosFragment) {
        this.kind = 7;
        this.target = bookmarkVideosFragment;
    }

    public ResponseObserver5(final LoginOTPFragment loginOTPFragment) {
        this.kind = 8;
        this.target = loginOTPFragment;
    }

    public ResponseObserver5(final PlayerActionFragment playerActionFragment) {
        this.kind = 9;
        this.target = playerActionFragment;
    }

    public ResponseObserver5(final DeepLinkVideoData deepLinkVideoData) {
        this.kind = 10;
        this.target = deepLinkVideoData;
    }
}
