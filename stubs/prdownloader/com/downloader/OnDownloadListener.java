// Stand-in for com.mindorks.android:prdownloader (not served by the registries here): the outcome of a
// download, heard on the main thread.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
