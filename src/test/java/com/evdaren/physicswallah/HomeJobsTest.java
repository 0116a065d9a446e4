/*
 * Robolectric tests drive the Home tab's screens through their real views against a backend
 * reached through AppTestSupport, with a user signed in before each test. Most flows start at
 * openTopic, which taps Home, Physics and Kinematics, and then pickTopic, which switches the topic
 * shown in the content container. From there the tests tap list rows, follow the screens that get
 * started, and check what those screens show. Asynchronous loading is awaited by polling
 * conditions with idleUntil. The helpers home, row and holder find the home fragment and lay out
 * lists so their view holders exist, and recent and download read backend state directly to
 * compare against the app.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ShopTestSupport.follow;
import static com.evdaren.physicswallah.TestSeriesJobsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.home.SubjectChapters;
import com.evdaren.physicswallah.activity.home.SubjectChaptersContent;
import com.evdaren.physicswallah.fragments.home.CourseContentFragment;
import com.evdaren.physicswallah.fragments.home.CourseExercise;
import com.evdaren.physicswallah.fragments.home.HomeFragment;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadStatus;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.CourseExerciseAdapter2;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.dialog.test_series_qbank.QBankCompletedDialog;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.adapter.ButtonAdapter;
import com.evdaren.physicswallah.dialog.BannerDialog;
import com.evdaren.physicswallah.dialog.ResumeActivityDialog;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.evdaren.physicswallah.utils.FileUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home tab jobs: browse subjects -> chapters -> topics, read notes, resume recent activity, in-app messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Bearer token of the user signed in by setUp, reused for direct backend calls such as
     * recent().
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test starts as a signed-in user.
        token = AppTestSupport.signedInUser();
        // Grants both storage permissions on the application shadow, so code that checks them
        // before writing downloaded files finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void j9_browseSubjectsChaptersTopics() throws Exception {
        // openTopic returns the content fragment, and its hosting activity is the topic screen
        // that pickTopic needs.
        SubjectChaptersContent topics = (SubjectChaptersContent) openTopic().requireActivity();
        // a topic of a lecture and an exercise (no notes) lists both, from GET /v2/programs/contents?topicId=top-rocket
        CourseContentFragment rocket = pickTopic(topics, 2, "Rocket motion", CourseContentFragment.class);
        // The Rocket motion topic holds a lecture and an exercise, so two items means its content
        // has loaded.
        idleUntil(() -> rocket.adapter.getItemCount() == 2);
        // holder lays out the list first so row 0 is bound, and the cast fails if that row is not
        // a lecture row.
        CourseContentAdapter.VideosVH lecture = (CourseContentAdapter.VideosVH) holder(rocket.contentRcv, 0);
        lecture.layoutLl.performClick();
        BasePlayerActivity player = follow(topics, BasePlayerActivity.class);
        // The player is opened with the lecture's video URL from the backend's content.
        assertEquals("https://www.youtube.com/watch?v=jjjjjjjjjjj", player.playerModel.getVideoUrl());
    }

    @Test
    public void j10_downloadAndReadTopicNotes() throws Exception {
        CourseContentFragment content = openTopic();
        // The first topic lists five items, with the quiz at position 2 and the notes at position
        // 4.
        idleUntil(() -> content.adapter.getItemCount() == 5);
        // a tap downloads the notes over HTTP (FileDownloadManager, fetch2) to the app's PDF folder
        CourseContentAdapter.NotesViewHolder notes = (CourseContentAdapter.NotesViewHolder) holder(content.contentRcv, 4);
        assertEquals("Kinematics notes", notes.titleTv.getText().toString());
        notes.layoutCv.performClick();
        // The expected file name is the notes title joined to the file name with no separator, so
        // "Kinematics notes" plus "kinematics.pdf" gives "Kinematics noteskinematics.pdf".
        File pdf = new File(FileUtil.getExternalStorageFile(content.getContext()), "Kinematics noteskinematics.pdf");
        // The status for "f-notes-1" is null-checked before its state is read, so polling keeps
        // waiting until the download has been registered and has finished.
        idleUntil(() -> FileDownloadManager.getInstance(content.getContext()).getDownloadStatus("f-notes-1") != null
                && FileDownloadManager.getInstance(content.getContext()).getDownloadStatus("f-notes-1").getStatus() == DownloadStatus.DOWNLOADED);
        // ISO-8859-1 maps every byte to exactly one char, so comparing the two strings is
        // byte-exact and a mismatch still prints readably.
        assertEquals(new String(download("files/kinematics.pdf"), StandardCharsets.ISO_8859_1),
                new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1));

        // the next tap opens the file in the PDF screen and marks the notes done on the backend
        ((CourseContentAdapter.NotesViewHolder) holder(content.contentRcv, 4)).layoutCv.performClick();
        // Since the file now exists, the second tap opens the reader on that same file instead of
        // starting another download.
        PDFActivity reader = follow(content.requireActivity(), PDFActivity.class);
        assertEquals("Kinematics notes", reader.title.getText().toString());
        assertEquals(pdf, reader.pdfFile);
        // The downloading layout stays hidden because the reader got an existing file.
        assertEquals(View.GONE, reader.downloadingPdfLayout.getVisibility());
        // The completion mark reaches the backend asynchronously, so the test polls recent
        // activity until a Completed status shows up.
        idleUntil(() -> recent(token).toString().contains("\"status\":\"Completed\""));
    }

    @Test
    public void j11_takeAQuizAndSeeItsSummary() throws Exception {
        CourseContentFragment content = openTopic();
        idleUntil(() -> content.adapter.getItemCount() == 5);
        // Position 2 of the first topic's list is the quiz.
        CourseContentAdapter.ExerciseViewHolder quiz = (CourseContentAdapter.ExerciseViewHolder) holder(content.contentRcv, 2);
        assertEquals("Kinematics practice", quiz.titleTv.getText().toString());
        quiz.layoutCv.performClick();
        QuizQuestionsActivity questions = follow(content.requireActivity(), QuizQuestionsActivity.class);

        // seed test-ex-kin: q-e1 answered Velocity (right), q-e3 skipped, q-e2 answered 10 (9.8 is right)
        QBankJobsTest.option(questions.optionsRcv, 0);
        // After an answer, one click checks it and a second moves on; here q-e1 is checked and
        // then left.
        click(questions.nextLl);
        click(questions.nextLl);
        // With nothing chosen on q-e3, the button reads "Skip ", so the next click skips it.
        assertEquals("Skip ", questions.nextSkipSubmitTv.getText().toString());
        click(questions.nextLl);
        questions.answerEt.setText("10");
        // Checking the last answer brings up the completed dialog, found by its "CompletedDialog"
        // tag.
        click(questions.nextLl);
        click(((QBankCompletedDialog) questions.getSupportFragmentManager().findFragmentByTag("CompletedDialog"))
                .getView().findViewById(R.id.view_result_btn));

        QuizSummaryActivity summary = follow(questions, QuizSummaryActivity.class);
        // One right (q-e1), one wrong (q-e2 answered 10) and one skipped (q-e3).
        assertEquals("1", summary.correctTv.getText().toString());
        assertEquals("1", summary.incorrectTv.getText().toString());
        assertEquals("1", summary.skippedTv.getText().toString());
        // Completed is attempted over total, so 2 / 3 = 66.67%.
        assertEquals("66.67%", summary.completedTv.getText().toString());
        // Accuracy is correct over attempted, so 1 / 2 = 50.00%.
        assertEquals("50.00%", summary.accuracyTv.getText().toString());
    }

    @Test
    public void j11_aQuizWithAnUnreadableNumericAnswerShowsItWrongAndNothingAttempted() throws Exception {
        CourseContentFragment content = openTopic();
        idleUntil(() -> content.adapter.getItemCount() == 5);
        ((CourseContentAdapter.ExerciseViewHolder) holder(content.contentRcv, 2)).layoutCv.performClick();
        QuizQuestionsActivity questions = follow(content.requireActivity(), QuizQuestionsActivity.class);

        // q-e1 and q-e3 skipped, q-e2 answered "." (no number): shown as not correct, scored as not attempted
        click(questions.nextLl);
        click(questions.nextLl);
        questions.answerEt.setText(".");
        click(questions.nextLl);
        // The checked answer is shown as the raw text "." next to the right value 9.8.
        assertEquals("Your : . Correct : 9.8", questions.answerTv.getText().toString());
        click(((QBankCompletedDialog) questions.getSupportFragmentManager().findFragmentByTag("CompletedDialog"))
                .getView().findViewById(R.id.view_result_btn));

        QuizSummaryActivity summary = follow(questions, QuizSummaryActivity.class);
        // Because "." parses to no number it counts as not attempted, so all three questions are
        // skipped.
        assertEquals("3", summary.skippedTv.getText().toString());
        // With nothing attempted, accuracy is shown as 0.00%.
        assertEquals("0.00%", summary.accuracyTv.getText().toString());
    }

    @Test
    public void j12_practiseATopicsExerciseWithPauseAndResume() throws Exception {
        SubjectChaptersContent topics = (SubjectChaptersContent) openTopic().requireActivity();
        // a topic of exercises opens its exercise list
        CourseExercise graphs = pickTopic(topics, 1, "Motion graphs", CourseExercise.class);
        // The exercise list's adapter is set only after its data loads, so the test waits for it
        // to be non-null.
        idleUntil(() -> graphs.adapter != null);
        CourseExerciseAdapter2.NoteViewHolder exercise = (CourseExerciseAdapter2.NoteViewHolder) holder(graphs.exerciseRcv, 0);
        assertEquals("Motion graphs exercise", exercise.titleTv.getText().toString());
        exercise.layoutCv.performClick();

        // seed test-ex-kin: q-e1 answered Velocity (right); Back pauses the attempt
        ExerciseActivity attempt = follow(topics, ExerciseActivity.class);
        idleUntil(() -> attempt.questionsRcv.getAdapter() != null);
        // Each question row holds its own nested options list, which holder lays out inside the
        // outer row.
        RecyclerView options = holder(attempt.questionsRcv, 0).itemView.findViewById(R.id.options_rv);
        holder(options, 0).itemView.findViewById(R.id.option_rl).performClick();
        // Runs one more layout pass on the options list so that changes made by the click are
        // applied before Back is pressed.
        holder(options, 0);
        attempt.onBackPressed();
        // Back pauses the attempt, and the wait ends only once the paused toast appears.
        idleUntil(() -> attempt.getString(R.string.test_paused).equals(ShadowToast.getTextOfLatestToast()));

        // resumed, q-e2 answered 9.8 (right); the summary counts the answer given before the pause
        exercise.layoutCv.performClick();
        ExerciseActivity resumed = follow(topics, ExerciseActivity.class);
        idleUntil(() -> resumed.questionsRcv.getAdapter() != null);
        ((EditText) holder(resumed.questionsRcv, 2).itemView.findViewById(R.id.solution_tv)).setText("9.8");
        resumed.summaryBtnLl.performClick();
        // The summary fills in asynchronously, so the test waits until it shows all three
        // questions.
        idleUntil(() -> resumed.totalQuesTv.getText().toString().equals("3"));
        // Two are attempted, q-e1 from before the pause and q-e2 now, and both are right, so
        // accuracy is 2 / 2 = 100%.
        assertEquals("2", resumed.attemptedTv.getText().toString());
        assertEquals("2", resumed.correctTv.getText().toString());
        assertEquals("100%", resumed.accuracyTv.getText().toString());
    }

    @Test
    public void j12_anExercisesSummaryWithNothingAnsweredShowsNoAccuracy() throws Exception {
        SubjectChaptersContent topics = (SubjectChaptersContent) openTopic().requireActivity();
        CourseExercise graphs = pickTopic(topics, 1, "Motion graphs", CourseExercise.class);
        idleUntil(() -> graphs.adapter != null);
        ((CourseExerciseAdapter2.NoteViewHolder) holder(graphs.exerciseRcv, 0)).layoutCv.performClick();
        ExerciseActivity attempt = follow(topics, ExerciseActivity.class);
        idleUntil(() -> attempt.questionsRcv.getAdapter() != null);

        // Opens the summary with no question answered.
        attempt.summaryBtnLl.performClick();
        idleUntil(() -> attempt.totalQuesTv.getText().toString().equals("3"));
        assertEquals("0", attempt.attemptedTv.getText().toString());
        // With zero attempted, accuracy is shown as "0%" and not as the result of a division.
        assertEquals("0%", attempt.accuracyTv.getText().toString());
    }

    @Test
    public void j13_resumeAPausedQuizFromRecentActivity() throws Exception {
        // a quiz of the topic started and paused at its second question (the app's calls, made here directly)
        AppTestSupport.call("PUT", "v1/programs/prog-jee-11/subjects/sub-phy/chapters/ch-kin/topics/top-1d/contents/c-ex-1/complete",
                token, "{}", true);
        // The attempt id is the _id under data.details of the start-test response, and the pause
        // call and the final assertion both use it.
        String attempt = AppTestSupport.call("GET", "v2/tests/test-ex-kin/start-test", token, null, false)
                .getAsJsonObject("data").getAsJsonObject("details").get("_id").getAsString();
        // The pause stores q-e3 as the last question visited and q-e1 as answered; the quiz order
        // is q-e1, q-e3, q-e2, so q-e3 is question 2.
        AppTestSupport.call("POST", "v2/tests/test-ex-kin/mapping/" + attempt + "/pause", token, "{\"lastVisitedQuestionId\":\"q-e3\","
                + "\"questionsResponses\":[{\"questionId\":\"q-e1\",\"markedSolutions\":[\"q-e1-a\"],\"status\":\"Attempted\"}]}", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // home() returns null until the home fragment is both the shown destination and has a
        // view, so the wait covers navigation and view creation.
        idleUntil(() -> home(main) != null);
        HomeFragment home = home(main);
        home.resumeBtn.performClick();
        idleUntil(() -> home.getChildFragmentManager().findFragmentByTag("ResumeDialog") != null);
        ResumeActivityDialog dialog = (ResumeActivityDialog) home.getChildFragmentManager().findFragmentByTag("ResumeDialog");
        // Row 0 of the dialog's list is the paused quiz, titled like the content in the topic.
        View recent = row(dialog.recyclerView, 0);
        assertEquals("Kinematics practice", ((TextView) recent.findViewById(R.id.title_tv)).getText().toString());
        recent.findViewById(R.id.layout_ll).performClick();

        // the quiz reopens in the same attempt, at the question it was paused on
        QuizQuestionsActivity quiz = follow(main, QuizQuestionsActivity.class);
        // The reopened quiz carries the attempt id from start-test, so it continues that attempt
        // and does not start a new one.
        assertEquals(attempt, quiz.testMappingId);
        assertEquals("2", quiz.quesNotv.getText().toString());
    }

    /** The home screen re-created (a rotation) while the recent-activity dialog shows: it comes back without the dialog. */
    @Test
    public void j13_theResumeDialogClosesWhenHomeIsRecreated() throws Exception {
        // Marks the quiz content done so the Resume button has an entry for the dialog to list.
        AppTestSupport.call("PUT", "v1/programs/prog-jee-11/subjects/sub-phy/chapters/ch-kin/topics/top-1d/contents/c-ex-1/complete",
                token, "{}", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> home(main.get()) != null);
        home(main.get()).resumeBtn.performClick();
        idleUntil(() -> home(main.get()).getChildFragmentManager().findFragmentByTag("ResumeDialog") != null);

        // Recreating the activity rebuilds MainActivity and its fragments, much as a rotation
        // does.
        main.recreate();
        idleUntil(() -> home(main.get()) != null);
        // Drains the main looper so pending fragment transactions after the recreate have run
        // before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home(main.get()).getChildFragmentManager().findFragmentByTag("ResumeDialog"));
    }

    @Test
    public void j14_inAppMessageOpensItsCampaign() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner is added under its class name as tag once the message has loaded after
        // launch, so the test waits for it.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(BannerDialog.class.getName()) != null);
        BannerDialog message = (BannerDialog) main.getSupportFragmentManager().findFragmentByTag(BannerDialog.class.getName());
        assertEquals("Lakshya JEE 2025 is open", message.titleTv.getText().toString());

        // "Read more" runs the message's campaign: its news post opens
        ButtonAdapter.BuyTogetherVH readMore = (ButtonAdapter.BuyTogetherVH) holder(message.btnRcv, 0);
        assertEquals("Read more", readMore.button.getText().toString());
        readMore.button.performClick();
        // The campaign's screen is started asynchronously, so the test waits for a started
        // activity before following it.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        FeedDetail post = follow(main, FeedDetail.class);
        FragmentFeedDetail detail = (FragmentFeedDetail) post.getSupportFragmentManager().findFragmentById(R.id.feed_chat_container);
        // The post's title loads asynchronously inside the feed detail fragment.
        idleUntil(() -> "New batch launched".equals(detail.title.getText().toString()));
        // Opening the campaign also dismisses the banner.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(BannerDialog.class.getName()));
    }

    /** Home -> Physics -> Kinematics -> the first topic's content, as the user taps through. */
    static CourseContentFragment openTopic() throws Exception {
        // Builds MainActivity through setup, so it is created, started and resumed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two subjects in the adapter means the home data has loaded; Physics is row 0.
        idleUntil(() -> home(main) != null && home(main).subjectAdapter.getItemCount() == 2);
        HomeFragment home = home(main);
        View physics = row(home.subjectsRv, 0);
        assertEquals("Physics", ((TextView) physics.findViewById(R.id.subject_name_tv)).getText().toString());
        physics.findViewById(R.id.subject_layout_ll).performClick();

        SubjectChapters chapters = follow(main, SubjectChapters.class);
        assertEquals("Physics", chapters.subjectNameTV.getText().toString());
        // Kinematics is the only chapter of Physics.
        idleUntil(() -> chapters.chapterAdapter.getItemCount() == 1);
        View kinematics = row(chapters.chaptersRcv, 0);
        assertEquals("Kinematics", ((TextView) kinematics.findViewById(R.id.topic_name_tv)).getText().toString());
        kinematics.findViewById(R.id.topic_cl).performClick();

        SubjectChaptersContent topics = follow(chapters, SubjectChaptersContent.class);
        assertEquals("Kinematics", topics.chapterNameTV.getText().toString());
        // The chapter screen sets its topic adapter only after loading, so the wait checks for
        // null before counting the three topics.
        idleUntil(() -> topics.chapterAdapter != null && topics.chapterAdapter.getItemCount() == 3);
        View topic = row(topics.chapterContentRcv, 0);
        assertEquals("Motion in a straight line", ((TextView) topic.findViewById(R.id.text_tv)).getText().toString());
        // the first topic is selected on bind and its content opens in the container
        idleUntil(() -> topics.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof CourseContentFragment);
        return (CourseContentFragment) topics.getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** Taps the topic strip's row (its name checked) and returns the screen that replaces the container's content. */
    static <T extends Fragment> T pickTopic(SubjectChaptersContent topics, int position, String name, Class<T> screen) throws Exception {
        // The fragment in the container before the tap is recorded, so the wait can tell that it
        // was actually replaced.
        Fragment before = topics.getSupportFragmentManager().findFragmentById(R.id.content_container);
        // Scrolls first, since holder can only return rows that are bound after layout.
        topics.chapterContentRcv.scrollToPosition(position);
        View topic = row(topics.chapterContentRcv, position);
        assertEquals(name, ((TextView) topic.findViewById(R.id.text_tv)).getText().toString());
        topic.findViewById(R.id.content_ll).performClick();
        // Waits until the row is still bound, the container holds a new fragment, and that
        // fragment has the requested type.
        idleUntil(() -> row(topics.chapterContentRcv, position) != null
                && topics.getSupportFragmentManager().findFragmentById(R.id.content_container) != before
                && screen.isInstance(topics.getSupportFragmentManager().findFragmentById(R.id.content_container)));
        return screen.cast(topics.getSupportFragmentManager().findFragmentById(R.id.content_container));
    }

    static HomeFragment home(MainActivity main) {
        // The home fragment is looked up as the primary navigation fragment inside the nav host.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null when there is no host, when a different screen is shown, or when the home
        // view is not yet created, so callers can poll it.
        return shown instanceof HomeFragment && shown.getView() != null ? (HomeFragment) shown : null;
    }

    /** The row at position, laid out as the screen shows it. */
    static View row(RecyclerView rv, int position) {
        return holder(rv, position).itemView;
    }

    static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Measures exactly at 1080 by 1920 so the list binds the rows that fit, even when the
        // window has not laid it out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Returns null for positions that are not bound after this layout, such as rows that lie
        // off screen.
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** The user's recent activity as the backend keeps it. */
    static JsonObject recent(String token) {
        // Uses page 1 with a limit of 5, which is enough for the tests' few entries.
        try {
            return AppTestSupport.call("GET", "v1/programs/prog-jee-11/recent-activity?page=1&limit=5", token, null, false);
        } catch (IOException e) {
            // Rethrows unchecked so callers, such as the j10 wait condition, need not declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes the backend serves at path. */
    static byte[] download(String path) throws Exception {
        // Fetches from the backend's base URL plus path, and try-with-resources closes the stream
        // even if reading fails.
        try (InputStream in = new URL(AppTestSupport.backend().baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }

}
