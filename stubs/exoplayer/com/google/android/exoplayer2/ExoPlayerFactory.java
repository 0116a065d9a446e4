// Stand-in for ExoPlayer 2.11's ExoPlayerFactory (not served at 2.11): builds the stand-in SimpleExoPlayer.
// The stand-in renders nothing, so the renderers factory is not used; the track selector stays with the
// caller, which changes the selected track through it.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
