/*
 * Shows the results screen of a quiz in one of two modes chosen by the "type" extra. In "QBank
 * Summary" mode it shows server results parsed from a JSON extra and offers a reattempt. In other
 * modes it grades the locally stored questions of the exercise itself. It counts skipped and
 * attempted questions, checks each attempted one by its type, and fills in the counts, percentages
 * and time. Resume, back in non-summary mode, and a confirmed reattempt all go through loadQuiz,
 * which starts the exercise again through the test view model.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.ExerciseResultData;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.home.SubjectChaptersContent;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ScreenResponseObserver;

public class QuizSummaryActivity extends BaseTestActivity implements WarningDialog.WarningActionButtonClick {
  /**
   * Starting value for every counter below.
   */
  public static final int INITIAL_COUNT = 0;

  @BindView(R.id.re_attempt_btn) public MaterialButton reAttemptBtn;
  @BindView(R.id.resume_btn) public MaterialButton resumeBtn;
  @BindView(R.id.completed_tv) public TextView completedTv;
  @BindView(R.id.accuracy_tv) public TextView accuracyTv;
  @BindView(R.id.time_tv) public TextView timeTv;
  @BindView(R.id.correct_tv) public TextView correctTv;
  @BindView(R.id.incorrect_tv) public TextView incorrectTv;
  @BindView(R.id.skipped_tv) public TextView skippedTv;

  /**
   * Starts empty, so if the login manager has no questions the counts stay at zero.
   */
  public List<Questions> questions = new ArrayList<>();
  public int correctCount = INITIAL_COUNT;
  public int incorrectCount = INITIAL_COUNT;
  public int skippedCount = INITIAL_COUNT;
  public int attemptedCount = INITIAL_COUNT;
  public int totalCount = INITIAL_COUNT;
  /**
   * Holds only questions whose status is "Attempted"; only these are graded.
   */
  public List<Questions> attemptedQuestions = new ArrayList<>();
  public ExerciseResultData resultData;

  public String quizType, exerciseId, exerciseName;
  /**
   * Sum of the questions' time values in milliseconds, used only in the local grading branch.
   */
  public long totalTimeTaken = 0;

  @OnClick(R.id.back_btn_iv)
  public void back(View view) {
    onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quiz_summary);
    ButterKnife.bind(this);

    quizType = getIntent().getStringExtra("type");
    exerciseId = getIntent().getStringExtra("exerciseId");
    exerciseName = getIntent().getStringExtra("exerciseName");
    getIntent().getStringExtra("testMappingId");

    // The summary branch trusts the server totals; the other branch recomputes everything from
    // local answers.
    if (quizType.equals("QBank Summary")) {
      resumeBtn.setVisibility(View.GONE);
      reAttemptBtn.setVisibility(View.VISIBLE);

      // The server result arrives as a JSON string extra and is parsed with Gson.
      resultData = new Gson().fromJson(getIntent().getStringExtra("testResultData"), ExerciseResultData.class);

      // Percentages use double division. For example, 7 attempted of 10 gives "70.00%". A zero
      // divisor gives NaN or Infinity, not an exception; with nothing attempted the accuracy is 0.
      completedTv.setText(String.format("%.2f", ((double) resultData.getAttemptedQuestions() * 100 / resultData.getTotalQuestions())) + "%");
      accuracyTv.setText(String.format("%.2f", resultData.getAttemptedQuestions() == 0 ? 0 : ((double) resultData.getCorrectQuestions() * 100 / resultData.getAttemptedQuestions())) + "%");

      // Time is in milliseconds; for example 125000 gives 125 s, shown as "2m 5s".
      int seconds = (resultData.getQuestionTimeTaken() / 1000) % 60;
      int minutes = (resultData.getQuestionTimeTaken() / 1000) / 60;
      timeTv.setText(minutes + "m " + seconds + "s");

      correctTv.setText(String.valueOf(resultData.getCorrectQuestions()));
      // Skipped is derived as total minus attempted, for example 10 - 7 = 3.
      skippedTv.setText(String.valueOf(resultData.getTotalQuestions() - resultData.getAttemptedQuestions()));
      // Incorrect is attempted minus correct, so attempted questions are split into correct and
      // incorrect only.
      incorrectTv.setText(String.valueOf(resultData.getAttemptedQuestions() - resultData.getCorrectQuestions()));
    } else {
      resumeBtn.setVisibility(View.VISIBLE);
      reAttemptBtn.setVisibility(View.GONE);

      // The getter is called twice; its second result replaces the empty default list.
      if (networkManager.getLoginManager().getQuestions(exerciseId) != null) {
        questions = networkManager.getLoginManager().getQuestions(exerciseId);
      }

      totalCount = questions.size();
      Questions question;
      for (int i = 0; i < questions.size(); i++) {
        question = questions.get(i);
        totalTimeTaken = totalTimeTaken + question.getTimeTaken();
        // "NotViewed" and "Viewed" both count as skipped; any other status except "Attempted" is
        // counted nowhere.
        if (question.getStatus().equals("NotViewed") || question.getStatus().equals("Viewed")) {
          skippedCount++;
        } else if (question.getStatus().equals("Attempted")) {
          attemptedQuestions.add(question);
        }
      }

      // Counted before grading, so it includes attempted questions that grading leaves out of both
      // counters.
      attemptedCount = attemptedQuestions.size();

      // Grade each attempted question by its type
      for (int i = 0; i < attemptedQuestions.size(); i++) {
        question = attemptedQuestions.get(i);
        switch (question.getQuestion().getType()) {
          case "Single":
            // Only the first marked option is compared with the first solution.
            if (question.getMarkedSolutions().get(0).equals(question.getQuestion().getSolutions().get(0))) {
              correctCount++;
            } else {
              incorrectCount++;
            }
            break;
          case "Numeric":
            // A max value means the answer is accepted within a range
            if (!TextUtils.isEmpty(question.getQuestion().getSolutionTextMax())) {
              String markedAns = question.getMarkedSolutionText();
              String solnAnsMin = question.getQuestion().getSolutionText();
              String solnAnsMax = question.getQuestion().getSolutionTextMax();

              // The values are parsed only when all three pass nonEmptyNumStr; otherwise the
              // question adds to neither counter. For example, 3.5 with a range of 3 to 4 is
              // correct, and the bounds are inclusive.
              if (nonEmptyNumStr(markedAns) && nonEmptyNumStr(solnAnsMin) && nonEmptyNumStr(solnAnsMax)) {
                float fMarkedAns = Float.parseFloat(markedAns);
                float fSolnAnsMin = Float.parseFloat(solnAnsMin);
                float fSolnAnsMax = Float.parseFloat(solnAnsMax);

                if (fMarkedAns >= fSolnAnsMin && fMarkedAns <= fSolnAnsMax) {
                  correctCount++;
                } else {
                  incorrectCount++;
                }
              }
            } else {
              String markedAns = question.getMarkedSolutionText();
              String solnAns = question.getQuestion().getSolutionText();

              if (nonEmptyNumStr(markedAns) && nonEmptyNumStr(solnAns)) {
                float fMarkedAns = Float.parseFloat(markedAns);
                float fSolnAns = Float.parseFloat(solnAns);

                // Comparison is on parsed floats, so "2.50" and "2.5" match.
                if (fMarkedAns != fSolnAns) {
                  incorrectCount++;
                } else {
                  correctCount++;
                }
              }
            }
            break;
          case "Multiple":
            List markedSolutions = new ArrayList<>();
            List solutions = new ArrayList<>();
            markedSolutions = question.getMarkedSolutions();
            solutions = question.getQuestion().getSolutions();
            // An empty or null selection adds to neither counter.
            if (markedSolutions == null || markedSolutions.size() == 0) {
            } else {
              // Sorting is done in place on the lists returned by the getters, so the comparison
              // ignores order; for example, a marked [B, A] equals a solution [A, B].
              Collections.sort(markedSolutions);
              Collections.sort(solutions);
              if (markedSolutions.size() != solutions.size() || !markedSolutions.equals(solutions)) {
                incorrectCount++;
              } else {
                correctCount++;
              }
            }
            break;
        }
      }

      correctTv.setText(String.valueOf(correctCount));
      incorrectTv.setText(String.valueOf(incorrectCount));
      skippedTv.setText(String.valueOf(skippedCount));
      // For example, 7 attempted of 10 gives "70.00%".
      completedTv.setText(String.format("%.2f", ((double) attemptedCount * 100 / totalCount)) + "%");
      // Accuracy is measured against all attempted questions, including ungraded ones; 0 when none.
      accuracyTv.setText(String.format("%.2f", attemptedCount == 0 ? 0 : ((double) correctCount * 100 / attemptedCount)) + "%");
      // Minutes are taken modulo 60; for example 3725000 ms gives 3725 s, so 5 s and 62 min, and
      // 62 % 60 shows 2.
      int seconds = (int) (totalTimeTaken / 1000) % 60;
      int minutes = (int) ((totalTimeTaken / 1000) / 60 % 60);
      timeTv.setText(minutes + "m " + " " + seconds + "s");
    }
  }

  /**
   * Shows a progress message, then asks the TestViewModel to start this exercise and watches the
   * result with a ScreenResponseObserver tied to this activity's lifecycle.
   */
  public final void loadQuiz() {
    showProgressBar("Preparing Quiz");
    new ViewModelProvider(this).get(TestViewModel.class)
            .startExercise(this, exerciseId)
            .observe(this, new ScreenResponseObserver(this));
  }

  /**
   * Resume reloads the same exercise through loadQuiz.
   */
  @OnClick(R.id.resume_btn)
  public void resumeTest() {
    loadQuiz();
  }

  @OnClick(R.id.re_attempt_btn)
  public void reStartTest() {
    // The third argument is the action string that onWarningActionButtonClicked checks before
    // reattempting.
    WarningDialog warningDialog = WarningDialog.newInstance("Are you sure to Reattempt Quiz\nYour Previous Responses will be Reset",
            "Reset & Reattempt",
            "warningQBankReattempt");
    warningDialog.show(getSupportFragmentManager(), "Reset & Reattempt");
  }

  @Override
  public void onBackPressed() {
    if (quizType.equals("QBank Summary")) {
      if (!TextUtils.isEmpty(networkManager.getLoginManager().getQuizEntryPoint())) {
        switch (networkManager.getLoginManager().getQuizEntryPoint()) {
          case "homeSubjects":
            Intent intent = new Intent(QuizSummaryActivity.this, SubjectChaptersContent.class);
            // CLEAR_TOP removes the activities above the target if it is already in the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            break;
          case "resumeSubjects":
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.putExtra("AppStartingModule", "BATCH");
            startActivity(intent1);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            break;
          case "batchLive":
            Intent intent2 = new Intent(this, ClassroomActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            break;
          case "batchRecorded":
            // Opens the class screen at tab position 2
            Intent intent3 = new Intent(this, ClassActivity.class);
            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent3.putExtra("ClassPosition", 2);
            startActivity(intent3);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            break;
        }
      }
    } else {
      loadQuiz();
    }
  }

  @Override
  public void onWarningActionButtonClicked(String action) {
    // Only the reattempt action restarts the quiz; other action strings are ignored.
    if (action.equals("warningQBankReattempt")) {
      loadQuiz();
    }
  }
}
