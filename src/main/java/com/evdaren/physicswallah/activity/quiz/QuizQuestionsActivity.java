/*
 * Runs one quiz exercise screen, showing one question at a time from a list that the login manager
 * keeps under the exercise id, and records each question's answer, status, notes, bookmark and
 * time taken. Before every move away from a question, the elapsed time is stored on the current
 * question, and saveCurrentData writes that question back into the list and persists the list.
 * setData then reloads the list, picks the question by its 1-based number and redraws it. A
 * question becomes Viewed when first shown and Attempted when submitted, and setOptionsAdapter
 * picks the answer widgets, the solution area and the bottom button label from that status.
 * Leaving, pausing and submitting turn the whole list into one response object for TestViewModel.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.evdaren.network.models.QuizRequirements;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Solution;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.home.SubjectChaptersContent;
import com.evdaren.physicswallah.adapter.QBankHorizontalQuestionsAdapter;
import com.evdaren.physicswallah.adapter.QBankMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.QBankSingleOptionAdapter;
import com.evdaren.physicswallah.dialog.test_series_qbank.AddNoteDialog;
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

import unnamed.AddToCartObserver2;
import unnamed.QuestionTypeChecker;
import unnamed.ResponseObserver5;
import unnamed.SwitchObserver;
import unnamed.TypedObserver;

/**
 * Serves as the listener for both option adapters, the question number strip, and the note,
 * warning, more and completed dialogs; each callback edits currentQuestion and saves before the
 * screen changes.
 */
