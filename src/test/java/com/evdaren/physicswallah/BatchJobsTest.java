/*
 * Robolectric tests drive the batch screens through real taps: browsing and searching the Batches
 * tab, the batch overview, enrolling in a free batch or paying for one, studying an enrolled
 * batch's classroom, and reading announcements. The helpers chain together. batchesTab builds the
 * home screen and waits for both batches; overview and batchIntent tap a row and capture the
 * Intent it starts; orderSummary and classroom build the next screen from the overview the same
 * way. Each wait polls a condition through idleUntil. rowCount forces a measure and layout so the
 * RecyclerView binds holders before rows are read. Backend state is set directly through
 * AppTestSupport calls, and the FileDownloadManager singleton is reset before each test.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.dialog.AttachmentsDialog;
import com.evdaren.physicswallah.fragments.batches.AnnouncementFragment;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.batches.ClassSubjectFragment;
import com.evdaren.physicswallah.fragments.batches.ClassroomContentFragment;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.fragments.batches.ExercisesFragment;
import com.evdaren.physicswallah.fragments.batches.RecentClassesFragment;
import com.evdaren.physicswallah.fragments.batches.VideosFragment;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.evdaren.physicswallah.utils.FileUtil;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Batches: browse, open, enrol/buy, study a subject, the timetable and announcements. */
@RunWith(RobolectricTestRunner.class)
public class BatchJobsTest {

    /**
     * Runs before each test, so the singleton is cleared before any screen of the new application
     * asks for it.
     */
    @Before
    public void freshDownloadManager() {
        newDownloadManagerPerApplication();
    }

    /**
     * FileDownloadManager keeps one instance per process, made with the first context it is given;
     * each test runs a new application, so the instance of an earlier test is dropped.
     */
    static void newDownloadManagerPerApplication() {
        // The handler thread is quit only when an earlier instance exists; quitSafely lets
        // messages already due finish before the thread stops.
        if (FileDownloadManager.instance != null) FileDownloadManager.handlerThread.quitSafely();
        // With the field cleared, the next getInstance call builds a fresh instance from the
        // current test's context.
        FileDownloadManager.instance = null;
    }

    @Test
    public void j15_browseSearchAndOpenBatchOverview() throws Exception {
        // Signs a user in; the token it returns is not needed here.
        AppTestSupport.signedInUser();
        MainActivity main = batchesTab();
        BatchesFragment batches = batches(main);

        // Typing "found" filters the two listed batches down to one, so the wait ends when the
        // adapter holds that single row.
        batches.searchEdt.setText("found");
        idleUntil(() -> rowCount(batches.batchesRv) == 1);
        View row = row(batches.batchesRv, 0);
        assertEquals("Foundation crash course", ((TextView) row.findViewById(R.id.batch_name_tv)).getText().toString());

        // Robolectric records started activities without launching them, so the recorded Intent is
        // built and set up by hand.
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        BatchOverviewActivity overview = Robolectric.buildActivity(BatchOverviewActivity.class, next).setup().get();
        assertEquals("Foundation crash course", overview.batchNameTv.getText().toString());
        DescriptionFragment description = fragment(overview, DescriptionFragment.class);
        // The FAQ list fills only after the batch details load; waiting for its row also means the
        // price text below has been set.
        idleUntil(() -> rowCount(description.faqRcv) == 1);
        assertEquals("₹ 0.0 /-", description.currentPriceTv.getText().toString());
        assertEquals("Can I watch recordings?", ((TextView) row(description.faqRcv, 0).findViewById(R.id.title_tv)).getText().toString());
    }

