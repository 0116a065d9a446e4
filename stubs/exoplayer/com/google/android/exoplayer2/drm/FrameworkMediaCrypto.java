// Stand-in for ExoPlayer 2.11 (not served at 2.11): the crypto object of the platform's MediaDrm.
package com.google.android.exoplayer2.drm;

public final class FrameworkMediaCrypto implements ExoMediaCrypto {
    private FrameworkMediaCrypto() {
    }
}
