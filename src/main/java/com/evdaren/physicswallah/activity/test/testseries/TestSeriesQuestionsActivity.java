/*
 * Runs one sitting of a sectioned test: it loads the cached test data for the test id passed in
 * the intent and shows one question at a time. Each question shows its text, image and either an
 * option list or a numeric answer field. Every answer or review change rewrites the question's
 * status string and saves the whole test through saveCurrentData, both to the login manager and to
 * a JSON file. currentSectionNo and currentQuestionNo are 1-based and shared by all handlers, so
 * after changing them currentQuestion must be fetched again before setData redraws the screen.
 * Leaving the sitting passes the position, time and status counts as intent extras to a pause
 * screen or to a question-grid screen.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.QuestionStatusData;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.StartTestData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.TestHorizontalQuestionListAdapter;
import com.evdaren.physicswallah.adapter.TestMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.TestSingleOptionAdapter;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportQuestionDialog;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.DownloadKeyFactory;
import unnamed.TestCountDownTimer;
import unnamed.StringBuilderFactory2;
import unnamed.QuestionTypeChecker;

/**
 * Receives single-option and multiple-option answer callbacks from the option adapters, and
 * question-number taps from the horizontal navigator, so all three paths end in the same
 * save-and-relabel logic.
 */
public class TestSeriesQuestionsActivity extends BaseTestActivity implements TestSingleOptionAdapter.TestOptionClickListener, TestMultipleOptionAdapter.TestOptionClickListener, TestHorizontalQuestionListAdapter.QuestionNumberClickListener{

    /**
     * The text of this button is also read back as state by nextSkipSubmitQuestion: "Skip" and
     * "Next" advance, while "Submit " (with its trailing space) leaves for the pause screen, so
     * the labels set elsewhere must match these literals exactly.
     */
    @BindView(R.id.next_skip_submit_tv)
    public TextView nextSkipSubmitTv;

    @BindView(R.id.question_no_rv)
    public RecyclerView questionNoRcv;

    /**
     * Shows the question text after AppUtils.convertToKatex has converted it, and is hidden when
     * the text is empty.
     */
    @BindView(R.id.question_web_view)
    public MathView questionWebView;


    @BindView(R.id.test_timer_tv)
    public TextView testTimerTv;

    @BindView(R.id.question_iv)
    public ImageView questionIv;

    @BindView(R.id.options_rv)
    public RecyclerView optionsRcv;

    @BindView(R.id.review_checkbox)
    public CheckBox reviewCheckbox;

    @BindView(R.id.section_name_tv)
    public TextView sectionNameTv;

    @BindView(R.id.next_ll)
    public LinearLayout nextLl;

    @BindView(R.id.prev_ll)
    public LinearLayout prevLl;

    /**
     * Entry field for numeric questions; its TextWatcher in onCreate turns every edit into a
     * status change and a save.
     */
    @BindView(R.id.answer_et)
    public EditText answerEt;

    @BindView(R.id.marks_tv)
    public TextView marksTv;

    @BindView(R.id.ques_no_tv)
    public TextView questionNoTv;

    @BindView(R.id.text_input)
    public TextInputLayout textInputLayout;

    /**
     * The whole test with its sections and questions, edited in place as the user answers and
     * written out again by saveCurrentData.
     */
    public StartTestData testData;
    public String testId;

    /**
     * Fetched from testData's lists by index, so setting its status normally changes the same
     * object that gets saved.
     */
    public Questions currentQuestion;

    /**
     * Both this and currentSectionNo are 1-based, and every list lookup subtracts 1.
     */
    public int currentQuestionNo;
    public int currentSectionNo;
    public int totalSections;
    /**
     * Size of the current section, which must be refreshed whenever the section changes; Next/Skip
     * and the Submit label compare against it.
     */
    public int currentSectionQuestionCount;

    public TestSingleOptionAdapter singleOptionAdapter;
    public TestMultipleOptionAdapter multipleOptionAdapter;
    /**
     * Seconds left, stored as the test's time left on every save and passed to the pause and grid
     * screens.
     */
    public int currentTime;
    public CountDownTimer countDownTimer;
    /**
     * Read from the intent with a default of 1 and used as the denominator of testPercentage.
     */
    public int totalQuestions;
    /**
     * Position through the test as a percentage, for example question 15 of 60 gives 25.0.
     */
    public double testPercentage;
    public String testType;

