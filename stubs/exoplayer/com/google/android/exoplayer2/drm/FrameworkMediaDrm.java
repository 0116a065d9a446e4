// Stand-in for ExoPlayer 2.11 (not served at 2.11): the platform MediaDrm for a scheme. The stand-in player
// decrypts nothing, so no platform MediaDrm is opened.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {
    private FrameworkMediaDrm() {
    }

    /**
     * Never throws, unlike ExoPlayer, for an unsupported scheme.
     */
    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        return new FrameworkMediaDrm();
    }
}
