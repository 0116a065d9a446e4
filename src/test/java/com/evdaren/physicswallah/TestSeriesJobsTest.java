/*
 * Drives the test-series journeys under Robolectric, from browsing and buying a series through
 * taking a test, reading its result and solutions, to reporting a question. Each test signs in
 * against the test backend through AppTestSupport. It builds every next screen from the Intent the
 * previous screen started, with nextScreen, and reads that screen's public views. Backend state is
 * seeded or checked directly with AppTestSupport.call and backend(), so what the UI did can be
 * compared with what the server holds. The helpers chain in a fixed order: openStorePage goes
 * through MainActivity's Test tab, openTestList continues from the store page, keep must run
 * before startTest or takeAndOpenResult tap a test, and row lays out a RecyclerView so its holders
 * exist.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ShopTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.activity.extras.ProfileEditActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesListActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesPauseActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesQuestionsActivity;
import com.evdaren.physicswallah.adapter.TestChapterAdapter;
import com.evdaren.physicswallah.adapter.TestMultipleOptionAdapter;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSolutionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryTopicAnalysisActivity;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryTestFragment;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportQuestionDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.ReportedBookmarkedDialog;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesSyllabus;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;
import com.evdaren.physicswallah.adapter.TestListAdapter;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.adapter.TestCategoryAdapter;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;

import com.evdaren.network.utils.LoginManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Test series: browse, buy, take, result, solutions, report (J28-J33). */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest {

    @Test
    public void j28_aBoughtCategoryOpensItsTestList() throws Exception {
        // The series is bought on the backend before MainActivity is built, so the category list
        // it loads already carries the purchase.
        buySeries(signIn());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestCategoryAdapter.CategoryVH category = seriesRow(main);
        assertEquals("JEE Mains test series", category.testNameTv.getText().toString());
        // The subscribe card is expected to be visible on the bought category.
        assertEquals(View.VISIBLE, category.subscribeCv.getVisibility());

        category.layoutLl.performClick();
        // Bought, the row opens the test list directly; openStorePage shows that the same row
        // opens the store page when the series is not bought.
        TestSeriesListActivity list = Robolectric.buildActivity(TestSeriesListActivity.class, nextScreen(main)).setup().get();
        assertEquals("JEE Mains test series", list.tabNameTv.getText().toString());
        TestSeriesListFragment fragment = (TestSeriesListFragment) list.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        // The fragment fills its list asynchronously, so the wait is for its adapter to exist and
        // hold exactly the two seeded tests.
        idleUntil(() -> fragment.testListAdapter != null && fragment.testListAdapter.getItemCount() == 2);
        TestListAdapter.TestListViewHolder first = (TestListAdapter.TestListViewHolder) row(fragment.testListRcv, 0);
        assertEquals("Mock test 1", first.testNameTv.getText().toString());
        assertEquals("5", first.questionCountTv.getText().toString());
        assertEquals("20", first.marksCountTv.getText().toString());
        // The second row reads PURCHASED only because buySeries ran first.
        assertEquals("PURCHASED", ((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, 1)).purchaseTv.getText().toString());
    }

    @Test
    public void j29_theStorePageBuysTheSeriesOnceTheGatewayConfirms() throws Exception {
        String token = signIn();
        TestSeriesDetailsActivity page = openStorePage();
        click(page.findViewById(R.id.buy_now_cv));
        BuyStore store = Robolectric.buildActivity(BuyStore.class, nextScreen(page)).setup().get();
        store.buyNowBtn.performClick();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, nextScreen(store)).setup().get();
        payment.razorPayRl.performClick();
        // PaymentActivity obtains its order from the backend asynchronously; orderId stays null
        // until that call answers.
        idleUntil(() -> payment.orderId != null);

        // Creating the order alone does not buy the category; the purchase flag flips only after
        // the gateway confirmation on the next line.
        assertFalse(categoryPurchased(token));
        AppTestSupport.backend().markOrderPaid(payment.orderId);
        assertTrue(categoryPurchased(token));
    }

    @Test
    public void j29_aTestBoughtWithPointsStarts() throws Exception {
        String token = signIn();
        TestSeriesListActivity list = openTestList();
        TestSeriesListFragment fragment = (TestSeriesListFragment) list.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        // with no points, Use Points opens the wallet
        click(((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, 1)).testRl);
        // The points dialog is found by its fragment tag "BuyFromPoints"; the first tap on the
        // locked second row opened it.
        click(((BuyFromPointsDialog) list.getSupportFragmentManager().findFragmentByTag("BuyFromPoints")).usePointsBtn);
        // With a zero balance, Use Points routes to the wallet instead of spending.
        assertEquals(WalletActivity.class.getName(), nextScreen(list).getComponent().getClassName());

        // Without the splash run inside earnPoints, the app would keep its old zero balance and
        // the dialog would again send the user to the wallet.
        earnPoints(token);
        click(((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, 1)).testRl);
        BuyFromPointsDialog dialog = (BuyFromPointsDialog) list.getSupportFragmentManager().findFragmentByTag("BuyFromPoints");
        // 100 points against a price of 99, so the unlock can go ahead.
        assertEquals("You have 100 points. You need 99 points to unlock.", dialog.title.getText().toString());
        click(dialog.usePointsBtn);
        // A successful unlock finishes the list activity, so a fresh list is opened for the start.
        idleUntil(list::isFinishing);
        // The key is the test's name followed by its id, "Mock test 2" + "test-mock-2", which is
        // how keep looks up the download status.
        startTest(openTestList(), 1, "Mock test 2test-mock-2");
        // Starting through the app is what marks the attempt Started on the backend.
        assertEquals("Started", AppTestSupport.call("GET", "v2/tests/test-mock-2/get-test-status", token, null, false)
                .getAsJsonObject("data").get("testActivityStatus").getAsString());
    }

    @Test
    public void j30_takeATestAnswerAndSubmit() throws Exception {
        String token = signIn();
        TestSeriesQuestionsActivity questions = startTest(openTestList(), 0, "Mock test 1test-mock-1");

        // seed test-mock-1: q-m1 Newton (right, +4), q-m2 Velocity only (wrong, -2), q-m3 "5" (right, +4), q-m4 and q-m5 skipped
        option(questions.optionsRcv, 1);
        // click idles the main looper after each tap, so every move to the next question is
        // processed before the next answer.
        click(questions.nextLl);
        option(questions.optionsRcv, 0);
        click(questions.nextLl);
        // The third question takes a typed answer rather than an option.
        questions.answerEt.setText("5");
        // The play/pause button leaves the test for the pause screen, which counts answered and
        // unvisited questions.
        click(questions.findViewById(R.id.play_pause_btn));
        TestSeriesPauseActivity pause = Robolectric.buildActivity(TestSeriesPauseActivity.class, nextScreen(questions)).setup().get();
        // Three answered (q-m1 to q-m3) and two never reached (q-m4, q-m5), shown inside braces as
        // the app formats them.
        assertEquals("{3}", pause.answeredNoTv.getText().toString());
        assertEquals("{2}", pause.notVisitedTv.getText().toString());
        click(pause.findViewById(R.id.submit_test_btn));
        // Submitting first shows a confirmation dialog tagged "SubmitWarning"; the submission
        // happens only after its action button is tapped.
        idleUntil(() -> pause.getSupportFragmentManager().findFragmentByTag("SubmitWarning") != null);
        ((WarningDialog) pause.getSupportFragmentManager().findFragmentByTag("SubmitWarning")).getView().findViewById(R.id.warning_action_btn).performClick();
        // The screen started after submission is consumed here; the score is then read from the
        // backend rather than from the app.
        nextScreen(pause);

        JsonObject result = AppTestSupport.call("GET", "v1/tests/test-mock-1/my-result", token, null, false).getAsJsonObject("data");
        // Per the seed: +4 for q-m1, -2 for q-m2, +4 for q-m3 gives 6.
        assertEquals(4 - 2 + 4, result.get("userScore").getAsInt());
        assertEquals(2, result.get("correctQuestions").getAsInt());
    }

    /** A tap, then the main looper runs (ButterKnife's listeners take one tap per frame). */
    static void click(View view) {
        view.performClick();
        // Idling also commits fragment transactions posted by the tap, so dialogs can be found by
        // tag right after click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j31_theResultShowsScoreRankComparisonAndTopicScores() throws Exception {
        // a topper takes Mock test 1 first, every answer right: 5 x 4 = 20
        submit(AppTestSupport.signedInUser(), "q-m1", "q-m1-b", "q-m2", "q-m2-a,q-m2-c", "q-m3", "5", "q-m4", "18", "q-m5", "q-m5-a");
        // The topper's submission came from an earlier signedInUser call, made before this user
        // signs in.
        String token = signIn();
        // q-m1 Joule (wrong, -1), q-m2 Velocity+Force (right, +4), q-m3 5 (+4), q-m4 18 in [17.9, 18.1] (+4), q-m5 skipped
        TestSeriesSummaryActivity summary = takeAndOpenResult(token, "q-m1", "q-m1-a", "q-m2", "q-m2-a,q-m2-c", "q-m3", "5", "q-m4", "18");
        // -1 + 4 + 4 + 4 = 11, which scoreTv shows as the float "11.0".
        int score = -1 + 4 + 4 + 4;
        assertEquals(String.valueOf((float) score), summary.scoreTv.getText().toString());
        assertEquals("Out of 20.0", summary.outOfScoreTv.getText().toString());
        // The rank arrives in a separate load, so the wait is for a positive userRank before
        // rankTv is read.
        idleUntil(() -> summary.userRank > 0);
        // The expected rank is 1 plus the number of results strictly above this score; with only
        // the topper's 20 above 11 it is "2", and ties do not push the rank down.
        int higher = 0;
        for (JsonElement r : AppTestSupport.call("GET", "v1/tests/test-mock-1/results", token, null, false).getAsJsonArray("data"))
            if (r.getAsJsonObject().get("userScore").getAsDouble() > score) higher++;
        assertEquals(String.valueOf(1 + higher), summary.rankTv.getText().toString());

        // topic-wise: the Mole tag holds q-m4 (+4) and q-m5 (skipped) of 8 marks
        TestSummaryTestFragment testTab = (TestSummaryTestFragment) summary.getSupportFragmentManager().findFragmentById(R.id.summary_container);
        RecyclerView tags = testTab.tagRcv;
        // The index stays -1 if no tag row is named Mole.
        int mole = -1;
        for (int t = 0; t < tags.getAdapter().getItemCount(); t++)
            if (((TestChapterAdapter.ChapterReportVH) row(tags, t)).subTagNameTv.getText().toString().equals("Mole")) mole = t;
        TestChapterAdapter.ChapterReportVH moleRow = (TestChapterAdapter.ChapterReportVH) row(tags, mole);
        // q-m4 earned 4 and q-m5 was skipped, out of two questions worth 4 each: "4.0/8.0".
        assertEquals("4.0/8.0", moleRow.accuracyTv.getText().toString());
        moleRow.itemView.performClick();
        // Tapping the tag row opens the topic analysis for that tag.
        TestSeriesSummaryTopicAnalysisActivity topic = Robolectric.buildActivity(TestSeriesSummaryTopicAnalysisActivity.class, nextScreen(summary)).setup().get();
        // Only q-m4 was answered correctly within Mole.
        assertEquals("1", topic.correctTv.getText().toString());
        // its one sub-tag, 1 right of 1 attempted, is strong
        assertEquals("Mole", ((TestChapterAdapter.ChapterReportVH) row(topic.subTagRcv, 0)).subTagNameTv.getText().toString());

        // comparative: you against the topper's 20
        summary.comparativeLl.performClick();
        // The tab switch replaces the fragment in summary_container; idling commits that before
        // the comparative fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TestSummaryComparativeFragment comparative = (TestSummaryComparativeFragment) summary.getSupportFragmentManager().findFragmentById(R.id.summary_container);
        // The chart is filled asynchronously; the wait is for three bars in the first data set.
        idleUntil(() -> comparative.barChart.getData().getDataSets().get(0).getEntries().size() == 3);
        List<BarEntry> bars = comparative.barChart.getData().getDataSets().get(0).getEntries();
        // Bar 0 carries this user's 11 and bar 1 the topper's 20, compared with zero tolerance.
        assertEquals(score, bars.get(0).getY(), 0);
        assertEquals(20, bars.get(1).getY(), 0);
    }

    @Test
    public void j32_reviewSolutionsThenReattempt() throws Exception {
        String token = signIn();
        // q-m1 answered right and q-m3 answered 6 where the correct value is 5; the others were
        // not sent.
        TestSeriesSummaryActivity summary = takeAndOpenResult(token, "q-m1", "q-m1-b", "q-m3", "6");
        idleUntil(() -> summary.getSupportFragmentManager().findFragmentById(R.id.summary_container) instanceof TestSummaryTestFragment);
        TestSummaryTestFragment testTab = (TestSummaryTestFragment) summary.getSupportFragmentManager().findFragmentById(R.id.summary_container);

        click(testTab.solutionsBtn);
        TestSeriesSolutionsActivity solutions = Robolectric.buildActivity(TestSeriesSolutionsActivity.class, nextScreen(summary)).setup().get();
        // The solutions load asynchronously, and nextLl is only used once currentQuestion is set.
        idleUntil(() -> solutions.currentQuestion != null);
        click(solutions.nextLl);
        // Two taps from the first question reach the third, the typed-answer question.
        click(solutions.nextLl);
        assertEquals("Your : 6 Correct : 5", solutions.answerTv.getText().toString());

        // The id of the submitted attempt is kept to prove that the reattempt creates a new one.
        String submitted = status(token).get("_id").getAsString();
        click(testTab.reAttemptBtn);
        // The reset confirmation is a WarningDialog tagged "Reset & Reattempt".
        WarningDialog reset = (WarningDialog) summary.getSupportFragmentManager().findFragmentByTag("Reset & Reattempt");
        click(reset.getView().findViewById(R.id.warning_action_btn));
        Intent questions = nextScreen(summary);
        assertEquals(TestSeriesQuestionsActivity.class.getName(), questions.getComponent().getClassName());
        assertEquals("Started", status(token).get("testActivityStatus").getAsString());
        // After the reset the status reports a Started attempt under a different id.
        assertNotEquals(submitted, status(token).get("_id").getAsString());
    }

    @Test
    public void j33_reportAnUnclearQuestion() throws Exception {
        String token = signIn();
        TestSeriesQuestionsActivity questions = startTest(openTestList(), 0, "Mock test 1test-mock-1");
        // Moving to the second question makes the report name Question 2.
        click(questions.nextLl);
        click(questions.findViewById(R.id.report_question_iv));
        // The report dialog sits under the tag "ReportedBookmarkedDialog"; after a successful
        // report the same tag holds a ReportedBookmarkedDialog instead.
        ReportQuestionDialog report = (ReportQuestionDialog) questions.getSupportFragmentManager().findFragmentByTag("ReportedBookmarkedDialog");
        report.reportQuesEt.setText("Option B is also a vector");
        click(report.getView().findViewById(R.id.submit_btn));
        // The first submit is refused because this user's profile has no email yet.
        assertEquals("Please update your Email first in the Edit Profile Section", ShadowToast.getTextOfLatestToast());

        // AccountJobsTest.saveProfile stores an email, and the wait lets the edit screen finish
        // before the same report dialog is submitted again.
        ProfileEditActivity edit = AccountJobsTest.saveProfile("asha@example.org");
        idleUntil(edit::isFinishing);
        click(report.getView().findViewById(R.id.submit_btn));
        // The instanceof check waits for the tag to switch from the report dialog to the
        // confirmation dialog.
        idleUntil(() -> questions.getSupportFragmentManager().findFragmentByTag("ReportedBookmarkedDialog") instanceof ReportedBookmarkedDialog);
        ReportedBookmarkedDialog done = (ReportedBookmarkedDialog) questions.getSupportFragmentManager().findFragmentByTag("ReportedBookmarkedDialog");
        assertEquals("Question 2 has been reported", ((TextView) done.getView().findViewById(R.id.sub_title_tv)).getText().toString());
        // The first enquiry in the list is the one this report just created.
        JsonObject ticket = AppTestSupport.call("GET", "v1/enquiry/my-enquiries", token, null, false).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Test Question Issue", ticket.get("subject").getAsString());
        // The message embeds the test name, section 1 and question 2 as HTML, and ends with the
        // user's text.
        assertTrue(ticket.get("message").getAsString().contains("<b>Test :</b> Mock test 1<br><b>Section :</b> 1 <b>Question :</b> 2"));
        assertTrue(ticket.get("message").getAsString().endsWith("Option B is also a vector"));
    }

    /** The list's test as the user starts it: kept on the device, the next tap opens its instructions, then Start. */
    static TestSeriesQuestionsActivity startTest(TestSeriesListActivity list, int position, String key) throws Exception {
        // The first tap, made inside keep, downloads the test, so the tap below is the second one
        // and opens the instructions.
        TestSeriesListFragment fragment = keep(list, position, key);
        ((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, position)).testRl.performClick();
        TestSeriesInstructionsActivity instructions = Robolectric.buildActivity(TestSeriesInstructionsActivity.class, nextScreen(list)).setup().get();
        // The Start button lives in the syllabus fragment inside instruction_container.
        TestSeriesSyllabus syllabus = (TestSeriesSyllabus) instructions.getSupportFragmentManager().findFragmentById(R.id.instruction_container);
        syllabus.startTestBtn.performClick();
        return Robolectric.buildActivity(TestSeriesQuestionsActivity.class, nextScreen(instructions)).setup().get();
    }

    /** The first tap on the list's test keeps it on the device (key: name and id); kept, the list loads again behind its skeleton. */
    static TestSeriesListFragment keep(TestSeriesListActivity list, int position, String key) throws Exception {
        TestSeriesListFragment fragment = (TestSeriesListFragment) list.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        ((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, position)).testRl.performClick();
        // Both conditions are needed: the status under the name-plus-id key must read DOWNLOADED,
        // and the RecyclerView must have the fragment's own adapter again, meaning the reload
        // after the download has replaced the skeleton.
        idleUntil(() -> new LoginManager(list).getTestDownloadStatus(key).equals("DOWNLOADED") && fragment.testListRcv.getAdapter() == fragment.testListAdapter);
        return fragment;
    }

    /** The profile reward (100 points) credited on the backend, and the balance the app takes from the token check at start. */
    static void earnPoints(String token) throws Exception {
        // The POST is sent with an empty body; the reward is credited on the server only.
        AppTestSupport.call("POST", "v1/users/add-reward-point", token, "", false);
        // The splash screen is run so the app picks up the new balance; nextScreen consumes the
        // screen it starts.
        nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Returns the status data for test-mock-1, which holds the attempt's _id and
     * testActivityStatus as read in j32.
     */
    static JsonObject status(String token) throws Exception {
        return AppTestSupport.call("GET", "v2/tests/test-mock-1/get-test-status", token, null, false).getAsJsonObject("data");
    }

    /** Mock test 1 kept on the device from the list, answered on the backend, then its row opens the result. */
    static TestSeriesSummaryActivity takeAndOpenResult(String token, String... answers) throws Exception {
        TestSeriesListActivity list = openTestList();
        // keep runs before the answers are submitted, so the later tap on the row opens the result
        // rather than starting a download.
        TestSeriesListFragment fragment = keep(list, 0, "Mock test 1test-mock-1");
        // The answers go in through the backend; the app itself never shows the questions here.
        submit(token, answers);
        ((TestListAdapter.TestListViewHolder) row(fragment.testListRcv, 0)).testRl.performClick();
        // Because the test is now submitted, the row's tap starts the summary screen.
        return Robolectric.buildActivity(TestSeriesSummaryActivity.class, nextScreen(list)).setup().get();
    }

    /** Starts Mock test 1 on the backend and submits the given answers (question id, option ids or a number). */
    static void submit(String token, String... answers) throws Exception {
        // The start call returns the attempt's mapping id in data.details._id, and submit-test is
        // addressed by that id rather than by the test id.
        String mapping = AppTestSupport.call("GET", "v2/tests/test-mock-1/start-test?mode=nested", token, null, false)
                .getAsJsonObject("data").getAsJsonObject("details").get("_id").getAsString();
        JsonArray responses = new JsonArray();
        // answers must come in pairs: a question id at even index and its answer at the next
        // index; an odd length reaches past the end of the array.
        for (int a = 0; a < answers.length; a += 2) {
            JsonObject r = new JsonObject();
            r.addProperty("questionId", answers[a]);
            JsonArray marked = new JsonArray();
            // A value starting with "q-" is a comma-separated list of option ids, so
            // "q-m2-a,q-m2-c" marks two options; anything else, such as "5", goes in
            // markedSolutionText and leaves markedSolutions empty.
            if (answers[a + 1].startsWith("q-")) for (String o : answers[a + 1].split(",")) marked.add(o);
            else r.addProperty("markedSolutionText", answers[a + 1]);
            r.add("markedSolutions", marked);
            // Every sent question is marked Attempted; questions not listed are simply absent from
            // the body.
            r.addProperty("status", "Attempted");
            responses.add(r);
        }
        JsonObject body = new JsonObject();
        body.add("questionsResponses", responses);
        AppTestSupport.call("POST", "v1/tests/" + mapping + "/submit-test", token, body.toString(), true);
    }

    static void option(RecyclerView options, int position) throws Exception {
        ((TestMultipleOptionAdapter.OptionsVH) row(options, position)).optionRl.performClick();
        // Lays the options out again after the tap; the holder it returns is not used.
        row(options, position);
    }

    /** The Test tab's row of the JEE Mains series, once MainActivity shows it. */
    static TestCategoryAdapter.CategoryVH seriesRow(MainActivity main) throws Exception {
        // Selecting the tab through the bottom navigation swaps the nav host's fragment
        // asynchronously, hence the two waits that follow.
        main.bottomNavView.setSelectedItemId(R.id.navigation_test);
        idleUntil(() -> shown(main) instanceof TestFragment);
        TestFragment tests = (TestFragment) shown(main);
        // The category list must hold exactly one category, the JEE Mains series.
        idleUntil(() -> tests.testCategoryAdapter != null && tests.testCategoryAdapter.getItemCount() == 1);
        return (TestCategoryAdapter.CategoryVH) row(tests.testCategoryRcv, 0);
    }

    /** The store page of the JEE Mains series, not bought: Test tab, the series row. */
    static TestSeriesDetailsActivity openStorePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Not bought, the category row opens TestSeriesDetailsActivity.
        seriesRow(main).layoutLl.performClick();
        return Robolectric.buildActivity(TestSeriesDetailsActivity.class, nextScreen(main)).setup().get();
    }

    /** The test list of the JEE Mains series, not bought: its store page (price shown), Explore. */
    static TestSeriesListActivity openTestList() throws Exception {
        TestSeriesDetailsActivity details = openStorePage();
        // The price check also confirms the store page has loaded the series before Explore is
        // tapped.
        assertEquals("\u20B9 400.0 /-", details.currentPriceTv.getText().toString());
        // Explore opens the test list without buying, which leaves the tests themselves locked.
        click(details.findViewById(R.id.explore_cv));
        TestSeriesListActivity list = Robolectric.buildActivity(TestSeriesListActivity.class, nextScreen(details)).setup().get();
        TestSeriesListFragment fragment = (TestSeriesListFragment) list.getSupportFragmentManager().findFragmentById(R.id.test_series_container);
        idleUntil(() -> fragment.testListAdapter != null && fragment.testListAdapter.getItemCount() == 2);
        return list;
    }

    /** The test series bought at the gateway (cart, order, the gateway's confirmation). */
    static void buySeries(String token) throws Exception {
        // The purchase takes three backend steps in order: the package goes into the cart, an
        // order is created from the cart, and the order is marked paid.
        AppTestSupport.call("POST", "v1/cart/multi", token, "{\"type\":\"PACKAGE\",\"typeIds\":[\"pkg-jee-mains\"]}", true);
        String order = AppTestSupport.call("POST", "v1/orders", token, "{\"paymentSource\":\"RAZOR_PAY\"}", true)
                .getAsJsonObject("data").get("_id").getAsString();
        // Marking the order paid is the same confirmation step that j29 triggers for the order
        // made in the app.
        AppTestSupport.backend().markOrderPaid(order);
    }
    static boolean categoryPurchased(String token) throws Exception {
        // Reads isPurchased from the first category of program prog-jee-11, page 1.
        return AppTestSupport.call("GET", "v2/test-categories?programId=prog-jee-11&page=1", token, null, false)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("isPurchased").getAsBoolean();
    }

    /** A signed-in user who allows storage when the test list asks for it. */
    static String signIn() throws Exception {
        String token = AppTestSupport.signedInUser();
        // Both storage permissions are granted up front so the list's permission request is
        // answered without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return token;
    }

    /**
     * getDeclaredField looks only at the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    static Object getField(Object o, String n) throws Exception { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); }

    static Fragment shown(MainActivity main) {
        // Before the nav host exists this returns null, which lets idleUntil keep polling rather
        // than fail.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring at 1080 by 4000 pixels and laying out makes the RecyclerView bind holders
        // without a window; a position beyond what fits in that height has no holder and gives
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }
}
