/*
 * Shows a test's solution navigator. A horizontal strip lists the sections, taken from the login
 * manager's cached preview data for the test id in the launching intent. A grid shows the question
 * numbers for whichever section is picked. The section adapter reports a pick through
 * onSectionClicked, which fills the grid. The question adapter reports a pick through
 * onQuestionNumberClicked, which opens the solutions screen at that section and question, passing
 * the test and series names through from the incoming intent.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.PreviewSection;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.TestSolnGridQuesNumActivity;
import com.evdaren.physicswallah.adapter.TestSolutionGridSectionAdapter;

import java.util.List;

public class TestSeriesSolutionGridView extends BaseTestActivity implements TestSolutionGridSectionAdapter.SectionClickListener, TestSolnGridQuesNumActivity.QuestionNumberClickListener {
  @BindView(R.id.sections_rv)
  public RecyclerView sectionsRcv;
  @BindView(R.id.question_number_rv)
  public RecyclerView questionNumberRcv;

  /**
   * Cached sections for testId; stays null when the cache had none.
   */
  public List<PreviewSection> previewSections;
  public String testId;
  public TestSolutionGridSectionAdapter sectionAdapter;
  public TestSolnGridQuesNumActivity questionNumberAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_test_series_soln_grid);
    ButterKnife.bind(this);
    testId = getIntent().getStringExtra("testId");
    // These extras default to 1 when absent.
    int currSecNo = getIntent().getIntExtra("currSecNo",1);
    String currectCategoryName = getIntent().getStringExtra("Current Category Name");
    int currQuestNo = getIntent().getIntExtra("currQuestNo",1);

    // With no cached preview sections for this test, the screen backs out instead of storing a
    // list.
    if (networkManager.getLoginManager().getPreviewSections(testId) == null) {
      onBackPressed();
    }
    else {
      previewSections = networkManager.getLoginManager().getPreviewSections(testId);
    }

    // Sections are laid out in a single horizontal scrolling row.
    sectionsRcv.setLayoutManager(new LinearLayoutManager(TestSeriesSolutionGridView.this, LinearLayoutManager.HORIZONTAL, false));
    sectionAdapter = new TestSolutionGridSectionAdapter(TestSeriesSolutionGridView.this, previewSections, this);
    sectionsRcv.setAdapter(sectionAdapter);
    sectionAdapter.notifyDataSetChanged();

  }
  @OnClick(R.id.back_btn_iv)
  public void back(View view) {
    onBackPressed();
  }

  /**
   * Both numbers come from the question-number adapter, which received sectionNumber from
   * onSectionClicked. CLEAR_TOP finishes the activities above an existing solutions screen in the
   * task, including this one, so a second solutions screen does not stack above the first.
   */
  @Override
  public void onQuestionNumberClicked(int questionNumber, int sectionNumber) {
    Intent intent = new Intent(TestSeriesSolutionGridView.this, TestSeriesSolutionsActivity.class);
    intent.putExtra("Test Name", getIntent().getStringExtra("Test Name"));
    intent.putExtra("Test Series Name", getIntent().getStringExtra("Test Series Name"));
    intent.putExtra("testId",testId);
    intent.putExtra("currSecNo",sectionNumber);
    // The category is always the padded literal "  All  ", whatever category this grid was opened
    // with.
    intent.putExtra("Current Category Name","  All  ");
    intent.putExtra("currQuestNo",questionNumber);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  /**
   * Runs on every section pick: builds a fresh four-column grid and adapter, replacing the
   * previous section's questions.
   */
  @Override
  public void onSectionClicked(List<PreviewQuestions> previewQuestions, int sectionNumber) {
    questionNumberRcv.setLayoutManager(new GridLayoutManager(TestSeriesSolutionGridView.this, 4));
    questionNumberAdapter = new TestSolnGridQuesNumActivity(TestSeriesSolutionGridView.this, previewQuestions, sectionNumber, this);
    questionNumberRcv.setAdapter(questionNumberAdapter);
    questionNumberAdapter.notifyDataSetChanged();
  }
}
