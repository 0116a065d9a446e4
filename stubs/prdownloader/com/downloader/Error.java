// Stand-in for com.mindorks.android:prdownloader (not served by the registries here): why a download
// failed, an HTTP status the server answered with or the connection/file error.
package com.downloader;

/**
 * Only a reason text here, unlike PRDownloader's Error, which also carries server-error and
 * connection-error flags.
 */
public class Error {
    private final String reason;

    Error(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
