// Stand-in for JW Player 3.x (not served): what a JWPlayerView is set up with: one media file or a playlist.
package com.longtailvideo.jwplayer.configuration;

import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerConfig {
    private final List<PlaylistItem> playlist;

    private PlayerConfig(List<PlaylistItem> playlist) {
        this.playlist = Collections.unmodifiableList(playlist);
    }

    public static final class Builder {
        private final List<PlaylistItem> playlist = new ArrayList<>();

        /** A playlist of this one file. */
        public Builder file(String file) {
            playlist.clear();
            playlist.add(new PlaylistItem.Builder().file(file).build());
            return this;
        }

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist.clear();
            this.playlist.addAll(playlist);
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(new ArrayList<>(playlist));
        }
    }
}