    /** An open batch overview that is handed another batch (the screen reused for a new Intent) shows that batch. */
    @Test
    public void j15_aReusedBatchOverviewTakesTheNewBatch() throws Exception {
        AppTestSupport.signedInUser();
        MainActivity main = batchesTab();
        // The controller is kept, not just the activity, so a second Intent can be delivered to
        // the same instance later.
        ActivityController<BatchOverviewActivity> overview = Robolectric.buildActivity(BatchOverviewActivity.class, batchIntent(main, "Foundation")).setup();
        assertEquals("Foundation crash course", overview.get().batchData.getName());

        // newIntent hands the Intent to the running instance rather than building a new one; the
        // assertion checks that batchData was replaced.
        overview.newIntent(batchIntent(main, "Lakshya"));
        assertEquals("Lakshya JEE 2025", overview.get().batchData.getName());
    }

    @Test
    public void j16_freeBatchEnrols() throws Exception {
        AppTestSupport.signedInUser();
        // The Foundation batch's price is 0, so "pay now" enrols directly without opening a
        // payment screen.
        BatchOrderSummaryActivity summary = orderSummary(overview("Foundation"));
        summary.findViewById(R.id.pay_now_btn).performClick();
        // The summary finishes once enrolment completes; the toast and the started home screen are
        // checked only after that.
        idleUntil(() -> summary.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscribed_success), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        // myBatchesTab builds a fresh home screen, so this reads the server's current list rather
        // than cached state.
        assertEquals(List.of("Foundation crash course"), myBatchesTab());
    }

    /** A paid batch with a referral code: the gateway charges what the summary shows, and My batches lists it once paid. */
    @Test
    public void j16_paidBatchWithReferralStaysLockedUntilPaid() throws Exception {
        AppTestSupport.signedInUser();
        // Baseline before any order: My batches shows only its empty-state text.
        assertEquals(List.of("No Subscription Yet"), myBatchesTab());
        BatchOverviewActivity overview = overview("Lakshya");
        assertEquals("25.0% off", fragment(overview, DescriptionFragment.class).discountTv.getText().toString());
        BatchOrderSummaryActivity summary = orderSummary(overview);
        summary.couponEdt.setText("ASHA50");
        summary.couponBtn.performClick();
        // The coupon reduces the total asynchronously; the wait ends when the summary shows ₹
        // 2975.0.
        idleUntil(() -> "₹ 2975.0".contentEquals(summary.totalTv.getText()));
        summary.findViewById(R.id.pay_now_btn).performClick();
        PaymentActivity payment = ShopTestSupport.follow(summary, PaymentActivity.class);
        // Tapping the gateway row starts a screen whose "OPTIONS" extra is JSON; its amount is the
        // total in hundredths: 2975.0 × 100 = 297500.
        payment.razorPayRl.performClick();
        assertEquals(297500, new JSONObject(ShopTestSupport.nextScreen(payment).getStringExtra("OPTIONS")).getInt("amount"));
        // A started payment is not yet a purchase: My batches stays empty until the order is
        // confirmed.
        assertEquals(List.of("No Subscription Yet"), myBatchesTab());

        // Marking the order paid on the backend plays the part of the gateway's confirmation.
        AppTestSupport.backend().markOrderPaid(payment.orderId);
        assertEquals(List.of("Lakshya JEE 2025"), myBatchesTab());
    }