public class QuizQuestionsActivity extends BaseActivity implements QBankSingleOptionAdapter.OptionClickListener, QBankMultipleOptionAdapter.OptionClickListener,
        AddNoteDialog.SubmitNotesListener, WarningDialog.WarningActionButtonClick,
        MoreDialog.MoreOptionClickListener, QBankHorizontalQuestionsAdapter.QuestionNumberClickListener, QBankCompletedDialog.ViewResult {

    /**
     * Bound by ButterKnife in onCreate; none of these views can be used before that bind call.
     */
    @BindView(R.id.more_ll) public LinearLayout moreLl;
    @BindView(R.id.ques_no_rv) public RecyclerView questionNoRcv;
    @BindView(R.id.tag_name_tv) public TextView tagNameTv;
    @BindView(R.id.ques_no_tv) public TextView quesNotv;
    @BindView(R.id.grid_view_iv) public ImageView gridViewIv;
    @BindView(R.id.bookmark_iv) public ImageView bookmarkIv;
    @BindView(R.id.question_web_view) public MathView questionWebView;
    @BindView(R.id.question_iv) public ImageView questionIv;
    @BindView(R.id.answer_tv) public TextView answerTv;
    @BindView(R.id.options_rv) public RecyclerView optionsRcv;
    @BindView(R.id.text_input) public TextInputLayout textInputLayout;
    @BindView(R.id.answer_et) public EditText answerEt;
    @BindView(R.id.question_nsv) public NestedScrollView questionNsv;
    @BindView(R.id.view_ans_arrow_iv) public ImageView viewAnsArrowIv;
    @BindView(R.id.view_answer_cv) public CardView viewAnswerCv;
    @BindView(R.id.solution_web_view) public MathView solutionWebView;
    @BindView(R.id.solution_iv) public ImageView solutionIv;
    @BindView(R.id.video_soln_ll) public LinearLayout videoSolnLl;
    @BindView(R.id.view) public View view;
    @BindView(R.id.solution_cv) public CardView solutionCv;
    @BindView(R.id.next_ll) public LinearLayout nextLl;
    @BindView(R.id.next_skip_submit_tv) public TextView nextSkipSubmitTv;
    @BindView(R.id.test_timer_cm) public Chronometer testTimerCm;
    /**
     * Rebuilt on every setOptionsAdapter call; only the one matching the current question's type
     * is attached to optionsRcv.
     */
    public QBankMultipleOptionAdapter multipleOptionAdapter;
    public QBankSingleOptionAdapter singleOptionAdapter;
    /**
     * True when currentQuestionNo equals the list size; then the Skip and Next labels hide the
     * bottom bar, and an Attempted question opens the completed dialog.
     */
    public Boolean isLastQuestion = false;

    /**
     * Reloaded from the login manager on every setData call and written back whole by
     * saveCurrentData.
     */
    public List<Questions> questions;
    /**
     * Always the element at index currentQuestionNo - 1 of questions after setData; edits to it
     * are persisted only when saveCurrentData runs.
     */
    public Questions currentQuestion;
    /**
     * Built by buildQuestionsResponse just before a pause or submit call reads it.
     */
    public QuestionsResponse questionsResponse;
    /**
     * 1-based; for a 10-question list the valid values run from 1 to 10, and question 10 is read
     * from index 9.
     */
    public int currentQuestionNo;
    /**
     * Read once in onCreate to decide which stored JSON fills the subject and chapter fields; the
     * leave flow reads the entry point again from the login manager.
     */
    public String quizEntryPoint;
    public String exerciseName;
    public String exerciseId;
    public String testMappingId;
    public static final int DEFAULT_FLAG = 0;
    public ChronometerClass chronometerClass;
    /**
     * These stay empty strings when the entry point matches neither branch or the stored JSON is
     * empty, and they still go into bookmark payloads and report dialogs.
     */
    public String chapterId = "", chapterName = "", subjectId = "", subjectName = "", batchName = "";
    public TestViewModel testViewModel;
    /**
     * Cleared and then filled by updateSolutionVisibility, only for Attempted questions;
     * viewAnswer and playSolutionVideo read these three fields.
     */
    public String solutionText = "";
    public Image solutionImage = null;
    public Solution solutionVideo = null;
    /**
     * Created with the activity on the main thread, so the image check runnable also runs on the
     * main thread.
     */
    public Handler handler = new Handler();
    /**
     * Milliseconds between two image checks.
     */
    public int imageCheckDelay = 3500;
    /**
     * Made anew in each onResume and reposts itself; it is removed in onPause, onStop and
     * onDestroy.
     */
    public Runnable imageCheckRunnable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_questions);
        ButterKnife.bind(this);
        // The switch below depends on this value; a value that matches no case leaves the subject
        // and chapter fields empty.
        quizEntryPoint = networkManager.getLoginManager().getQuizEntryPoint();
        exerciseName = getIntent().getStringExtra("exerciseName");
        exerciseId = getIntent().getStringExtra("exerciseId");
        testMappingId = getIntent().getStringExtra("testMappingId");
        // Defaults to the first question when the caller passes no number.
        currentQuestionNo = getIntent().getIntExtra("currQuestNo", 1);
        switch (quizEntryPoint) {
            case "homeSubjects":
            case "resumeSubjects":
                // Subject quizzes store the subject and chapter ids and names together in one
                // QuizRequirements JSON string.
                if (!TextUtils.isEmpty(networkManager.getLoginManager().getQuizRequirements())) {
                    QuizRequirements quizRequirements = new Gson().fromJson(networkManager.getLoginManager().getQuizRequirements(), QuizRequirements.class);
                    subjectId = quizRequirements.getSubjectId();
                    chapterId = quizRequirements.getChapterId();
                    subjectName = quizRequirements.getSubjectName();
                    chapterName = quizRequirements.getChapterName();
                }
                break;
            case "batchLive":
            case "batchRecorded":
                // Batch quizzes store batch, subject and topic as three separate JSON strings;
                // each one is read only when present, and the topic supplies the chapter id and
                // name.
                if (!TextUtils.isEmpty(networkManager.getLoginManager().getBatchData())) {
                    BatchData batchData = new Gson().fromJson(networkManager.getLoginManager().getBatchData(), BatchData.class);
                    batchName = batchData.getName();
                }
                if (!TextUtils.isEmpty(networkManager.getLoginManager().getSubjectData())) {
                    Subject subject = new Gson().fromJson(networkManager.getLoginManager().getSubjectData(), Subject.class);
                    subjectId = subject.get_id();
                    subjectName = subject.getSubject();
                }
                if (!TextUtils.isEmpty(networkManager.getLoginManager().getTopicData())) {
                    BatchTopicsData batchTopicsData = new Gson().fromJson(networkManager.getLoginManager().getTopicData(), BatchTopicsData.class);
                    chapterId = batchTopicsData.get_id();
                    chapterName = batchTopicsData.getName();
                }
                break;
        }
        // Must exist before the text watcher and setData run, because both of them read or start
        // it.
        chronometerClass = new ChronometerClass(testTimerCm);
        chronometerClass.setChronometerClickListener();
        testViewModel = new ViewModelProvider(QuizQuestionsActivity.this).get(TestViewModel.class);
        // EditText.setText also fires this watcher, so the setText calls in setOptionsAdapter's
        // Numeric branches run it too.
        answerEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Once a question is submitted its text is frozen, so the watcher ignores any
                // change, including the setText made while redrawing an Attempted question.
                if (!currentQuestion.isSubmitted()) {
                    // Empty text counts as no answer and sets the button to Skip; any text sets it
                    // to Submit.
                    if (TextUtils.isEmpty(editable.toString())) {
                        updateNextButton("Skip ");
                        currentQuestion.setOptionSelected(false);
                    } else {
                        updateNextButton("Submit ");
                        currentQuestion.setOptionSelected(true);
                    }
                    currentQuestion.setMarkedSolutionText(editable.toString());
                    // A numeric answer keeps no option list, so the marked options are replaced by
                    // an empty list.
                    currentQuestion.setMarkedSolutions(new ArrayList<>());
                    // getChronometer is used here rather than pauseChronometer, because the user
                    // stays on the question while typing.
                    if (chronometerClass.isRunning()) {
                        currentQuestion.setTimeTaken(chronometerClass.getChronometer());
                    }
                    // Persists on every change, so a typed answer survives leaving the screen.
                    saveCurrentData();
                }
            }
        });
        // Draws the starting question; onResume calls setData again right after, and by then a
        // question seen for the first time has already been saved as Viewed.
        setData();
    }

    /**
     * Sets up the answer card and video row for the given status, and only Attempted can show
     * them. It first clears the three solution fields and collapses the solution card, so no
     * solution from the previous question carries over.
     */
    public void updateSolutionVisibility(String status) {
        solutionText = "";
        solutionImage = null;
        solutionVideo = null;
        solutionCv.setVisibility(View.GONE);
        viewAnsArrowIv.setImageResource(R.drawable.arrow_down_blue_quiz);
        switch (status) {
            case "Attempted":
                videoSolnLl.setVisibility(View.VISIBLE);
                viewAnswerCv.setVisibility(View.VISIBLE);
                // A null or empty solution list hides both the answer card and the video row.
                if (currentQuestion.getQuestion().getSolutionDescription() == null) {
                    viewAnswerCv.setVisibility(View.GONE);
                    videoSolnLl.setVisibility(View.GONE);
                } else {
                    if (currentQuestion.getQuestion().getSolutionDescription().size() == 0) {
                        viewAnswerCv.setVisibility(View.GONE);
                        videoSolnLl.setVisibility(View.GONE);
                    } else {
                        // Later entries overwrite earlier ones, so the last non-empty text, the
                        // last image and the last entry with video details or a URL win. For
                        // entries [text A] and [text B with image X], the card gets text B and
                        // image X.
                        for (Solution solution : currentQuestion.getQuestion().getSolutionDescription()) {
                            if (!TextUtils.isEmpty(solution.getText())) {
                                solutionText = solution.getText();
                            }
                            if (solution.getImageId() != null) {
                                solutionImage = solution.getImageId();
                            }
                            if (solution.getVideoDetails() != null || solution.getVideoUrl() != null) {
                                solutionVideo = solution;
                            }
                        }

                        if (solutionVideo == null) {
                            videoSolnLl.setVisibility(View.GONE);
                        } else {
                            // A solution picked only for a non-null but empty URL, with no details
                            // and no type, still hides the row; playSolutionVideo repeats the same
                            // test.
                            if (TextUtils.isEmpty(solutionVideo.getVideoType()) && TextUtils.isEmpty(solutionVideo.getVideoUrl()) && solutionVideo.getVideoDetails() == null) {
                                videoSolnLl.setVisibility(View.GONE);
                            }
                        }

                        // The answer card shows only when some solution text or image was found.
                        if (TextUtils.isEmpty(solutionText) && solutionImage == null) {
                            viewAnswerCv.setVisibility(View.GONE);
                        }
                        // Delayed by 100 ms so the scroll runs after the newly shown views are
                        // laid out.
                        questionNsv.postDelayed(() -> {
                            questionNsv.fullScroll(View.FOCUS_DOWN);
                        }, 100);
                    }
                }
                break;
            // No solution is shown before the question is submitted.
            case "Viewed":
            case "NotViewed":
                viewAnswerCv.setVisibility(View.GONE);
                videoSolnLl.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Single-choice callback. The option is stored as a one-item list even when it is empty, so a
     * cleared choice is saved as [""], which setOptionsAdapter reads back as Skip. Any typed text
     * is cleared, because a question holds only one kind of answer.
     */
    @Override
    public void onOptionClicked(String option) {
        if (!currentQuestion.isSubmitted()) {
            if (TextUtils.isEmpty(option)) {
                updateNextButton("Skip ");
                currentQuestion.setOptionSelected(false);
            } else {
                updateNextButton("Submit ");
                currentQuestion.setOptionSelected(true);
            }
            List<String> markedAnswers = new ArrayList<>();
            markedAnswers.add(option);
            currentQuestion.setMarkedSolutions(markedAnswers);
            currentQuestion.setMarkedSolutionText("");
            currentQuestion.setTimeTaken(chronometerClass.getChronometer());
            saveCurrentData();
        }
    }

    /**
     * Multiple-choice callback; a null or empty list means no answer and sets Skip, anything else
     * sets Submit. The list is stored exactly as received, null included.
     */
    @Override
    public void onOptionsClicked(List<String> markedAnswers) {
        if (!currentQuestion.isSubmitted()) {
            if (markedAnswers == null) {
                updateNextButton("Skip ");
                currentQuestion.setOptionSelected(false);
            } else {
                if (markedAnswers.size() == 0) {
                    updateNextButton("Skip ");
                    currentQuestion.setOptionSelected(false);
                } else {
                    updateNextButton("Submit ");
                    currentQuestion.setOptionSelected(true);
                }
            }
            currentQuestion.setMarkedSolutions(markedAnswers);
            currentQuestion.setMarkedSolutionText("");
            currentQuestion.setTimeTaken(chronometerClass.getChronometer());
            saveCurrentData();
        }
    }


    /**
     * Handles the more dialog's choices by their string codes. Submit and reattempt only open a
     * WarningDialog, whose action tag comes back through onWarningActionButtonClicked.
     */
    @Override
    public void onMoreOptionClicked(String more) {
        switch (more) {
            case "clicked":
                WarningDialog.newInstance("Are you sure you want to Submit Quiz", "Submit Quiz", "warningSubmitQBank").show(getSupportFragmentManager(), "Submit Quiz");
                break;
            // Moves back one question. The time is paused and saved first so that the question
            // being left keeps it; the dialog received currentQuestionNo when it was opened.
            case "clickedPrev":
                if (chronometerClass.isRunning()) {
                    currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
                }
                saveCurrentData();
                currentQuestionNo = currentQuestionNo - 1;
                setData();
                break;
            case "clickedLeaveQBank":
                showLeaveDialog();
                break;
            case "clickedReportQues":
                // Saved before the report dialog opens, so the current answer is kept whatever the
                // dialog does.
                if (chronometerClass.isRunning()) {
                    currentQuestion.setTimeTaken(chronometerClass.getChronometer());
                }
                saveCurrentData();
                ReportQuestionDialog reportDialog;
                // Both batch entry points contain "batch", so they get the batch variant with the
                // batch name; every other entry point uses the subject variant.
                if (networkManager.getLoginManager().getQuizEntryPoint().contains("batch")) {
                    reportDialog = ReportQuestionDialog.newInstanceForBatchQuiz(batchName, subjectName, chapterName, exerciseName, currentQuestionNo, "BATCH");
                } else {
                    reportDialog = ReportQuestionDialog.newInstanceForSubjectQuiz(subjectName, chapterName, exerciseName, currentQuestionNo, "subject");
                }
                reportDialog.show(getSupportFragmentManager(), "ReportedBookmarkedDialog");
                break;
            case "clickedReAttempt":
                WarningDialog.newInstance("Are you sure to Reattempt Quiz\nYour Previous Responses will be Reset", "Reset & Reattempt", "warningQBankReattempt").show(getSupportFragmentManager(), "Reset & Reattempt");
                break;
            // Pauses the time, persists, builds responses for every question and sends them along
            // with the current question's id; the progress bar shows until the observer handles
            // the result.
            case "clickedPause":
                if (chronometerClass.isRunning()) {
                    currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
                }
                saveCurrentData();
                buildQuestionsResponse();
                ExercisePauseResponse exercisePauseResponse = new ExercisePauseResponse(currentQuestion.getQuestion().get_id(), questionsResponse.getQuestionsResponses());
                showProgressBar("Pausing Quiz");
                testViewModel.pauseTest(this, exerciseId, testMappingId, exercisePauseResponse).observe(this, new SwitchObserver(this));
                break;
        }
    }

    @Override
    public void onStop() {
        // Removing a callback that is not pending does nothing, so this is harmless after onPause
        // has already removed it.
        handler.removeCallbacks(imageCheckRunnable);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the leave confirmation instead of closing the screen directly.
        showLeaveDialog();
    }

    @OnClick(R.id.leave_btn)
    public void onLeaveQBank() {
        showLeaveDialog();
    }

    @OnClick(R.id.bookmark_iv)
    public void bookmarkQuestion(View view) {
        if (chronometerClass.isRunning()) {
            currentQuestion.setTimeTaken(chronometerClass.getChronometer());
        }
        saveCurrentData();
        if (currentQuestion.getQuestion().isBookmarked()) {
            showProgressBar("Unbookmarking Question");
        } else {
            showProgressBar("Bookmarking Question");
        }
        QuestionBookmarkPayload questionBookmarkPayload = new QuestionBookmarkPayload(currentQuestion.getQuestionId(), subjectId, exerciseId, chapterId);
        testViewModel.setQuestionBookmarks(this, questionBookmarkPayload).observe(this, new ResponseObserver5(this));
    }

    @Override
    public void onResume() {
        // Starts the image check every 3500 ms and redraws the current question from a fresh read
        // of the stored list each time the screen comes back.
        super.onResume();
        // Periodically reloads the question image while it has not been loaded yet
        imageCheckRunnable = new Runnable() {
            @Override
            public void run() {
                // A null drawable while the question has an image means that image is not showing
                // yet; hiding the view and calling showQuestionContent requests the image again
                // and shows the view again.
                if (questionIv.getDrawable() == null && currentQuestion.getQuestion().getImageId() != null) {
                    questionIv.setVisibility(View.GONE);
                    showQuestionContent();
                }
                // Reposts itself every time, so it keeps running until onPause, onStop or
                // onDestroy removes it.
                handler.postDelayed(this, imageCheckDelay);

            }
        };
        handler.postDelayed(imageCheckRunnable, imageCheckDelay);
        setData();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(imageCheckRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removed here so that only one runnable is pending, since onResume creates a new one each
        // time.
        handler.removeCallbacks(imageCheckRunnable);
        super.onPause();
    }

    @Override
    public void onSubmitNotesClicked(String note) {
        currentQuestion.setNotes(note);
        if (chronometerClass.isRunning()) {
            currentQuestion.setTimeTaken(chronometerClass.getChronometer());
        }
        saveCurrentData();
    }

    @Override
    public void onWarningActionButtonClicked(String action) {
        switch (action) {
            case "warningQBankLeave":
                if (chronometerClass.isRunning()) {
                    currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
                }
                saveCurrentData();
                // Responses are built from the in-memory list before removeQuestion drops the
                // stored copy, so the pause call still carries every answer.
                buildQuestionsResponse();
                networkManager.getLoginManager().removeQuestion(exerciseId);
                ExercisePauseResponse exercisePauseResponse = new ExercisePauseResponse(currentQuestion.getQuestion().get_id(), questionsResponse.getQuestionsResponses());
                testViewModel.pauseTest(this, exerciseId, testMappingId, exercisePauseResponse).observe(this, new AddToCartObserver2(this));
                // Navigation uses the entry point as it is stored now, and each target opens with
                // FLAG_ACTIVITY_CLEAR_TOP. An empty or unlisted entry point starts no screen, and
                // this activity never calls finish here.
                if (!TextUtils.isEmpty(networkManager.getLoginManager().getQuizEntryPoint())) {
                    switch (networkManager.getLoginManager().getQuizEntryPoint()) {
                        case "homeSubjects":
                            Intent subjectInt = new Intent(QuizQuestionsActivity.this, SubjectChaptersContent.class);
                            subjectInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(subjectInt);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            break;
                        case "batchLive":
                            Intent classroomActivityInt = new Intent(QuizQuestionsActivity.this, ClassroomActivity.class);
                            classroomActivityInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(classroomActivityInt);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            break;
                        case "batchRecorded":
                            Intent classActivityInt = new Intent(QuizQuestionsActivity.this, ClassActivity.class);
                            classActivityInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // The recorded batch screen opens with ClassPosition set to 2.
                            classActivityInt.putExtra("ClassPosition", 2);
                            startActivity(classActivityInt);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            break;
                        case "resumeSubjects":
                            // Resumed subject quizzes return to MainActivity with
                            // AppStartingModule set to BATCH.
                            Intent mainActivityInt = new Intent(QuizQuestionsActivity.this, MainActivity.class);
                            mainActivityInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivityInt.putExtra("AppStartingModule", "BATCH");
                            startActivity(mainActivityInt);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            break;
                    }
                }
                break;
            case "warningQBankReattempt":
                // Resets the stored responses for this exercise and reloads from question 1; the
                // timer is reset only when it is running, and the progress bar is hidden right
                // after the reset.
                showProgressBar("Recreating Quiz");
                if (chronometerClass.isRunning()) {
                    chronometerClass.resetChronometer();
                }
                networkManager.getLoginManager().resetQuestions(exerciseId);
                hideProgress();
                currentQuestionNo = 1;
                setData();
                break;
            case "warningSubmitQBank":
                submitQuiz();
                break;
        }
    }

    @Override
    public void onWViewResultButtonClicked() {
        // The completed dialog's result button submits the whole quiz.
        submitQuiz();
    }

    /**
     * Renders the question text through KaTeX conversion, loads the question image and sets the
     * bookmark icon from the question's flag. The image check runnable also calls it to retry an
     * image that is not showing.
     */
    public void showQuestionContent() {
        if (!TextUtils.isEmpty(currentQuestion.getQuestion().getText())) {
            questionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(questionWebView);
            questionWebView.setDisplayText(AppUtils.convertToKatex(currentQuestion.getQuestion().getText()));
        } else {
            questionWebView.setVisibility(View.GONE);
        }
        // Zeroes the image view's bounds before the next image is set into it.
        questionIv.layout(0, 0, 0, 0);
        if (currentQuestion.getQuestion().getImageId() != null) {
            questionIv.setVisibility(View.VISIBLE);
            // A downloaded image lives in the exercise's folder under internal storage and is
            // named by the image id plus .png; the login manager's download status for that name
            // decides whether the local file is used.
            File file = new File(FileUtil.getInternalStorageFile(QuizQuestionsActivity.this) + "/" + exerciseId + "/" + currentQuestion.getQuestion().getImageId().get_id() + ".png");
            String fileUrl = currentQuestion.getQuestion().getImageId().get_id() + ".png";
            if (!TextUtils.isEmpty(networkManager.getLoginManager().getFileDownloadStatus(fileUrl))) {
                // The memory and disk caches are skipped for the local file, so Glide reads it
                // from disk each time.
                Glide.with(QuizQuestionsActivity.this).load(file).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(questionIv);
            } else {
                // With no recorded download, the image is fetched from the base URL joined to the
                // key.
                String image = currentQuestion.getQuestion().getImageId().getBaseUrl() + currentQuestion.getQuestion().getImageId().getKey();
                Glide.with(QuizQuestionsActivity.this).load(image).into(questionIv);
            }

        } else {
            questionIv.setVisibility(View.GONE);
        }
        if (currentQuestion.getQuestion().isBookmarked()) {
            bookmarkIv.setImageResource(R.drawable.bookmark_filled);
        } else {
            bookmarkIv.setImageResource(R.drawable.bookmark_quiz);
        }
    }

    /**
     * Labels carry a trailing space and must match exactly, because nextSubmitQues compares the
     * shown text with these strings. On the last question, Skip and Next hide the bar; an unknown
     * label leaves the bar visible with its old text.
     */
    public void updateNextButton(String text) {
        nextLl.setVisibility(View.VISIBLE);
        switch (text) {
            case "Skip ":
                nextSkipSubmitTv.setText("Skip ");
                if (isLastQuestion) {
                    nextLl.setVisibility(View.GONE);
                }
                break;
            case "Next ":
                nextSkipSubmitTv.setText("Next ");
                if (isLastQuestion) {
                    nextLl.setVisibility(View.GONE);
                }
                break;
            case "Submit ":
                nextSkipSubmitTv.setText("Submit ");
                break;
        }
    }

    /**
     * Rebuilds the number strip and the answer widgets for currentQuestion by type and status.
     * NotViewed marks the question Viewed and saves at once. Viewed restores the saved answer.
     * Attempted shows the marked and right answers with the solutions, pauses the timer and, on
     * the last question, opens the completed dialog. A question of none of the three types leaves
     * the answer widgets unchanged.
     */
    public void setOptionsAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(QuizQuestionsActivity.this, RecyclerView.HORIZONTAL, false);
        questionNoRcv.setLayoutManager(layoutManager);
        QBankHorizontalQuestionsAdapter horizontalQuestionsAdapter = new QBankHorizontalQuestionsAdapter(questions.size(), currentQuestionNo, this);
        questionNoRcv.setAdapter(horizontalQuestionsAdapter);
        // The scroll position is 0-based, so question 3 scrolls to item 2.
        Objects.requireNonNull(questionNoRcv.getLayoutManager()).scrollToPosition(currentQuestionNo - 1);
        List<String> markedAnswers = new ArrayList<>();
        String answerKey;
        if (QuestionTypeChecker.isType(currentQuestion, "Single") ) {
            answerTv.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    // Every adapter receives !isSubmitted, so an Attempted question's options are
                    // passed with that flag false.
                    singleOptionAdapter = new QBankSingleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, "", "", !currentQuestion.isSubmitted(), exerciseId, networkManager);
                    // Saved at once, so a later redraw, such as the one in onResume, takes the
                    // Viewed branch.
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    updateSolutionVisibility("NotViewed");
                    updateNextButton("Skip ");
                    // The timer is started with the question's stored time taken.
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Viewed":
                    // Only the first marked solution counts for a single-choice question; an empty
                    // string means nothing was chosen and leads to Skip.
                    String viketString = "";
                    if (currentQuestion.getMarkedSolutions() != null) {
                        if (currentQuestion.getMarkedSolutions().size() != 0) {
                            viketString = currentQuestion.getMarkedSolutions().get(0);
                        }
                    }
                    singleOptionAdapter = new QBankSingleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, viketString, "", !currentQuestion.isSubmitted(), exerciseId, networkManager);
                    updateSolutionVisibility("Viewed");
                    if (TextUtils.isEmpty(viketString)) {
                        updateNextButton("Skip ");
                    } else {
                        updateNextButton("Submit ");
                    }
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    answerKey = "";
                    if (currentQuestion.getMarkedSolutions() != null) {
                        if (currentQuestion.getMarkedSolutions().size() != 0) {
                            answerKey = currentQuestion.getMarkedSolutions().get(0);
                        }
                    }
                    // The first listed solution is passed to the adapter as the right answer; the
                    // NotViewed and Viewed branches pass an empty string in its place.
                    String solutionKey = "";
                    if (currentQuestion.getQuestion().getSolutions() != null) {
                        if (currentQuestion.getQuestion().getSolutions().size() != 0) {
                            solutionKey = currentQuestion.getQuestion().getSolutions().get(0);
                        }
                    }
                    singleOptionAdapter = new QBankSingleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, answerKey, solutionKey, !currentQuestion.isSubmitted(), exerciseId, networkManager);
                    updateSolutionVisibility("Attempted");
                    updateNextButton("Next ");
                    // Started with the stored time and paused straight away if running; every
                    // Attempted branch uses this same pattern.
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    if (chronometerClass.isRunning()) {
                        chronometerClass.pauseChronometer();
                    }
                    // Arriving at an Attempted last question, whether by submitting or by
                    // navigating, opens the completed dialog each time.
                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
            }
            optionsRcv.setLayoutManager(new LinearLayoutManager(QuizQuestionsActivity.this));
            optionsRcv.setAdapter(singleOptionAdapter);
        } else if(QuestionTypeChecker.isType(currentQuestion, "Multiple")){
            answerTv.setVisibility(View.GONE);
            textInputLayout.setVisibility(View.GONE);
            optionsRcv.setVisibility(View.VISIBLE);
            // Stays empty except in Attempted, where the question's own solutions are passed
            // instead.
            List<String> rightAnswers = new ArrayList<>();
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    // A fresh empty list is passed as the marked answers for an unseen question.
                    multipleOptionAdapter = new QBankMultipleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, markedAnswers, rightAnswers, !currentQuestion.isSubmitted(), exerciseId, networkManager);
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    updateSolutionVisibility("NotViewed");
                    updateNextButton("Skip ");
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Viewed":
                    multipleOptionAdapter = new QBankMultipleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, currentQuestion.getMarkedSolutions(), rightAnswers, !currentQuestion.isSubmitted(),exerciseId, networkManager);
                    updateSolutionVisibility("Viewed");
                    // A null list and an empty list both lead to Skip, matching onOptionsClicked.
                    if (currentQuestion.getMarkedSolutions() == null) {
                        updateNextButton("Skip ");
                    } else {
                        if (currentQuestion.getMarkedSolutions().size() == 0) {
                            updateNextButton("Skip ");
                        } else {
                            updateNextButton("Submit ");
                        }
                    }
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    multipleOptionAdapter = new QBankMultipleOptionAdapter(QuizQuestionsActivity.this, currentQuestion.getQuestion().getOptions(),
                            QuizQuestionsActivity.this, currentQuestion.getMarkedSolutions(), currentQuestion.getQuestion().getSolutions(),
                            !currentQuestion.isSubmitted(), exerciseId, networkManager);
                    updateSolutionVisibility("Attempted");
                    updateNextButton("Next ");
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    if (chronometerClass.isRunning()) {
                        chronometerClass.pauseChronometer();
                    }
                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
            }
            optionsRcv.setLayoutManager(new LinearLayoutManager(QuizQuestionsActivity.this));
            optionsRcv.setAdapter(multipleOptionAdapter);
        } else if(QuestionTypeChecker.isType(currentQuestion, "Numeric") ){
            // The answer field replaces the options list; the branches below decide which of the
            // field and the result text show.
            answerTv.setVisibility(View.VISIBLE);
            textInputLayout.setVisibility(View.VISIBLE);
            optionsRcv.setVisibility(View.GONE);
            switch (currentQuestion.getStatus()) {
                case "NotViewed":
                    answerTv.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.VISIBLE);
                    // This setText fires the text watcher, which sets Skip, clears the marked
                    // options and saves while the status is still NotViewed; the status then
                    // changes and is saved again.
                    answerEt.setText("");
                    answerEt.setTextColor(getResources().getColor(R.color.black));
                    answerEt.setEnabled(true);
                    currentQuestion.setStatus("Viewed");
                    saveCurrentData();
                    updateSolutionVisibility("NotViewed");
                    updateNextButton("Skip ");
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Viewed":
                    answerTv.setVisibility(View.GONE);
                    textInputLayout.setVisibility(View.VISIBLE);
                    // Restoring the saved text fires the watcher, which saves the same text again
                    // and sets the label; the explicit updateNextButton call then sets the same
                    // label.
                    if (!TextUtils.isEmpty(currentQuestion.getMarkedSolutionText())) {
                        answerEt.setText(currentQuestion.getMarkedSolutionText());
                        updateNextButton("Submit ");
                    } else {
                        answerEt.setText("");
                        updateNextButton("Skip ");
                    }
                    answerEt.setTextColor(getResources().getColor(R.color.black));
                    answerEt.setEnabled(true);
                    updateSolutionVisibility("Viewed");
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    break;
                case "Attempted":
                    // The result text replaces the input field, and the field is also disabled
                    // below.
                    answerTv.setVisibility(View.VISIBLE);
                    textInputLayout.setVisibility(View.GONE);
                    // A non-empty max means a range answer, counted correct when min <= marked <=
                    // max (inclusive). For example, with min "2.5" and max "3.0", "2.75" is
                    // correct and "3.1" shows "Your : 3.1 Correct : 2.5". If any of the three
                    // strings does not parse as a float, the answer counts as incorrect.
                    if (!TextUtils.isEmpty(currentQuestion.getQuestion().getSolutionTextMax())) {
                        String markedAnswer = currentQuestion.getMarkedSolutionText();
                        String answerMin = currentQuestion.getQuestion().getSolutionText();
                        String answerMax = currentQuestion.getQuestion().getSolutionTextMax();
                        if (BaseTestActivity.nonEmptyNumStr(markedAnswer) && BaseTestActivity.nonEmptyNumStr(answerMin)
                                && BaseTestActivity.nonEmptyNumStr(answerMax)
                                && Float.parseFloat(markedAnswer) >= Float.parseFloat(answerMin)
                                && Float.parseFloat(markedAnswer) <= Float.parseFloat(answerMax)) {
                            answerTv.setText("Correct : " + markedAnswer);
                            answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                        } else {
                            answerTv.setText("Your : " + markedAnswer + " Correct : " + answerMin);
                            answerTv.setTextColor(getResources().getColor(R.color.darkRedOptions));
                        }
                    } else {
                        // Without a max, the parsed floats must be exactly equal, so "0.1" and
                        // "0.10" both count as correct; if either does not parse, the answer
                        // counts as incorrect. The marked text is non-empty here because
                        // Submit is only offered once the field holds text.
                        String markedAnswer = currentQuestion.getMarkedSolutionText();
                        String answer = currentQuestion.getQuestion().getSolutionText();
                        if (BaseTestActivity.nonEmptyNumStr(markedAnswer) && BaseTestActivity.nonEmptyNumStr(answer)
                                && Float.parseFloat(markedAnswer) == Float.parseFloat(answer)) {
                            answerTv.setText("Correct : " + markedAnswer);
                            answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                        } else {
                            answerTv.setText("Your : " + markedAnswer + " Correct : " + answer);
                            answerTv.setTextColor(getResources().getColor(R.color.darkRedOptions));
                        }
                    }
                    answerEt.setEnabled(false);
                    updateNextButton("Next ");
                    updateSolutionVisibility("Attempted");
                    chronometerClass.startChronometer(currentQuestion.getTimeTaken());
                    if (chronometerClass.isRunning()) {
                        chronometerClass.pauseChronometer();
                    }
                    if (isLastQuestion) {
                        showCompletedDialog();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.video_soln_ll)
    public void playSolutionVideo(View view) {
        if (solutionVideo == null) {
            Toast.makeText(QuizQuestionsActivity.this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(solutionVideo.getVideoType()) && TextUtils.isEmpty(solutionVideo.getVideoUrl()) && solutionVideo.getVideoDetails() == null) {
            Toast.makeText(QuizQuestionsActivity.this, "No Solution Available for this Question", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("data", "solution" + new Gson().toJson(solutionVideo));
            MyPlayer.playVideo(QuizQuestionsActivity.this, solutionVideo, new VideosFeatures() {
                // Position 0 and null batch and course credentials are passed for a quiz solution
                // video.
                @Override
                public int getAdapterPosition() {
                    return 0;
                }

                @Nullable
                @Override
                public BatchCredential getBatchCredential() {
                    return null;
                }

                @Nullable
                @Override
                public CourseCredential getCourseCredential() {
                    return null;
                }
            }, "quiz", exerciseId, currentQuestion.getQuestionId(), exerciseName, currentQuestionNo, batchName, subjectName, chapterName);
        }
    }

    @OnClick(R.id.next_skip_submit_tv)
    public void nextSubmitQues(View view) {
        if (nextSkipSubmitTv.getText().equals("Next ") || nextSkipSubmitTv.getText().equals("Skip ")) {
            if (chronometerClass.isRunning()) {
                currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
            }
            saveCurrentData();
            currentQuestionNo = currentQuestionNo + 1;
            setData();
        } else if (nextSkipSubmitTv.getText().equals("Submit ")) {
            currentQuestion.setSubmitted(true);
            currentQuestion.setStatus("Attempted");
            if (chronometerClass.isRunning()) {
                currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
            }
            saveCurrentData();
            // Redraws instead of advancing, so the Attempted branch shows the result and the
            // solution controls.
            setOptionsAdapter();
        }
    }

    @OnClick(R.id.view_answer_cv)
    public void viewAnswer(View view) {
        if (solutionCv.getVisibility() == View.VISIBLE) {
            solutionCv.setVisibility(View.GONE);
            viewAnsArrowIv.setImageResource(R.drawable.arrow_down_blue_quiz);
        } else {
            viewAnsArrowIv.setImageResource(R.drawable.arrow_up_blue_quiz);
            solutionCv.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(solutionText)) {
                solutionWebView.setVisibility(View.VISIBLE);
                AppUtils.startLongAnimation(solutionWebView);
                solutionWebView.setDisplayText(AppUtils.convertToKatex(solutionText));
            } else {
                solutionWebView.setDisplayText("");
                solutionWebView.setVisibility(View.GONE);
            }
            if (solutionImage != null) {
                solutionIv.setVisibility(View.VISIBLE);
                File file = new File(FileUtil.getInternalStorageFile(QuizQuestionsActivity.this) + "/" + exerciseId + "/" + solutionImage.get_id() + ".png");
                // Unlike showQuestionContent, this checks whether the file exists instead of
                // reading the login manager's download status.
                if (file.exists()) {
                    Glide.with(QuizQuestionsActivity.this).load(file).apply(RequestOptions.skipMemoryCacheOf(true)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(solutionIv);
                } else {
                    String image = solutionImage.getBaseUrl() + solutionImage.getKey();
                    Glide.with(QuizQuestionsActivity.this).load(image).into(solutionIv);
                }
            } else {
                solutionIv.setVisibility(View.GONE);
            }
            questionNsv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    questionNsv.fullScroll(View.FOCUS_DOWN);
                }
            }, 100);
        }
    }

    @OnClick(R.id.grid_view_iv)
    public void openGridView(View view) {
        if (chronometerClass.isRunning()) {
            currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
        }
        saveCurrentData();
        Intent intent = new Intent(QuizQuestionsActivity.this, QuizGridViewActivity.class);
        intent.putExtra("exerciseName", exerciseName);
        intent.putExtra("exerciseId", exerciseId);
        intent.putExtra("testMappingId", testMappingId);
        intent.putExtra("currQuestNo", currentQuestionNo);
        startActivity(intent);
    }

    @OnClick(R.id.more_ll)
    public void openMoreDialog(View view) {
        MoreDialog moreDialog = new MoreDialog(QuizQuestionsActivity.this, QuizQuestionsActivity.this, currentQuestionNo, currentQuestion.getQuestion().isBookmarked(), "quiz");
        Objects.requireNonNull(moreDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        moreDialog.show();
        moreDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams winParams = moreDialog.getWindow().getAttributes();
        winParams.dimAmount = 0.75f;
        moreDialog.getWindow().setAttributes(winParams);
        moreDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onQuestionNumberClicked(int position) {
        if (chronometerClass.isRunning()) {
            currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
        }
        saveCurrentData();
        currentQuestionNo = position;
        setData();
    }

    /**
     * Writes currentQuestion back at index currentQuestionNo - 1 and persists the whole list under
     * the exercise id. Every handler calls it after updating the time and before changing
     * currentQuestionNo, so the data lands on the question being left.
     */
    public void saveCurrentData() {
        questions.set(currentQuestionNo - 1, currentQuestion);
        networkManager.getLoginManager().setQuestions(exerciseId, questions);
    }

    /**
     * Turns each question into one QuestionsResponses holding its bookmark flag, marked options,
     * marked text, status, time, id and notes, with null notes turned into empty strings. A null
     * list finishes the activity and leaves questionsResponse as it was.
     */
    public void buildQuestionsResponse() {
        if (questions != null) {
            ArrayList<QuestionsResponses> questionsResponses = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                Questions tempQuestion;
                tempQuestion = questions.get(i);
                String notes = "";
                if (!TextUtils.isEmpty(tempQuestion.getNotes())) {
                    notes = tempQuestion.getNotes();
                }
                questionsResponses.add(new QuestionsResponses(tempQuestion.getQuestion().isBookmarked(), tempQuestion.getMarkedSolutions(), tempQuestion.getMarkedSolutionText(),
                        tempQuestion.getStatus(), tempQuestion.getTimeTaken(), tempQuestion.getQuestionId(), notes));
            }
            questionsResponse = new QuestionsResponse(questionsResponses);
        } else {
            finish();
        }
    }

    /**
     * Stores the time, saves, builds responses and submits them under testMappingId when online;
     * when offline it hides the progress bar and shows a toast, and the answers stay persisted.
     */
    public void submitQuiz() {
        if (chronometerClass.isRunning()) {
            currentQuestion.setTimeTaken(chronometerClass.pauseChronometer());
        }
        saveCurrentData();
        buildQuestionsResponse();
        showProgressBar("Submitting Quiz");
        if (AppUtils.isConnectedToInternet(QuizQuestionsActivity.this)) {
            testViewModel.submitTest(this, testMappingId, questionsResponse).observe(this, new TypedObserver(this));
        } else {
            hideProgress();
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void showLeaveDialog() {
        // Its action tag warningQBankLeave comes back through onWarningActionButtonClicked.
        WarningDialog.newInstance("Are you sure to Leave the Quiz?", "Leave Quiz", "warningQBankLeave").show(getSupportFragmentManager(), "Leave Quiz");
    }

    public void showCompletedDialog() {
        QBankCompletedDialog qBankCompletedDialog = QBankCompletedDialog.newInstance("quiz");
        qBankCompletedDialog.show(getSupportFragmentManager(), "CompletedDialog");

    }

    /**
     * Reloads the list, picks the question at currentQuestionNo - 1 and sets the last-question
     * flag before drawing, because setOptionsAdapter reads that flag.
     */
    public void setData() {
        questions = networkManager.getLoginManager().getQuestions(exerciseId);
        currentQuestion = questions.get(currentQuestionNo - 1);
        // For 12 questions and question number 12, the flag is true.
        isLastQuestion = currentQuestionNo == questions.size();
        String tagName;
        // The tag label is the first sub-tag's name, falling back to the exercise name when the
        // sub-tags are null or empty.
        if (currentQuestion.getQuestion().getSubTags() == null) {
            tagName = exerciseName;
        } else {
            if (currentQuestion.getQuestion().getSubTags().size() == 0) {
                tagName = exerciseName;
            } else {
                tagName = currentQuestion.getQuestion().getSubTags().get(0).getName();
            }
        }
        tagNameTv.setText(tagName);
        quesNotv.setText(String.valueOf(currentQuestionNo));
        showQuestionContent();
        setOptionsAdapter();
    }
}
