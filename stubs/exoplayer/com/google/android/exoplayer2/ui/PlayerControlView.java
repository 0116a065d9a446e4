// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): the playback controls. It inflates the
// controls layout it is given; the views with ids exo_play and exo_pause in it start and pause the player
// (re-preparing through the PlaybackPreparer when the player is idle). Showing and hiding the controls is
// reported to the VisibilityListener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private Player player;
    private PlaybackPreparer playbackPreparer;
    private VisibilityListener visibilityListener;

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates the controls layout and wires its exo_play and exo_pause views. */
    void inflateControls(int controllerLayoutId) {
        LayoutInflater.from(getContext()).inflate(controllerLayoutId, this);
        // Both buttons stay visible in this stub; ExoPlayer's controls show only the one that fits
        // the playing state.
        View play = findViewById(idNamed("exo_play"));
        if (play != null) play.setOnClickListener(v -> play());
        View pause = findViewById(idNamed("exo_pause"));
        if (pause != null) pause.setOnClickListener(v -> {
            if (player != null) player.setPlayWhenReady(false);
        });
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void play() {
        if (player == null) return;
        if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
            playbackPreparer.preparePlayback();
        }
        // An ended player is not rewound in this stub; ExoPlayer's controls seek to the start
        // before playing.
        player.setPlayWhenReady(true);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // Shown controls stay until hide(); ExoPlayer's controls hide themselves after a timeout.
        setControlsVisibility(VISIBLE);
    }

    public void hide() {
        setControlsVisibility(GONE);
    }

    private void setControlsVisibility(int visibility) {
        if (getVisibility() == visibility) return;
        setVisibility(visibility);
        if (visibilityListener != null) visibilityListener.onVisibilityChange(visibility);
    }
}
