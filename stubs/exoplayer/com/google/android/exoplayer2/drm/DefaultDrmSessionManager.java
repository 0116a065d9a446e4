// Stand-in for ExoPlayer 2.11 (not served at 2.11): the DRM session manager built from a scheme, a DRM engine and
// the callback that fetches licenses. The stand-in player decrypts nothing, so it opens no sessions and the
// callback is never asked for a license.
package com.google.android.exoplayer2.drm;

import java.util.HashMap;
import java.util.UUID;

public class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {
    public DefaultDrmSessionManager(UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters,
                                    boolean multiSession, int initialDrmRequestRetryCount) {
    }
}
