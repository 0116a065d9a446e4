/*
 * Robolectric tests of the question bank flows: practising a chapter's question set, pausing it,
 * reading a finished set's results, and unlocking a set with points. Navigation helpers chain from
 * tapPhysicsQBank on the Test tab. From there, openPhysicsQBank buys the package through cart and
 * order calls first, while exploreQBank goes through the store page's Explore without buying. Both
 * lead to openKinematics and openSet1, and each next screen is built with Robolectric from the
 * Intent that nextScreen returns. Answers are entered with option and the click helper, and
 * results are checked both on screen and against the backend's result endpoints through
 * AppTestSupport.call.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ShopTestSupport.nextScreen;
import static com.evdaren.physicswallah.TestSeriesJobsTest.click;
import static com.evdaren.physicswallah.TestSeriesJobsTest.row;
import static com.evdaren.physicswallah.TestSeriesJobsTest.shown;
import static com.evdaren.physicswallah.TestSeriesJobsTest.signIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.activity.qbank.QBankContentListActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.QBankCompletedDialog;
import com.evdaren.physicswallah.adapter.BatchExerciseAdapter;
import com.evdaren.physicswallah.adapter.QBankLeaderBoardAdapter;
import com.evdaren.physicswallah.adapter.QBankSingleOptionAdapter;
import com.evdaren.physicswallah.adapter.QbankCategoryAdapter;
import com.evdaren.physicswallah.adapter.QbankQuesWiseAdapter;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryQuesWiseFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryLeaderBoardFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Question bank: chapter by chapter practice, its results and a set bought with points (J34, J35, J36). */
@RunWith(RobolectricTestRunner.class)
public class QBankJobsTest {

    @Test
    public void j34_practiseAQuestionSetOfAChapter() throws Exception {
        String token = signIn();
        QBankQuestionsActivity questions = openSet1(openPhysicsQBank(token));

        // seed test-qb-kin-1: q-b1 Displacement (right, +4), q-b2 Velocity+Distance (wrong, -2)
        option(questions.optionsRcv, 0);
        click(questions.nextLl);
        // With an answer given, the button reads "Next ", not Skip.
        assertEquals("Next ", questions.nextSkipSubmitTv.getText().toString());
        click(questions.nextLl);
        option(questions.optionsRcv, 0);
        // q-b2 takes several options, so both 0 and 1 are chosen before checking.
        option(questions.optionsRcv, 1);
        click(questions.nextLl);
        // Checking the last question brings up the completed dialog, whose View result leads to
        // the summary.
        assertEquals(QBankSummaryActivity.class.getName(), viewResult(questions).getComponent().getClassName());

        JsonObject result = AppTestSupport.call("GET", "v1/tests/test-qb-kin-1/my-result", token, null, false).getAsJsonObject("data");
        // Scoring is +4 for the right q-b1 and -2 for the wrong q-b2, so the backend score is 2.
        assertEquals(4 - 2, result.get("userScore").getAsInt());
        assertEquals(1, result.get("correctQuestions").getAsInt());
    }

