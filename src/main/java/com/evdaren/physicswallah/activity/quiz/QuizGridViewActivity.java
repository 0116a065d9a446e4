/*
 * Shows every question of one exercise as a four-column grid of numbers, so the user can jump
 * straight to any question. On creation it reads the exercise id from the launching intent and
 * loads that exercise's questions from the login manager. It then gives them to a grid adapter
 * that reports taps back to this activity. Each tap opens the question screen at the chosen
 * position and passes along the extras this screen was started with.
 */
package com.evdaren.physicswallah.activity.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.QBankGridViewAdapter;

import java.util.List;

public class QuizGridViewActivity extends BaseActivity implements QBankGridViewAdapter.QuestionNumberClickListener {
  @BindView(R.id.question_number_rv)
  public RecyclerView questionNumberRcv;
  @BindView(R.id.noted_ll)
  public LinearLayout notedLl;
  /**
   * Taken from the "exerciseId" extra; it is the key for the question lookup and is passed on to
   * the question screen.
   */
  public String exerciseId;
  public List<Questions> questions;

  @OnClick(R.id.back_btn_iv)
  public void back(View view) {
    onBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qbank_ques_grid);
    ButterKnife.bind(this);
    exerciseId = getIntent().getStringExtra("exerciseId");

    questions = networkManager.getLoginManager().getQuestions(exerciseId);

    // The grid uses four columns, so the questions fill rows of four in list order.
    questionNumberRcv.setLayoutManager(new GridLayoutManager(this, 4));
    // The activity is also the click listener, so taps on a number reach onQuestionNumberClicked.
    QBankGridViewAdapter adapter = new QBankGridViewAdapter(this, questions, this);
    questionNumberRcv.setAdapter(adapter);

    notedLl.setVisibility(View.GONE);
  }

  @Override
  public void onQuestionNumberClicked(int questionPosition) {
    Intent intent = new Intent(this, QuizQuestionsActivity.class);
    intent.putExtra("exerciseName", getIntent().getStringExtra("exerciseName"));
    intent.putExtra("exerciseId", exerciseId);
    intent.putExtra("testMappingId", getIntent().getStringExtra("testMappingId"));
    intent.putExtra("currQuestNo", questionPosition);
    startActivity(intent);
  }
}
