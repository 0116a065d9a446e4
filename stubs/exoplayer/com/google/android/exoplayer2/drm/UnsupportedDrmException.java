// Stand-in for ExoPlayer 2.11 (not served at 2.11): thrown when a DRM scheme is not supported.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    /**
     * ExoPlayer's takes an int reason, not a message.
     */
    public UnsupportedDrmException(String message) {
        super(message);
    }
}