    /** Pause on the question's more-options sheet pauses the set on the backend and opens the paused summary. */
    @Test
    public void j34_pauseASetFromItsMoreOptions() throws Exception {
        String token = signIn();
        QBankQuestionsActivity questions = openSet1(openPhysicsQBank(token));
        option(questions.optionsRcv, 0);
        // The more-options button opens a dialog, and its pause row is clicked.
        click(questions.moreLl);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pause_qbank_ll));

        Intent paused = nextScreen(questions);
        assertEquals(QBankSummaryActivity.class.getName(), paused.getComponent().getClassName());
        // The summary is told by its "type" extra that it is showing a paused set for the same
        // attempt id.
        assertEquals("QBank Paused", paused.getStringExtra("type"));
        assertEquals(questions.testMappingId, paused.getStringExtra("testMappingId"));
    }

    @Test
    public void j35_aDoneSetShowsScoreRankQuestionScoresAndLeaderboard() throws Exception {
        // a topper answers set 1 right: 4 + 4 = 8
        submitSet1(AppTestSupport.signedInUser(), "q-b1-a", "q-b2-a,q-b2-c");
        String token = signIn();
        // Sets this user's name, which the leaderboard row is later checked against.
        AppTestSupport.call("PUT", "v1/users", token, "{\"firstName\":\"Meera\",\"lastName\":\"Iyer\"}", true);

        // Test tab, its QBank card, Physics QBank's store page, Explore, Kinematics, set 1
        QBankQuestionsActivity questions = openSet1(exploreQBank());

        // q-b1 Acceleration (wrong, -1), q-b2 Velocity+Acceleration (right, +4)
        option(questions.optionsRcv, 1);
        click(questions.nextLl);
        click(questions.nextLl);
        option(questions.optionsRcv, 0);
        option(questions.optionsRcv, 2);
        click(questions.nextLl);
        // Builds the summary from the Intent that View result returned.
        QBankSummaryActivity summary = Robolectric.buildActivity(QBankSummaryActivity.class, viewResult(questions)).setup().get();
        int score = -1 + 4;
        // The score 3 is shown as a float, so "3.0".
        assertEquals(String.valueOf((float) score), summary.scoreTv.getText().toString());
        // The full score is two questions at 4 each, so 8.0.
        assertEquals("Out of 8.0", summary.outOfScoreTv.getText().toString());
        JsonArray board = AppTestSupport.call("GET", "v1/tests/test-qb-kin-1/results", token, null, false).getAsJsonArray("data");
        int rank = 1;
        // Rank is 1 plus the number of results strictly above 3; with the topper at 8 alone above,
        // the rank is 2, and equal scores share a rank.
        for (JsonElement r : board) if (r.getAsJsonObject().get("userScore").getAsDouble() > score) rank++;
        int myRank = rank;
        // The rank is filled in after a backend load, so the test polls for it.
        idleUntil(() -> summary.rankTv.getText().toString().equals(String.valueOf(myRank)));

        click(summary.quesWiseLl);
        QBankSummaryQuesWiseFragment perQuestion = (QBankSummaryQuesWiseFragment) summary.getSupportFragmentManager().findFragmentById(R.id.summary_container);
        assertEquals("-1.0", ((QbankQuesWiseAdapter.QuesWiseVH) row(perQuestion.listRcv, 0)).scoreView.getText().toString());
        // The per-question scores are -1 for q-b1 and +4 for q-b2.
        assertEquals("4.0", ((QbankQuesWiseAdapter.QuesWiseVH) row(perQuestion.listRcv, 1)).scoreView.getText().toString());

        click(summary.leaderBoardLl);
        QBankSummaryLeaderBoardFragment leaders = (QBankSummaryLeaderBoardFragment) summary.getSupportFragmentManager().findFragmentById(R.id.summary_container);
        idleUntil(() -> leaders.leaderBoardAdapter != null);
        // Row 0 is the best score.
        assertEquals("8.0/8.0", ((QBankLeaderBoardAdapter.LeaderVH) row(leaders.listRcv, 0)).scoreTv.getText().toString());
        // The leaderboard is ordered by rank, so this user's row sits at index rank - 1.
        QBankLeaderBoardAdapter.LeaderVH mine = (QBankLeaderBoardAdapter.LeaderVH) row(leaders.listRcv, myRank - 1);
        assertEquals("Meera Iyer", mine.nameTv.getText().toString());
        assertEquals("3.0/8.0", mine.scoreTv.getText().toString());
    }

    @Test
    public void j36_aSetBoughtWithPointsStarts() throws Exception {
        String token = signIn();
        // Gives the user the 100 points the dialog then reports.
        TestSeriesJobsTest.earnPoints(token);
        QBankChapterListActivity chapters = exploreQBank();
        QBankContentListActivity sets = openKinematics(chapters);
        // Set 2, at row 1, is locked, so tapping it opens the buy-from-points dialog under tag
        // "BuyFromPoints".
        click(((BatchExerciseAdapter.ExerciseViewHolder) row(sets.contentListRcv, 1)).layoutCard);
        BuyFromPointsDialog dialog = (BuyFromPointsDialog) sets.getSupportFragmentManager().findFragmentByTag("BuyFromPoints");
        assertEquals("You have 100 points. You need 40 points to unlock.", dialog.title.getText().toString());
        click(dialog.usePointsBtn);
        // After the purchase the set list closes itself.
        idleUntil(sets::isFinishing);

        // Reopening the list loads the sets again, so set 2 now shows as unlocked.
        QBankContentListActivity bought = openKinematics(chapters);
        click(((BatchExerciseAdapter.ExerciseViewHolder) row(bought.contentListRcv, 1)).layoutCard);
        assertEquals(QBankQuestionsActivity.class.getName(), nextScreen(bought).getComponent().getClassName());
        // Unlocking cost 40 of the 100 points, leaving 60 in the wallet.
        assertEquals(60, AppTestSupport.call("GET", "v1/users/self", token, null, false).getAsJsonObject("data")
                .getAsJsonObject("profileId").get("wallet").getAsInt());
    }

    /** Another user's run of QBank set 1 (test-qb-kin-1), started and submitted on the backend with the marked options of q-b1 and q-b2. */
    static void submitSet1(String token, String b1, String b2) throws Exception {
        // The attempt's mapping id is the _id under data.details of the start-test response.
        String mapping = AppTestSupport.call("GET", "v2/tests/test-qb-kin-1/start-test", token, null, false)
                .getAsJsonObject("data").getAsJsonObject("details").get("_id").getAsString();
        // b2 is comma-separated; the replace turns "q-b2-a,q-b2-c" into two JSON array entries,
        // "q-b2-a" and "q-b2-c".
        AppTestSupport.call("POST", "v1/tests/" + mapping + "/submit-test", token, "{\"questionsResponses\":["
                + "{\"questionId\":\"q-b1\",\"markedSolutions\":[\"" + b1 + "\"],\"status\":\"Attempted\"},"
                + "{\"questionId\":\"q-b2\",\"markedSolutions\":[\"" + b2.replace(",", "\",\"") + "\"],\"status\":\"Attempted\"}]}", true);
    }

    static void option(RecyclerView options, int position) {
        // Clicks the option row's layout, which selects it.
        click(((QBankSingleOptionAdapter.OptionsVH) row(options, position)).optionLayout);
        // Lays the list out again so changes from the click are applied before the next step.
        row(options, position);
    }

    /** The chapter list of the Physics QBank, bought first, as the Test tab's QBank card and its row open it. */
    static QBankChapterListActivity openPhysicsQBank(String token) throws Exception {
        // Puts the Physics QBank package in the cart and orders it; marking the order paid on the
        // backend makes the package owned.
        AppTestSupport.call("POST", "v1/cart/multi", token, "{\"type\":\"PACKAGE\",\"typeIds\":[\"pkg-qb-phy\"]}", true);
        AppTestSupport.backend().markOrderPaid(AppTestSupport.call("POST", "v1/orders", token, "{\"paymentSource\":\"RAZOR_PAY\"}", true)
                .getAsJsonObject("data").get("_id").getAsString());
        MainActivity main = tapPhysicsQBank();
        // The Physics row opens the chapter list directly because the package is owned.
        return Robolectric.buildActivity(QBankChapterListActivity.class, nextScreen(main)).setup().get();
    }

    /** MainActivity's Test tab, its QBank card (shown once Remote Config is fetched), then the Physics QBank row. */
    static MainActivity tapPhysicsQBank() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the bottom navigation to the Test tab, whose fragment appears asynchronously.
        main.bottomNavView.setSelectedItemId(R.id.navigation_test);
        idleUntil(() -> shown(main) instanceof TestFragment);
        TestFragment tests = (TestFragment) shown(main);
        assertEquals(View.VISIBLE, tests.tab.getVisibility());
        click(tests.qbankCv);
        // The category list loads after the QBank card is clicked, and it holds only the Physics
        // QBank.
        idleUntil(() -> tests.qbankCategoryAdapter != null && tests.qbankCategoryAdapter.getItemCount() == 1);
        click(((QbankCategoryAdapter.CategoryViewHolder) row(tests.qBankCategoryRcv, 0)).layoutView);
        return main;
    }

    /** The Physics QBank not bought: the Test tab's QBank card and row, its store page, Explore. */
    static QBankChapterListActivity exploreQBank() throws Exception {
        MainActivity main = tapPhysicsQBank();
        // Without the purchase, the Physics row opens the package's store page.
        TestSeriesDetailsActivity page = Robolectric.buildActivity(TestSeriesDetailsActivity.class, nextScreen(main)).setup().get();
        click(page.findViewById(R.id.explore_cv));
        return Robolectric.buildActivity(QBankChapterListActivity.class, nextScreen(page)).setup().get();
    }

    /** Kinematics, the chapter list's one row: its two question sets. */
    static QBankContentListActivity openKinematics(QBankChapterListActivity chapters) throws Exception {
        // The chapter list loads asynchronously and contains only Kinematics.
        idleUntil(() -> chapters.chapterListAdapter != null && chapters.chapterListAdapter.getItemCount() == 1);
        BatchExerciseAdapter.ExerciseViewHolder kinematics = (BatchExerciseAdapter.ExerciseViewHolder) row(chapters.qBankListRcv, 0);
        assertEquals("Kinematics", kinematics.titleView.getText().toString());
        click(kinematics.layoutCard);
        QBankContentListActivity sets = Robolectric.buildActivity(QBankContentListActivity.class, nextScreen(chapters)).setup().get();
        // Kinematics has two sets: set 1 is open and set 2 needs points.
        idleUntil(() -> sets.contentAdapter.getItemCount() == 2);
        return sets;
    }

    /** Kinematics, then its first question set (test-qb-kin-1). */
    static QBankQuestionsActivity openSet1(QBankChapterListActivity chapters) throws Exception {
        QBankContentListActivity sets = openKinematics(chapters);
        // Row 0 is set 1, test-qb-kin-1.
        click(((BatchExerciseAdapter.ExerciseViewHolder) row(sets.contentListRcv, 0)).layoutCard);
        return Robolectric.buildActivity(QBankQuestionsActivity.class, nextScreen(sets)).setup().get();
    }

    /** View result on the set's completed dialog: the summary's Intent. */
    static Intent viewResult(QBankQuestionsActivity questions) throws Exception {
        // The dialog is found by its "CompletedDialog" tag, and its View result button starts the
        // summary.
        QBankCompletedDialog completed = (QBankCompletedDialog) questions.getSupportFragmentManager().findFragmentByTag("CompletedDialog");
        click(completed.getView().findViewById(R.id.view_result_btn));
        return nextScreen(questions);
    }
}
