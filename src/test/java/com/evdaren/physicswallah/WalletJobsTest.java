/*
 * Robolectric tests that drive the wallet flows end to end through the real activities. Each test
 * first creates a signed-in user and, where needed, credits points with `call` to the backend
 * routes before any screen starts, because the app reads the balance when it starts. The test then
 * clicks through the screens, with `idleUntil` waiting for each asynchronous load before views are
 * read. Balances are finally re-read from `v1/users/self`, so that points spent or kept are
 * checked on the server and not only in the UI.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.call;
import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.activity.extras.OffersActivity;
import com.evdaren.physicswallah.activity.extras.WalletActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.fragments.home.CourseContentFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wallet points: unlocking content (J36), the wallet (J44) and refer-and-earn (J45), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** J44: points earned on the server reach the wallet screen (synced at app start) with their history, on each visit. */
    @Test
    public void walletShowsPointsAndRewardHistory() throws Exception {
        String token = AppTestSupport.signedInUser();
        // The single profile reward credited here, with source PROFILE, becomes the only history
        // row, so the row count below is 1 and the row reads "Via PROFILE". The route refuses a
        // second credit for the same user.
        call("POST", "v1/users/add-reward-point", token, "", false);

        // the app takes the balance from the token check at start
        MainActivity main = ShopTestSupport.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
        for (int visit = 0; visit < 2; visit++) { // the second visit starts from what the first one saved
            main.navWallet.performClick();
            WalletActivity wallet = ShopTestSupport.follow(main, WalletActivity.class);
            // The history arrives asynchronously, and `historyAdapter` stays null until it does;
            // the text views checked below would otherwise still hold their defaults.
            idleUntil(() -> wallet.historyAdapter != null);
            assertEquals("100 Pts", wallet.walletPointsTv.getText().toString());
            // The 50 here is the same figure the refer screen shows as its per-referral reward in
            // the next test.
            assertEquals("App & get upto 50 Rewards", wallet.invitePointsTv.getText().toString());
            assertEquals(1, wallet.walletHistoryRcv.getAdapter().getItemCount());
            View row = ShopTestSupport.row(wallet.walletHistoryRcv, 0).itemView;
            TextView type = row.findViewById(R.id.reward_type_tv);
            TextView via = row.findViewById(R.id.via_on_tv);
            assertEquals("Reward Added", type.getText().toString());
            assertEquals("Via PROFILE", via.getText().toString());
        }
    }

    /** J45: the refer screen shows the reward per referral, the user's code and FAQs, and shares an invite. */
    @Test
    public void referFriendsSharesInviteWithCode() throws Exception {
        AppTestSupport.signedInUser();
        // The mobile saved at sign-in is what the app uses as the user's referral code, so it is
        // the expected invite code and the code the friend applies at the end.
        String mobile = new LoginManager(RuntimeEnvironment.getApplication()).getMobile();
        // the drawer's Refer row shows once Remote Config's values are fetched
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.navReferApp.getVisibility());
        main.navReferApp.performClick();
        ReferEarnActivity refer = ShopTestSupport.follow(main, ReferEarnActivity.class);
        // `faqList` is set only once the refer data has loaded, so the reward text, the code and
        // the FAQ titles are read after this wait.
        idleUntil(() -> refer.faqList != null);
        assertEquals("50 Cashback", refer.youGetTv.getText().toString());
        assertEquals(mobile, refer.inviteCodeTv.getText().toString());
        assertEquals("How do I earn points?", refer.secondFaqList.get(0).getTitle());
        // The terms icon starts a screen whose "ReferTnC" extra carries the terms lines.
        // `getNextStartedActivity` also takes that intent off the queue, so the share intent read
        // below is not confused with it.
        refer.tncIv.performClick();
        assertEquals(List.of("Points are credited once your friend signs up with your code."),
                shadowOf(refer).getNextStartedActivity().getStringArrayListExtra("ReferTnC"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        refer.findViewById(R.id.more_ll).performClick();
        // The started intent wraps the actual share intent in `EXTRA_INTENT`, as a chooser does,
        // so the message text is read from the inner intent.
        Intent share = ShopTestSupport.started(refer).getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the assertion message so a failure prints the whole invite. Only
        // its start is matched exactly, because the link part that follows is not fixed here.
        assertTrue(text, text.startsWith("Share your code: you get 50 points and your friend 25.. Use Coupon Code : " + mobile));
        assertTrue(text, text.contains(" or use this link "));
        // a friend who types the shared code has it accepted
        assertTrue(call("PUT", "v1/orders/apply-referrer", AppTestSupport.signedInUser(), "referrerCode=" + mobile, false)
                .get("success").getAsBoolean());
    }

    /**
     * J36, and issue 6's wallet half: a locked lecture bought with wallet points through BuyCourseDialog
     * (OfferViewModel: a WALLET order, then pay-via-wallet) is unlocked at once and the points are spent.
     */
    @Test
    public void unlockLectureWithWalletPoints() throws Exception {
        String token = AppTestSupport.signedInUser();
        TestSeriesJobsTest.earnPoints(token); // the app's start takes the balance from the server

        CourseContentFragment content = openTopic();
        FragmentActivity chapter = content.requireActivity();
        // Row 1 of the five content rows is the locked lecture; its lock icon must show before the
        // tap for the dialog to be the path under test.
        View lecture = ShopTestSupport.row(content.contentRcv, 1).itemView;
        assertEquals(View.VISIBLE, lecture.findViewById(R.id.lecture_lock_iv).getVisibility());
        lecture.findViewById(R.id.lecture_layout_ll).performClick();
        // The dialog is added through the fragment manager and does not appear synchronously, so
        // it is looked up by its "BuyCourse" tag only after this wait.
        idleUntil(() -> chapter.getSupportFragmentManager().findFragmentByTag("BuyCourse") != null);
        BuyCourseDialog dialog = (BuyCourseDialog) chapter.getSupportFragmentManager().findFragmentByTag("BuyCourse");
        // Worked through: `earnPoints` left 100 points and the lecture costs 50.0, so the dialog
        // offers the unlock, and after paying the server balance checked below should be 100 − 50
        // = 50.
        assertEquals("The content is locked. You have 100 points. You need 50.0 points to unlock.", dialog.title.getText().toString());

        dialog.usePointsBtn.performClick();
        // A successful wallet payment finishes the chapter screen, so waiting for `isFinishing` is
        // how the test knows the order and payment calls have both completed.
        idleUntil(chapter::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.payment_success), ShadowToast.getTextOfLatestToast());
        assertEquals(50, call("GET", "v1/users/self", token, null, false).getAsJsonObject("data")
                .getAsJsonObject("profileId").get("wallet").getAsInt());
        // Reopening the topic fetches its content again, so the play icon on row 1 proves the
        // server now counts the lecture as bought, not merely that the old row was redrawn.
        View unlocked = ShopTestSupport.row(openTopic().contentRcv, 1).itemView;
        assertEquals(View.VISIBLE, unlocked.findViewById(R.id.lecture_play_iv).getVisibility());
    }

    /** J36, the other choice: Purchase in BuyCourseDialog closes it and opens the store, spending no points. */
    @Test
    public void purchaseInsteadOfPointsOpensTheStore() throws Exception {
        String token = AppTestSupport.signedInUser();
        TestSeriesJobsTest.earnPoints(token);

        CourseContentFragment content = openTopic();
        FragmentActivity chapter = content.requireActivity();
        ShopTestSupport.row(content.contentRcv, 1).itemView.findViewById(R.id.lecture_layout_ll).performClick();
        idleUntil(() -> chapter.getSupportFragmentManager().findFragmentByTag("BuyCourse") != null);
        BuyCourseDialog dialog = (BuyCourseDialog) chapter.getSupportFragmentManager().findFragmentByTag("BuyCourse");

        dialog.purchaseBtn.performClick();
        // `nextScreen` reads the intent the chapter started; its target must be the offers screen.
        assertEquals(OffersActivity.class.getName(), ShopTestSupport.nextScreen(chapter).getComponent().getClassName());
        // A null lookup shows the dialog was dismissed, not left under the store screen.
        assertNull(chapter.getSupportFragmentManager().findFragmentByTag("BuyCourse"));
        // Still 100: choosing Purchase must not create the wallet order that the points path
        // makes.
        assertEquals(100, call("GET", "v1/users/self", token, null, false).getAsJsonObject("data")
                .getAsJsonObject("profileId").get("wallet").getAsInt());
    }

    /** The topic's content, reached as the user taps through: Home -> Physics -> Kinematics -> the first topic. */
    private static CourseContentFragment openTopic() throws Exception {
        // Storage permissions are granted before the screens open, so any permission check on the
        // way to the topic finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseContentFragment content = HomeJobsTest.openTopic();
        // The list may first carry a placeholder adapter while loading. Waiting until it holds the
        // fragment's own adapter with all 5 rows means row indexes refer to real content.
        idleUntil(() -> content.contentRcv.getAdapter() == content.adapter && content.adapter.getItemCount() == 5);
        return content;
    }
}