    /**
     * 1-based position across all sections, which the navigator uses as its list position and the
     * report dialog receives.
     */
    public int overallQuestionNo;

    /**
     * Question count per section, keyed by 1-based section number and filled once in onCreate.
     */
    public HashMap<Integer, Integer> sectionQuestionCounts = new HashMap<>();

    public Activity activity;

    /**
     * Recomputed by setOptionsAdapter for each question and handed to the option adapters; for
     * numeric questions it hides the answer field.
     */
    public boolean canAnswer = true;

    /**
     * Together with requiredAttempts it stays 0 unless testType is "Jee" (10 and 5) or "Neet" (15
     * and 10); a window of 0 never matches a question, so answering stays open.
     */
    public int lastQuestionsWindow = 0;
    public int requiredAttempts =  0;

    public String sectionName;

    public String testName;
    public String testSeriesName;

    /**
     * Created when the activity is constructed, so it posts to the main thread and can touch the
     * views in imageRefreshRunnable.
     */
    public Handler handler = new Handler();
    public Runnable imageRefreshRunnable;


    // Interval in milliseconds between image refresh checks
    public int imageRefreshDelay = 3500;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything below depends on the views being bound by ButterKnife and on the test data
        // cached under testId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_questions);
        ButterKnife.bind(this);

        activity = this;

        testId = getIntent().getStringExtra("testId");

