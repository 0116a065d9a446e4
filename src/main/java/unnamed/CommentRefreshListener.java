/*
 * Passes a swipe-refresh gesture on to the fragment's comment loader; this class holds no state
 * besides the fragment.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdaren.physicswallah.player.actions.PlayerActionFragment;

/**
 * Pull-to-refresh on the player's comment list reloads the comments.
 */
public final class CommentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PlayerActionFragment fragment;

    public CommentRefreshListener(PlayerActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadComments();
    }
}
