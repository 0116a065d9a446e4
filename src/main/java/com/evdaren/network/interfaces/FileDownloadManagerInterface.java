/*
 * Callbacks a download manager receives for a single download, identified by both its notification
 * id and its file id, each one matching the FileDownloadUpdatesListener method for the same event.
 */
package com.evdaren.network.interfaces;

/**
 * The updates a download manager records for a file and passes on to that file's
 * FileDownloadUpdatesListeners.
 */
public interface FileDownloadManagerInterface {

    void updateProgressUpdates(int notificationId, String fileId, int progress);

    void updateDownloadComplete(int notificationId, String fileId, int fileType, String url);

    void updateDownloadFailure(int notificationId, String fileId, int fileType, int errorCode, String url);

    void updateDownloadCancelled(int notificationId, String fileId, String url);

    void updateDownloadPause(int notificationId, String fileId, int progress);

    void updateDownloadResume(int notificationId, String fileId, int progress);
}
