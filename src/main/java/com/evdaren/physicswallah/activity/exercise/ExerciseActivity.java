/*
 * Runs one exercise with two tabs: a questions tab that lists the questions through
 * QuestionsAdapter, and a summary tab that fetches the result for testMappingId. onCreate reads
 * ids and names from the intent, keeps a copy of the questions stored for exerciseId, hides the
 * summary and posts a runnable to run after 200 ms. Leaving the screen calls buildResponse, which
 * turns the stored questions into responses, removes them from the store and, while isAttempting
 * is true, sends them as a paused attempt. Opening the summary clears isAttempting, so a later
 * back press sends no pause.
 */
package com.evdaren.physicswallah.activity.exercise;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.models.ExercisePauseResponse;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.QuestionsResponses;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.QuestionsAdapter;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccuracyClickListener;
import unnamed.ConnectErrorRunnable;
import unnamed.DialogClickListener2;
import unnamed.DismissDialogListener2;
import unnamed.ObserverCallback;
import unnamed.ResponseObserver5;
import unnamed.ViewClickListener2;

public class ExerciseActivity extends BaseActivity {

    @BindView(R.id.exercise_name_tv)
    public TextView exerciseNameTv;
    @BindView(R.id.questions_button_ll)
    public LinearLayout questionsBtnLl;
    @BindView(R.id.question_iv)
    public ImageView questionIv;
    @BindView(R.id.question_tv)
    public TextView questionTv;
    @BindView(R.id.summary_btn_ll)
    public LinearLayout summaryBtnLl;
    @BindView(R.id.summary_iv)
    public ImageView summaryIv;
    @BindView(R.id.summary_tv)
    public TextView summaryTv;
    @BindView(R.id.questions_rv)
    public RecyclerView questionsRcv;
    @BindView(R.id.summary_container_ll)
    public LinearLayout summaryLayout;
    @BindView(R.id.total_ques_no_tv)
    public TextView totalQuesTv;
    @BindView(R.id.attempted_no_tv)
    public TextView attemptedTv;
    @BindView(R.id.correct_no_tv)
    public TextView correctTv;
    @BindView(R.id.incorrect_no_tv)
    public TextView incorrectTv;
    @BindView(R.id.accuracy_no_tv)
    public TextView accuracyTv;

    /**
     * Index of the questions tab, which is case 0 in showTab.
     */
    public static final int defaultTab = 0;
    public String exerciseId;
    public TestViewModel testViewModel;
    /**
     * cachedQuestions is the copy read in onCreate, which buildResponse writes back when the store
     * has no entry. questions holds whatever buildResponse read last.
     */
    public List<Questions> cachedQuestions, questions;
    public QuestionsResponse questionsResponse;
    public String testMappingId;
    /**
     * Starts true. showTab(1) sets it to false, which turns off the pause request in onBackPressed
     * and is passed to each new QuestionsAdapter.
     */
    public Boolean isAttempting = true;
    /**
     * Used as the title unless the intent carries a non-empty exerciseName.
     */
    public String exerciseName = "Exercise";

    public String subjectId, topicId, subjectName, chapterName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        ButterKnife.bind(this);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        String receivedExerciseName = getIntent().getStringExtra("exerciseName");
        // TextUtils.isEmpty is true for both null and "", so either one keeps the default title.
        if (!TextUtils.isEmpty(receivedExerciseName)) {
            exerciseName = receivedExerciseName;
        }
        String receivedExerciseId = getIntent().getStringExtra("exerciseId");
        exerciseId = receivedExerciseId;
        exerciseNameTv.setText(exerciseName);
        subjectId = getIntent().getStringExtra("subjectId");
        topicId = getIntent().getStringExtra("topicId");
        testMappingId = getIntent().getStringExtra("testMappingId");

        subjectName = getIntent().getStringExtra("subjectName");
        chapterName = getIntent().getStringExtra("chapterName");

        // Kept for buildResponse, which writes it back if the store later has no entry for
        // exerciseId.
        cachedQuestions = networkManager.getLoginManager().getQuestions(exerciseId);

