/*
 * Robolectric tests of one batch lecture in the player: watching, playback speed, download and
 * delete, comments, sharing, reporting, and doubts with answers and ratings. Each test signs in
 * and enrols through BatchJobsTest helpers. openLecture then opens the lecture from the classroom
 * through the topic's Videos tab, and the test drives VimeoPlayer or PlayerActionFragment and
 * checks the screen and the backend's API. Started activities are not launched automatically. The
 * helpers take each intent from shadowOf(...).getNextStartedActivity() or nextScreen and build it
 * with Robolectric. The doubt helpers chain: lectureDoubts opens the doubt screen, postDoubtScreen
 * or slidesToAsk picks a slide, sendDoubt confirms, and openDoubt and rate read the answer.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.BatchJobsTest.classroom;
import static com.evdaren.physicswallah.BatchJobsTest.enrolInLakshya;
import static com.evdaren.physicswallah.BatchJobsTest.fragment;
import static com.evdaren.physicswallah.BatchJobsTest.fragmentOrNull;
import static com.evdaren.physicswallah.BatchJobsTest.overview;
import static com.evdaren.physicswallah.BatchJobsTest.row;
import static com.evdaren.physicswallah.BatchJobsTest.rowCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.utils.FileUtils;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.dialog.DoubtThankYouDialog;
import com.evdaren.physicswallah.dialog.EnterEmailDialog;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.fragments.batches.ClassroomContentFragment;
import com.evdaren.physicswallah.fragments.batches.VideosFragment;
import com.evdaren.physicswallah.player.VimeoPlayer;
import com.evdaren.physicswallah.player.actions.DoubtSlidesActivity;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A batch lecture in the player: watch, download, comment, share, report and ask a doubt. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /**
     * Runs BatchJobsTest's download manager setup before every test; j20 waits on download state
     * held by that manager.
     */
    @Before
    public void freshDownloadManager() {
        BatchJobsTest.newDownloadManagerPerApplication();
    }

    @Test
    public void j19_watchLectureReachesPlaying() throws Exception {
        signInEnrolled();
        BasePlayerActivity player = openLecture();
        // Waits for three things in turn: the player fragment, its ExoPlayer, and playback
        // actually running.
        idleUntil(() -> fragmentOrNull(player, VimeoPlayer.class) != null && fragmentOrNull(player, VimeoPlayer.class).exoPlayer != null
                && fragmentOrNull(player, VimeoPlayer.class).exoPlayer.isPlaying());
        // the batch allows 3 views of the 90-minute class: the watch-limit check answers 4.5 hours
        assertTrue(ShadowToast.showedToast("You have consumed 00:00:00 from 04:30:00"));
        // The chat class id is filled in once the player has joined the class, so a non-empty id
        // marks the join.
        VimeoPlayer vimeo = fragment(player, VimeoPlayer.class);
        idleUntil(() -> !TextUtils.isEmpty(vimeo.chatClassId));
        assertTrue(vimeo.isClassJoined);
        // a second watched, then the player is left (paused): the server counts join to leave, and the next view's check answers it
        Thread.sleep(1000);
        // Pausing the player activity makes it leave the class, which clears isClassJoined.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        idleUntil(() -> !vimeo.isClassJoined);
        openLecture();
        // The pattern accepts one to nine seconds, so a slow run still passes; String.valueOf
        // turns a missing toast into "null", which never matches, so polling goes on.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("You have consumed 00:00:0[1-9] from 04:30:00"));
    }

    @Test
    public void j19_speedListShowsChosenHalfSpeedChecked() throws Exception {
        signInEnrolled();
        BasePlayerActivity player = openLecture();
        // Unlike j19_watchLectureReachesPlaying, this test needs only the ExoPlayer to exist, not
        // to be playing.
        idleUntil(() -> fragmentOrNull(player, VimeoPlayer.class) != null && fragmentOrNull(player, VimeoPlayer.class).exoPlayer != null);
        VimeoPlayer vimeo = fragment(player, VimeoPlayer.class);
        // what the settings' speed row runs (the stand-in player has no video format, so the settings panel stays shut)
        vimeo.currentSpeedClickHandle();
        // Row 0 of the speed list is 0.5x; choosing it closes the speed panel.
        row(vimeo.speedRcv, 0).findViewById(R.id.speed_layout).performClick();
        assertEquals(View.GONE, vimeo.speedLayout.getVisibility());
        // opened again, the list marks 0.5x as the current speed
        vimeo.currentSpeedClickHandle();
        assertTrue(((RadioButton) row(vimeo.speedRcv, 0).findViewById(R.id.speed_radioBtn)).isChecked());
    }

    @Test
    public void j20_downloadLectureThenDeleteItInDownloads() throws Exception {
        signInEnrolled();
        BasePlayerActivity player = openLecture();
        PlayerActionFragment actions = actions(player);
        actions.downloadVideoLL.performClick();
        // The quality list fills from the server; this lecture offers one quality.
        idleUntil(() -> rowCount(actions.videoQualityRCV) == 1);
        TextView quality = row(actions.videoQualityRCV, 0).findViewById(R.id.quality_tv);
        assertEquals("SD 360p ( 12 MB )", quality.getText().toString());
        quality.performClick();
        // The file the download is expected to write: the video id plus .mp4 in the app's internal
        // storage folder.
        File video = new File(FileUtils.getInternalStorageFile(player), "vid-1.mp4");
        LoginManager session = new LoginManager(player);
        // The download record, looked up by video id, reaches DOWNLOADED once the file is
        // complete.
        idleUntil(() -> session.getDownloadItem("vid-1") != null
                && session.getDownloadItem("vid-1").getStatus() == FileDownloadManager.DownloadState.DOWNLOADED);
        // Bytes 4 to 7 of an MP4 file hold the first box's type, ftyp, in the ISO base media file
        // format; this shows that real video bytes were saved.
        assertEquals("ftyp", new String(Files.readAllBytes(video.toPath()), 4, 4, StandardCharsets.ISO_8859_1));

        // The downloads screen is built fresh, so its header count comes from the stored download
        // records.
        OfflineVideos downloads = Robolectric.buildActivity(OfflineVideos.class).setup().get();
        assertEquals("Downloaded Videos (1)", downloads.downloadedTv.getText().toString());
        View row = row(downloads.downloadedRcv, 0);
        assertEquals("Units and measurement L2", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        // Tapping the row selects it, and the delete button then removes both the file and the
        // record.
        row.findViewById(R.id.layout_rl).performClick();
        downloads.deleteBtn.performClick();
        assertFalse(video.exists());
        // The header count falls from 1 to 0 after the delete.
        assertEquals("Downloaded Videos (0)", downloads.downloadedTv.getText().toString());
    }

    @Test
    public void j21_commentOnLectureThenDeleteIt() throws Exception {
        String token = signInEnrolled();
        PlayerActionFragment actions = actions(openLecture());
        // The text is padded with spaces; both the row and the server are expected to hold it
        // trimmed.
        actions.messageEdt.setText("  Clear explanation of errors  ");
        actions.sendBtn.performClick();
        idleUntil(() -> rowCount(actions.commentRcv) == 1);
        View comment = row(actions.commentRcv, 0);
        assertEquals("Clear explanation of errors", ((TextView) comment.findViewById(R.id.message)).getText().toString());
        // The server count counts exact matches only, so an untrimmed comment would give 0 here.
        assertEquals(1, comments(token, "Clear explanation of errors"));

        comment.findViewById(R.id.delete_iv).performClick();
        // The delete icon opens a list dialog, and item 0 is clicked to confirm the delete.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // The empty-comments text shows once the only comment has gone.
        idleUntil(() -> actions.emptyCommentTv.getVisibility() == View.VISIBLE);
        assertEquals(0, comments(token, "Clear explanation of errors"));
    }

    @Test
    public void j21_commentWithLinkIsRefused() throws Exception {
        String token = signInEnrolled();
        PlayerActionFragment actions = actions(openLecture());
        actions.messageEdt.setText("see example.com");
        actions.sendBtn.performClick();
        // A text with a link is refused on the client with a toast.
        assertEquals("Can't post comment that contains link.", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the server: no comment has this text.
        assertEquals(0, comments(token, "see example.com"));
    }

    @Test
    public void j22_shareLectureLink() throws Exception {
        // One activity is made to resolve ACTION_SEND for plain text, so the share sheet lists
        // exactly one app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo chatApp = new ResolveInfo();
        chatApp.activityInfo = new ActivityInfo();
        chatApp.activityInfo.packageName = "com.example.chat";
        chatApp.activityInfo.name = "com.example.chat.ShareActivity";
        chatApp.activityInfo.applicationInfo = new ApplicationInfo();
        chatApp.activityInfo.applicationInfo.packageName = "com.example.chat";
        chatApp.nonLocalizedLabel = "Chat";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, chatApp);

        signInEnrolled();
        BasePlayerActivity player = openLecture();
        PlayerActionFragment actions = actions(player);
        actions.shareVideoBtn.performClick();
        idleUntil(() -> rowCount(actions.sharingRcv) == 1);
        row(actions.sharingRcv, 0).findViewById(R.id.layout_ll).performClick();

        // The share starts the chosen app's activity directly, by component, rather than through a
        // chooser.
        Intent shared = shadowOf(player).getNextStartedActivity();
        assertEquals("com.example.chat.ShareActivity", shared.getComponent().getClassName());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        String prefix = player.getString(R.string.video_share);
        // The shared text is the video_share string followed by a short link.
        assertTrue(text.startsWith(prefix + "https://evdaren.page.link/"));
        // The short link's link query parameter holds the deep link; the deep link's type and data
        // parameters name the video and batch.
        Uri deepLink = Uri.parse(Uri.parse(text.substring(prefix.length())).getQueryParameter("link"));
        assertEquals("video", deepLink.getQueryParameter("type"));
        JsonObject video = JsonParser.parseString(deepLink.getQueryParameter("data")).getAsJsonObject();
        assertEquals("sch-5", video.get("videoId").getAsString());
        assertEquals("batch-lakshya", video.get("batchId").getAsString());
    }

    @Test
    public void j23_reportProblemWithVideo() throws Exception {
        String token = signInEnrolled();
        BasePlayerActivity player = openLecture();
        actions(player).reportVideo.performClick();
        // The report dialog is added asynchronously, so the test waits for it before touching its
        // views.
        idleUntil(() -> fragmentOrNull(player, ReportDialog.class) != null);
        ReportDialog report = fragment(player, ReportDialog.class);
        report.buffering.performClick();
        report.commentEdt.setText("Stops every minute");
        report.submitBtn.performClick();
        // Submit opens an email dialog as a child of the report dialog; its view must exist before
        // emailEdt can be set.
        idleUntil(() -> report.getChildFragmentManager().findFragmentByTag("EnterEmailDialog") != null);
        EnterEmailDialog email = (EnterEmailDialog) report.getChildFragmentManager().findFragmentByTag("EnterEmailDialog");
        idleUntil(() -> email.getView() != null);
        email.emailEdt.setText("asha@example.com");
        email.updateBtn.performClick();
        idleUntil(() -> "Reported successfully".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject ticket = AppTestSupport.call("GET", "v1/enquiry/my-enquiries", token, null, false)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("asha@example.com", ticket.get("email").getAsString());
        // The message is the chosen reason and the comment joined by a comma, then /APP_VERSION :
        // and the version; only the prefix is checked, since the version varies.
        assertTrue(ticket.get("message").getAsString().startsWith("Buffering,Stops every minute/APP_VERSION : "));
        assertEquals("Batch Name = Lakshya JEE 2025\nSchedule Topic = Units and measurement L2\nVideo Name = Units and measurement L2",
                ticket.get("subject").getAsString());
    }

    @Test
    public void j24_askDoubtOnLectureSlide() throws Exception {
        String token = signInEnrolled();
        BasePlayerActivity player = openLecture();
        // Slide row 1 is the second of the lecture's two slides.
        PostDoubtActivity post = postDoubtScreen(lectureDoubts(player), 1);

        // Sending with no text is refused with a toast before any dialog appears.
        post.sendBtn.performClick();
        assertEquals("Please enter your doubt", ShadowToast.getTextOfLatestToast());
        sendDoubt(post, "Why do trailing zeros count?");
        assertEquals("Doubt posted", ShadowToast.getTextOfLatestToast());

        // With one doubt posted so far, the first entry of my-doubts is that doubt.
        JsonObject doubt = myDoubts(token).get(0).getAsJsonObject();
        assertEquals("Why do trailing zeros count?", doubt.get("description").getAsString());
        assertEquals("Slide 2: significant figures", doubt.get("title").getAsString());
        // Slide row 1 is stored with slideId 2 and the title "Slide 2: significant figures".
        assertEquals("2", doubt.get("slideId").getAsString());
        assertEquals("droom-sch-5", doubt.get("roomId").getAsString());

        // the slide just asked on takes no second doubt
        DoubtSlidesActivity slides = slidesToAsk(lectureDoubts(player));
        // Slide row 1 is the slide just asked on; the app refuses it with a toast instead of
        // opening the post screen.
        row(slides.slidesRcv, 1).findViewById(R.id.image_iv).performClick();
        assertEquals("You have already asked your doubt on this slide", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j25_readDoubtAnswerAndRateIt() throws Exception {
        String token = signInEnrolled();
        BasePlayerActivity player = openLecture();
        sendDoubt(postDoubtScreen(lectureDoubts(player), 0), "What is a least count?");
        // A fresh doubt screen shows Awaiting before any answer exists.
        assertEquals("Awaiting", doubtStatus(lectureDoubts(player)));
        // The backend answers the doubt with the given text, just as a teacher's reply would.
        AppTestSupport.backend().answerDoubt(myDoubts(token).get(0).getAsJsonObject().get("_id").getAsString(),
                "The smallest reading the instrument can show.");

        // The doubt screen is opened again because status is read when the screen loads; the old
        // screen would still show Awaiting.
        LectureDoubtActivity doubts = lectureDoubts(player);
        assertEquals("Solution Shared", doubtStatus(doubts));
        PersonalAssistantActivity chat = openDoubt(doubts);
        List<String> messages = new ArrayList<>();
        // The chat holds two rows, the question and the answer; their order is not assumed, so the
        // answer is looked for with contains.
        for (int i = 0; i < 2; i++) messages.add(((TextView) row(chat.doubtChatRcv, i).findViewById(R.id.message_tv)).getText().toString());
        assertTrue(messages.contains("The smallest reading the instrument can show."));
        assertTrue(chat.yesTv.isShown() && chat.noTv.isShown());

        assertEquals(chat.getString(R.string.doubt_thank_you_dialog_text), rate(chat, chat.yesTv));
        // A Yes rating is stored on the server as 4.
        assertEquals(4, myDoubts(token).get(0).getAsJsonObject().get("rating").getAsInt());

        // rated: opened again, the doubt shows no Yes/No to rate it twice
        PersonalAssistantActivity again = openDoubt(doubts);
        // Once a doubt is rated, reopening it hides both rating buttons.
        assertFalse(again.yesTv.isShown() || again.noTv.isShown());

        // a doubt answered to no avail: No gets the apology
        DoubtSlidesActivity slides = slidesToAsk(lectureDoubts(player));
        row(slides.slidesRcv, 1).findViewById(R.id.image_iv).performClick();
        // The post screen is built from the intent the slide row started, and a second doubt is
        // sent on slide 2.
        sendDoubt(Robolectric.buildActivity(PostDoubtActivity.class, shadowOf(slides).getNextStartedActivity()).setup().get(), "Why do trailing zeros count?");
        // get(0) is taken as the new doubt here, so my-doubts is expected to list the newest doubt
        // first.
        AppTestSupport.backend().answerDoubt(myDoubts(token).get(0).getAsJsonObject().get("_id").getAsString(), "They are measured.");
        PersonalAssistantActivity unhelpful = openDoubt(lectureDoubts(player));
        // No shows the negative thank-you text instead of the positive one.
        assertEquals(chat.getString(R.string.doubt_thank_you_negative_dialog_text), rate(unhelpful, unhelpful.noTv));
    }

    @Test
    public void j25_thankYouDialogClosesWhenChatIsRecreated() throws Exception {
        String token = signInEnrolled();
        BasePlayerActivity player = openLecture();
        sendDoubt(postDoubtScreen(lectureDoubts(player), 0), "What is a least count?");
        AppTestSupport.backend().answerDoubt(myDoubts(token).get(0).getAsJsonObject().get("_id").getAsString(), "The smallest reading.");
        LectureDoubtActivity doubts = lectureDoubts(player);
        idleUntil(() -> rowCount(doubts.doubtRcv) == 1);
        row(doubts.doubtRcv, 0).findViewById(R.id.layout_rl).performClick();
        ActivityController<PersonalAssistantActivity> controller =
                Robolectric.buildActivity(PersonalAssistantActivity.class, shadowOf(doubts).getNextStartedActivity()).setup();
        idleUntil(() -> rowCount(controller.get().doubtChatRcv) == 2);
        rate(controller.get(), controller.get().yesTv);

        // rotated: the dialog the system re-creates has no message or listener, so it closes
        controller.recreate();
        // Idling the main looper lets the recreation finish and the re-created dialog dismiss
        // itself before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("ThankYouDialog"));
    }

    /** Ask doubt, above the student's doubts on the lecture, lists its slides to ask on. */
    static DoubtSlidesActivity slidesToAsk(LectureDoubtActivity doubts) throws Exception {
        // The ask button is polled until shown, since it appears only after the doubt screen has
        // loaded.
        idleUntil(() -> doubts.askDoubtBtn.isShown());
        doubts.askDoubtBtn.performClick();
        DoubtSlidesActivity slides = Robolectric.buildActivity(DoubtSlidesActivity.class, shadowOf(doubts).getNextStartedActivity()).setup().get();
        // Both slides must be listed, because callers click row 1.
        idleUntil(() -> rowCount(slides.slidesRcv) == 2);
        return slides;
    }

    /** The doubt list's first row, the newest doubt, opens it with its question and answer. */
    static PersonalAssistantActivity openDoubt(LectureDoubtActivity doubts) throws Exception {
        // The wait is for any row, not for exactly one, because j25_readDoubtAnswerAndRateIt opens
        // this list again once a second doubt exists.
        idleUntil(() -> rowCount(doubts.doubtRcv) > 0);
        row(doubts.doubtRcv, 0).findViewById(R.id.layout_rl).performClick();
        PersonalAssistantActivity chat = Robolectric.buildActivity(PersonalAssistantActivity.class, shadowOf(doubts).getNextStartedActivity()).setup().get();
        // Two chat rows, the question and the answer, appear only for an answered doubt, so
        // callers answer it before calling this.
        idleUntil(() -> rowCount(chat.doubtChatRcv) == 2);
        return chat;
    }

    /** Answers whether the answer helped (Yes or No) and reads the thank-you dialog's text. */
    static String rate(PersonalAssistantActivity chat, TextView answer) throws Exception {
        answer.performClick();
        // The dialog is added after the rating's reply, so its fragment is awaited by tag.
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("ThankYouDialog") != null);
        return ((DoubtThankYouDialog) chat.getSupportFragmentManager().findFragmentByTag("ThankYouDialog")).messageTv.getText().toString();
    }

    /** A slide's row on the lecture's doubt screen opens the screen to post a doubt on it. */
    static PostDoubtActivity postDoubtScreen(LectureDoubtActivity doubts, int slide) throws Exception {
        // The lecture's two slide rows must be bound before one is clicked.
        idleUntil(() -> rowCount(doubts.slideRcv) == 2);
        row(doubts.slideRcv, slide).findViewById(R.id.image_iv).performClick();
        return Robolectric.buildActivity(PostDoubtActivity.class, shadowOf(doubts).getNextStartedActivity()).setup().get();
    }

    /** Writes the doubt, sends it and confirms, until the screen closes. */
    static void sendDoubt(PostDoubtActivity post, String text) throws Exception {
        post.doubtEdt.setText(text);
        post.sendBtn.performClick();
        // Idling the main looper adds the SubmitDialog fragment so the lookup below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ((DialogFragment) post.getSupportFragmentManager().findFragmentByTag("SubmitDialog")).requireDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The screen finishes once the doubt has been posted, so finishing marks success.
        idleUntil(post::isFinishing);
    }

    /** The status that the doubt screen's list shows for the student's only doubt. */
    static String doubtStatus(LectureDoubtActivity doubts) throws Exception {
        // Requires exactly one doubt; with two it would keep waiting. The status text is trimmed
        // before it is returned.
        idleUntil(() -> rowCount(doubts.doubtRcv) == 1);
        return ((TextView) row(doubts.doubtRcv, 0).findViewById(R.id.status_tv)).getText().toString().trim();
    }

    /** Ask doubt under the player opens the lecture's doubt screen. */
    static LectureDoubtActivity lectureDoubts(BasePlayerActivity player) throws Exception {
        PlayerActionFragment actions = actions(player);
        // The ask-doubt entry must be visible before it is clicked.
        assertEquals(View.VISIBLE, actions.askDoubtLL.getVisibility());
        actions.askDoubtLL.performClick();
        return Robolectric.buildActivity(LectureDoubtActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
    }

    static JsonArray myDoubts(String token) throws Exception {
        // The student's doubts as the server lists them; callers read entry 0.
        return AppTestSupport.call("GET", "v1/doubts/my-doubts", token, null, false).getAsJsonArray("data");
    }

    /** How many comments on the lecture have this text. */
    static int comments(String token, String text) throws Exception {
        int n = 0;
        // Fetches the lecture's comments from the server and counts the ones whose text equals the
        // given text exactly.
        for (JsonElement c : AppTestSupport.call("GET", "v1/comments/sch-5?type=BATCH_SUBJECT_SCHEDULE", token, null, false).getAsJsonArray("data"))
            if (text.equals(c.getAsJsonObject().get("text").getAsString())) n++;
        return n;
    }

    static PlayerActionFragment actions(BasePlayerActivity player) throws Exception {
        // The action fragment is attached asynchronously, so it is awaited before it is returned.
        idleUntil(() -> fragmentOrNull(player, PlayerActionFragment.class) != null);
        return fragment(player, PlayerActionFragment.class);
    }

    static String signInEnrolled() throws Exception {
        String token = AppTestSupport.signedInUser();
        // Enrols the new user in the Lakshya batch, which the lecture and its actions need; the
        // token is returned for API checks.
        enrolInLakshya(token);
        return token;
    }

    /**
     * The Videos tab of the topic "Units and measurement" in the enrolled batch: the Vimeo lecture's
     * row opens the player the way MyPlayer starts it.
     */
    static BasePlayerActivity openLecture() throws Exception {
        // Opens the Lakshya batch's classroom screen through BatchJobsTest's helpers.
        ClassroomActivity classroom = classroom(overview("Lakshya"));
        classroom.classroomContentBtn.performClick();
        // The content tab loads two rows; row 0 is the topic whose Videos tab holds the lecture.
        idleUntil(() -> fragmentOrNull(classroom, ClassroomContentFragment.class) != null
                && rowCount(fragmentOrNull(classroom, ClassroomContentFragment.class).contentRcv) == 2);
        row(fragment(classroom, ClassroomContentFragment.class).contentRcv, 0).findViewById(R.id.topic_cl).performClick();
        ClassActivity topic = Robolectric.buildActivity(ClassActivity.class, ShopTestSupport.nextScreen(classroom)).setup().get();
        // Three video rows are awaited, along with a bound name on row 0, because the rows are
        // matched by name below.
        idleUntil(() -> rowCount(fragment(topic, VideosFragment.class).batchVideosRcv) == 3
                && ((TextView) row(fragment(topic, VideosFragment.class).batchVideosRcv, 0).findViewById(R.id.video_name_tv)).getText().length() > 0);
        RecyclerView videos = fragment(topic, VideosFragment.class).batchVideosRcv;
        // Each of the three rows is checked, and the one named "Units and measurement L2" is
        // clicked.
        for (int i = 0; i < 3; i++)
            if ("Units and measurement L2".contentEquals(((TextView) row(videos, i).findViewById(R.id.video_name_tv)).getText()))
                row(videos, i).findViewById(R.id.video_layout_ll).performClick();
        // the player starts once the watch-limit check answers, so a storage permission request may come first
        return Robolectric.buildActivity(BasePlayerActivity.class, ShopTestSupport.nextScreen(topic)).setup().get();
    }
}
