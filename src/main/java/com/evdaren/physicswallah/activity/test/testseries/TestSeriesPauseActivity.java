/*
 * Shows a paused test and lets the user resume or submit it. The section name, the progress
 * percentage, the count of questions in each status and the time left all come in as intent
 * extras. The test's cached data is looked up by the "testId" extra. With time left, a countdown
 * runs and going back reopens the questions screen with the remaining seconds. With no time left,
 * going back submits: the timer stops, the data is saved to the cache and to a JSON file, every
 * question of every section becomes one response list, and that list is sent through the view
 * model.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.QuestionsResponses;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Section;
import com.evdaren.network.response.StartTestData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResponseObserver5;
import unnamed.AddToCartObserver2;
import unnamed.PauseCountdownTimer;

/**
 * The warning dialog reports its action button through WarningActionButtonClick, and that callback
 * always starts submission.
 */
public class TestSeriesPauseActivity extends BaseActivity implements WarningDialog.WarningActionButtonClick {

    @BindView(R.id.test_timer_tv)
    public TextView testTimerTv;
    @BindView(R.id.section_name_tv)
    public TextView sectionNameTv;
    @BindView(R.id.test_percentage_tv)
    public TextView testPercentageTv;
    @BindView(R.id.answered_no_tv)
    public TextView answeredNoTv;
    @BindView(R.id.not_answered_no_tv)
    public TextView notAnsweredNoTv;
    @BindView(R.id.mfr_no_tv)
    public TextView mfrNoTv;
    @BindView(R.id.answered_rev_no_tv)
    public TextView answeredReviewNoTv;
    @BindView(R.id.not_visited_tv)
    public TextView notVisitedTv;
    @BindView(R.id.play_pause_btn)
    public ImageView playPauseBtn;
    @BindView(R.id.resume_test_btn)
    public MaterialButton resumeTestBtn;

    /**
     * The cached test for the "testId" extra; when it is null, onCreate finishes the activity
     * before any other field is set.
     */
    public StartTestData testData;
    public CountDownTimer countDownTimer;
    public String testDetailsId;
    public String testId;
    /**
     * Set in onCreate; it is true only while the countdown has been started and not yet stopped,
     * and onBackPressed uses it to choose between resuming and submitting.
     */
    public Boolean timerRunning;
    /**
     * Starts from the "currentTime" extra, is passed back as "currentTime" on resume, and is
     * forced to 0 before submission so the saved time left is 0.
     */
    public int remainingSeconds;
    /**
     * The payload from the latest call to submitTestResponses, kept after it is sent.
     */
    public QuestionsResponse submitResponse;
    public static final int ZERO_VALUE = 0;

    @Override
    public void onBackPressed() {
        if (timerRunning) {
            // Stops the countdown so it does not keep ticking for a screen that is about to close.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            final Intent intent = new Intent(this, TestSeriesQuestionsActivity.class);
            intent.putExtra("type", getIntent().getStringExtra("type"));
            intent.putExtra("testType", getIntent().getStringExtra("testType"));
            intent.putExtra("newName", getIntent().getStringExtra("newName"));
            // Integer extras fall back to 1 when missing, so the questions screen still gets a
            // valid count and position.
            intent.putExtra("totalQuestions", getIntent().getIntExtra("totalQuestions", 1));
            // Carries the time left at this moment, for example 754, so the questions screen
            // continues the same clock instead of restarting it.
            intent.putExtra("currentTime", remainingSeconds);
            intent.putExtra("testId", getIntent().getStringExtra("testId"));
            intent.putExtra("currQuestNo", getIntent().getIntExtra("currQuestNo", 1));
            intent.putExtra("currSecNo", getIntent().getIntExtra("currSecNo", 1));
            intent.putExtra("Test Name", getIntent().getStringExtra("Test Name"));
            intent.putExtra("Test Series Name", getIntent().getStringExtra("Test Series Name"));
            startActivity(intent);
            // Closing this screen keeps a later Back on the questions screen from landing here
            // again.
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            // When time has run out, Back has no resume path and submits the test instead.
            submitTestResponses();
        }
    }

    /**
     * The play/pause icon and the resume button both act exactly like Back: resume if time is
     * left, otherwise submit.
     */
    @OnClick(R.id.play_pause_btn)
    public void openTestQuestionsActivity(View view) {
        onBackPressed();
    }

    @OnClick(R.id.submit_btn)
    public void submitTestActivity() {
        showSubmitWarningDialog();
    }

    public final void showSubmitWarningDialog() {
        // The dialog's tag "warningTestSubmit" is not checked in onWarningActionButtonClicked.
        WarningDialog warningDialog = WarningDialog.newInstance("Are you sure to Submit Test", "Submit Test", "warningTestSubmit");
        getSupportFragmentManager()
                .beginTransaction()
                .add(warningDialog, "SubmitWarning")
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.resume_test_btn)
    public void resumeTest() {
        onBackPressed();
    }

