/*
 * Confirms a dialog action for one of several screens, chosen by the type each constructor fixes.
 * onClick casts the stored target and payload back to that constructor's types. Bookmark screens
 * show progress and ask their view model to unbookmark. Comment screens dismiss the dialog, show
 * progress and ask the network manager's feed call manager to delete the comment by id. Each
 * request's result is handed to an observer built around the same fragment, so the follow-up work
 * happens in that fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.evdaren.network.models.UnBookmarkQuestionPayload;
import com.evdaren.network.models.UnBookmarkVideoPayload;
import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.fragments.extras.BookmarkQuestionsFragment;
import com.evdaren.physicswallah.fragments.extras.BookmarkVideosFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

/**
 * One listener for five dialogs (types 1 to 5; the merged ExoPlayer track-selection dialog
 * lambda used the library's obfuscated internals and is left to the library). type, set by the
 * constructor, picks the branch that casts target and payload. Type 5 falls to default, so any new type must get its own case before default.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Target and payload are typed as Object so one class can hold every pairing, and they are
     * cast back in onClick according to type.
     */
    public final Object payload;
    public final int type;
    public final Object target;

    /**
     * Each constructor sets type to match its argument types, and that pairing is what keeps the
     * casts in onClick from failing.
     */
    public DialogClickListener(BookmarkQuestionsFragment fragment, UnBookmarkQuestionPayload questionPayload) {
        this.type = 1;
        this.target = fragment;
        this.payload = questionPayload;
    }

    public DialogClickListener(BookmarkVideosFragment fragment, UnBookmarkVideoPayload videoPayload) {
        this.type = 2;
        this.target = fragment;
        this.payload = videoPayload;
    }

    public DialogClickListener(FeedChatFragment fragment, CommentData comment) {
        this.type = 3;
        this.target = fragment;
        this.payload = comment;
    }

    public DialogClickListener(FragmentFeedDetail fragment, CommentData comment) {
        this.type = 4;
        this.target = fragment;
        this.payload = comment;
    }

    public DialogClickListener(PlayerActionFragment fragment, CommentData comment) {
        this.type = 5;
        this.target = fragment;
        this.payload = comment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 1:
                BookmarkQuestionsFragment bookmarkQuestionsFragment = (BookmarkQuestionsFragment) this.target;
                UnBookmarkQuestionPayload unBookmarkQuestionPayload = (UnBookmarkQuestionPayload) this.payload;
                int questionsTab = BookmarkQuestionsFragment.defaultTab;
                // Types 1 and 2 do not dismiss the dialog here. They show progress first and
                // observe the result against the fragment's view lifecycle owner.
                bookmarkQuestionsFragment.showProgressBar("Removing Bookmarks");
                bookmarkQuestionsFragment.viewModel.unBookmarkQuestion(bookmarkQuestionsFragment.getContext(), unBookmarkQuestionPayload).observe(bookmarkQuestionsFragment.getViewLifecycleOwner(), new SwitchObserver(bookmarkQuestionsFragment));
                return;
            case 2:
                BookmarkVideosFragment bookmarkVideosFragment = (BookmarkVideosFragment) this.target;
                UnBookmarkVideoPayload unBookmarkVideoPayload = (UnBookmarkVideoPayload) this.payload;
                int videosTab = BookmarkVideosFragment.defaultTab;
                bookmarkVideosFragment.showProgressBar("Removing Bookmarks");
                bookmarkVideosFragment.viewModel.unBookmarkVideo(bookmarkVideosFragment.getContext(), unBookmarkVideoPayload).observe(bookmarkVideosFragment.getViewLifecycleOwner(), new ResponseObserver5(bookmarkVideosFragment));
                return;
            case 3:
                FeedChatFragment feedChatFragment = (FeedChatFragment) this.target;
                CommentData chatComment = (CommentData) this.payload;
                int chatRequest = FeedChatFragment.DEFAULT_REQUEST;
                // Throws NullPointerException if the target is null, before the dialog is
                // dismissed or any request starts.
                Objects.requireNonNull(feedChatFragment);
                dialogInterface.dismiss();
                feedChatFragment.showProgressBar("Deleting Comment");
                // Deletion uses only the comment's id, and the result is observed against the host
                // activity rather than the fragment's view lifecycle.
                feedChatFragment.networkManager.getFeedCallManager().deleteFeedComment(chatComment.get_id()).observe(feedChatFragment.activity, new ScreenObserver(feedChatFragment));
                return;
            case 4:
                FragmentFeedDetail fragmentFeedDetail = (FragmentFeedDetail) this.target;
                CommentData detailComment = (CommentData) this.payload;
                int detailPosition = FragmentFeedDetail.DEFAULT_POSITION;
                Objects.requireNonNull(fragmentFeedDetail);
                dialogInterface.dismiss();
                // Unlike the other delete branches, this progress text comes from a string
                // resource.
                fragmentFeedDetail.showProgressBar(fragmentFeedDetail.activity.getString(R.string.deleting_chat));
                fragmentFeedDetail.networkManager.getFeedCallManager().deleteFeedComment(detailComment.get_id()).observe(fragmentFeedDetail.activity, new AddToCartObserver2(fragmentFeedDetail));
                return;
            default:
                // Type 5 arrives here and must hold a PlayerActionFragment with a CommentData, or
                // the casts throw ClassCastException.
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                CommentData playerComment = (CommentData) this.payload;
                int playerId = PlayerActionFragment.DEFAULT_ID;
                Objects.requireNonNull(playerActionFragment);
                dialogInterface.dismiss();
                playerActionFragment.showProgressBar("Deleting Comment");
                playerActionFragment.networkManager.getFeedCallManager().deleteFeedComment(playerComment.get_id()).observe(playerActionFragment.activity, new VimeoQualityObserver(playerActionFragment, 1));
                return;
        }
    }
}
