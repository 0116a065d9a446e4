/*
 * Tests the feeds tab end to end under Robolectric against the test backend. setUp signs in,
 * builds MainActivity and selects the feeds tab, and the token and activity it stores are shared
 * by every test. feeds() and tab() locate the shown FeedsFragment and its Blog, News or Videos
 * sub-tab. Each test then taps rows, follows the screens they start, and checks both the views and
 * the backend's copy of the data through post and call.
 */
package com.evdaren.physicswallah;

import static com.evdaren.physicswallah.AppTestSupport.idleUntil;
import static com.evdaren.physicswallah.ShopTestSupport.follow;
import static com.evdaren.physicswallah.HomeJobsTest.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter2;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.feeds.VideosFragment;
import com.evdaren.physicswallah.adapter.RecommendVideoAdapter;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.fragments.feeds.BlogsFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedsFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Feeds tab jobs: blogs and news with votes and sharing, comments, feed videos. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {
    /**
     * This is the signed-in user's token from setUp, used for direct backend reads that check what
     * the app sent.
     */
    private String token;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        token = AppTestSupport.signedInUser();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavView.setSelectedItemId(R.id.navigation_feeds);
        // feeds() returns null until the navigation host shows a FeedsFragment with a created
        // view. tab() assumes feeds() is not null, so the two are checked in that order and every
        // test starts with the sub-tab present.
        idleUntil(() -> feeds() != null && tab() != null);
    }

    @Test
    public void j46_readUpvoteAndShareABlog() throws Exception {
        BlogsFragment blogs = (BlogsFragment) tab();
        // The seed holds exactly one blog, so the count also shows that the list has finished
        // loading.
        idleUntil(() -> blogs.blogAdapter != null && blogs.blogAdapter.getItemCount() == 1);
        FeedBlogAdapter.FeedViewHolder post = (FeedBlogAdapter.FeedViewHolder) holder(blogs.blogRcv, 0);
        assertEquals("How to revise physics", post.titleTv.getText().toString());

        // upvote: the backend counts the vote, and the row shows the liked heart
        post.likeIv.performClick();
        // The holder is looked up again after the click, and the drawable's source resource
        // identifies the red heart.
        idleUntil(() -> shadowOf(((FeedBlogAdapter.FeedViewHolder) holder(blogs.blogRcv, 0)).likeIv.getDrawable())
                .getCreatedFromResId() == R.drawable.ic_favorite_red);
        // The vote is also checked on the backend: one click makes the count 1.
        assertEquals(1, post("blog-1").get("upvoteCount").getAsInt());

        // the post's detail, with the user's vote as the backend computes it
        holder(blogs.blogRcv, 0).itemView.performClick();
        FeedDetail detail = follow(main, FeedDetail.class);
        FragmentFeedDetail shown = (FragmentFeedDetail) detail.getSupportFragmentManager().findFragmentById(R.id.feed_chat_container);
        idleUntil(() -> "How to revise physics".equals(shown.title.getText().toString()));
        assertEquals("Make short notes, solve PYQs.", shown.desc.getText().toString());
        // The heart in the detail screen is the background of likeNews and reflects the vote
        // fetched from the backend, not the state of the list row.
        assertEquals(R.drawable.ic_favorite_red, shadowOf(shown.likeNews.getBackground()).getCreatedFromResId());

        // share: a link to the post goes to the share sheet
        shown.share.performClick();
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // Sharing wraps the send intent in a chooser, and the link text sits in the wrapped
        // intent's EXTRA_TEXT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("blog-1"));
    }

    @Test
    public void j47_commentOnABlogAndDeleteIt() throws Exception {
        BlogsFragment blogs = (BlogsFragment) tab();
        idleUntil(() -> blogs.blogAdapter != null && blogs.blogAdapter.getItemCount() == 1);
        ((FeedBlogAdapter.FeedViewHolder) holder(blogs.blogRcv, 0)).commentIv.performClick();
        FeedComments comments = follow(main, FeedComments.class);
        // The comments screen is typed by the source of its post, so it shows BLOG for a blog.
        assertEquals("BLOG", comments.typeTv.getText().toString());
        FeedChatFragment chat = (FeedChatFragment) comments.getSupportFragmentManager().findFragmentById(R.id.feed_chat_container);

        // The message has leading and trailing spaces; the check below expects the comment
        // trimmed.
        chat.messageEdt.setText("  Very useful, thanks ");
        chat.sendBtn.performClick();
        idleUntil(() -> chat.commentRcv.getAdapter().getItemCount() == 1);
        // mine stays bound in the comments screen and is reused below to delete the comment after
        // the detail screen has been opened.
        FeedCommentAdapter2.CommentViewHolder mine = (FeedCommentAdapter2.CommentViewHolder) holder(chat.commentRcv, 0);
        assertEquals("Very useful, thanks", mine.messageTv.getText().toString());
        assertEquals("Asha Rao", mine.senderNameTv.getText().toString());

        // in the post's detail one tap on Comment loads the comments and shows the send bar
        holder(blogs.blogRcv, 0).itemView.performClick();
        FragmentFeedDetail detail = (FragmentFeedDetail) follow(main, FeedDetail.class).getSupportFragmentManager().findFragmentById(R.id.feed_chat_container);
        idleUntil(() -> "How to revise physics".equals(detail.title.getText().toString()));
        detail.commentLayout.performClick();
        idleUntil(() -> detail.commentRcv.getAdapter() instanceof FeedCommentAdapter2 && detail.commentRcv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, detail.sendLayout.getVisibility());

        // the author deletes it from the comment's menu
        mine.deleteIv.performClick();
        // The first item of the comment's menu deletes it. The list and the backend must then both
        // hold zero comments for blog-1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idleUntil(() -> chat.commentRcv.getAdapter().getItemCount() == 0);
        assertEquals(0, AppTestSupport.call("GET", "v1/comments/blog-1", token, null, false).getAsJsonArray("data").size());
    }

    @Test
    public void j48_watchFeedVideos() throws Exception {
        // The Videos button on the feeds fragment replaces the sub-tab in feed_container.
        feeds().videos.performClick();
        idleUntil(() -> tab() instanceof VideosFragment && ((VideosFragment) tab()).videoUrlAdapter != null);
        VideosFragment videos = (VideosFragment) tab();
        RecommendVideoAdapter.VideoVH video = (RecommendVideoAdapter.VideoVH) holder(videos.videosRcv, 0);
        assertEquals("Welcome", video.titleTv.getText().toString());
        video.itemView.performClick();
        BasePlayerActivity player = follow(main, BasePlayerActivity.class);
        assertEquals("https://www.youtube.com/watch?v=iiiiiiiiiii", player.playerModel.getVideoUrl());

        // YouTube can't be reached to extract a stream, so the YouTube player takes the video
        idleUntil(() -> shadowOf(player).peekNextStartedActivity() != null);
        MyYouTubePlayer youtube = follow(player, MyYouTubePlayer.class);
        idleUntil(() -> youtube.youTubePlayer != null);
        assertEquals("Welcome", youtube.playerModel.getVideoName());
    }

    private JsonObject post(String id) {
        try {
            // The IOException is rethrown unchecked so that post can be called inside idleUntil
            // lambdas.
            return AppTestSupport.call("GET", "v1/news/" + id, token, null, false).getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private FeedsFragment feeds() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        // This returns null rather than throwing when the host, its primary fragment or that
        // fragment's view is not there yet, so it can be polled.
        return shown instanceof FeedsFragment && shown.getView() != null ? (FeedsFragment) shown : null;
    }

    /** The sub-tab shown under Blog / News / Videos. */
    private Fragment tab() {
        return feeds().getChildFragmentManager().findFragmentById(R.id.feed_container);
    }
}
