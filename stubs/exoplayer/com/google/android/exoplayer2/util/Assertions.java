// Stand-in for ExoPlayer 2.11 (not served at 2.11): argument checks.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
