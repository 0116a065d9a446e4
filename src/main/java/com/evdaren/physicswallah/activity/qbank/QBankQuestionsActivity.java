/*
 * Runs one question-bank exercise, showing one question at a time from a locally stored list,
 * taking single-choice, multiple-choice or numeric answers and showing correctness once each is
 * submitted. setData reloads the list from the login manager's store, picks the current question
 * by its 1-based number and hands off to loadQuestionContent and setOptionsAdapter.
 * setOptionsAdapter moves each question through the statuses NotViewed, Viewed and Attempted.
 * Every edit is written back through saveCurrentData before the question number changes, because
 * setData replaces the in-memory list with the stored one. Pausing, leaving and submitting first
 * call buildQuestionsResponse, since their requests read the questionsResponse it fills.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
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
import com.evdaren.network.models.ExercisePauseResponse;
import com.evdaren.network.models.QuestionBookmarkPayload;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.QuestionsResponses;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Solution;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.QBankHorizontalQuestionsAdapter;
import com.evdaren.physicswallah.adapter.QBankMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.QBankSingleOptionAdapter;
import com.evdaren.physicswallah.dialog.test_series_qbank.AddNoteDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.HintDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.MoreDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.QBankCompletedDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportQuestionDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.ChronometerClass;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import katex.hourglass.in.mathlib.MathView;

import unnamed.AnswerTextWatcher;
import unnamed.ObserverCallback;
import unnamed.PauseQBankObserver;
import unnamed.QuestionTypeChecker;
import unnamed.ResponseObserver5;
import unnamed.ScreenResponseObserver;

/**
 * Adapter clicks and dialog button presses come back to this activity through the listener
 * interfaces it implements, keyed by string codes that match those passed when each dialog is
 * created.
 */
