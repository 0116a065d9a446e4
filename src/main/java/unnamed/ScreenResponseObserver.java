/*
 * One Observer class serving many screens, dialogs and adapters. Each constructor stores its
 * target and sets kind from 0 to 14. onChanged switches on kind, then casts the target and the
 * observed value to the types that kind expects, so the LiveData being observed must emit the
 * matching response type or the cast throws. Most response branches follow one pattern: a null
 * value hides progress and reports an error, a failure whose error message is exactly
 * "Unauthorised Access" moves to login, and a success updates the target.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.LogoutResponse;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.QRDetailResponse;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StudyMaterialResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.WalletResponse;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.ScanQRActivity;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.adapter.EBooksAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportQuestionDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportedBookmarkedDialog;
import com.evdaren.physicswallah.fragments.feeds.BlogsFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.DeepLinkUtil;
import com.evdaren.physicswallah.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class ScreenResponseObserver implements Observer
{
    /**
     * Constructors are not in numeric order of kind. For example, EBooksAdapter gets 3 and
     * WalletActivity gets 4, so check the switch case, not constructor position, when adding a
     * kind.
     */
    public ScreenResponseObserver(MainActivity mainActivity) {
        target = mainActivity;
        kind = 0;
    }
    
    public ScreenResponseObserver(ScanQRActivity scanQRActivity) {
        target = scanQRActivity;
        kind = 1;
    }
    
    public ScreenResponseObserver(ExerciseActivity exerciseActivity) {
        target = exerciseActivity;
        kind = 2;
    }
    
    public ScreenResponseObserver(WalletActivity walletActivity) {
        target = walletActivity;
        kind = 4;
    }
    
    public ScreenResponseObserver(QBankQuestionsActivity qBankQuestionsActivity) {
        target = qBankQuestionsActivity;
        kind = 5;
    }
    
    public ScreenResponseObserver(QuizSummaryActivity quizSummaryActivity) {
        target = quizSummaryActivity;
        kind = 6;
    }
    
    public ScreenResponseObserver(EBooksAdapter eBooksAdapter) {
        target = eBooksAdapter;
        kind = 3;
    }
    
    public ScreenResponseObserver(BuyFromPointsDialog buyFromPointsDialog) {
        target = buyFromPointsDialog;
        kind = 7;
    }
    
    public ScreenResponseObserver(ReportQuestionDialog reportQuestionDialog) {
        target = reportQuestionDialog;
        kind = 8;
    }
    
    public ScreenResponseObserver(BlogsFragment blogsFragment) {
        target = blogsFragment;
        kind = 9;
    }
    
    public ScreenResponseObserver(FragmentFeedDetail fragmentFeedDetail) {
        target = fragmentFeedDetail;
        kind = 10;
    }
    
    public ScreenResponseObserver(HomeFragment homeFragment) {
        target = homeFragment;
        kind = 11;
    }
    
    public ScreenResponseObserver(TestFragment testFragment) {
        target = testFragment;
        kind = 12;
    }
    
    public ScreenResponseObserver(CommonPlayerBase commonPlayerBase) {
        target = commonPlayerBase;
        kind = 13;
    }
    
    public ScreenResponseObserver(QRDetailData qrDetailData) {
        target = qrDetailData;
        kind = 14;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Kind 14 is handled by default rather than by its own case. Every constructor sets a
            // value from 0 to 14, so no other value arrives here.
            default: {
                // kind 14: study material for a deep-linked QR code
                final QRDetailData qrDetailData = (QRDetailData)this.target;
                final StudyMaterialResponse studyMaterialResponse = (StudyMaterialResponse)o;
                // Progress is hidden before any check, so it clears on null, failure and success
                // alike.
                DeepLinkUtil.currentActivity.hideProgress();
                if (studyMaterialResponse == null) {
                    // A null reply and a non-auth failure both still open the video solution,
                    // passing null in place of the response; only a success passes the response
                    // itself.
                    DeepLinkUtil.openVideoSolution(null, qrDetailData);
                    return;
                }
                if (!studyMaterialResponse.getSuccess()) {
                    // This check requires a failed response to carry an error whose message is not
                    // null.
                    if (studyMaterialResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(DeepLinkUtil.fragmentActivity);
                        return;
                    }
                    DeepLinkUtil.openVideoSolution(null, qrDetailData);
                    return;
                }
                else {
                    DeepLinkUtil.openVideoSolution(studyMaterialResponse, qrDetailData);
                }
                return;
            }
            case 13: {
                final CommonPlayerBase commonPlayerBase = (CommonPlayerBase)this.target;
                final JoinClassResponse joinClassResponse = (JoinClassResponse)o;
                Objects.requireNonNull(commonPlayerBase);
                // chatClassId is set only on a non-null, successful reply; otherwise the previous
                // value stays.
                if (joinClassResponse != null && joinClassResponse.getSuccess()) {
                    commonPlayerBase.chatClassId = joinClassResponse.getData().get_id();
                    return;
                }
                return;
            }
            case 12: {
                final TestFragment testFragment = (TestFragment)this.target;
                // Kinds 12, 11, 9 and 3 share this shape: submitList hands over the new paged
                // list, and notifyDataSetChanged then rebinds every row regardless of what
                // changed.
                testFragment.qbankCategoryAdapter.submitList((PagedList)o);
                testFragment.qbankCategoryAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                final HomeFragment homeFragment = (HomeFragment)this.target;
                homeFragment.subjectAdapter.submitList((PagedList)o);
                homeFragment.subjectAdapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                final FragmentFeedDetail fragmentFeedDetail = (FragmentFeedDetail)this.target;
                final String s3 = (String)o;
                // A null string means the value could not be produced; the toast uses the long
                // duration here, unlike the other branches.
                if (s3 == null) {
                    Toast.makeText(fragmentFeedDetail.getContext(), fragmentFeedDetail.activity.getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
                    return;
                }
                // The shared text is the blog_share string followed directly by the observed
                // string, with no separator added.
                AppUtils.shareText(fragmentFeedDetail.activity.getString(R.string.choose_an_app), fragmentFeedDetail.activity.getString(R.string.blog_share) + s3, fragmentFeedDetail.activity);
                return;
            }
            case 9: {
                final BlogsFragment blogsFragment = (BlogsFragment)this.target;
                blogsFragment.blogAdapter.submitList((PagedList)o);
                blogsFragment.blogAdapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                final ReportQuestionDialog reportQuestionDialog = (ReportQuestionDialog)this.target;
                final SuccessResponse successResponse = (SuccessResponse)o;
                Objects.requireNonNull(reportQuestionDialog);
                // A null reply hides progress, shows a fixed message and closes the dialog.
                if (successResponse == null) {
                    reportQuestionDialog.baseActivity.hideProgress();
                    Toast.makeText(reportQuestionDialog.activity, "Unable to Report Question", Toast.LENGTH_SHORT).show();
                    reportQuestionDialog.dismiss();
                    return;
                }
                if (successResponse.getSuccess()) {
                    reportQuestionDialog.baseActivity.hideProgress();
                    reportQuestionDialog.dismiss();
                    ReportedBookmarkedDialog newInstance;
                    // The type "testSeries" takes currentQuestionNo; any other type takes
                    // questionNumber as the number shown in the confirmation.
                    if (reportQuestionDialog.type.equals("testSeries")) {
                        newInstance = ReportedBookmarkedDialog.newInstance("report", reportQuestionDialog.currentQuestionNo);
                    }
                    else {
                        newInstance = ReportedBookmarkedDialog.newInstance("report", reportQuestionDialog.questionNumber);
                    }
                    // The confirmation uses the activity's fragment manager, since this dialog has
                    // already been dismissed just above.
                    newInstance.show(reportQuestionDialog.activity.getSupportFragmentManager(), "ReportedBookmarkedDialog");
                }
                else {
                    reportQuestionDialog.baseActivity.hideProgress();
                    // An unauthorised failure goes to login without dismissing the dialog; any
                    // other failure shows the server message, then dismisses.
                    if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(reportQuestionDialog.activity);
                    }
                    else {
                        Toast.makeText(reportQuestionDialog.activity, successResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        reportQuestionDialog.dismiss();
                    }
                }
                return;
            }
            case 7: {
                final BuyFromPointsDialog buyFromPointsDialog = (BuyFromPointsDialog)this.target;
                final CreateOrderResponse createOrderResponse = (CreateOrderResponse)o;
                Objects.requireNonNull(buyFromPointsDialog);
                // Null and failed replies both dismiss the dialog and hide progress before
                // reporting.
                if (createOrderResponse == null) {
                    buyFromPointsDialog.dismiss();
                    buyFromPointsDialog.baseActivity.hideProgress();
                    Toast.makeText(buyFromPointsDialog.activity, buyFromPointsDialog.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (createOrderResponse.getSuccess()) {
                    // On success the dialog stays open and progress stays shown; payFromWallet
                    // takes over from here.
                    buyFromPointsDialog.payFromWallet(createOrderResponse);
                }
                else {
                    buyFromPointsDialog.dismiss();
                    buyFromPointsDialog.baseActivity.hideProgress();
                    if (createOrderResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(buyFromPointsDialog.activity);
                    }
                    else {
                        Toast.makeText(buyFromPointsDialog.activity, createOrderResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 6: {
                final QuizSummaryActivity quizSummaryActivity = (QuizSummaryActivity)this.target;
                final StartExerciseResponse startExerciseResponse = (StartExerciseResponse)o;
                Objects.requireNonNull(quizSummaryActivity);
                // A null reply only hides progress, with no message to the user.
                if (startExerciseResponse == null) {
                    quizSummaryActivity.hideProgress();
                    return;
                }
                if (!startExerciseResponse.getSuccess()) {
                    quizSummaryActivity.hideProgress();
                    final NoDataDialogClass noDataDialogClass = new NoDataDialogClass(quizSummaryActivity, "Quiz", startExerciseResponse.getError().getMessage());
                    final Window window = noDataDialogClass.getWindow();
                    Objects.requireNonNull(window);
                    // ColorDrawable(0) is a fully transparent color, so the window adds no
                    // background of its own behind the dialog's layout.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    noDataDialogClass.show();
                    return;
                }
                int currQuestNo;
                // The start question comes from the last visited id when one exists. For example,
                // an empty or null id gives currQuestNo 1, and any other id is resolved by
                // AppUtils.getQuestionNumber against the returned question list.
                if (!TextUtils.isEmpty(startExerciseResponse.getData().getDetails().getLastVisitedQuestionId())) {
                    currQuestNo = AppUtils.getQuestionNumber(startExerciseResponse.getData().getQuestions(), startExerciseResponse.getData().getDetails().getLastVisitedQuestionId());
                }
                else {
                    currQuestNo = 1;
                }
                final Intent intent = new Intent(quizSummaryActivity, QuizQuestionsActivity.class);
                intent.putExtra("exerciseName", quizSummaryActivity.exerciseName);
                intent.putExtra("exerciseId", quizSummaryActivity.exerciseId);
                intent.putExtra("testMappingId", startExerciseResponse.getData().getDetails().get_id());
                intent.putExtra("currQuestNo", currQuestNo);
                // Questions are stored under exerciseId before the new activity starts, and
                // progress is hidden only after startActivity.
                quizSummaryActivity.networkManager.getLoginManager().setQuestions(quizSummaryActivity.exerciseId, startExerciseResponse.getData().getQuestions());
                quizSummaryActivity.startActivity(intent);
                quizSummaryActivity.hideProgress();
                return;
            }
            case 5: {
                final QBankQuestionsActivity qBankQuestionsActivity = (QBankQuestionsActivity)this.target;
                final SuccessResponse successResponse2 = (SuccessResponse)o;
                Objects.requireNonNull(qBankQuestionsActivity);
                // A null reply hides progress and shows a generic message.
                if (successResponse2 == null) {
                    qBankQuestionsActivity.hideProgress();
                    Toast.makeText(qBankQuestionsActivity, "Unable to perform specified action", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (successResponse2.getSuccess()) {
                    qBankQuestionsActivity.hideProgress();
                    // The dialog label is read before the flag flips. A bookmarked question shows
                    // "UnBookmark", then becomes unbookmarked and is saved. Flipping first would
                    // show the opposite label.
                    ReportedBookmarkedDialog.newInstance(qBankQuestionsActivity.currentQuestion.getQuestion().isBookmarked() ? "UnBookmark" : "bookmark", qBankQuestionsActivity.currentQuestionNo).show(qBankQuestionsActivity.getSupportFragmentManager(), "ReportedBookmarkedDialog");
                    qBankQuestionsActivity.currentQuestion.getQuestion().setBookmarked(!qBankQuestionsActivity.currentQuestion.getQuestion().isBookmarked());
                    qBankQuestionsActivity.saveCurrentData();
                }
                else {
                    qBankQuestionsActivity.hideProgress();
                    if (successResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(qBankQuestionsActivity);
                        return;
                    }
                    Toast.makeText(qBankQuestionsActivity, successResponse2.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                final WalletActivity walletActivity = (WalletActivity)this.target;
                final WalletResponse walletResponse = (WalletResponse)o;
                final int defaultPosition = WalletActivity.DEFAULT_POSITION;
                Objects.requireNonNull(walletActivity);
                // A null reply only hides the skeleton. A failed reply acts only on "Unauthorised
                // Access"; other errors change nothing here.
                if (walletResponse == null) {
                    walletActivity.skeletonScreen.hide();
                    return;
                }
                if (!walletResponse.getSuccess()) {
                    if (walletResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(walletActivity);
                    }
                }
                else {
                    // The cache is created lazily with timestamp 0 and the JSON of an empty list,
                    // so getData() below has a value on first use.
                    if (walletActivity.cacheModal == null) {
                        walletActivity.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList()));
                    }
                    // The timestamp is refreshed on every success, even when the reply holds no
                    // entries.
                    walletActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                    // Empty reply data leaves the previously cached JSON in place, so the list
                    // rebuilt below is the last cached one.
                    if (!walletResponse.getData().isEmpty()) {
                        walletActivity.cacheModal.setData(new Gson().toJson(walletResponse.getData()));
                    }
                    Type type;
                    // An empty or null cached string yields an empty list instead of calling Gson.
                    if (TextUtils.isEmpty(walletActivity.cacheModal.getData())) {
                        walletActivity.walletList = new ArrayList<>();
                    }
                    else {
                        // The type token supplies the generic list type, so Gson rebuilds typed
                        // elements rather than plain maps.
                        type = new WalletListTypeToken(walletActivity).getType();
                        walletActivity.walletList = (List)new Gson().fromJson(walletActivity.cacheModal.getData(), type);
                    }
                    walletActivity.updateHistoryVisibility();
                    // The whole cache model, including the new timestamp, is stored as JSON under
                    // a fixed key, after the list and history visibility are updated.
                    walletActivity.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_wallet", new Gson().toJson(walletActivity.cacheModal));
                    walletActivity.skeletonScreen.hide();
                }
                return;
            }
            case 3: {
                final EBooksAdapter eBooksAdapter = (EBooksAdapter)this.target;
                eBooksAdapter.submitList((PagedList)o);
                eBooksAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                final ExerciseActivity exerciseActivity = (ExerciseActivity)this.target;
                final StartExerciseResponse startExerciseResponse2 = (StartExerciseResponse)o;
                final int defaultTab = ExerciseActivity.defaultTab;
                // Progress is hidden first. A null reply and a failed one then get the same
                // start_test_error toast, whatever the server's message.
                exerciseActivity.hideProgress();
                if (startExerciseResponse2 == null || !startExerciseResponse2.getSuccess()) {
                    Toast.makeText(exerciseActivity, R.string.start_test_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The questions are stored under exerciseId before buildResponse runs and before
                // tab 0 is shown with the same list. testMappingId and isAttempting are set in
                // between.
                exerciseActivity.networkManager.getLoginManager().setQuestions(exerciseActivity.exerciseId, startExerciseResponse2.getData().getQuestions());
                exerciseActivity.buildResponse();
                exerciseActivity.testMappingId = startExerciseResponse2.getData().getDetails().get_id();
                exerciseActivity.isAttempting = Boolean.TRUE;
                exerciseActivity.showTab(0, startExerciseResponse2.getData().getQuestions());
                return;
            }
            case 1: {
                final ScanQRActivity scanQRActivity = (ScanQRActivity)this.target;
                final QRDetailResponse qrDetailResponse = (QRDetailResponse)o;
                final int cameraFacing = ScanQRActivity.cameraFacing;
                Objects.requireNonNull(scanQRActivity);
                // A null reply closes the screen and shows the generic error.
                if (qrDetailResponse == null) {
                    scanQRActivity.hideProgress();
                    scanQRActivity.finish();
                    Toast.makeText(scanQRActivity, scanQRActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every failure shows the server message and finishes the screen; an unauthorised
                // one also moves to login first.
                if (!qrDetailResponse.getSuccess()) {
                    scanQRActivity.hideProgress();
                    Toast.makeText(scanQRActivity, qrDetailResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    final com.evdaren.network.response.Error error = qrDetailResponse.getError();
                    Objects.requireNonNull(error);
                    if (error.getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(scanQRActivity);
                    }
                    scanQRActivity.finish();
                    return;
                }
                // The follow-up request uses the stored QR program id, the literal 1 and the
                // subject id from the nested data, and passes the same data object to the next
                // observer.
                final QRDetailData data = qrDetailResponse.getData();
                // Success chains a second request. Its result goes to ResponseObserver2,
                // bound to this activity's lifecycle.
                scanQRActivity.networkManager.getBooksCallManager().getStudyMaterialDetail(scanQRActivity.networkManager.getLoginManager().getQrProgramId(), 1, data.getData().getSubjectId()).observe(scanQRActivity, new ResponseObserver2(scanQRActivity, data));
                return;
            }
            case 0: {
                final MainActivity mainActivity = (MainActivity)this.target;
                final LogoutResponse logoutResponse = (LogoutResponse)o;
                final NavController navController = MainActivity.navController;
                Objects.requireNonNull(mainActivity);
                // Logout completes only when the reply is non-null, successful and its message is
                // exactly "OK"; any other reply does nothing.
                if (logoutResponse != null) {
                    if (logoutResponse.getSuccess()) {
                        if (logoutResponse.getData().getMessage().equals("OK")) {
                            // Token, FCM token, FCM instance id, email and prospect id are all
                            // cleared to empty strings before moving to login.
                            mainActivity.networkManager.getLoginManager().setToken("");
                            mainActivity.networkManager.getLoginManager().setFCMToken("");
                            mainActivity.networkManager.getLoginManager().setFCMInstanceId("");
                            mainActivity.networkManager.getLoginManager().setEmail("");
                            mainActivity.networkManager.getLoginManager().setProspectId("");
                            AppUtils.moveToLogin(mainActivity);
                        }
                    }
                }
                return;
            }
        }
    }

    // selects which screen's response this observer handles
    public final int kind;
    /**
     * Holds the screen or data object for this kind; onChanged casts it to the type its
     * constructor took.
     */
    public final Object target;
}
