// Stand-in for ExoPlayer 2.11's UI (exoplayer-ui, not served at 2.11): a seek bar and the listener told of
// scrubbing.
package com.google.android.exoplayer2.ui;

public interface TimeBar {

    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }

    void addListener(OnScrubListener listener);
}
