// Stand-in for JW Player 3.x (not served): one item of a playlist (media file, title, poster image).
package com.longtailvideo.jwplayer.media.playlists;

/**
 * Has no getters, unlike JW Player's, which exposes file, title and image; values set through the
 * builder cannot be read back.
 */
public final class PlaylistItem {
    private final String file;
    private final String title;
    private final String image;

    private PlaylistItem(Builder builder) {
        file = builder.file;
        title = builder.title;
        image = builder.image;
    }

    public static final class Builder {
        private String file;
        private String title;
        private String image;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
