/*
 * Drives one live-class chat session end to end. A signed-in user enrolled in the Lakshya batch
 * opens today's class from the classroom timetable, which starts the live player, and then opens
 * its chat panel. The test sends a message and checks that it is rendered. It then uses the
 * backend's moderation calls to block, unblock and delete, and waits each time for the chat
 * fragment to show the change. The default time zone is switched to Asia/Kolkata before the test
 * and restored afterwards, so the timetable treats the seeded class as live now.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.BatchJobsTest.classroom;
import static com.evdaren.physicswallah.BatchJobsTest.enrolInLakshya;
import static com.evdaren.physicswallah.BatchJobsTest.fragment;
import static com.evdaren.physicswallah.BatchJobsTest.overview;
import static com.evdaren.physicswallah.BatchJobsTest.row;
import static com.evdaren.physicswallah.BatchJobsTest.rowCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.batches.RecentClassesFragment;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

/** J26: chatting in a live class, over the app's Socket.IO client to the backend stand-in's chat socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatJobTest {
    /**
     * Holds the JVM default zone from before the test so restoreZone can put it back;
     * TimeZone.setDefault is process-wide and would otherwise carry over into later tests in the
     * same JVM.
     */
    private TimeZone zone;

    /** The app reads the phone's clock as Indian time (DateTimeConvert compares it with class times shifted to IST). */
    @Before
    public void phoneInIndia() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void j26_chatInLiveClassWithModeration() throws Exception {
        String token = AppTestSupport.signedInUser();
        enrolInLakshya(token);
        // The user id comes from the app's own login store, because the backend's block and
        // unblock calls name the student by this id rather than by token.
        String userId = new LoginManager(RuntimeEnvironment.getApplication()).getUserId();
        // Today's date is active in the timetable: its class is live now and opens the YouTube live player
        ClassroomActivity classroom = classroom(overview("Lakshya"));
        RecentClassesFragment timetable = fragment(classroom, RecentClassesFragment.class);
        // Exactly one row is awaited: the single class the timetable lists for the enrolled batch
        // today.
        idleUntil(() -> rowCount(timetable.classRcv) == 1);
        row(timetable.classRcv, 0).findViewById(R.id.start_class_btn).performClick();
        // The click only starts an Intent, so the player is built as a real activity from the
        // Intent that nextScreen returns for the classroom.
        MyYouTubePlayer player = Robolectric.buildActivity(MyYouTubePlayer.class, ShopTestSupport.nextScreen(classroom)).setup().get();
        // The action panel is attached after setup, so the lookup is polled rather than read once.
        idleUntil(() -> player.getSupportFragmentManager().findFragmentById(R.id.player_action_container) != null);
        PlayerActionFragment actions = (PlayerActionFragment) player.getSupportFragmentManager().findFragmentById(R.id.player_action_container);

        actions.liveChatLayout.performClick();
        idleUntil(() -> actions.getChildFragmentManager().findFragmentById(R.id.live_chat_container) != null);
        LiveChatFragment chat = (LiveChatFragment) actions.getChildFragmentManager().findFragmentById(R.id.live_chat_container);
        // the message box shows once the chat socket connects, not before
        assertFalse(chat.messageEdt.isShown());
        // isShown also requires every ancestor to be visible, so the wait checks both the chat
        // layout's own visibility and the box's shown state.
        idleUntil(() -> chat.liveChatLayout.getVisibility() == View.VISIBLE && chat.messageEdt.isShown());

        chat.messageEdt.setText("Is the unit of work the joule?");
        chat.sendMessageBtn.performClick();
        // The sent text must come back as exactly one entry in chatMessages, and the first
        // rendered row must carry it unchanged.
        idleUntil(() -> chat.chatMessages.size() == 1);
        assertEquals("Is the unit of work the joule?", ((TextView) row(chat.liveChatRcv, 0).findViewById(R.id.message)).getText().toString());

        // connected: the message box shows, Retry (of the error panel) does not; a blocked student has no message box until unblocked
        assertTrue(chat.messageEdt.isShown());
        assertFalse(chat.retryBtn.isShown());
        // The block is made on the backend, not in the app, so the waits below observe the open
        // chat reacting with no tap at all.
        AppTestSupport.backend().blockUser("conv-sch-6", userId);
        idleUntil(() -> !chat.messageEdt.isShown() && !chat.sendMessageBtn.isShown());
        AppTestSupport.backend().unblockUser("conv-sch-6", userId);
        idleUntil(() -> chat.messageEdt.isShown() && chat.sendMessageBtn.isShown());
        // The id of the message just sent is read from the fragment's own list, so the delete
        // targets exactly that message and the list must end empty.
        AppTestSupport.backend().deleteChat("conv-sch-6", chat.chatMessages.get(0).get_id());
        idleUntil(() -> chat.chatMessages.isEmpty());
    }
}