    @Test
    public void j17_studyBatchSubjectTopicsVideosAndExercises() throws Exception {
        enrolInLakshya(AppTestSupport.signedInUser());
        BatchesFragment mine = myBatches();
        // After enrolment the only My batches row is Lakshya; its overview is built from the
        // captured Intent and passed to classroom.
        row(mine.batchesRv, 0).performClick();
        ClassroomActivity classroom = classroom(Robolectric.buildActivity(BatchOverviewActivity.class,
                ShopTestSupport.nextScreen(mine.requireActivity())).setup().get());
        classroom.classroomContentBtn.performClick();
        // The content fragment appears only after the tap. fragmentOrNull returns null until it
        // has a view, so the null check guards rowCount. Row 1 is the Vectors topic.
        idleUntil(() -> fragmentOrNull(classroom, ClassroomContentFragment.class) != null
                && rowCount(fragmentOrNull(classroom, ClassroomContentFragment.class).contentRcv) == 2);
        View vectors = row(fragmentOrNull(classroom, ClassroomContentFragment.class).contentRcv, 1);
        assertEquals("Vectors", ((TextView) vectors.findViewById(R.id.topic_name_tv)).getText().toString());

        vectors.findViewById(R.id.topic_cl).performClick();
        ClassActivity topic = Robolectric.buildActivity(ClassActivity.class, ShopTestSupport.nextScreen(classroom)).setup().get();
        assertEquals("Vectors", topic.classTopicTv.getText().toString());
        // The row can exist before its name is bound, so the wait also requires non-empty text
        // before reading it.
        idleUntil(() -> rowCount(fragment(topic, VideosFragment.class).batchVideosRcv) == 1
                && ((TextView) row(fragment(topic, VideosFragment.class).batchVideosRcv, 0).findViewById(R.id.video_name_tv)).getText().length() > 0);
        assertEquals("Vectors L1", ((TextView) row(fragment(topic, VideosFragment.class).batchVideosRcv, 0).findViewById(R.id.video_name_tv)).getText().toString());

        // The quiz card swaps in the exercises fragment, which is polled for the same way.
        topic.quizCv.performClick();
        idleUntil(() -> fragmentOrNull(topic, ExercisesFragment.class) != null
                && rowCount(fragmentOrNull(topic, ExercisesFragment.class).exerciseRcv) == 1);
        View exercise = row(fragment(topic, ExercisesFragment.class).exerciseRcv, 0);
        assertEquals("Vectors practice", ((TextView) exercise.findViewById(R.id.title_tv)).getText().toString());
        // The question is rendered through loadDataWithBaseURL on the WebView; the shadow keeps
        // the last data loaded, which is searched for the question text.
        exercise.findViewById(R.id.layout_cv).performClick();
        QuizQuestionsActivity quiz = ShopTestSupport.follow(topic, QuizQuestionsActivity.class);
        assertTrue(shadowOf(quiz.questionWebView).getLastLoadDataWithBaseURL().data.contains("Which of these is a vector?"));
    }

