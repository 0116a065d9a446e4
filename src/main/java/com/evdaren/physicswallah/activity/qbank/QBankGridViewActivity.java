/*
 * Shows a four-column grid of question numbers for one exercise. The questions come from the login
 * manager's stored data, looked up by the exerciseId extra. Tapping a number opens
 * QBankQuestionsActivity at that question and forwards this screen's intent extras, so the
 * question screen keeps the same exercise, chapter and bank context.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

public class QBankGridViewActivity extends BaseActivity
    implements QBankGridViewAdapter.QuestionNumberClickListener {

  @BindView(R.id.question_number_rv)
  public RecyclerView questionNumberRcv;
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
    // Questions are read from locally stored data rather than requested from the network, so they
    // must have been saved for this exerciseId beforehand.
    questions = networkManager.getLoginManager().getQuestions(exerciseId);
    questionNumberRcv.setLayoutManager(new GridLayoutManager(this, 4));
    QBankGridViewAdapter qBankGridViewAdapter = new QBankGridViewAdapter(this, questions, this);
    questionNumberRcv.setAdapter(qBankGridViewAdapter);
  }

  @Override
  public void onQuestionNumberClicked(int currQuestNo) {
    Intent intent = new Intent(QBankGridViewActivity.this, QBankQuestionsActivity.class);
    intent.putExtra("exerciseName", getIntent().getStringExtra("exerciseName"));
    intent.putExtra("exerciseId", exerciseId);
    intent.putExtra("testMappingId", getIntent().getStringExtra("testMappingId"));
    intent.putExtra("currQuestNo", currQuestNo);
    intent.putExtra("subjectId", getIntent().getStringExtra("subjectId"));
    intent.putExtra("chapterId", getIntent().getStringExtra("chapterId"));
    intent.putExtra("chapterName", getIntent().getStringExtra("chapterName"));
    intent.putExtra("qBankName", getIntent().getStringExtra("qBankName"));
    startActivity(intent);
  }
}