public class QBankQuestionsActivity extends BaseActivity implements QBankSingleOptionAdapter.OptionClickListener,
        QBankMultipleOptionAdapter.OptionClickListener,
        AddNoteDialog.SubmitNotesListener, WarningDialog.WarningActionButtonClick,
        MoreDialog.MoreOptionClickListener, QBankHorizontalQuestionsAdapter.QuestionNumberClickListener,
        QBankCompletedDialog.ViewResult {

    @BindView(R.id.question_iv)
    public ImageView questionIv;
    @BindView(R.id.question_web_view)
    public MathView questionWebView;
    @BindView(R.id.options_rv)
    public RecyclerView optionsRcv;
    @BindView(R.id.test_timer_cm)
    public Chronometer testTimerCm;
    @BindView(R.id.tag_name_tv)
    public TextView tagNameTv;
    @BindView(R.id.ques_no_tv)
    public TextView quesNotv;
    @BindView(R.id.next_skip_submit_tv)
    public TextView nextSkipSubmitTv;
    @BindView(R.id.video_soln_ll)
    public LinearLayout videoSolnLl;
    @BindView(R.id.answer_et)
    public EditText answerEt;
    @BindView(R.id.answer_tv)
    public TextView answerTv;
    @BindView(R.id.text_input)
    public TextInputLayout textInputLayout;
    @BindView(R.id.ques_no_rv)
    public RecyclerView questionNoRcv;
    @BindView(R.id.hint_ll)
    public LinearLayout hintLl;
    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    @BindView(R.id.next_ll)
    public LinearLayout nextLl;
    @BindView(R.id.grid_view_iv)
    public ImageView gridViewIv;
    /**
     * Always the element at index currentQuestionNo - 1 of questionList; saveCurrentData puts it
     * back into that slot.
     */
    public Questions currentQuestion;
    /**
     * Replaced from the store on every setData call, so unsaved edits to the old list are dropped.
     */
    public List<Questions> questionList;
    public QBankMultipleOptionAdapter multipleOptionAdapter;
    public QBankSingleOptionAdapter singleOptionAdapter;
    public String exerciseName;
    public String exerciseId;
    public String testMappingId;
    /**
     * Recomputed in setData; updateNextButton uses it to hide the Next/Skip bar, so forward
     * navigation cannot pass the final question.
     */
    public Boolean isLastQuestion = false;
    /**
     * Filled only by buildQuestionsResponse and read by the submit and pause requests, so it must
     * be rebuilt right before each of them.
     */
    public QuestionsResponse questionsResponse;
    public static final int DEFAULT_ZERO = 0;
    /**
     * One-based position in questionList; with 10 questions the valid range is 1 to 10.
     */
    public int currentQuestionNo;
    /**
     * Per-question timer; its value is copied into the question's time taken before any navigation
     * so time adds up across visits.
     */
    public ChronometerClass questionTimer;
    public TestViewModel testViewModel;
    public String subjectId;
    public String chapterId;
    public String qBankName;
    public String chapterName;
    /**
     * Created in onResume and reposted by itself; the lifecycle callbacks remove it to stop the
     * loop.
     */
    public Runnable imageRetryRunnable;
    public Handler handler = new Handler();
    /**
     * Delay in milliseconds between checks of the question image.
     */
    public int retryDelayMs = 3500;

    @OnClick(R.id.back_ll)
    public void onLeaveQBank() {
        // Leaving always goes through the confirmation dialog rather than closing at once.
        showLeaveWarningDialog();
    }

    /**
     * The third argument, "warningQBankLeave", is the code returned to
     * onWarningActionButtonClicked when the user confirms.
     */
    public final void showLeaveWarningDialog() {
        WarningDialog warningDialog = WarningDialog.newInstance("Are you sure to Leave Qbank"
                , "Leave Qbank", "warningQBankLeave");
        warningDialog.show(getSupportFragmentManager(), "Leave QBank");
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes the screen directly; it only opens the
        // leave confirmation.
        showLeaveWarningDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qbank_questions);
        ButterKnife.bind(this);

        exerciseName = getIntent().getStringExtra("exerciseName");
        exerciseId = getIntent().getStringExtra("exerciseId");
        testMappingId = getIntent().getStringExtra("testMappingId");
        // Defaults to 1, so a launch without this extra opens the first question.
        currentQuestionNo = getIntent().getIntExtra("currQuestNo", 1);
        subjectId = getIntent().getStringExtra("subjectId");
        chapterId = getIntent().getStringExtra("chapterId");
        chapterName = getIntent().getStringExtra("chapterName");
        qBankName = getIntent().getStringExtra("qBankName");

        // The timer wraps the chronometer view, so the view must be bound by ButterKnife above
        // before this line.
        questionTimer = new ChronometerClass(testTimerCm);
        questionTimer.setChronometerClickListener();

        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The watcher takes the activity so typed numeric answers can reach the current question.
        answerEt.addTextChangedListener(new AnswerTextWatcher(this));

        // onResume also calls setData, so on first launch the question is rendered twice.
        setData();
    }


    /**
     * Turns every question into a response entry holding its bookmark flag, marked options, marked
     * text, status, time taken, id and notes. Null or empty notes are sent as "". If the list is
     * null the activity finishes and questionsResponse keeps its earlier value.
     */
    public final void buildQuestionsResponse() {
        if (questionList != null) {
            String notes;
            ArrayList<QuestionsResponses> questionsResponses = new ArrayList<>();
            for (int i = 0; i < questionList.size(); i++) {
                Questions questions = questionList.get(i);
                if (!TextUtils.isEmpty(questions.getNotes())) {
                    notes = questions.getNotes();
                } else {
                    notes = "";
                }
                QuestionsResponses questionsResponses1 = new QuestionsResponses(questions.getQuestion().isBookmarked(),
                        questions.getMarkedSolutions(), questions.getMarkedSolutionText(), questions.getStatus(),
                        questions.getTimeTaken(), questions.getQuestionId(), notes);
                questionsResponses.add(questionsResponses1);
            }
            questionsResponse = new QuestionsResponse(questionsResponses);
        } else finish();
    }

    public final void showCompletedDialog() {
        QBankCompletedDialog completedDialog = QBankCompletedDialog.newInstance("qBank");
        completedDialog.show(getSupportFragmentManager(), "CompletedDialog");
    }

    /**
     * Sets the label and shows the bar. The trailing space in each label is part of the value that
     * nextSubmitQues compares against, so the strings must match exactly.
     */
    public final void updateNextButton(String status) {
        // Reset to visible first so a GONE left over from a previous last question does not stick.
        nextLl.setVisibility(View.VISIBLE);

        switch (status) {
            // Submit stays visible even on the last question, because the answer still has to be
            // submitted there.
            case "Submit ":
                nextSkipSubmitTv.setText(status);
                break;
            case "Next ":
                nextSkipSubmitTv.setText(status);

                // On the last question there is no next one to go to, so the bar is hidden.
                if (isLastQuestion) {
                    nextLl.setVisibility(View.GONE);
                }
                break;
            case "Skip ":
                nextSkipSubmitTv.setText(status);

                if (isLastQuestion) {
                    nextLl.setVisibility(View.GONE);
                }
                break;
            // Any other text leaves the label as it was, but the bar stays visible.
            default:
                break;
        }
    }

    /**
     * Shows the question text as KaTeX if present and the question image if one is attached; each
     * part is hidden when absent.
     */
    public final void loadQuestionContent() {

        if (!TextUtils.isEmpty(currentQuestion.getQuestion().getText())) {
            questionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(questionWebView);
            questionWebView.setDisplayText(AppUtils.convertToKatex(currentQuestion.getQuestion().getText()));
        } else {
            questionWebView.setVisibility(View.GONE);
        }

        // Sets the image view's bounds to zero size until the next layout pass, before a new image
        // is loaded into it.
        questionIv.layout(0, 0, 0, 0);
        if (currentQuestion.getQuestion().getImageId() != null) {
            questionIv.setVisibility(View.VISIBLE);

            // Local copies live under internal storage as <exerciseId>/<imageId>.png.
            String imageName = FileUtil.getInternalStorageFile(this) + "/" + exerciseId + "/" +
                    currentQuestion.getQuestion().getImageId().get_id() + ".png";

            File imageFile = new File(imageName);

            String key = currentQuestion.getQuestion().getImageId().get_id() + ".png";
            // The download status is looked up by file name; an empty result means no local copy
            // is recorded.
            String mapping = networkManager.getLoginManager().getFileDownloadStatus(key);

            if (TextUtils.isEmpty(mapping)) {
                // With no local copy, the remote address is the image's base URL followed by its
                // key.
                String url = currentQuestion.getQuestion().getImageId().getBaseUrl() + currentQuestion.getQuestion().getImageId().getKey();
                Glide.with(this).load(url).into(questionIv);
            } else {
                // Memory and disk caching are turned off, so Glide reads the file each time
                // instead of serving a cached earlier decode.
                Glide.with(this)
                        .load(imageFile)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(questionIv);
            }

        } else {
            questionIv.setVisibility(View.GONE);
        }

    }


    /**
     * Rebuilds the whole screen for currentQuestionNo. Reloading from the store means answers
     * saved by other screens, such as the grid view, are picked up.
     */
    public final void setData() {
        questionList = networkManager.getLoginManager().getQuestions(exerciseId);
        // Converts the 1-based number to a list index: question 3 reads element 2.
        currentQuestion = questionList.get(currentQuestionNo - 1);

        // With 10 questions this is true only for question 10.
        isLastQuestion = (currentQuestionNo == questionList.size());

        String tagName;
        // The first sub-tag's name is used as the label; without sub-tags the exercise name is
        // shown.
        if (currentQuestion.getQuestion().getSubTags() == null) {
            tagName = exerciseName;
        } else if (currentQuestion.getQuestion().getSubTags().size() == 0) {
            tagName = exerciseName;
        } else {
            tagName = currentQuestion.getQuestion().getSubTags().get(0).getName();
        }
        tagNameTv.setText(tagName);
        quesNotv.setText(String.valueOf(currentQuestionNo));

        loadQuestionContent();
        setOptionsAdapter();
    }

    /**
     * Rebuilds the number strip and the answer area for the current question. The question type
     * picks the widgets, and the status picks how much is revealed: NotViewed becomes Viewed at
     * once, Viewed restores earlier marks, and Attempted shows the correct answer and the video
     * solution button.
     */
    public final void setOptionsAdapter() {
        questionNoRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The strip is rebuilt on every call, so it highlights the new current number.
        QBankHorizontalQuestionsAdapter adapter = new QBankHorizontalQuestionsAdapter(questionList.size(), currentQuestionNo, this);
        questionNoRcv.setAdapter(adapter);
        questionNoRcv.getLayoutManager().scrollToPosition(currentQuestionNo - 1);

        if (QuestionTypeChecker.hasType(currentQuestion, "Single")) {
            answerTv.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);

            // A status outside the three handled ones leaves singleOptionAdapter as it was from an
            // earlier question.
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    // Empty marked and correct ids mean no option is preselected and no answer is
                    // revealed. The last boolean keeps the options clickable only while
                    // unsubmitted.
                    singleOptionAdapter = new QBankSingleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this, "", "",
                            !currentQuestion.isSubmitted(), exerciseId, networkManager);

                    // The status is stored right away, so returning later goes to the Viewed
                    // branch even if nothing was chosen.
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    videoSolnLl.setVisibility(View.GONE);
                    updateNextButton("Skip ");
                    // Starts from the saved time taken, so time spent on earlier visits carries
                    // on.
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());
                    break;

                case "Viewed":
                    String answer;
                    // A single-choice question keeps at most one marked id, so only the first is
                    // used.
                    if (currentQuestion.getMarkedSolutions() == null) {
                        answer = "";
                    } else if (currentQuestion.getMarkedSolutions().size() == 0) {
                        answer = "";
                    } else {
                        answer = currentQuestion.getMarkedSolutions().get(0);
                    }

                    singleOptionAdapter = new QBankSingleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this,
                            answer, "", !currentQuestion.isSubmitted(), exerciseId, networkManager);

                    videoSolnLl.setVisibility(View.GONE);
                    // A restored choice makes the button Submit; otherwise it offers Skip.
                    if (TextUtils.isEmpty(answer)) {
                        updateNextButton("Skip ");
                    } else {
                        updateNextButton("Submit ");
                    }
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    String answer1, correctAnswer;

                    if (currentQuestion.getMarkedSolutions() == null) {
                        answer1 = "";
                    } else if (currentQuestion.getMarkedSolutions().size() == 0) {
                        answer1 = "";
                    } else {
                        answer1 = currentQuestion.getMarkedSolutions().get(0);
                    }
                    // The first stored solution is the correct option id passed to the adapter for
                    // highlighting.
                    if (currentQuestion.getQuestion().getSolutions() == null) {
                        correctAnswer = "";
                    } else if (currentQuestion.getQuestion().getSolutions().size() == 0) {
                        correctAnswer = "";
                    } else {
                        correctAnswer = currentQuestion.getQuestion().getSolutions().get(0);
                    }

                    singleOptionAdapter = new QBankSingleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this,
                            answer1, correctAnswer, !currentQuestion.isSubmitted(), exerciseId, networkManager);

                    // The video solution button appears only after the answer is submitted.
                    videoSolnLl.setVisibility(View.VISIBLE);
                    updateNextButton("Next ");
                    // The timer is started with the saved time and paused at once, so an attempted
                    // question's timer is not left running.
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());

                    if (questionTimer.isRunning()) {
                        questionTimer.pauseChronometer();
                    }

                    // Reaching or revisiting the last question after it is attempted opens the
                    // completed dialog each time.
                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
                default:
                    break;
            }

            optionsRcv.setLayoutManager(new LinearLayoutManager(this));
            optionsRcv.setAdapter(singleOptionAdapter);

        } else if (QuestionTypeChecker.hasType(currentQuestion, "Multiple")) {
            answerTv.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);

            // Fresh empty lists mean nothing is selected; correctAnswers stays empty in Viewed, so
            // no answer is revealed before submission.
            List<String> answers = new ArrayList<>();
            List<String> correctAnswers = new ArrayList<>();

            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    multipleOptionAdapter = new QBankMultipleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this,
                            answers, correctAnswers, !currentQuestion.isSubmitted(), exerciseId, networkManager);

                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    videoSolnLl.setVisibility(View.GONE);
                    updateNextButton("Skip ");
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Viewed":

                    multipleOptionAdapter = new QBankMultipleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this,
                            currentQuestion.getMarkedSolutions(), correctAnswers,
                            !currentQuestion.isSubmitted(), exerciseId, networkManager);


                    videoSolnLl.setVisibility(View.GONE);
                    // Null or empty marked solutions both mean nothing is chosen, so Skip is
                    // offered.
                    if (currentQuestion.getMarkedSolutions() == null) {
                        updateNextButton("Skip ");
                    } else if (currentQuestion.getMarkedSolutions().size() == 0) {
                        updateNextButton("Skip ");
                    } else {
                        updateNextButton("Submit ");
                    }
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    // Only in Attempted are the real solutions passed, so the adapter can mark
                    // correct and wrong options.
                    multipleOptionAdapter = new QBankMultipleOptionAdapter(this,
                            currentQuestion.getQuestion().getOptions(), this,
                            currentQuestion.getMarkedSolutions(),
                            currentQuestion.getQuestion().getSolutions(), !currentQuestion.isSubmitted(), exerciseId, networkManager);

                    videoSolnLl.setVisibility(View.VISIBLE);
                    updateNextButton("Next ");
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());

                    if (questionTimer.isRunning()) {
                        questionTimer.pauseChronometer();
                    }

                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
            }
            optionsRcv.setLayoutManager(new LinearLayoutManager(this));
            optionsRcv.setAdapter(multipleOptionAdapter);

        } else if (QuestionTypeChecker.hasType(currentQuestion, "Numeric")) {
            // Defaults for the numeric layout; each status below then sets which of the two views
            // shows.
            answerTv.setVisibility(View.VISIBLE);
            textInputLayout.setVisibility(View.VISIBLE);
            optionsRcv.setVisibility(View.GONE);

            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    // The same edit field is reused between questions, so text, colour and enabled
                    // state are reset here.
                    answerTv.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.VISIBLE);
                    answerEt.setText("");
                    answerEt.setTextColor(getResources().getColor(R.color.black));
                    answerEt.setEnabled(true);

                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    videoSolnLl.setVisibility(View.GONE);
                    updateNextButton("Skip ");
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());

                    break;
                case "Viewed":
                    answerTv.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.VISIBLE);

                    // Restores text typed on an earlier visit and offers Submit when there is
                    // some.
                    if (TextUtils.isEmpty(currentQuestion.getMarkedSolutionText())) {
                        answerEt.setText("");
                        updateNextButton("Skip ");
                    } else {
                        answerEt.setText(currentQuestion.getMarkedSolutionText());
                        updateNextButton("Submit ");
                    }
                    answerEt.setTextColor(getResources().getColor(R.color.black));
                    answerEt.setEnabled(true);
                    videoSolnLl.setVisibility(View.GONE);
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    // After submission the result line replaces the input field.
                    answerTv.setVisibility(View.VISIBLE);
                    textInputLayout.setVisibility(View.GONE);

                    // A maximum solution value means the answer is correct anywhere within the range
                    if (!TextUtils.isEmpty(currentQuestion.getQuestion().getSolutionTextMax())) {

                        String markedAns = currentQuestion.getMarkedSolutionText();
                        String correctAns = currentQuestion.getQuestion().getSolutionText();
                        String correctAns2 = currentQuestion.getQuestion().getSolutionTextMax();


                        // Both bounds are inclusive: with solution 2.5 and max 3.0, a marked 2.5,
                        // 2.8 or 3.0 is shown as correct. A value that does not parse is incorrect.
                        if (BaseTestActivity.nonEmptyNumStr(markedAns) && BaseTestActivity.nonEmptyNumStr(correctAns)
                                && BaseTestActivity.nonEmptyNumStr(correctAns2)
                                && Float.parseFloat(markedAns) >= Float.parseFloat(correctAns)
                                && Float.parseFloat(markedAns) <= Float.parseFloat(correctAns2)) {
                            answerTv.setText("Correct : " + markedAns);
                            answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                        } else {
                            answerTv.setText("Your : " + markedAns + " Correct : " + correctAns);
                            answerTv.setTextColor(getResources().getColor(R.color.darkRedOptions));
                        }

                    } else {
                        String markedAns = currentQuestion.getMarkedSolutionText();
                        String correctAns = currentQuestion.getQuestion().getSolutionText();

                        // Compared as floats, so "5" and "5.0" both count as the same answer; a
                        // value that does not parse is incorrect.
                        if (BaseTestActivity.nonEmptyNumStr(markedAns) && BaseTestActivity.nonEmptyNumStr(correctAns)
                                && Float.parseFloat(markedAns) == Float.parseFloat(correctAns)) {
                            answerTv.setText("Correct : " + markedAns);
                            answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                        } else {
                            answerTv.setText("Your : " + markedAns + " Correct : " + correctAns);
                            answerTv.setTextColor(getResources().getColor(R.color.darkRedOptions));
                        }
                    }

                    // Editing is switched off so the submitted value cannot change.
                    answerEt.setEnabled(false);
                    updateNextButton("Next ");
                    videoSolnLl.setVisibility(View.VISIBLE);
                    questionTimer.startChronometer(currentQuestion.getTimeTaken());

                    if (questionTimer.isRunning()) {
                        questionTimer.pauseChronometer();
                    }

                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
            }

        }

    }

    /**
     * The label's current text decides the action. Next and Skip save the time and move one
     * question forward; Submit marks the question Attempted and redraws it in place.
     */
    @OnClick(R.id.next_ll)
    public void nextSubmitQues(View view) {

        if (nextSkipSubmitTv.getText().equals("Next ") ||
                nextSkipSubmitTv.getText().equals("Skip ")) {

            if (questionTimer.isRunning()) {
                // pauseChronometer returns the elapsed time, which becomes the question's stored
                // time taken.
                currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
            }

            saveCurrentData();
            // Skip on question 4 of 10 leads to question 5. The bar is hidden on the last
            // question, so this cannot step past the end.
            currentQuestionNo += 1;
            setData();
        } else if (nextSkipSubmitTv.getText().equals("Submit ")) {
            // Setting submitted makes the adapters read-only and makes the option callbacks ignore
            // further clicks.
            currentQuestion.setSubmitted(true);
            currentQuestion.setStatus("Attempted");

            if (questionTimer.isRunning()) {
                currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
            }

            saveCurrentData();
            // Only the answer area is redrawn, not setData, so the user stays on the same question
            // and now sees the correct answer.
            setOptionsAdapter();
        }
    }

    @Override
    public void onOptionClicked(String optionId) {
        // Clicks after submission are ignored, so a submitted answer cannot change.
        if (!currentQuestion.isSubmitted()) {
            // An empty id means the choice was cleared, so the button goes back to Skip.
            if (TextUtils.isEmpty(optionId)) {
                updateNextButton("Skip ");
                currentQuestion.setOptionSelected(false);
            } else {
                updateNextButton("Submit ");
                currentQuestion.setOptionSelected(true);
            }

            List<String> answers = new ArrayList<>();
            // A one-item list is stored even when the id is empty, matching how single answers are
            // read back as element 0.
            answers.add(optionId);

            currentQuestion.setMarkedSolutions(answers);
            // Clears any numeric text so only the option choice is stored.
            currentQuestion.setMarkedSolutionText("");

            // getChronometer reads the time without pausing, so the timer keeps running while the
            // user decides.
            currentQuestion.setTimeTaken(questionTimer.getChronometer());
            // Saving on every click means a choice survives leaving the screen before submitting.
            saveCurrentData();
        }
    }

    @Override
    public void onOptionsClicked(List<String> optionIds) {
        if (!currentQuestion.isSubmitted()) {
            // Null and empty selections both mean nothing is chosen; the null value itself is
            // stored as given.
            if (optionIds == null) {
                updateNextButton("Skip ");
                currentQuestion.setOptionSelected(false);
            } else if (optionIds.size() == 0) {
                updateNextButton("Skip ");
                currentQuestion.setOptionSelected(false);
            } else {
                updateNextButton("Submit ");
                currentQuestion.setOptionSelected(true);
            }

            currentQuestion.setMarkedSolutions(optionIds);
            currentQuestion.setMarkedSolutionText("");

            currentQuestion.setTimeTaken(questionTimer.getChronometer());
            saveCurrentData();
        }
    }

    /**
     * Writes the current question into its slot and then stores the whole list under exerciseId.
     * Every navigation calls this before changing currentQuestionNo, otherwise setData would
     * reload the list and lose the edits and time.
     */
    public final void saveCurrentData() {
        questionList.set(currentQuestionNo - 1, currentQuestion);
        networkManager.getLoginManager().setQuestions(exerciseId, questionList);
    }

    /**
     * Order matters: record the time, save, and build the response from the saved list before
     * sending it. The server reply is handled by ObserverCallback.
     */
    public final void submitTest() {
        if (questionTimer.isRunning()) {
            currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
        }
        saveCurrentData();
        buildQuestionsResponse();

        showProgressBar("Submitting Test");

        if (AppUtils.isConnectedToInternet(this)) {
            testViewModel.submitTest(this, testMappingId, questionsResponse)
                    .observe(this, new ObserverCallback(this));

        } else {
            // Offline, nothing is sent and the local answers remain stored, so the submission can
            // be retried.
            hideProgress();
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubmitNotesClicked(String notes) {
        // Notes come back from AddNoteDialog; the timer is read without pausing, so it keeps
        // running.
        currentQuestion.setNotes(notes);
        if (questionTimer.isRunning()) {
            currentQuestion.setTimeTaken(questionTimer.getChronometer());
        }
        saveCurrentData();
    }

    @OnClick(R.id.hint_ll)
    public void openHintDialog(View view) {
        // Holds the hint text when there is one; otherwise an empty list is passed to the dialog.
        ArrayList<String> hints = new ArrayList<>();
        if (currentQuestion.getQuestion().getHint() != null) {
            if (!TextUtils.isEmpty(currentQuestion.getQuestion().getHint().getText()))
                hints.add(currentQuestion.getQuestion().getHint().getText());
        }

        // The dialog gets a transparent background, full-screen size and a 0.75 dim behind it.
        Dialog dialog = new HintDialog(this, hints);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.75f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @OnClick(R.id.more_ll)
    public void openMoreDialog(View view) {
        // Passes the question number and bookmark state for the menu; the user's choice comes back
        // through onMoreOptionClicked with a string code.
        Dialog dialog = new MoreDialog(this, this, currentQuestionNo,
                currentQuestion.getQuestion().isBookmarked(), "qBank");
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.75f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @OnClick(R.id.video_soln_ll)
    public void playSolutionVideo(View view) {
        if (currentQuestion.getQuestion().getSolutionDescription() == null) {
            Toast.makeText(this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
        } else if (currentQuestion.getQuestion().getSolutionDescription().size() == 0) {
            Toast.makeText(this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
        } else {
            Solution solution = null;
            // The loop does not break, so the last entry with video details or a URL wins: with
            // entries A (video), B (text) and C (video), C is played.
            for (Solution sol : currentQuestion.getQuestion().getSolutionDescription()) {
                if (sol.getVideoDetails() != null || sol.getVideoUrl() != null) {
                    solution = sol;
                }
            }
            if (solution == null) {
                Toast.makeText(this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(solution.getVideoType()) && TextUtils.isEmpty(solution.getVideoUrl()) && solution.getVideoDetails() == null) {
                Toast.makeText(this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("data", "solution" + new Gson().toJson(solution));
                // The features object reports position 0 and no batch or course credentials.
                MyPlayer.playVideo(this, solution, new VideosFeatures() {
                    @Override
                    public int getAdapterPosition() {
                        return 0;
                    }

                    @Override
                    public @Nullable
                    BatchCredential getBatchCredential() {
                        return null;
                    }

                    @Override
                    public @Nullable
                    CourseCredential getCourseCredential() {
                        return null;
                    }
                });
            }
        }
    }

    @Override
    public void onWarningActionButtonClicked(String warningType) {
        // Each case matches the third argument given to WarningDialog.newInstance elsewhere in
        // this class.
        switch (warningType) {
            case "warningSubmitQBank":
                submitTest();
                break;
            case "warningQBankLeave":
                // For leaving: record the time, save, and build the response from the in-memory
                // list before the stored copy is removed.
                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
                }
                saveCurrentData();
                buildQuestionsResponse();

                networkManager.getLoginManager().removeQuestion(exerciseId);

                // The pause payload carries the current question's id along with every answer
                // entry.
                ExercisePauseResponse response = new ExercisePauseResponse(currentQuestion.getQuestion().get_id(), questionsResponse.getQuestionsResponses());
                // The pause request is not waited for; navigation continues straight away.
                testViewModel.pauseTest(this, exerciseId, testMappingId, response)
                        .observe(this, new ResponseObserver5(this));

                Intent intent = new Intent(this, QBankContentListActivity.class);
                // CLEAR_TOP returns to an existing content-list screen and clears the activities
                // above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("subjectId", subjectId);
                intent.putExtra("chapterName", chapterName);
                intent.putExtra("chapterId", chapterId);
                intent.putExtra("qBankName", qBankName);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case "warningQBankReattempt":
                showProgressBar("Recreating QBank");
                if (questionTimer.isRunning()) {
                    // The timer is reset only when it is running; a paused timer keeps its value
                    // until the next start.
                    questionTimer.resetChronometer();
                }

                networkManager.getLoginManager().resetQuestions(exerciseId);
                hideProgress();
                // After the stored answers are reset, the screen restarts at question 1 with the
                // reset list reloaded by setData.
                currentQuestionNo = 1;
                setData();
                break;

        }

    }

    /**
     * Saves the time and answers, then opens the grid with the same extras it needs to return
     * here. This activity is not finished, and onResume's setData redraws it on return.
     */
    @OnClick(R.id.test_grid_view_ll)
    public void openGridView(View view) {

        if (questionTimer.isRunning()) {
            currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
        }
        saveCurrentData();

        Intent intent = new Intent(this, QBankGridViewActivity.class);
        intent.putExtra("exerciseName", exerciseName);
        intent.putExtra("exerciseId", exerciseId);
        intent.putExtra("testMappingId", testMappingId);
        intent.putExtra("currQuestNo", currentQuestionNo);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("chapterName", chapterName);
        intent.putExtra("qBankName", qBankName);
        startActivity(intent);
    }

    @Override
    public void onMoreOptionClicked(String moreOptionType) {
        switch (moreOptionType) {
            // The time is read without pausing and saved before the dialog, which opens filled
            // with existing notes; the edited notes return through onSubmitNotesClicked.
            case "clickedAddNote":

                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.getChronometer());
                }
                saveCurrentData();

                AddNoteDialog addNoteDialog = AddNoteDialog.newInstance(currentQuestion.getNotes());
                addNoteDialog.show(getSupportFragmentManager(), "AddNoteDialog");
                break;

            case "clickedBookmark":

                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.getChronometer());
                }
                saveCurrentData();

                String msg;
                // The message reflects the action about to happen: an already bookmarked question
                // is being unbookmarked.
                if (currentQuestion.getQuestion().isBookmarked()) {
                    msg = "Unbookmarking Question";
                } else {
                    msg = "Bookmarking Question";
                }

                showProgressBar(msg);

                // The request carries question, subject, exercise and chapter ids; the reply is
                // handled by ScreenResponseObserver.
                testViewModel.setQuestionBookmarks(this,
                        new QuestionBookmarkPayload(currentQuestion.getQuestionId(), subjectId, exerciseId, chapterId))
                        .observe(this, new ScreenResponseObserver(this));
                break;

            case "clickedReportQues":

                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.getChronometer());
                }
                saveCurrentData();
                String questionId = currentQuestion.getQuestionId();
                ReportQuestionDialog reportedBookmarkedDialog = ReportQuestionDialog.newInstance(
                        qBankName, chapterName, exerciseName, currentQuestionNo, "qBank");
                reportedBookmarkedDialog.show(getSupportFragmentManager(), "ReportedBookmarkedDialog");
                break;

            // Moves back one question after saving time and answers, then reloads.
            case "clickedPrev":
                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
                }

                saveCurrentData();
                currentQuestionNo -= 1;

                setData();
                break;
            case "clickedLeaveQBank":
                showLeaveWarningDialog();
                break;

            // Like leaving, but the local answers are kept; the reply is handled by
            // PauseQBankObserver.
            case "clickedPause":
                if (questionTimer.isRunning()) {
                    currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
                }
                saveCurrentData();
                buildQuestionsResponse();

                ExercisePauseResponse exercisePauseResponse = new ExercisePauseResponse(currentQuestion.getQuestion().get_id(),
                        questionsResponse.getQuestionsResponses());

                showProgressBar("Pausing QBank");
                testViewModel.pauseTest(this, exerciseId, testMappingId, exercisePauseResponse)
                        .observe(this, new PauseQBankObserver(this));
                break;
            // Opens the submit confirmation; confirming returns "warningSubmitQBank", which calls
            // submitTest.
            case "clicked":
                WarningDialog warningDialog1 = WarningDialog.newInstance("Are you sure you want to Submit QBank",
                        "Submit QBank", "warningSubmitQBank");
                warningDialog1.show(getSupportFragmentManager(), "Submit QBank");
                break;

            // Confirming returns "warningQBankReattempt", which resets the stored answers.
            case "clickedReAttempt":
                WarningDialog warningDialog2 = WarningDialog.newInstance("Are you sure to Reattempt QBank\n" +
                                "Your Previous Responses will be Reset",
                        "Reset & Reattempt", "warningQBankReattempt");
                warningDialog2.show(getSupportFragmentManager(), "Reset & Reattempt");
                break;
        }
    }

    @Override
    public void onQuestionNumberClicked(int questionNo) {
        if (questionTimer.isRunning()) {
            currentQuestion.setTimeTaken(questionTimer.pauseChronometer());
        }

        saveCurrentData();
        currentQuestionNo = questionNo;

        setData();
    }

    @Override
    public void onWViewResultButtonClicked() {
        submitTest();
    }

    @Override
    public void onDestroy() {
        // Stops the image retry loop; removing it again here after onPause and onStop has no
        // further effect.
        handler.removeCallbacks(imageRetryRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removing the loop on pause and reposting it in onResume keeps only one loop running
        // across pause and resume cycles.
        handler.removeCallbacks(imageRetryRunnable);
        super.onPause();
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(imageRetryRunnable);
        super.onStop();
    }

    @Override
    public void onResume() {
        // Starts the image retry loop and redraws the current question from the store.
        super.onResume();

        // Periodically reload the question image if it failed to show
        handler.postDelayed(imageRetryRunnable = new Runnable() {
            public void run() {
                // Every 3500 ms, if the question has an image but the view is still empty, the
                // image is hidden and loaded again; the runnable then reposts itself.
                if (questionIv.getDrawable() == null && currentQuestion.getQuestion().getImageId() != null) {
                    questionIv.setVisibility(View.GONE);
                    loadQuestionContent();
                }
                handler.postDelayed(imageRetryRunnable, retryDelayMs);
            }
        }, retryDelayMs);

        // Redraws from the stored list, so changes made while away, for example in the grid view,
        // show up here.
        setData();
    }
}
