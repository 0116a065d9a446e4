/*
 * Shows the result summary of one QBank exercise: completion and accuracy percentages, time spent,
 * and correct, incorrect and skipped counts, plus a button to act on the exercise. The "type"
 * argument picks the mode: "QBank Summary" decodes an ExerciseResultData JSON string and derives
 * the counts from it, while any other type reads the counts and time that newInstanceForPause
 * stored one by one. onViewCreated fills the views and copies the identifiers into fields, and
 * resumeTest later reads exerciseId from them, so clicks depend on onViewCreated having run.
 * Connectivity events are listened for between onStart and onStop but ignored.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.ExerciseResultData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.BundleBuilder;
import unnamed.ObserverDispatcher;

public class QBankSummaryAllQuesFragment extends BaseFragment implements ConnectivityChangeListener {

    public BaseActivity baseActivity;
    @BindView(R.id.correct_tv)
    public TextView correctTv;
    @BindView(R.id.incorrect_tv)
    public TextView incorrectTv;
    @BindView(R.id.skipped_tv)
    public TextView skippedTv;
    @BindView(R.id.accuracy_tv)
    public TextView accuracyTv;
    @BindView(R.id.completed_tv)
    public TextView completedTv;
    @BindView(R.id.time_tv)
    public TextView timeTv;
    @BindView(R.id.resume_btn)
    public MaterialButton resumeBtn;
    @BindView(R.id.re_attempt_btn)
    public MaterialButton reAttemptBtn;
    public static final int DEFAULT_INT = 0;

    /**
     * Set only in summary mode; it stays null when the paused mode is set up.
     */
    public ExerciseResultData exerciseResult;
    public String exerciseId, exerciseName, subjectId, chapterName, chapterId, qBankName;

    /**
     * Keys and parameters pair up by position, not by name: examId is stored as exerciseId,
     * examName as exerciseName, exerciseName as chapterName and exerciseId as chapterId, and
     * onViewCreated reads them back by key. exerciseResult must be an ExerciseResultData JSON
     * string for the summary mode.
     */
    public static QBankSummaryAllQuesFragment newInstance(String type, String examId, String examName, String subjectId, String exerciseName, String exerciseId, String qBankName, String exerciseResult) {
        QBankSummaryAllQuesFragment fragment = new QBankSummaryAllQuesFragment();
        Bundle args = BundleBuilder.of("type", type, "exerciseId", examId);
        args.putString("exerciseName", examName);
        args.putString("subjectId", subjectId);
        args.putString("chapterName", exerciseName);
        args.putString("chapterId", exerciseId);
        args.putString("testResultData", exerciseResult);
        args.putString("qBankName", qBankName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for the paused mode, which takes raw counts instead of a result JSON; the same
     * positional key mapping as newInstance applies. Skipped, incorrect and time values are shown
     * as given, not cross-checked against the other counts.
     */
    public static QBankSummaryAllQuesFragment newInstanceForPause(String type, String examId, String examName, String subjectId, String exerciseName, String exerciseId, String qBankName,
                                                                  int totalQues, int correctQues, int inCorrectQues, int skippedQues, int attemptedQues, long tiemTaken) {
        QBankSummaryAllQuesFragment fragment = new QBankSummaryAllQuesFragment();
        Bundle args = BundleBuilder.of("type", type, "exerciseId", examId);
        args.putString("exerciseName", examName);
        args.putString("subjectId", subjectId);
        args.putString("chapterName", exerciseName);
        args.putString("chapterId", exerciseId);
        args.putInt("totalQuestions", totalQues);
        args.putInt("correctQuestions", correctQues);
        args.putInt("inCorrectQuestions", inCorrectQues);
        args.putInt("skippedQuestions", skippedQues);
        args.putInt("attemptedQuestions", attemptedQues);
        args.putLong("timeTaken", tiemTaken);
        args.putString("qBankName", qBankName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qbank_summary_all_questions, container, false);
        // activity is set here, before any click can arrive; reStartTest and resumeTest both use
        // it. The cast assumes the host is a BaseActivity and throws ClassCastException otherwise.
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so events only arrive while the fragment is
        // started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        // Arguments must come from one of the factories; a missing bundle or type throws
        // NullPointerException here.
        if (bundle.getString("type").equals("QBank Summary")) {
            resumeBtn.setVisibility(View.GONE);
            reAttemptBtn.setVisibility(View.VISIBLE);
            exerciseResult = new Gson().fromJson(bundle.getString("testResultData"), ExerciseResultData.class);

            // Completion is attempted over total and accuracy is correct over attempted, as
            // doubles with two decimals in the default locale: 12 attempted of 40 with 9 correct
            // shows 30.00% and 75.00%. With 0 attempted, 0 * 100.0 / 0 is NaN, so accuracy reads
            // NaN%.
            completedTv.setText(String.format("%.2f", exerciseResult.getAttemptedQuestions() * 100.0 / exerciseResult.getTotalQuestions()) + "%");
            accuracyTv.setText(String.format("%.2f", exerciseResult.getCorrectQuestions() * 100.0 / exerciseResult.getAttemptedQuestions()) + "%");

            // Milliseconds are split into minutes and seconds by integer division: 125000 gives 2m
            // 5s. Minutes are not capped here, so 3725000 gives 62m 5s.
            int sec = (exerciseResult.getQuestionTimeTaken() / 1000) % 60;
            int min = (exerciseResult.getQuestionTimeTaken() / 1000) / 60;
            timeTv.setText(min + "m " + sec + "s");

            correctTv.setText(String.valueOf(exerciseResult.getCorrectQuestions()));
            // Skipped and incorrect are derived rather than read: total 40, attempted 12 and
            // correct 9 give 28 skipped and 3 incorrect.
            skippedTv.setText(String.valueOf(exerciseResult.getTotalQuestions() - exerciseResult.getAttemptedQuestions()));
            incorrectTv.setText(String.valueOf(exerciseResult.getAttemptedQuestions() - exerciseResult.getCorrectQuestions()));
        } else {
            resumeBtn.setVisibility(View.VISIBLE);
            reAttemptBtn.setVisibility(View.GONE);
            // Same percentage formulas as the summary branch, but on ints from the bundle; an
            // absent key reads as 0.
            completedTv.setText(String.format("%.2f", bundle.getInt("attemptedQuestions") * 100.0 / bundle.getInt("totalQuestions")) + "%");
            accuracyTv.setText(String.format("%.2f", bundle.getInt("correctQuestions") * 100.0 / bundle.getInt("attemptedQuestions")) + "%");

            long milliseconds = bundle.getLong("timeTaken");
            // The cast binds before % 60, and minutes wrap at 60, so 3725000 ms shows 2m  5s (two
            // spaces), unlike the summary branch.
            int seconds = (int) (milliseconds / 1000) % 60;
            int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
            timeTv.setText(minutes + "m  " + seconds + "s");

            correctTv.setText(String.valueOf(bundle.getInt("correctQuestions")));
            // Skipped and incorrect come straight from the arguments here instead of from
            // subtraction.
            skippedTv.setText(String.valueOf(bundle.getInt("skippedQuestions")));
            incorrectTv.setText(String.valueOf(bundle.getInt("inCorrectQuestions")));
        }

        // Copied in both modes; resumeTest passes exerciseId to the view model.
        exerciseId = bundle.getString("exerciseId");
        exerciseName = bundle.getString("exerciseName");
        subjectId = bundle.getString("subjectId");
        chapterName = bundle.getString("chapterName");
        chapterId = bundle.getString("chapterId");
        qBankName = bundle.getString("qBankName");
    }

    @OnClick(R.id.re_attempt_btn)
    public void reStartTest() {
        // Only opens a confirmation WarningDialog under the tag "Reset & Reattempt"; nothing is
        // reset in this method.
        WarningDialog warningDialog = WarningDialog.newInstance("Are you sure to Reattempt QBank\nYour Previous Responses will be Reset", "Reset & Reattempt", "warningQBankReattempt");
        warningDialog.show(activity.getSupportFragmentManager(), "Reset & Reattempt");
    }

    @OnClick(R.id.resume_btn)
    public void resumeTest() {
        // The progress bar goes up before the request starts. The view model is scoped to the
        // activity, so other fragments of the same activity share it. The result is observed on
        // the activity's lifecycle by an ObserverDispatcher that holds this fragment.
        baseActivity.showProgressBar("Preparing QBank");
        TestViewModel viewModel = new ViewModelProvider(activity).get(TestViewModel.class);
        viewModel.startExercise(activity, exerciseId).observe(activity, new ObserverDispatcher(this));
    }

}