        // Without cached data there is nothing to show, so the activity reports an error and
        // closes before any field is used.
        testData = networkManager.getLoginManager().getTestData(testId);
        if (testData == null) {
            Toast.makeText(this, getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
            finish();
            return;
        } else {
            String testActivityStatus = testData.getDetails().getTestActivityStatus();
            testData.getDetails().get_id();
            // Only these three activity statuses set up the position, the section counts and the
            // timer; any other status skips that setup.
            if (testActivityStatus.equals("Paused") || testActivityStatus.equals("Started") || testActivityStatus.equals("NotStarted")) {
                totalQuestions = getIntent().getIntExtra("totalQuestions", 1);
                // Position extras are 1-based and default to the first question of the first
                // section.
                currentQuestionNo = getIntent().getIntExtra("currQuestNo", 1);
                currentSectionNo = getIntent().getIntExtra("currSecNo", 1);
                currentSectionQuestionCount = testData.getSections().get(currentSectionNo - 1).getQuestions().size();
                totalSections = testData.getSections().size();
                currentQuestion = testData.getSections().get(currentSectionNo - 1).getQuestions().get(currentQuestionNo - 1);


                testType = getIntent().getStringExtra("testType");
                testName = getIntent().getStringExtra("Test Name");
                testSeriesName = getIntent().getStringExtra("Test Series Name");

                // For example, sections of 30, 30 and 45 questions give the map {1:30, 2:30,
                // 3:45}, which setData sums to find overall question numbers.
                for (int i =0; i < testData.getSections().size(); i++) {
                    sectionQuestionCounts.put(i+1, testData.getSections().get(i).getQuestions().size());
                }

                // The screen is drawn before the timer starts, so the first question is visible
                // even when no time remains and the pause screen opens at once.
                setData();

                // The remaining time arrives in seconds; a missing or zero value skips the timer
                // and goes straight to the pause screen.
                if (getIntent().getIntExtra("currentTime", 0) == 0) {
                    // no time left: go straight to the pause screen
                    goToPauseScreen();
                } else {
                    int secondsLeft = getIntent().getIntExtra("currentTime", 0);
                    // Converts seconds to milliseconds, for example 1800 seconds becomes 1,800,000
                    // ms counted down in 1000 ms ticks.
                    long millisInFuture = secondsLeft * 1000L;
                    long interval = 1000L;

                    countDownTimer = new TestCountDownTimer(this, millisInFuture, interval).start();
                }
            }
        }

        // Only afterTextChanged does any work; it also fires when setOptionsAdapter fills the
        // field with setText, so showing a numeric question saves it again.
        answerEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field downgrades Attempted to Viewed and UnderReviewAttempted to
                // UnderReviewUnAttempted, and a non-empty one does the reverse; NotViewed and the
                // matching statuses are left unchanged.
                String status = currentQuestion.getStatus();
                String markedAnswer = "";
                if(answerEt.getText().toString().equals("")) {
                    if(status.equals("Attempted")) {
                        status = "Viewed";
                    } else if(status.equals("UnderReviewAttempted")) {
                        status = "UnderReviewUnAttempted";
                    }
                } else {
                    markedAnswer = answerEt.getText().toString();
                    if(status.equals("Viewed")) {
                        status = "Attempted";
                    } else if(status.equals("UnderReviewUnAttempted")) {
                        status = "UnderReviewAttempted";
                    }
                }
                // The option list is cleared so a numeric answer is kept only as text, and the
                // question is saved at the current position.
                Questions question = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
                question.setMarkedSolutions(new ArrayList<>());
                question.setMarkedSolutionText(markedAnswer);
                question.setStatus(status);
                saveCurrentData(question);
                // Answered questions offer Next and unanswered ones offer Skip; both use the same
                // background.
                if(status.equals("Viewed") || status.equals("UnderReviewUnAttempted")) {
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                } else if(status.equals("Attempted") || status.equals("UnderReviewAttempted")) {
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                }
                // This check comes after the Skip/Next labelling so that the last question of the
                // last section always shows Submit.
                if(currentQuestionNo == currentSectionQuestionCount && currentSectionNo == totalSections) {
                    nextSkipSubmitTv.setText("Submit ");
                    nextLl.setBackgroundResource(R.drawable.submit_btn_green_bg);
                }
            }
        });
    }

    /**
     * Counts every question's status across all sections into five tallies, then opens the pause
     * screen with those tallies and the current position, time and names; a status outside the
     * five named values is not counted.
     */
    public void goToPauseScreen() {
        testData.getSections().get(currentSectionNo - 1).getName();
        int answered = 0;
        int notAnswered = 0;
        int review = 0;
        int answeredReview = 0;
        int notVisited = 0;
        for (int j = 0; j < testData.getSections().size(); j++) {
            for (int k = 0; k < testData.getSections().get(j).getQuestions().size(); k++) {
                String status = testData.getSections().get(j).getQuestions().get(k).getStatus();
                switch (status) {
                    case "UnderReviewUnAttempted":
                        review++;
                        break;
                    case "Viewed":
                        notAnswered++;
                        break;
                    case "NotViewed":
                        notVisited++;
                        break;
                    case "UnderReviewAttempted":
                        answeredReview++;
                        break;
                    case "Attempted":
                        answered++;
                        break;
                }
            }
        }
        // Most extras are forwarded unchanged from this activity's own intent, so the pause screen
        // can later rebuild this screen with the same type, names and position.
        Intent intent = new Intent(TestSeriesQuestionsActivity.this, TestSeriesPauseActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("testType", getIntent().getStringExtra("testType"));
        intent.putExtra("newName", getIntent().getStringExtra("newName"));
        intent.putExtra("totalQuestions", totalQuestions);
        intent.putExtra("testId", testId);
        intent.putExtra("currQuestNo", currentQuestionNo);
        intent.putExtra("currSecNo", currentSectionNo);
        intent.putExtra("currentTime", currentTime);
        intent.putExtra("sectionName", sectionName);
        intent.putExtra("testPercentage", testPercentage);
        intent.putExtra("answered", answered);
        intent.putExtra("notAnswered", notAnswered);
        intent.putExtra("review", review);
        intent.putExtra("answeredReview", answeredReview);
        intent.putExtra("notVisited", notVisited);
        intent.putExtra("Test Name", testName);
        intent.putExtra("Test Series Name", testSeriesName);
        startActivity(intent);
        // The activity finishes after starting the pause screen, so going back from there does not
        // return to this instance.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Called by the horizontal navigator with 1-based numbers; the section size is refreshed too,
     * because the tapped question may be in another section.
     */
    @Override
    public void onQuestionNumberClicked(int questNo, int secNo) {
        currentQuestionNo = questNo;
        currentSectionNo = secNo;
        currentQuestion = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
        currentSectionQuestionCount = testData.getSections().get(currentSectionNo-1).getQuestions().size();
        setData();
    }

    /**
     * Reads the button label to decide: Skip and Next advance one question, rolling over to
     * question 1 of the next section after the last one, for example question 30 of 30 in section
     * 1 moves to section 2, question 1.
     */
    @OnClick(R.id.next_skip_submit_tv)
    public void nextSkipSubmitQuestion() {
        if(nextSkipSubmitTv.getText().equals("Skip") || nextSkipSubmitTv.getText().equals("Next")) {
            if(currentQuestionNo == currentSectionQuestionCount) {
                currentSectionNo++;
                // The section can only run past the last section if the label is not "Submit ",
                // which setOptionsAdapter puts on the last question of the last section.
                currentSectionQuestionCount = testData.getSections().get(currentSectionNo-1).getQuestions().size();
                currentQuestionNo = 1;
            } else {
                currentQuestionNo++;
            }
            currentQuestion = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
            setData();
        } else if(nextSkipSubmitTv.getText().equals("Submit ")) {
            // Submit goes through onBackPressed so the timer is cancelled before the pause screen
            // opens.
            onBackPressed();
        }
    }

    /**
     * Back is replaced entirely: the timer is stopped and the pause screen opens instead of the
     * system default, since super is never called.
     */
    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        goToPauseScreen();
    }

    @Override
    public void onPause() {
        // Stops the image check while the screen is hidden; onResume builds and posts a new
        // runnable.
        handler.removeCallbacks(imageRefreshRunnable);
        super.onPause();
    }

    @OnClick(R.id.submit_btn)
    public void openPauseActivity() {
        goToPauseScreen();
    }

    /**
     * At the first question of a section it moves to the last question of the previous section;
     * prevLl is hidden at overall question 1, which keeps the section number from dropping below
     * 1.
     */
    @OnClick(R.id.prev_ll)
    public void prevQuestion(View view) {
        if(currentQuestionNo == 1) {
            currentSectionNo--;
            currentQuestionNo = testData.getSections().get(currentSectionNo-1).getQuestions().size();
            currentSectionQuestionCount = testData.getSections().get(currentSectionNo-1).getQuestions().size();
        } else {
            currentQuestionNo--;
        }
        currentQuestion = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
        setData();
    }

    /**
     * Stops the timer and opens the question grid with the current position and time, but this
     * activity stays open underneath.
     */
    @OnClick(R.id.grid_view_iv)
    public void openQuestionNumber(View view) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(TestSeriesQuestionsActivity.this, TestSeriesQuestionNumbersActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("testType", getIntent().getStringExtra("testType"));
        intent.putExtra("newName", getIntent().getStringExtra("newName"));
        intent.putExtra("totalQuestions", totalQuestions);
        intent.putExtra("currentTime", currentTime);
        intent.putExtra("testId", testId);
        intent.putExtra("testPercentage", testPercentage);
        intent.putExtra("currQuestNo", currentQuestionNo);
        intent.putExtra("currSecNo", currentSectionNo);
        intent.putExtra("Test Name", testName);
        intent.putExtra("Test Series Name", testSeriesName);
        startActivity(intent);
    }

    @OnClick(R.id.pause_ll)
    public void pauseTest(View view) {
        onBackPressed();
    }

    @OnClick(R.id.report_ll)
    public void reportQuestion(View view) {
        // The dialog receives the names, both 1-based positions and the overall question number,
        // so the report can identify the question.
        ReportQuestionDialog.newInstanceForTest(testSeriesName, testName,
                        currentSectionNo,
                        currentQuestionNo, overallQuestionNo, "testSeries")
                .show(getSupportFragmentManager(), "ReportedBookmarkedDialog");
    }

    @OnClick(R.id.review_checkbox)
    public void setReviewQuestion(View view) {
        // Checking the box moves Attempted to UnderReviewAttempted and Viewed or NotViewed to
        // UnderReviewUnAttempted; unchecking reverses the two review statuses. Both references are
        // set because currentQuestion and the list entry are normally the same object.
        Questions question = testData.getSections().get(currentSectionNo - 1).getQuestions().get(currentQuestionNo - 1);
        if (reviewCheckbox.isChecked()) {
            if (question.getStatus().equals("Attempted")) {
                currentQuestion.setStatus("UnderReviewAttempted");
                question.setStatus("UnderReviewAttempted");
            } else if(question.getStatus().equals("Viewed") || question.getStatus().equals("NotViewed")) {
                currentQuestion.setStatus("UnderReviewUnAttempted");
                question.setStatus("UnderReviewUnAttempted");
            }
        } else {
            if (question.getStatus().equals("UnderReviewAttempted")) {
                currentQuestion.setStatus("Attempted");
                question.setStatus("Attempted");
            } else if(question.getStatus().equals("UnderReviewUnAttempted")) {
                currentQuestion.setStatus("Viewed");
                question.setStatus("Viewed");
            }
        }
        saveCurrentData(question);
        // Rebuilds the adapters and labels from the new status, which also resets the checkbox to
        // match it.
        setOptionsAdapter();
    }

    /**
     * Writes the question back at the current position and stores the time left and position in
     * the test, then saves the whole test both to the login manager and as JSON in
     * resume_questions.txt in a folder named after the test id under internal storage.
     */
    public void saveCurrentData(Questions question) {
        testData.getSections().get(currentSectionNo - 1).getQuestions().set(currentQuestionNo - 1, question);
        testData.getDetails().setTimeLeft(currentTime);
        testData.setCurrentQuestionNumber(currentQuestionNo);
        testData.setCurrentSectionNumber(currentSectionNo);
        networkManager.getLoginManager().setTestData(testId, testData);
        String dir = FileUtil.getInternalStorageFile(this) + "/" + testId;
        try {
            FileUtil.writeToFile(new Gson().toJson(testData), "resume_questions.txt", dir, this);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Can not save file.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroy() {
        // Stops the countdown so it does not keep ticking after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Remove the callback when the activity is destroyed
        handler.removeCallbacks(imageRefreshRunnable);
        super.onDestroy();
    }

    /**
     * Each resume posts a new runnable every 3500 ms: if the question has an image but the image
     * view is still empty, the view is hidden and showQuestionContent loads it again, which makes
     * the view visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Schedule the image refresh at a fixed interval
        imageRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (questionIv.getDrawable() == null) {
                    if(currentQuestion.getQuestion().getImageId() != null) {
                        // Image missing: hide it and load the question content again
                        questionIv.setVisibility(View.GONE);
                        showQuestionContent();
                    }
                }
                // Reschedule the next image refresh after the defined interval
                handler.postDelayed(imageRefreshRunnable, imageRefreshDelay);
            }
        };

        // Schedule the initial image refresh
        handler.postDelayed(imageRefreshRunnable, imageRefreshDelay);
        // Redraws the current question on every resume, for example after returning from the
        // question grid.
        setData();
    }
    @Override
    public void onStop() {
        // Remove the callback when the activity is stopped
        handler.removeCallbacks(imageRefreshRunnable);
        super.onStop();
    }

    /**
     * Works out the overall question number by adding the sizes of all earlier sections, for
     * example counts {1:30, 2:30, 3:45} at section 3, question 4 give 30+30+4 = 64. It then draws
     * the header, the content and the options.
     */
    public void setData() {
        if(currentSectionNo == 1) {
            overallQuestionNo = currentQuestionNo;
        } else {
            int x = 0;
            for(int i = 1; i < currentSectionNo; i++) {
                x += sectionQuestionCounts.get(i);
            }
            overallQuestionNo = x + currentQuestionNo;
        }
        // The header shows the question's first sub-tag name when it has sub-tags, and the section
        // name when the sub-tag list is null or empty.
        if(testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1).getQuestion().getSubTags() == null) {
            sectionName = testData.getSections().get(currentSectionNo-1).getName();
        } else if(testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1).getQuestion().getSubTags().size() == 0) {
            sectionName = testData.getSections().get(currentSectionNo-1).getName();
        } else {
            sectionName = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1).getQuestion().getSubTags().get(0).getName();
        }
        sectionNameTv.setText(sectionName);
        // The 100.0 forces floating-point division, for example 64 of 105 gives about 60.95
        // instead of 0.
        testPercentage = 100.0 * overallQuestionNo / totalQuestions;
        questionNoTv.setText(String.valueOf(overallQuestionNo));
        // Builds the marks label from the positive and negative marks, showing them as "+", the
        // positive marks, ", -" and the negative marks.
        marksTv.setText(StringBuilderFactory2.create("+").append(currentQuestion.getQuestion().getPositiveMarks()).append(", -").append(currentQuestion.getQuestion().getNegativeMarks()).toString());
        showQuestionContent();
        setOptionsAdapter();
    }

    /**
     * Shows the question text when there is any and the image when the question has an image id. A
     * copy in the test's storage folder is used first; otherwise the image is loaded from its URL.
     */
    public final void showQuestionContent() {
        if (TextUtils.isEmpty(currentQuestion.getQuestion().getText())) {
            questionWebView.setVisibility(View.GONE);
        } else {
            questionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(questionWebView);
            String questionText = AppUtils.convertToKatex(currentQuestion.getQuestion().getText());
            questionWebView.setDisplayText(questionText);
        }
        questionIv.layout(0, 0, 0, 0);
        if (currentQuestion.getQuestion().getImageId() != null) {
            questionIv.setVisibility(View.VISIBLE);
            // Local copies are named after the image id with ".png" in the test's folder; Glide's
            // memory and disk caches are skipped so the view always shows the current file.
            File f = new File(FileUtil.getInternalStorageFile(this) + "/" + testId + "/" + currentQuestion.getQuestion().getImageId().get_id() + ".png");
            if (f.exists()) {
                Glide.with(this).load(f).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(questionIv);
            } else {
                // The remote address is the image's base URL joined with its key; it is shown at
                // once, and downloadImage is called only when the entry point is testSeries, BATCH
                // or mainActivity, compared without case.
                String img = currentQuestion.getQuestion().getImageId().getBaseUrl() + currentQuestion.getQuestion().getImageId().getKey();
                String path = FileUtil.getInternalStorageFile(this) + "/" + testId;
                String id = currentQuestion.getQuestion().getImageId().get_id();
                Glide.with(this).load(img).into(questionIv);
                // save image for offline use
                String entryPoint = networkManager.getLoginManager().getTestEntryPoint();
                if(entryPoint.equalsIgnoreCase("testSeries") || entryPoint.equalsIgnoreCase("BATCH") || entryPoint.equalsIgnoreCase("mainActivity"))
                    downloadImage(img, path, DownloadKeyFactory.create(id, ".png"), id);
            }
        } else {
            questionIv.setVisibility(View.GONE);
        }


    }


    /**
     * Rebuilds the horizontal question strip from the login manager's copy of the test, which
     * saveCurrentData keeps current, so the strip shows the latest statuses. Entries run section
     * by section in question order, so list position overallQuestionNo - 1 is the current
     * question.
     */
    public final void setupQuestionNavigator() {
        questionNoRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ArrayList<QuestionStatusData> list = new ArrayList<>();
        StartTestData overallTestData = networkManager.getLoginManager().getTestData(testId);
        for (int a = 0; a < overallTestData.getSections().size(); a++) {
            for (int b = 0; b < overallTestData.getSections().get(a).getQuestions().size(); b++) {
                String status = overallTestData.getSections().get(a).getQuestions().get(b).getStatus();
                list.add(new QuestionStatusData(a + 1, b + 1, status));
            }
        }
        TestHorizontalQuestionListAdapter horizontalQuestionListAdapter = new TestHorizontalQuestionListAdapter(this, list, overallQuestionNo, this);
        questionNoRcv.setAdapter(horizontalQuestionListAdapter);
        questionNoRcv.getLayoutManager().scrollToPosition(overallQuestionNo - 1);
    }

    /**
     * Decides whether the current question may be answered, then sets up the option adapter or the
     * numeric field, the review checkbox and the button label for the question's type and status.
     * Finally it refreshes the navigator and the Previous and Submit state.
     */
    public void setOptionsAdapter() {
        if (testType.equals("Normal")) {
            canAnswer = true;
        } else {
            if(testType.equals("Jee")) {
                lastQuestionsWindow = 10;
                requiredAttempts = 5;
            }
            if(testType.equals("Neet")) {
                lastQuestionsWindow = 15;
                requiredAttempts = 10;
            }
            // For "Jee" or "Neet", only the last lastQuestionsWindow questions of the section are
            // limited, for example with 25 questions and a window of 10 that means questions 16 to
            // 25.
            int sectionQuestions = testData.getSections().get(currentSectionNo-1).getQuestions().size();
            if(currentQuestionNo > sectionQuestions - lastQuestionsWindow) {
                //the question is in the last questions window; check whether the required answers there are already given
                int total = 0;
                // The start is clamped to 1, so a section smaller than the window counts all its
                // questions; for example 8 questions with a window of 10 counts questions 1 to 8.
                for(int i= Math.max(1, sectionQuestions-(lastQuestionsWindow -1)); i <= sectionQuestions; i++) {
                    String status = testData.getSections().get(currentSectionNo-1).getQuestions().get(i-1).getStatus();
                    if(status.equals("Attempted") || status.equals("UnderReviewAttempted")) {
                        total++;
                    }
                }
                // Once requiredAttempts answers exist in the window, unanswered questions there
                // become read-only, while answered ones stay editable so their answers can be
                // changed.
                if(total < requiredAttempts) {
                    // we need to add another answer
                    canAnswer = true;
                } else {
                    String status = currentQuestion.getStatus();
                    switch (status) {
                        case "NotViewed":
                        case "Viewed":
                        case "UnderReviewUnAttempted":
                            canAnswer = false;
                            break;
                        case "UnderReviewAttempted":
                        case "Attempted":
                            canAnswer = true;
                            break;
                    }
                }
            } else {
                // question is before the last questions window. Need not to check further
                canAnswer = true;
            }
        }
        // An empty list given to the multiple-option adapter for questions with no answer.
        List<String> markedSolutions = new ArrayList<>();
        // A NotViewed single-option question is shown as Viewed and saved straight away, so
        // opening a question counts as viewing it. The answered statuses pass the first marked
        // option id so the adapter can show it, or "" when there is none.
        if (QuestionTypeChecker.isOfType(currentQuestion, "Single")) {
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    reviewCheckbox.setChecked(false);
                    singleOptionAdapter = new TestSingleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, "", "Viewed", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData(currentQuestion);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Viewed":
                    reviewCheckbox.setChecked(false);
                    singleOptionAdapter = new TestSingleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, "", "Viewed", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Attempted":
                    reviewCheckbox.setChecked(false);
                    String markedAnswer = "";
                    if (currentQuestion.getMarkedSolutions() != null && currentQuestion.getMarkedSolutions().size() != 0) {
                        markedAnswer = currentQuestion.getMarkedSolutions().get(0);
                    }
                    singleOptionAdapter = new TestSingleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, markedAnswer, "Attempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewUnAttempted":
                    reviewCheckbox.setChecked(true);
                    singleOptionAdapter = new TestSingleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, "", "UnderReviewUnAttempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewAttempted":
                    reviewCheckbox.setChecked(true);
                    String markedAns = "";
                    if (currentQuestion.getMarkedSolutions() != null && currentQuestion.getMarkedSolutions().size() != 0) {
                        markedAns = currentQuestion.getMarkedSolutions().get(0);
                    }
                    singleOptionAdapter = new TestSingleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, markedAns, "UnderReviewAttempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
            }
            optionsRcv.setLayoutManager(new LinearLayoutManager(this));
            optionsRcv.setAdapter(singleOptionAdapter);

        } else if (QuestionTypeChecker.isOfType(currentQuestion, "Multiple")) {
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    reviewCheckbox.setChecked(false);
                    multipleOptionAdapter = new TestMultipleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, markedSolutions, "Viewed", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData(currentQuestion);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Viewed":
                    reviewCheckbox.setChecked(false);
                    multipleOptionAdapter = new TestMultipleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, markedSolutions, "Viewed", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Attempted":
                    reviewCheckbox.setChecked(false);
                    multipleOptionAdapter = new TestMultipleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, currentQuestion.getMarkedSolutions(), "Attempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewUnAttempted":
                    reviewCheckbox.setChecked(true);
                    multipleOptionAdapter = new TestMultipleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, markedSolutions, "UnderReviewUnAttempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewAttempted":
                    reviewCheckbox.setChecked(true);
                    multipleOptionAdapter = new TestMultipleOptionAdapter(this, currentQuestion.getQuestion().getOptions(), this, currentQuestion.getMarkedSolutions(), "UnderReviewAttempted", testId, canAnswer, requiredAttempts, lastQuestionsWindow);
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
            }
            optionsRcv.setLayoutManager(new LinearLayoutManager(this));
            optionsRcv.setAdapter(multipleOptionAdapter);

        } else if (QuestionTypeChecker.isOfType(currentQuestion, "Numeric")) {
            optionsRcv.setVisibility(View.GONE);

            if(canAnswer) {
                textInputLayout.setVisibility(View.VISIBLE);
            } else {
                textInputLayout.setVisibility(View.GONE);
                Toast.makeText(activity, StringBuilderFactory2.create("Already attempted ").append(requiredAttempts).append(" of the last ").append(lastQuestionsWindow).append(" Questions in this Section.").toString(),Toast.LENGTH_SHORT).show();
            }

            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    reviewCheckbox.setChecked(false);
                    // Each setText below also runs the TextWatcher from onCreate, which clears the
                    // marked options and saves the question.
                    answerEt.setText("");
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData(currentQuestion);
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Viewed":
                    reviewCheckbox.setChecked(false);
                    answerEt.setText("");
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "Attempted":
                    reviewCheckbox.setChecked(false);
                    answerEt.setText(currentQuestion.getMarkedSolutionText());
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewUnAttempted":
                    reviewCheckbox.setChecked(true);
                    answerEt.setText("");
                    nextSkipSubmitTv.setText("Skip");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
                case "UnderReviewAttempted":
                    reviewCheckbox.setChecked(true);
                    answerEt.setText(currentQuestion.getMarkedSolutionText());
                    nextSkipSubmitTv.setText("Next");
                    nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
                    break;
            }

        }
        // Rebuilt after the switch so the strip shows any status the switch just saved, such as
        // NotViewed becoming Viewed.
        setupQuestionNavigator();
        // Hiding Previous on the first overall question keeps prevQuestion from moving to a
        // section before the first one.
        if (overallQuestionNo == 1) {
            prevLl.setVisibility(View.GONE);
        } else {
            prevLl.setVisibility(View.VISIBLE);
        }

        // Runs after the type switch so it overrides the Skip or Next label that the switch set.
        if (currentQuestionNo == currentSectionQuestionCount && currentSectionNo == totalSections) {
            nextSkipSubmitTv.setText("Submit ");
            nextLl.setBackgroundResource(R.drawable.submit_btn_green_bg);
        }
    }

    /**
     * Single-option callback: the chosen id is stored as a one-item list and any numeric text is
     * cleared. The status comes from the adapter and the question is saved. The button label and
     * the navigator are then updated to match.
     */
    @Override
    public void onOptionClicked(String id, String answerStatus) {
        List<String> markedSolutions = new ArrayList<>();
        markedSolutions.add(id);
        Questions question = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
        question.setMarkedSolutions(markedSolutions);
        question.setMarkedSolutionText("");
        question.setStatus(answerStatus);
        saveCurrentData(question);
        if(answerStatus.equals("Viewed") || answerStatus.equals("UnderReviewUnAttempted")) {
            nextSkipSubmitTv.setText("Skip");
            nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
        } else if(answerStatus.equals("Attempted") || answerStatus.equals("UnderReviewAttempted")) {
            nextSkipSubmitTv.setText("Next");
            nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
        }
        if(currentQuestionNo == currentSectionQuestionCount && currentSectionNo == totalSections) {
            nextSkipSubmitTv.setText("Submit ");
            nextLl.setBackgroundResource(R.drawable.submit_btn_green_bg);
        }
        setupQuestionNavigator();
    }

    /**
     * Multiple-option callback: the adapter's list is stored as given with numeric text cleared,
     * then the same save, relabel and navigator refresh run as in the single-option case.
     */
    @Override
    public void onOptionClicked(List<String> marked, String answerStatus) {
        Questions question = testData.getSections().get(currentSectionNo-1).getQuestions().get(currentQuestionNo-1);
        question.setMarkedSolutions(marked);
        question.setMarkedSolutionText("");
        question.setStatus(answerStatus);
        saveCurrentData(question);
        if(answerStatus.equals("Viewed") || answerStatus.equals("UnderReviewUnAttempted")) {
            nextSkipSubmitTv.setText("Skip");
            nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
        } else if(answerStatus.equals("Attempted") || answerStatus.equals("UnderReviewAttempted")) {
            nextSkipSubmitTv.setText("Next");
            nextLl.setBackgroundResource(R.drawable.next_ques_btn_bg);
        }
        if(currentQuestionNo == currentSectionQuestionCount && currentSectionNo == totalSections) {
            nextSkipSubmitTv.setText("Submit ");
            nextLl.setBackgroundResource(R.drawable.submit_btn_green_bg);
        }
        setupQuestionNavigator();
    }
}
