// Stand-in for ExoPlayer 2.11 (not served at 2.11): the description of one media track that the app reads
// its width and height from.
package com.google.android.exoplayer2;

public final class Format {
    /** A value that is not set or not known. */
    public static final int NO_VALUE = -1;

    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
