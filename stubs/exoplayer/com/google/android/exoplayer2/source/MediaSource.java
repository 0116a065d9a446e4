// Stand-in for ExoPlayer 2.11 (not served at 2.11): a piece of media a player is prepared with. The stand-in
// sources only keep where their media is; nothing is read from it.
package com.google.android.exoplayer2.source;

import android.net.Uri;

/**
 * Unlike ExoPlayer's MediaSource, this interface only reports a URI.
 */
public interface MediaSource {
    /** Where the media is, or null for a source made of other sources. */
    Uri getUri();
}
