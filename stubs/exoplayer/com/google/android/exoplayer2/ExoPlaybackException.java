// Stand-in for ExoPlayer 2.11 (not served at 2.11): the error a player reports to Player.EventListener.
// The stand-in player renders nothing and reads no media, so it never raises one itself.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    /**
     * Public here, where ExoPlayer builds these through static factories such as createForSource
     * that tie the cause's class to the type.
     */
    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** Only for TYPE_SOURCE. */
    public IOException getSourceException() {
        if (type != TYPE_SOURCE) throw new IllegalStateException();
        return (IOException) getCause();
    }

    /** Only for TYPE_RENDERER. */
    public Exception getRendererException() {
        if (type != TYPE_RENDERER) throw new IllegalStateException();
        return (Exception) getCause();
    }

    /** Only for TYPE_UNEXPECTED. */
    public RuntimeException getUnexpectedException() {
        if (type != TYPE_UNEXPECTED) throw new IllegalStateException();
        return (RuntimeException) getCause();
    }
}
