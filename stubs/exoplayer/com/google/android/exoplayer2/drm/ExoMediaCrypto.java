// Stand-in for ExoPlayer 2.11 (not served at 2.11): the crypto object of a DRM scheme.
package com.google.android.exoplayer2.drm;

public interface ExoMediaCrypto {
}
