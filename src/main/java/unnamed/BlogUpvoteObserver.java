/*
 * Reconciles a like toggle with the server's answer for the blog or news list, with kind choosing
 * which fragment's activity and adapter to use. The row at position is read before the answer is
 * checked. Success only rebinds that row. Failure undoes the local flip, rebinds the row and then
 * reports: the generic error for no answer, login for "Unauthorised Access", and otherwise the
 * server's message.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FeedData;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.fragments.feeds.BlogsFragment;
import com.evdaren.physicswallah.fragments.feeds.NewsFragment;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * Answer to an upvote of the post at position in the blog (kind 0) or news (kind 1) list. The row
 * flipped its liked flag when tapped; success redraws the row, a failure flips the flag back.
 */
public final class BlogUpvoteObserver implements Observer<SuccessResponse> {
    public final int kind;
    public final Object target;
    /**
     * Index captured when the like was sent; the answer is applied to whichever row sits at that
     * index when it arrives.
     */
    public final int position;

    public BlogUpvoteObserver(BlogsFragment blogsFragment, int position) {
        this.kind = 0;
        this.target = blogsFragment;
        this.position = position;
    }

    public BlogUpvoteObserver(NewsFragment newsFragment, int position) {
        this.kind = 1;
        this.target = newsFragment;
        this.position = position;
    }

    @Override
    public final void onChanged(SuccessResponse response) {
        FragmentActivity activity;
        RecyclerView.Adapter adapter;
        FeedData feedData;
        if (kind == 0) {
            BlogsFragment blogsFragment = (BlogsFragment) target;
            activity = blogsFragment.activity;
            adapter = blogsFragment.blogAdapter;
            feedData = blogsFragment.blogAdapter.getItem(position);
        } else {
            NewsFragment newsFragment = (NewsFragment) target;
            activity = newsFragment.activity;
            adapter = newsFragment.adapter;
            feedData = newsFragment.adapter.getItem(position);
        }
        if (response != null && response.getSuccess()) {
            // The local flip already matches the server, so only a redraw is needed.
            adapter.notifyItemChanged(position);
            return;
        }
        // When getItem returns null the revert is skipped, but the error below is still reported.
        if (feedData != null) {
            // Flipping again restores the state from before the tap: a row that went to liked true
            // returns to false.
            feedData.setLiked(!feedData.isLiked());
            adapter.notifyItemChanged(position);
        }
        if (response == null) {
            Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(activity);
        } else {
            Toast.makeText(activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