        summaryLayout.setVisibility(View.GONE);
        // A Handler made with no arguments uses this thread's looper, so the runnable runs on the
        // main thread about 200 ms later.
        new Handler().postDelayed(new ConnectErrorRunnable(this), 200);
        questionsBtnLl.setOnClickListener(new AccuracyClickListener(ExerciseActivity.this));
        summaryBtnLl.setOnClickListener(new ViewClickListener2(ExerciseActivity.this));
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        onBackPressed();
    }

    /**
     * Styles the chosen tab and shows its content; tab values other than 0 and 1 change nothing.
     */
    public final void showTab(int tab, List<Questions> questions) {

        switch (tab) {
            case 0:
                questionIv.setImageResource(R.drawable.question_selected);
                questionTv.setTextColor(getResources().getColor(R.color.exerciseBlue2));
                summaryIv.setImageResource(R.drawable.summary_not_selected);
                summaryTv.setTextColor(getResources().getColor(R.color.darkGray));
                questionsRcv.setVisibility(View.VISIBLE);
                summaryLayout.setVisibility(View.GONE);
                // A new adapter is built on every call, so it picks up the current isAttempting
                // value.
                QuestionsAdapter questionsAdapter = new QuestionsAdapter(this, exerciseId, questions, this, networkManager, isAttempting, subjectId, topicId, subjectName, chapterName, exerciseName);
                questionsRcv.setLayoutManager(new LinearLayoutManager(ExerciseActivity.this));
                questionsRcv.setAdapter(questionsAdapter);
                break;

            case 1:
                questionIv.setImageResource(R.drawable.question_not_selected);
                questionTv.setTextColor(getResources().getColor(R.color.darkGray));
                summaryIv.setImageResource(R.drawable.summary_selected);
                summaryTv.setTextColor(getResources().getColor(R.color.exerciseBlue2));
                questionsRcv.setVisibility(View.GONE);
                summaryLayout.setVisibility(View.VISIBLE);
                // Cleared before the connection check, so the exercise stops counting as an
                // attempt even when offline.
                isAttempting = false;
                if (AppUtils.isConnectedToInternet(this)) {
                    showProgressBar("Loading Summary");
                    testViewModel.getExerciseResult(this, testMappingId).observe(ExerciseActivity.this, new ObserverCallback(this));
                } else {
                    Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Turns each stored question into one QuestionsResponses entry, keeping the same order, and
     * wraps the list in questionsResponse. Example: three stored questions give three responses,
     * and the first one carries the first question's bookmark flag, marked solutions, status, time
     * taken and id.
     */
    public final void buildResponse() {
        if (networkManager.getLoginManager().getQuestions(exerciseId) == null) {
            networkManager.getLoginManager().setQuestions(exerciseId, cachedQuestions);
        }
        questions = networkManager.getLoginManager().getQuestions(exerciseId);
        if (questions != null) {
            ArrayList<QuestionsResponses> questionsResponses = new ArrayList<>();
            for (int i = 0; i < questions.size(); i++) {
                Questions question = questions.get(i);
                String notes;
                // Null and empty notes are both sent as "".
                if (!TextUtils.isEmpty(question.getNotes())) {
                    notes = question.getNotes();
                } else {
                    notes = "";
                }
                QuestionsResponses questionsResponses1 = new QuestionsResponses(question.getQuestion().isBookmarked(), question.getMarkedSolutions(), question.getMarkedSolutionText(), question.getStatus(), question.getTimeTaken(), question.getQuestionId(), notes);
                questionsResponses.add(questionsResponses1);
            }
            questionsResponse = new QuestionsResponse(questionsResponses);
        } else {
            // When neither stored nor cached questions exist, the screen closes and
            // questionsResponse keeps its earlier value, which is null if it was never built.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Has to run before removeQuestion, because it reads the store's entry for exerciseId.
        buildResponse();
        networkManager.getLoginManager().removeQuestion(exerciseId);
        // The empty check protects get(0). questionsResponse is always set when questions is
        // non-null, because buildResponse has just built it.
        if (isAttempting && questions != null && !questions.isEmpty()) {
            // The pause carries the first question's id together with every built response.
            ExercisePauseResponse exercisePauseResponse = new ExercisePauseResponse(questions.get(0).getQuestion().get_id(), questionsResponse.getQuestionsResponses());
            testViewModel.pauseTest(this, exerciseId, testMappingId, exercisePauseResponse).observe(ExerciseActivity.this, new ResponseObserver5(this));
        }
        super.onBackPressed();
    }

    /**
     * Asks for confirmation first. Yes is handled by DialogClickListener2, and No uses the shared
     * DismissDialogListener2 instance.
     */
    @OnClick(R.id.re_attempt_btn)
    public void reAttemptQuestions() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Do you want to reset response?");
        alertDialogBuilder.setPositiveButton("Yes", new DialogClickListener2(this));
        alertDialogBuilder.setNegativeButton("No", DismissDialogListener2.INSTANCE);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
