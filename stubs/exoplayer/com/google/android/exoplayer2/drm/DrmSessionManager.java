// Stand-in for ExoPlayer 2.11 (not served at 2.11): what opens DRM sessions for protected media.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T extends ExoMediaCrypto> {
}
