/*
 * Shows the result of a QBank exercise in one of two modes, chosen by the "type" extra. "QBank
 * Summary" reads a server result passed as JSON and requests the user's rank. Any other type
 * scores the answers that the login manager stored for a paused exercise. onCreate computes the
 * score and fills the header, and showTab swaps one of four fragments into the summary container
 * through addFragment. Back navigation or a reattempt warning either returns to the content list
 * or restarts the exercise through the view model. Connectivity events arrive only between onStart
 * and onStop and reload the first tab.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.ExerciseResultData;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryAllQuesFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryLeaderBoardFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryQuesWiseFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryTopicWiseFragment;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccuracyClickListener;
import unnamed.ScreenObserver;
import unnamed.BackClickListener;
import unnamed.ResponseObserver6;
import unnamed.ViewClickHandler;
import unnamed.ActivityClickListener;
import unnamed.QuestionTypeChecker;

public class QBankSummaryActivity extends BaseTestActivity implements ConnectivityChangeListener, WarningDialog.WarningActionButtonClick {

	@BindView(R.id.name_tv)
	public TextView nameTv;
	@BindView(R.id.score_tv)
	public TextView scoreTv;
	@BindView(R.id.out_of_score_tv)
	public TextView outOfScoreTv;
	@BindView(R.id.rank_tv)
	public TextView rankTv;
	@BindView(R.id.out_of_rank_tv)
	public TextView outOfRankTv;
	@BindView(R.id.score_ll)
	public LinearLayout scoreLl;
	@BindView(R.id.rank_ll)
	public LinearLayout rankLl;
	@BindView(R.id.all_ques_ll)
	public LinearLayout allQuesLl;
	@BindView(R.id.topic_wise_ll)
	public LinearLayout topicWiseLl;
	@BindView(R.id.ques_wise_ll)
	public LinearLayout quesWiseLl;
	@BindView(R.id.leader_board_ll)
	public LinearLayout leaderBoardLl;
	@BindView(R.id.view_all_ques_ll)
	public LinearLayout viewAllQues;
	@BindView(R.id.view_topic_wise_ll)
	public LinearLayout viewTopicWise;
	@BindView(R.id.view_ques_wise_ll)
	public LinearLayout viewQuesWise;
	@BindView(R.id.view_leader_board_ll)
	public LinearLayout viewLeaderBoard;

	public FragmentManager fragmentManager;
	public ExerciseResultData exerciseResultData;
	public String exerciseId;
	public String exerciseName;
	public String subjectId;
	public String chapterName;
	public String chapterId;
	public String qBankName;

	public String type;
	/**
	 * Index of the all-questions tab; it is passed to showTab when the screen opens and on every
	 * connectivity change.
	 */
	public static final int DEFAULT_TYPE = 0;

	/**
	 * Uses replace rather than add, so the container holds one summary fragment at a time.
	 * commitAllowingStateLoss lets the commit run after the activity state has been saved, for
	 * example on a late connectivity event, instead of throwing.
	 */
	public final void addFragment(Fragment fragment) {
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.summary_container, fragment).commitAllowingStateLoss();
	}

	/**
	 * Filled only in paused mode by onCreate. The first three lists split questions by status, and
	 * the last two split the attempted list when an answer can be graded.
	 */
	public List<Questions> notViewedQuestions = new ArrayList<>();
	public List<Questions> viewedQuestions = new ArrayList<>();
	public List<Questions> attemptedQuestions = new ArrayList<>();
	public List<Questions> correctQuestions = new ArrayList<>();
	public List<Questions> wrongQuestions = new ArrayList<>();
	/**
	 * totalMarks adds the positive marks of every stored question, attempted or not; the score
	 * shown is correctMarks minus wrongMarks.
	 */
	public float totalMarks = 0;
	public float correctMarks = 0;
	public float wrongMarks = 0;
	public long totalTimeTaken = 0;

	/**
	 * A ViewModelProvider scoped to this activity returns the same TestViewModel on each call, and
	 * ResponseObserver6 receives the start-exercise response along with this activity.
	 */
	public final void restartQBank() {
		showProgressBar("Preparing QBank");
		TestViewModel testViewModel = new ViewModelProvider(QBankSummaryActivity.this).get(TestViewModel.class);
		testViewModel.startExercise(QBankSummaryActivity.this, exerciseId)
				.observe(QBankSummaryActivity.this, new ResponseObserver6(this));
	}

	/**
	 * Hides every tab indicator first, then shows only the one for i. Outside summary mode the
	 * topic-wise indicator is set to GONE so it takes no space. An i outside 0 to 3 leaves all
	 * indicators hidden and the fragment unchanged.
	 */
	public final void showTab(int i) {
		viewAllQues.setVisibility(View.INVISIBLE);
		viewQuesWise.setVisibility(View.INVISIBLE);
		viewLeaderBoard.setVisibility(View.INVISIBLE);
		if (type.equals("QBank Summary"))
			viewTopicWise.setVisibility(View.INVISIBLE);
		else
			viewTopicWise.setVisibility(View.GONE);
		switch (i) {
			case 0:
				viewAllQues.setVisibility(View.VISIBLE);
				if (type.equals("QBank Summary")) {
					addFragment(QBankSummaryAllQuesFragment.newInstance(type, exerciseId, exerciseName, subjectId, chapterName, chapterId, qBankName, new Gson().toJson(exerciseResultData)));
				} else {
					// Paused mode sends counts instead of a result. For example, 10 stored
					// questions with 3 not viewed, 2 viewed and 5 attempted pass 10, the correct
					// and wrong counts, 5 for not viewed plus viewed, and 5 attempted.
					addFragment(QBankSummaryAllQuesFragment.newInstanceForPause(type, exerciseId, exerciseName, subjectId, chapterName, chapterId, qBankName,
							questions.size(), correctQuestions.size(), wrongQuestions.size(), notViewedQuestions.size() + viewedQuestions.size(), attemptedQuestions.size(), totalTimeTaken));
				}
				break;
			case 1:
				viewTopicWise.setVisibility(View.VISIBLE);
				addFragment(QBankSummaryTopicWiseFragment.newInstance(new Gson().toJson(exerciseResultData)));
				break;
			case 2:
				viewQuesWise.setVisibility(View.VISIBLE);
				if (type.equals("QBank Summary")) {
					addFragment(QBankSummaryQuesWiseFragment.newInstance(type, new Gson().toJson(exerciseResultData)));
				} else {
					// questions is set only in paused mode, which is the only branch that reads
					// it.
					addFragment(QBankSummaryQuesWiseFragment.newInstanceForPause(type, new Gson().toJson(questions)));
				}
				break;
			case 3:
				viewLeaderBoard.setVisibility(View.VISIBLE);
				addFragment(QBankSummaryLeaderBoardFragment.newInstance(exerciseId));
				break;
		}
	}

	/**
	 * The stored question list for the paused exercise; it stays null in summary mode.
	 */
	public List<Questions> questions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qbank_summary);
		ButterKnife.bind(this);

		fragmentManager = getSupportFragmentManager();

		exerciseId = getIntent().getStringExtra("exerciseId");
		exerciseName = getIntent().getStringExtra("exerciseName");
		getIntent().getStringExtra("testMappingId");
		subjectId = getIntent().getStringExtra("subjectId");
		chapterName = getIntent().getStringExtra("chapterName");
		chapterId = getIntent().getStringExtra("chapterId");
		qBankName = getIntent().getStringExtra("qBankName");

		type = getIntent().getStringExtra("type");

		// Greets the user by first name when the login manager has one.
		if (!TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()))
			nameTv.setText("Hello, " + networkManager.getLoginManager().getFirstName() + "!");
		else
			nameTv.setText("Hello!");

		if (type.equals("QBank Summary")) {
			// The result arrives as JSON in the intent and is parsed with Gson; its id is needed
			// for the rank request below.
			String dataStr = getIntent().getStringExtra("testResultData");
			exerciseResultData = new Gson().fromJson(dataStr, ExerciseResultData.class);
			scoreTv.setText(String.valueOf(exerciseResultData.getUserScore()));
			outOfScoreTv.setText("Out of " + exerciseResultData.getTotalScore());
			TestViewModel testViewModel =
					new ViewModelProvider(
							QBankSummaryActivity.this).get(TestViewModel.class);
			// ScreenObserver receives the rank response along with this activity.
			testViewModel.getTestRank(QBankSummaryActivity.this, exerciseId, exerciseResultData.get_id())
					.observe(QBankSummaryActivity.this, new ScreenObserver(this));
		} else {
			// Rank and topic-wise data come only with a server result, so paused mode hides their
			// views.
			rankLl.setVisibility(View.GONE);
			topicWiseLl.setVisibility(View.GONE);
			viewTopicWise.setVisibility(View.GONE);
			// Paused QBank: score the locally stored answers
			questions = networkManager.getLoginManager().getQuestions(exerciseId);
			for (int i = 0; i < questions.size(); i++) {
				Questions questions1 = questions.get(i);
				totalMarks = totalMarks + questions1.getQuestion().getPositiveMarks();
				totalTimeTaken = totalTimeTaken + questions1.getTimeTaken();
				// A status other than these three still counts toward totalMarks and the time
				// taken, but the question goes into no list.
				if (questions1.getStatus().equals("NotViewed"))
					notViewedQuestions.add(questions1);
				else if (questions1.getStatus().equals("Viewed"))
					viewedQuestions.add(questions1);
				else if (questions1.getStatus().equals("Attempted"))
					attemptedQuestions.add(questions1);
			}
			for (int i = 0; i < attemptedQuestions.size(); i++) {
				Questions questions1 = attemptedQuestions.get(i);
				// A single-choice answer is correct only when the first marked option equals the
				// first solution.
				if (QuestionTypeChecker.isType(questions1, "Single")) {
					if (questions1.getMarkedSolutions().get(0).equals(questions1.getQuestion().getSolutions().get(0))) {
						correctMarks = correctMarks + questions1.getQuestion().getPositiveMarks();
						correctQuestions.add(questions1);
					} else {
						// A wrong answer adds its negative marks to wrongMarks, which is later
						// subtracted from correctMarks.
						wrongMarks = wrongMarks + questions1.getQuestion().getNegativeMarks();
						wrongQuestions.add(questions1);
					}
				} else if (QuestionTypeChecker.isType(questions1, "Multiple")) {
					List<String> markedSolutions = questions1.getMarkedSolutions();
					List<String> solutions = questions1.getQuestion().getSolutions();
					// An attempted multiple-choice question with no marked options counts as
					// neither correct nor wrong, so it adds no marks.
					if (markedSolutions != null && markedSolutions.size() != 0) {
						// Sorting makes the match independent of order: marked [B, A] and solution
						// [A, B] both become [A, B] and count as correct. Any missing or extra
						// option makes the answer wrong.
						Collections.sort(markedSolutions);
						Collections.sort(solutions);
						if (markedSolutions.size() == solutions.size() && markedSolutions.equals(solutions)) {
							correctMarks = correctMarks + questions1.getQuestion().getPositiveMarks();
							correctQuestions.add(questions1);
						} else {
							wrongMarks = wrongMarks + questions1.getQuestion().getNegativeMarks();
							wrongQuestions.add(questions1);
						}
					}
				} else if (QuestionTypeChecker.isType(questions1, "Numeric")) {
					// A maximum means the answer is a range
					if (!TextUtils.isEmpty(questions1.getQuestion().getSolutionTextMax())) {
						String markedSolutionText = questions1.getMarkedSolutionText();
						String solutionText = questions1.getQuestion().getSolutionText();
						String solutionTextMax = questions1.getQuestion().getSolutionTextMax();
						// If nonEmptyNumStr rejects any of the three strings, the question counts
						// as neither correct nor wrong.
						if (nonEmptyNumStr(markedSolutionText) && nonEmptyNumStr(solutionText) &&
								nonEmptyNumStr(solutionTextMax)) {
							float markedValue = Float.parseFloat(markedSolutionText);
							float solutionValue = Float.parseFloat(solutionText);
							float solutionMaxValue = Float.parseFloat(solutionTextMax);
							// The range is inclusive at both ends: with solution 4 and max 5, a
							// marked 4.5 or 5 is correct and 5.1 is wrong.
							if (markedValue >= solutionValue && markedValue <= solutionMaxValue) {
								correctMarks = correctMarks + questions1.getQuestion().getPositiveMarks();
								correctQuestions.add(questions1);
							} else {
								wrongMarks = wrongMarks + questions1.getQuestion().getNegativeMarks();
								wrongQuestions.add(questions1);
							}
						}
					} else {
						String markedSolutionText = questions1.getMarkedSolutionText();
						String solutionText = questions1.getQuestion().getSolutionText();
						if (nonEmptyNumStr(markedSolutionText) && nonEmptyNumStr(solutionText)) {
							float markedValue = Float.parseFloat(markedSolutionText);
							float solutionValue = Float.parseFloat(solutionText);
							// Compares the parsed floats rather than the text, so "2.50" and "2.5"
							// both match a solution of "2.5".
							if (markedValue == solutionValue) {
								correctMarks = correctMarks + questions1.getQuestion().getPositiveMarks();
								correctQuestions.add(questions1);
							} else {
								wrongMarks = wrongMarks + questions1.getQuestion().getNegativeMarks();
								wrongQuestions.add(questions1);
							}
						}
					}
				}
			}
			// Example: three correct answers at 4 marks and two wrong at 1 mark give 12 - 2 = 10,
			// shown out of the sum of every question's positive marks.
			scoreTv.setText(String.valueOf(correctMarks - wrongMarks));
			outOfScoreTv.setText("Out of " + totalMarks);
			showTab(DEFAULT_TYPE);
		}

		// Each tab header gets a listener object from the unnamed package that holds this
		// activity.
		allQuesLl.setOnClickListener(new ViewClickHandler(this));
		topicWiseLl.setOnClickListener(new BackClickListener(this));
		quesWiseLl.setOnClickListener(new ActivityClickListener(this));
		leaderBoardLl.setOnClickListener(new AccuracyClickListener(this));
	}

	@OnClick(R.id.back_btn_iv)
	public void previousActivity(View view) {
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		// Summary mode returns to the content list with FLAG_ACTIVITY_CLEAR_TOP, which clears the
		// activities above an existing instance. The extras restore its chapter. Any other type
		// restarts the exercise instead of leaving.
		if (type.equals("QBank Summary")) {
			Intent intent = new Intent(QBankSummaryActivity.this, QBankContentListActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("subjectId", subjectId);
			intent.putExtra("chapterName", chapterName);
			intent.putExtra("chapterId", chapterId);
			intent.putExtra("qBankName", qBankName);
			startActivity(intent);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		} else
			restartQBank();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here pairs with the removal in onStop, so events arrive only while the
		// activity is started.
		ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
	}

	@Override
	public void onConnectionChange(ConnectivityEvent event) {
		// Reloads the all-questions tab, whichever tab was showing before.
		showTab(DEFAULT_TYPE);
	}

	@Override
	public void onWarningActionButtonClicked(String type) {
		// Only the reattempt action is handled; any other type does nothing.
		switch (type) {
			case "warningQBankReattempt":
				restartQBank();
				break;
		}
	}
}
