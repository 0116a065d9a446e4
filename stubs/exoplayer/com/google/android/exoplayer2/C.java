// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2:exoplayer, not served at 2.11): the constants the
// app's players read.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    private C() {
    }

    /** A time or duration that is not known, e.g. the duration of media that has not been read. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;

    public static final int DEFAULT_BUFFER_SEGMENT_SIZE = 64 * 1024;

    /** The ClearKey DRM scheme (W3C Common Encryption). */
    public static final UUID CLEARKEY_UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);
}
