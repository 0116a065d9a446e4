/*
 * Shows a grid navigator for a running test. A horizontal list shows the cached test's sections,
 * and picking a section fills a four-column grid with its question numbers. Picking a number, or
 * going back, cancels the countdown and reopens TestSeriesQuestionsActivity. That call passes on
 * the test's extras, the remainingSeconds field as "currentTime", and either the chosen or the
 * incoming question and section numbers. If no cached test exists for "testId", the screen closes
 * at once.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.response.Questions;
import com.evdaren.network.response.StartTestData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.TestGridQuestionNumberAdapter;
import com.evdaren.physicswallah.adapter.TestGridSectionsAdapter;

import java.util.List;

import unnamed.TestSeriesPauseTimer;

/**
 * The sections adapter and the question-number adapter report taps back through these two listener
 * interfaces.
 */
public class TestSeriesQuestionNumbersActivity extends BaseActivity
        implements TestGridSectionsAdapter.SectionClickListener,
        TestGridQuestionNumberAdapter.QuestionNumberClickListener {

    @BindView(R.id.sections_rv)
    public RecyclerView sectionsRcv;
    @BindView(R.id.question_number_rv)
    public RecyclerView questionNumberRcv;
    @BindView(R.id.test_timer_tv)
    public TextView testTimerTv;

    public TestGridSectionsAdapter sectionsAdapter;
    public TestGridQuestionNumberAdapter questionNumberAdapter;

    public StartTestData testData;
    public CountDownTimer countDownTimer;
    /**
     * Sent as "currentTime" on both exits, so the questions screen continues from this value.
     */
    public int remainingSeconds;

    @Override
    public void onBackPressed() {
        // Stops the countdown before leaving so it does not tick for a finished screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(this, TestSeriesQuestionsActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("testType", getIntent().getStringExtra("testType"));
        intent.putExtra("newName", getIntent().getStringExtra("newName"));
        intent.putExtra("currentTime", remainingSeconds);
        // Missing integer extras fall back to 1.
        intent.putExtra("totalQuestions", getIntent().getIntExtra("totalQuestions", 1));
        intent.putExtra("testId", getIntent().getStringExtra("testId"));
        intent.putExtra("currQuestNo", getIntent().getIntExtra("currQuestNo", 1));
        intent.putExtra("currSecNo", getIntent().getIntExtra("currSecNo", 1));
        intent.putExtra("Test Name",getIntent().getStringExtra("Test Name"));
        intent.putExtra("Test Series Name", getIntent().getStringExtra("Test Series Name"));
        // If TestSeriesQuestionsActivity is already in the back stack, the screens above it are
        // cleared, so navigation does not pile up copies.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This screen is also closed, so Back from the questions screen does not return here.
        finish();
    }

    @OnClick(R.id.back_btn_iv)
    public void testQuestionsActivity(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_ques_grid);
        ButterKnife.bind(this);
        testData = networkManager.getLoginManager().getTestData(getIntent().getStringExtra("testId"));
        if (testData == null) {
            Toast.makeText(this, getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Sections scroll sideways; the question grid stays empty until a section is clicked.
        sectionsRcv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        sectionsAdapter = new TestGridSectionsAdapter(this, testData.getSections(), this);
        sectionsRcv.setAdapter(sectionsAdapter);
        sectionsAdapter.notifyDataSetChanged();
        // A missing extra gives 0, which starts a countdown of 0 ms.
        int currentTime = getIntent().getIntExtra("currentTime", 0);
        // The time is converted to milliseconds as a long, ticking every 1000 ms, for example 600
        // seconds becomes 600000 ms.
        countDownTimer = new TestSeriesPauseTimer(this, currentTime * 1000L, 1000L).start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onQuestionNumberClicked(int pos, int secNo) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Intent intent = new Intent(this, TestSeriesQuestionsActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("testType", getIntent().getStringExtra("testType"));
        intent.putExtra("newName", getIntent().getStringExtra("newName"));
        intent.putExtra("totalQuestions", getIntent().getIntExtra("totalQuestions", 1));
        intent.putExtra("currentTime", remainingSeconds);
        intent.putExtra("testId", getIntent().getStringExtra("testId"));
        intent.putExtra("currQuestNo", pos);
        intent.putExtra("currSecNo", secNo);
        intent.putExtra("Test Name",getIntent().getStringExtra("Test Name"));
        intent.putExtra("Test Series Name", getIntent().getStringExtra("Test Series Name"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSectionClicked(List<Questions> data, int pos) {
        // Each section tap builds a new layout manager and adapter, replacing the previous grid
        // instead of updating it.
        questionNumberRcv.setLayoutManager(new GridLayoutManager(this, 4));
        questionNumberAdapter = new TestGridQuestionNumberAdapter(this, data,pos,this);
        questionNumberRcv.setAdapter(questionNumberAdapter);
        questionNumberAdapter.notifyDataSetChanged();
    }
}