    @Test
    public void j18_startClassFromTimetableAndGetAttachments() throws Exception {
        enrolInLakshya(AppTestSupport.signedInUser());
        // classroom grants storage permission and opens the batch's first subject.
        ClassroomActivity classroom = classroom(overview("Lakshya"));
        RecentClassesFragment timetable = fragment(classroom, RecentClassesFragment.class);
        // The timetable lists four dates. Position 2 reads "6 May", joined from the day and month
        // texts with a space.
        idleUntil(() -> rowCount(timetable.dateRcv) == 4);
        View may6 = row(timetable.dateRcv, 2);
        assertEquals("6 May", ((TextView) may6.findViewById(R.id.date_tv)).getText() + " " + ((TextView) may6.findViewById(R.id.month_tv)).getText());
        // Picking a date reloads the class list; the wait covers both the row count and the bound
        // topic name.
        may6.findViewById(R.id.date_month_ll).performClick();
        idleUntil(() -> rowCount(timetable.classRcv) == 1 && "Vectors L1".contentEquals(
                ((TextView) row(timetable.classRcv, 0).findViewById(R.id.class_topic_tv)).getText()));
        View lecture = row(timetable.classRcv, 0);
        assertEquals("Vectors L1", ((TextView) lecture.findViewById(R.id.class_topic_tv)).getText().toString());

        // "Start class" starts the player with the credential as a JSON extra; Gson parses it back
        // to check the schedule id.
        lecture.findViewById(R.id.start_class_btn).performClick();
        Intent player = ShopTestSupport.nextScreen(classroom);
        assertEquals(BasePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("sch-2", new Gson().fromJson(player.getStringExtra("batchCredential"), BatchCredential.class).getScheduleId());

        // The attachments dialog is a fragment on the classroom, found once it has a view.
        lecture.findViewById(R.id.view_attachment_ll).performClick();
        idleUntil(() -> fragmentOrNull(classroom, AttachmentsDialog.class) != null);
        AttachmentsDialog attachments = fragmentOrNull(classroom, AttachmentsDialog.class);
        View notes = row(attachments.homeworkContentsRcv, 0);
        assertEquals("Vectors L1 notes", ((TextView) notes.findViewById(R.id.description_tv)).getText().toString());
        notes.findViewById(R.id.download_cv).performClick();
        File pdf = new File(FileUtil.getExternalStorageFile(classroom), "Vectors L1 notesvectors-l1.pdf");
        // The status is null until the download is registered, so the null check comes before
        // reading whether it is DOWNLOADED.
        idleUntil(() -> FileDownloadManager.getInstance(classroom).getDownloadStatus("sch-2#f-notes-2") != null
                && FileDownloadManager.getInstance(classroom).getDownloadStatus("sch-2#f-notes-2").getStatus() == DownloadStatus.DOWNLOADED);
        // ISO-8859-1 maps each byte to one char, so the file's first bytes can be compared with
        // the "%PDF" header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    @Test
    public void j27_readBatchAnnouncements() throws Exception {
        AppTestSupport.signedInUser();
        BatchOverviewActivity overview = overview("Lakshya");
        // Announcements is the last tab, selected by index getTabCount() - 1.
        overview.tabLayout.getTabAt(overview.tabLayout.getTabCount() - 1).select();
        idleUntil(() -> fragmentOrNull(overview, AnnouncementFragment.class) != null
                && rowCount(fragmentOrNull(overview, AnnouncementFragment.class).announcementRcv) == 1);
        View row = row(fragment(overview, AnnouncementFragment.class).announcementRcv, 0);
        assertEquals("Doubt session on Sunday at 6 PM", ((TextView) row.findViewById(R.id.announcement_tv)).getText().toString());
    }

    /** Buys the paid batch the way a paid order ends: fee id, order, and the gateway's confirmation. */
    static void enrolInLakshya(String token) throws Exception {
        // Follows a paid order's steps on the backend: fee id for amount 3000, then an order
        // referencing that fee id, then confirmation.
        String feeId = AppTestSupport.call("POST", "v1/batches/batch-lakshya/get-fee-id", token, "amount=3000", false)
                .getAsJsonObject("data").get("_id").getAsString();
        String orderId = AppTestSupport.call("POST", "v1/orders", token, "paymentSource=RAZOR_PAY&feeMapId=" + feeId, false)
                .getAsJsonObject("data").get("_id").getAsString();
        // Confirms the order as the gateway would, so the user is enrolled before any screen
        // opens.
        AppTestSupport.backend().markOrderPaid(orderId);
    }

    /** The Classroom tab of an enrolled batch: its first subject opens the classroom (storage permission held). */
    static ClassroomActivity classroom(BatchOverviewActivity overview) throws Exception {
        // Permissions are granted before the subject is opened, so the classroom and its
        // attachment download have storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClassSubjectFragment subjects = fragment(overview, ClassSubjectFragment.class);
        // Both conditions are needed: the fragment must have a view, and it must hold at least one
        // subject row.
        idleUntil(() -> subjects.getView() != null && rowCount(subjects.subjectsRcv) > 0);
        row(subjects.subjectsRcv, 0).findViewById(R.id.layout_cl).performClick();
        return Robolectric.buildActivity(ClassroomActivity.class, ShopTestSupport.nextScreen(overview)).setup().get();
    }

    /** The Batches tab of the home screen, once it lists all (both) batches. */
    static MainActivity batchesTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the menu item navigates asynchronously; batches(main) stays null until the
        // destination has a view.
        main.bottomNavView.setSelectedItemId(R.id.navigation_batches);
        idleUntil(() -> batches(main) != null && rowCount(batches(main).batchesRv) == 2);
        return main;
    }

    /** The My batches tab of the home screen, once it has loaded. */
    static BatchesFragment myBatches() throws Exception {
        BatchesFragment batches = batches(batchesTab());
        // The batchesLoaded flag, combined with either rows or the visible empty text, tells a
        // finished empty load apart from one still running.
        batches.myBatchesTab.performClick();
        idleUntil(() -> batches.batchesLoaded && (rowCount(batches.batchesRv) > 0 || batches.emptyTv.getVisibility() == View.VISIBLE));
        return batches;
    }

    /** What the My batches tab shows: its empty-state text, or its rows' batch names. */
    static List<String> myBatchesTab() throws Exception {
        BatchesFragment batches = myBatches();
        List<String> shown = new ArrayList<>();
        // When the list is empty there are no rows, so the result is just the empty text, e.g.
        // ["No Subscription Yet"].
        if (batches.emptyTv.getVisibility() == View.VISIBLE) shown.add(batches.emptyTv.getText().toString());
        for (int i = 0; i < rowCount(batches.batchesRv); i++)
            shown.add(((TextView) row(batches.batchesRv, i).findViewById(R.id.batch_name_tv)).getText().toString());
        return shown;
    }

    /** The batch overview as a user opens it: the batch's row on the Batches tab. */
    static BatchOverviewActivity overview(String name) throws Exception {
        MainActivity main = batchesTab();
        RecyclerView rows = batches(main).batchesRv;
        // Matching is by prefix, so "Lakshya" matches "Lakshya JEE 2025"; every matching row is
        // clicked.
        for (int i = 0; i < rowCount(rows); i++)
            if (((TextView) row(rows, i).findViewById(R.id.batch_name_tv)).getText().toString().startsWith(name)) row(rows, i).performClick();
        return Robolectric.buildActivity(BatchOverviewActivity.class, ShopTestSupport.nextScreen(main)).setup().get();
    }

    /** The Intent a tap on the batch's row of the Batches tab starts. */
    static Intent batchIntent(MainActivity main, String name) throws Exception {
        RecyclerView rows = batches(main).batchesRv;
        for (int i = 0; i < rowCount(rows); i++)
            if (((TextView) row(rows, i).findViewById(R.id.batch_name_tv)).getText().toString().startsWith(name)) row(rows, i).performClick();
        // Returns the Intent without building it, so the caller can start a screen with it or
        // deliver it to an open one.
        return ShopTestSupport.nextScreen(main);
    }

    /** Buy now on the Description tab: the cart is cleared and the order summary opens. */
    static BatchOrderSummaryActivity orderSummary(BatchOverviewActivity overview) throws Exception {
        DescriptionFragment description = fragment(overview, DescriptionFragment.class);
        // The tap starts the order summary, which is built from the captured Intent.
        description.buyNowBtn.performClick();
        return Robolectric.buildActivity(BatchOrderSummaryActivity.class, ShopTestSupport.nextScreen(overview)).setup().get();
    }

    static BatchesFragment batches(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination currently shown; it is
        // null if the host is absent.
        Fragment f = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null unless the destination is a BatchesFragment with a view, so callers can
        // poll it.
        return f instanceof BatchesFragment && f.getView() != null ? (BatchesFragment) f : null;
    }

    static <T extends Fragment> T fragmentOrNull(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level fragments, not their child fragments; returns
        // null until a match has a view.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Unlike fragmentOrNull, returns the first match even without a view, and fails the test
        // when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static int rowCount(RecyclerView rv) {
        // The RecyclerView is measured at an exact 1080×1920 and laid out, so holders exist for
        // the positions that fit on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // The count comes from the adapter, not from laid-out children, so it includes rows beyond
        // the screen.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static View row(RecyclerView rv, int position) {
        rowCount(rv);
        // Only laid-out positions have holders; for a position outside the 1920-pixel frame
        // findViewHolderForAdapterPosition returns null and .itemView throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
