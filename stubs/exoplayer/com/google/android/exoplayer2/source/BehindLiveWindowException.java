// Stand-in for ExoPlayer 2.11 (not served at 2.11): the cause of a source error when a live stream's position
// has fallen out of its live window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
