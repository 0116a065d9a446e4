/*
 * Runs when a player update finishes. It removes the player view's progress bar if one is present,
 * then calls d_3.b on the view with the view's a_4, g_2 and j_2 and the playback item's a.c.
 */
package unnamed;

import android.widget.ProgressBar;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.c.d.b;

public final class PlayerUpdateCallback implements b
{
    public PlayerUpdateCallback(final JWPlayerView playerView, final com.longtailvideo.jwplayer.core.a.c.h.c playbackItem) {
        this.playerView = playerView;
        this.playbackItem = playbackItem;
    }
    
    @Override
    public final void onUpdateFinished() {
        final JWPlayerView view = this.playerView;
        final com.longtailvideo.jwplayer.core.a.c.h.c item = this.playbackItem;
        final ProgressBar progressBar = view.f_2;
        // The check lets the callback run when no progress bar was ever added.
        if (progressBar != null) {
            view.removeView(progressBar);
        }
        view.d_3.b(view.a_4, item.a.c, view.g_2, view.j_2);
    }
    
    public final JWPlayerView playerView;
    public final com.longtailvideo.jwplayer.core.a.c.h.c playbackItem;
    
}