    @OnClick(R.id.submit_test_btn)
    public void submitTest() {
        showSubmitWarningDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_pause);
        ButterKnife.bind(this);
        // If the cached test is missing, the error toast and finish below keep the later code from
        // dereferencing a null testData.
        testData = networkManager.getLoginManager().getTestData(getIntent().getStringExtra("testId"));
        if (testData == null) {
            Toast.makeText(this, getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Submission and the result request both use this details id, not the testId extra.
        testDetailsId = testData.getDetails().get_id();
        testId = getIntent().getStringExtra("testId");
        sectionNameTv.setText(getIntent().getStringExtra("sectionName"));
        // The percentage is shown with two decimals, for example 37.5 becomes "37.50%"; the
        // decimal separator follows the device's default locale.
        testPercentageTv.setText(String.format("%.2f", getIntent().getDoubleExtra("testPercentage", ZERO_VALUE)) + "%");
        // Each count is wrapped in braces, for example 5 answered questions shows as "{5}"; a
        // missing extra shows "{0}".
        answeredNoTv.setText("{" + getIntent().getIntExtra("answered", 0) + "}");
        notAnsweredNoTv.setText("{" + getIntent().getIntExtra("notAnswered", 0) + "}");
        mfrNoTv.setText("{" + getIntent().getIntExtra("review", 0) + "}");
        answeredReviewNoTv.setText("{" + getIntent().getIntExtra("answeredReview", 0) + "}");
        notVisitedTv.setText("{" + getIntent().getIntExtra("notVisited", 0) + "}");
        remainingSeconds = getIntent().getIntExtra("currentTime", 0);
        // A missing "currentTime" extra also reads as 0 and lands here.
        if (remainingSeconds == 0) {
            testTimerTv.setText("00:00:00");
            timerRunning = false;
            resumeTestBtn.setVisibility(View.GONE);
            playPauseBtn.setImageResource(R.drawable.blue_lock);
            // timerRunning is already false, so this call goes straight into submitTestResponses.
            onBackPressed();
        } else {
            // The long literal keeps the product from overflowing: 90 seconds becomes 90000 ms,
            // and int math would wrap above about 2147483 seconds. The timer ticks every 1000 ms.
            countDownTimer = new PauseCountdownTimer(this, remainingSeconds * 1000L, 1000L).start();
            timerRunning = true;
            playPauseBtn.setImageResource(R.drawable.play_test);
            resumeTestBtn.setVisibility(View.VISIBLE);
        }
    }

    public void saveCurrentData() {
        // Stores the time left and the position from the incoming extras (default 1) into the
        // cached test, so a later resume starts from the same spot.
        testData.getDetails().setTimeLeft(remainingSeconds);
        testData.setCurrentQuestionNumber(getIntent().getIntExtra("currQuestNo", 1));
        testData.setCurrentSectionNumber(getIntent().getIntExtra("currSecNo", 1));
        // The same object is kept in memory through the login manager and written to disk below.
        networkManager.getLoginManager().setTestData(testId, testData);
        // The file sits in a folder named after testId, so each test's resume data is kept apart.
        String path = FileUtil.getInternalStorageFile(this) + "/" + testId;
        Gson gson = new Gson();
        String json = gson.toJson(testData);
        String fileName = "resume_questions.txt";
        try {
            FileUtil.writeToFile(json, fileName, path, this);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure, the in-memory copy saved above still holds the data; the user
            // only sees a short toast.
            Toast.makeText(this, "Can not save file.", Toast.LENGTH_SHORT).show();
        }
    }

    public final void submitTestResponses() {
        // A test already submitted (its cached data dropped) is not sent again: its report is asked for.
        if (networkManager.getLoginManager().getTestData(testId) == null) {
            testSubmitActivity();
            return;
        }
        // Clears the running state only once; on a second submission this block is skipped.
        if (timerRunning) {
            testTimerTv.setText("00:00:00");
            playPauseBtn.setImageResource(R.drawable.blue_lock);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            resumeTestBtn.setVisibility(View.GONE);
            timerRunning = false;
        }
        // Zeroed before saving so the stored test shows no time left after submission.
        remainingSeconds = 0;
        saveCurrentData();
        List<QuestionsResponses> questionsResponsesList = new ArrayList<>();
        // Responses go in section order, then question order, for example 2 sections of 30 and 25
        // questions give 55 entries.
        for (int i = 0; i < testData.getSections().size(); i++) {
            for (int j = 0; j < testData.getSections().get(i).getQuestions().size(); j++) {
                String questionId;
                String notes;
                Questions questions = testData.getSections().get(i).getQuestions().get(j);
                // Null or empty notes are sent as "" so the field always has a string.
                if (!TextUtils.isEmpty(questions.getNotes())) {
                    notes = questions.getNotes();
                } else {
                    notes = "";
                }
                questionId = questions.getQuestionId();
                boolean isBookmark = questions.getQuestion().isBookmarked();
                QuestionsResponses questionsResponses = new QuestionsResponses(
                        isBookmark,
                        questions.getMarkedSolutions(),
                        questions.getMarkedSolutionText(),
                        questions.getStatus(),
                        questions.getTimeTaken(),
                        questionId,
                        notes);
                questionsResponsesList.add(questionsResponses);
            }
        }
        submitResponse = new QuestionsResponse(questionsResponsesList);
        // Offline, nothing is sent and only a toast is shown; the data saved above stays cached,
        // so a later attempt builds and sends the list again.
        if (AppUtils.isConnectedToInternet(this)) {
            ViewModelProvider viewModelProvider = new ViewModelProvider(this);
            TestViewModel testViewModel = viewModelProvider.get(TestViewModel.class);
            testViewModel.submitTest(this, testDetailsId, submitResponse).observe(this, new ResponseObserver5(this));
        } else {
            Toast.makeText(this, "No internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void testSubmitActivity() {

        // Dropping the cached test makes any later submitTestResponses call skip sending and go
        // straight to this report request.
        networkManager.getLoginManager().removeTestData(getIntent().getStringExtra("testId"));

        showProgressBar(getResources().getString(R.string.loading_test_report));
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        TestViewModel testViewModel = viewModelProvider.get(TestViewModel.class);
        // The progress bar shown above stays up until the observer handles the result.
        testViewModel.getTestResult(this, testDetailsId).observe(this, new AddToCartObserver2(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from reaching a destroyed activity whichever exit path was
        // taken.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onWarningActionButtonClicked(String tag) {
        submitTestResponses();
    }
}
