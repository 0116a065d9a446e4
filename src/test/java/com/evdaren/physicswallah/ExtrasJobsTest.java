/*
 * Robolectric tests for the drawer's extra screens: notifications, bookmarks, contact us, about
 * and terms, e-books, and links or push payloads that enter through the splash screen. Each test
 * signs in, seeds data with direct backend calls, then opens screens through fromDrawer or open.
 * Both build the activity named by the last started Intent, since Robolectric only records starts.
 * Waits poll through idleUntil. row lays the list out in a tall frame and returns its holder, or
 * null, which callers cast to adapter-specific holder types. notification and bookmarks read the
 * server's state back to confirm what the app wrote.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.backend;
import static com.evdaren.physicswallah.AppTestSupport.call;
import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.extras.AboutUs;
import com.evdaren.physicswallah.activity.extras.BookmarksActivity;
import com.evdaren.physicswallah.activity.extras.BookmarksSubjectActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.EBookActivity;
import com.evdaren.physicswallah.activity.extras.NotificationActivity;
import com.evdaren.physicswallah.activity.extras.TermsAndCondition;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.adapter.BookmarkQuestionAdapter;
import com.evdaren.physicswallah.adapter.BookmarkVideoAdapter;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.adapter.EnquiryAdapter;
import com.evdaren.physicswallah.adapter.NotificationAdapter;
import com.evdaren.physicswallah.adapter.NotificationAdapter2;
import com.evdaren.physicswallah.adapter.TermsAndConditionAdapter;
import com.evdaren.physicswallah.dialog.BookmarkFilterDialog;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesInstructions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Extras jobs J49-J53 and the drawer's e-books row: each reached from MainActivity's drawer, a push or a link. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasJobsTest {

    @Test
    public void j49_notificationsAreListedMarkedReadAndATapOpensTheirPost() throws Exception {
        // The user's own id is fetched so a notification can be addressed to this account.
        String token = AccountJobsTest.signIn();
        String userId = call("GET", "v1/users/self", token, null, false).getAsJsonObject("data").get("_id").getAsString();
        // The title and message given here are the texts asserted on the first entry below.
        backend().notify(userId, "A new batch is open", "Enrol in Lakshya JEE 2025.", "camp-news-2");
        NotificationActivity inbox = (NotificationActivity) fromDrawer(R.id.nav_notification);
        idleUntil(() -> inbox.notificationRcv.getAdapter().getItemCount() > 0);
        // Inbox rows are groups, each holding its own nested list; entry 0 of the first group is
        // the new notification.
        NotificationAdapter.BatchesViewHolder day = (NotificationAdapter.BatchesViewHolder) row(inbox.notificationRcv, 0);
        NotificationAdapter2.NotificationViewHolder first = (NotificationAdapter2.NotificationViewHolder) row(day.notificationRecycler, 0);
        assertEquals("A new batch is open", first.titleTv.getText().toString());
        assertEquals("Enrol in Lakshya JEE 2025.", first.messageTv.getText().toString());
        // Opening the inbox should mark the entry read on the server, polled through
        // notification().
        idleUntil(() -> notification(token, "A new batch is open").get("isRead").getAsBoolean());

        first.layoutCv.performClick();
        // The tapped entry opens a post; its title is read from the detail fragment once loaded.
        FeedDetail post = (FeedDetail) open(inbox);
        idleUntil(() -> "New batch launched".equals(postTitle(post)));

        // the seed's test campaign: its instructions are built from the test the campaign carries
        ((NotificationAdapter2.NotificationViewHolder) row(day.notificationRecycler, 2)).layoutCv.performClick();
        // Entry 2 of the same group opens test instructions instead of a post.
        TestSeriesInstructionsActivity instructions = (TestSeriesInstructionsActivity) open(inbox);
        instructions.instructionsLl.performClick();
        // Idling the main looper lets the fragment transaction from the tap commit before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        TestSeriesInstructions details = (TestSeriesInstructions) instructions.getSupportFragmentManager().findFragmentById(R.id.instruction_container);
        assertEquals("5", details.questionsTv.getText().toString());
        assertEquals("60 min", details.durationTv.getText().toString());
    }

    @Test
    public void j50_bookmarkedQuestionsAndVideosOfASubjectAreShownAndRemoved() throws Exception {
        String token = AccountJobsTest.signIn();
        // Seeds a question bookmark and a video bookmark under the same subject and chapter; the
        // last argument marks the body as JSON.
        call("POST", "v1/bookmarks/my-bookmarks", token,
                "{\"questionId\":\"q-e1\",\"subjectId\":\"sub-phy\",\"chapterId\":\"ch-kin\",\"testId\":\"test-ex-kin\"}", true);
        call("POST", "v1/bookmarks/my-bookmarks", token, "{\"contentId\":\"c-lec-1\",\"subjectId\":\"sub-phy\",\"chapterId\":\"ch-kin\"}", true);
        BookmarksActivity bookmarks = (BookmarksActivity) fromDrawer(R.id.nav_bookmarks);
        RecyclerView subjects = bookmarks.binding.bookmarkSubjectsRcv;
        // the skeleton's placeholder rows show first
        idleUntil(() -> row(subjects, 0) instanceof BookmarksSubjectAdapter.SubjectViewHolder);
        // The first row is the Physics subject once real data has replaced the placeholders.
        BookmarksSubjectAdapter.SubjectViewHolder physics = (BookmarksSubjectAdapter.SubjectViewHolder) row(subjects, 0);
        assertEquals("Physics", physics.subjectName.getText().toString());
        physics.subjectCard.performClick();
        BookmarksSubjectActivity subject = (BookmarksSubjectActivity) open(bookmarks);
        assertEquals("Physics", subject.subjectNameTv.getText().toString());

        BookmarkQuestionsFragment questions = (BookmarkQuestionsFragment) subject.getSupportFragmentManager().findFragmentById(R.id.bookmarks_container);
        idleUntil(() -> questions.questionsRcv.getAdapter() != null && row(questions.questionsRcv, 0) != null);
        BookmarkQuestionAdapter.QuestionVH question = (BookmarkQuestionAdapter.QuestionVH) row(questions.questionsRcv, 0);
        assertEquals("Q1. Slope of a position-time graph gives?", question.questionTv.getText().toString());
        // Removing asks for confirmation; the positive button confirms, and the server's question
        // bookmarks then drop to zero.
        question.bookmarkIv.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> bookmarks(token, "Question").size() == 0);

        // The videos tab replaces the fragment in the same container, so the wait checks the
        // container's fragment type.
        subject.videosBtnLl.performClick();
        idleUntil(() -> subject.getSupportFragmentManager().findFragmentById(R.id.bookmarks_container) instanceof BookmarkVideosFragment);
        BookmarkVideosFragment videos = (BookmarkVideosFragment) subject.getSupportFragmentManager().findFragmentById(R.id.bookmarks_container);
        // Waits for the adapter, its count and a bound holder, since the row may exist before
        // binding.
        idleUntil(() -> videos.adapter != null && videos.adapter.getItemCount() > 0 && row(videos.videosRcv, 0) != null);
        assertEquals("Speed and velocity", ((BookmarkVideoAdapter.QuestionVH) row(videos.videosRcv, 0)).videoName.getText().toString());
    }

    @Test
    public void j50_theChapterFilterOpenDuringARotationClosesInsteadOfCrashing() throws Exception {
        String token = AccountJobsTest.signIn();
        call("POST", "v1/bookmarks/my-bookmarks", token,
                "{\"questionId\":\"q-e1\",\"subjectId\":\"sub-phy\",\"chapterId\":\"ch-kin\",\"testId\":\"test-ex-kin\"}", true);
        BookmarksActivity bookmarks = (BookmarksActivity) fromDrawer(R.id.nav_bookmarks);
        idleUntil(() -> row(bookmarks.binding.bookmarkSubjectsRcv, 0) instanceof BookmarksSubjectAdapter.SubjectViewHolder);
        ((BookmarksSubjectAdapter.SubjectViewHolder) row(bookmarks.binding.bookmarkSubjectsRcv, 0)).subjectCard.performClick();
        // The controller is kept so the activity can be recreated below.
        ActivityController<BookmarksSubjectActivity> subject = Robolectric.buildActivity(BookmarksSubjectActivity.class, ShopTestSupport.nextScreen(bookmarks)).setup();
        subject.get().filterIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling commits the dialog's transaction, so it can be found by its "FilterDialog" tag.
        assertTrue(subject.get().getSupportFragmentManager().findFragmentByTag("FilterDialog") instanceof BookmarkFilterDialog);

        subject.recreate(); // a rotation with the filter open
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Physics", subject.get().subjectNameTv.getText().toString());
        // After recreation the screen is rebuilt with its subject name, and no fragment holds the
        // "FilterDialog" tag.
        assertNull(subject.get().getSupportFragmentManager().findFragmentByTag("FilterDialog"));
    }

    @Test
    public void j51_contactUsRaisesATicketThatMyIssuesLists() throws Exception {
        AccountJobsTest.signIn();
        ContactUs contact = (ContactUs) fromDrawer(R.id.nav_contact_us);
        // The contact screen first loads its details; the email text shows they arrived.
        idleUntil(() -> contact.emailTv.getText().toString().contains("support@example.org"));
        idleUntil(() -> contact.enquiryAdapter.getItemCount() > 0 && row(contact.enquiryRcv, 0) != null);
        EnquiryAdapter.EnquiryVH payment = (EnquiryAdapter.EnquiryVH) row(contact.enquiryRcv, 0);
        assertEquals("Payment", payment.nameTv.getText().toString());
        payment.nameTv.performClick();
        // The holder is read again after the tap because the expanded row is what shows the
        // message field and submit button.
        EnquiryAdapter.EnquiryVH open = (EnquiryAdapter.EnquiryVH) row(contact.enquiryRcv, 0);
        open.messageEdt.setText("Paid twice for one book");
        open.submitBtn.performClick();
        // no email stored yet: the app asks for one first
        idleUntil(() -> contact.getSupportFragmentManager().findFragmentByTag("EnterEmailDialog") != null);
        // The account has no stored email, so the app asks for one before sending the enquiry.
        com.evdaren.physicswallah.dialog.EnterEmailDialog ask =
                (com.evdaren.physicswallah.dialog.EnterEmailDialog) contact.getSupportFragmentManager().findFragmentByTag("EnterEmailDialog");
        ask.emailEdt.setText("asha@example.com");
        // Saving the email continues the submission; the "EnquiryDialog" confirming the ticket
        // appears next.
        ask.updateBtn.performClick();
        idleUntil(() -> contact.getSupportFragmentManager().findFragmentByTag("EnquiryDialog") != null);
        AlertDialog thanks = (AlertDialog) ((androidx.fragment.app.DialogFragment) contact.getSupportFragmentManager()
                .findFragmentByTag("EnquiryDialog")).requireDialog();
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the dialog, the same RecyclerView shows the user's enquiries; texts gathers all
        // text in the row so the check does not depend on which view holds it.
        idleUntil(() -> contact.myEnquiryAdapter != null && contact.myEnquiryAdapter.getItemCount() > 0);
        View ticket = row(contact.enquiryRcv, 0).itemView;
        assertTrue(texts(ticket).contains("Payment/Amount deducted"));
    }

    @Test
    public void j52_aboutUsShowsTheOrganisationsTextAndTermsListTheirTopics() throws Exception {
        AccountJobsTest.signIn();
        AboutUs about = (AboutUs) fromDrawer(R.id.nav_about_us);
        idleUntil(() -> about.aboutUs.getText().toString().startsWith("Evdaren teaches"));

        TermsAndCondition terms = (TermsAndCondition) fromDrawer(R.id.nav_terms);
        // Each topic is a "title##description" string; split("##") gives the title at 0 and the
        // description at 1.
        String[] topics = terms.getResources().getStringArray(R.array.terms_condition);
        assertEquals(topics.length, terms.topicRcv.getAdapter().getItemCount());
        TermsAndConditionAdapter.TeacherDetailVH first = (TermsAndConditionAdapter.TeacherDetailVH) row(terms.topicRcv, 0);
        assertEquals(topics[0].split("##")[0], first.titleTv.getText().toString());
        // Tapping a title expands its row to show the description.
        first.titleTv.performClick();
        assertEquals(View.VISIBLE, first.descriptionTv.getVisibility());
        assertEquals(topics[0].split("##")[1], first.descriptionTv.getText().toString());
    }

    @Test
    public void j53_aSharedBookLinkOpensTheBookAfterLogin() throws Exception {
        AccountJobsTest.signIn();
        // A view link whose query names a type and an id; the splash screen routes to the home
        // screen, which opens the book detail.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://evdaren.example/open?type=book&data=book-hc-verma"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        MainActivity main = (MainActivity) open(splash);
        HardBookDetailActivity book = (HardBookDetailActivity) open(main);
        // The book detail receives the book as JSON; the check looks for its id field in that
        // text.
        assertTrue(book.getIntent().getStringExtra("data").contains("\"_id\":\"book-hc-verma\""));
    }

    @Test
    public void j53_aPushPayloadHandsItsIdOnToItsScreen() throws Exception {
        AccountJobsTest.signIn();
        // A push payload arrives as a JSON string in the "data" extra, with a type and an id.
        Intent push = new Intent().putExtra("data", "{\"type\":\"news\",\"data\":\"news-1\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        MainActivity main = (MainActivity) open(splash);
        FeedDetail post = (FeedDetail) open(main);
        idleUntil(() -> "JEE Main dates announced".equals(postTitle(post)));

        // a test's payload may carry the test id alone, with no result id after a comma: its instructions open
        Intent test = new Intent().putExtra("data", "{\"type\":\"test\",\"data\":\"test-mock-1\"}");
        MainActivity testMain = (MainActivity) open(Robolectric.buildActivity(SplashActivity.class, test).setup().get());
        TestSeriesInstructionsActivity instructions = (TestSeriesInstructionsActivity) open(testMain);
        // The test id reaches the instructions screen unchanged, and its name is loaded for the
        // tab title.
        assertEquals("test-mock-1", instructions.testId);
        assertEquals("Mock test 1", instructions.tabNameTv.getText().toString());
    }

    @Test
    public void drawerEBooksRowOpensEBooksOnceStorageIsGranted() throws Exception {
        AccountJobsTest.signIn();
        // Permissions are granted first, so the drawer row opens the e-books screen directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(fromDrawer(R.id.nav_eBooks) instanceof EBookActivity);
    }

    private static String postTitle(FeedDetail post) {
        // The post's title lives in the fragment held by the feed_chat_container.
        return ((FragmentFeedDetail) post.getSupportFragmentManager().findFragmentById(R.id.feed_chat_container)).title.getText().toString();
    }

    /** Opens MainActivity as a signed-in user, clicks a drawer row and opens the screen it starts. */
    private static Activity fromDrawer(int row) throws Exception {
        // A fresh home screen is built on each call, so screens opened earlier do not carry over.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(row).performClick();
        return open(main);
    }

    /** Builds the next screen that the activity starts (intents for other apps are passed over). */
    static Activity open(Activity from) throws Exception {
        Intent next = ShopTestSupport.nextScreen(from);
        // Class.forName fails if the named class is absent, and asSubclass fails if it is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Laid out 4000 pixels tall, so more rows get holders than on a phone-sized frame;
        // positions still outside return null, which polls rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Walks the view tree depth first, writing each TextView's text followed by a newline.
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    private static JsonObject notification(String token, String title) {
        try {
            // Only the first page is searched, and the first notification whose title matches is
            // returned.
            for (com.google.gson.JsonElement n : call("GET", "v1/notification?page=1", token, null, false).getAsJsonArray("data"))
                if (n.getAsJsonObject().get("title").getAsString().equals(title)) return n.getAsJsonObject();
            // Reaching here means no notification on page 1 had the title.
            throw new AssertionError("no notification " + title);
        } catch (java.io.IOException e) {
            // IOException is checked, so it is wrapped, which keeps the helper callable inside
            // idleUntil's lambdas.
            throw new AssertionError(e);
        }
    }

    private static JsonArray bookmarks(String token, String type) {
        try {
            // Lists the user's bookmarks of one type, such as "Question"; the wrapping mirrors
            // notification.
            return call("GET", "v1/bookmarks/my-bookmarks?type=" + type, token, null, false).getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
