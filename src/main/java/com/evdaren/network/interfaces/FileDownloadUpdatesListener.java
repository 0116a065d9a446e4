/*
 * Each method takes the same arguments in the same order as its counterpart in
 * FileDownloadManagerInterface, so an update can be passed on unchanged; fileType comes only with
 * completion and failure, errorCode only with failure, and url with every final state.
 */
package com.evdaren.network.interfaces;

/**
 * Receives the updates FileDownloadManager reports for the files a screen asked for. id is the
 * download (notification) id, fileId the file the screen named.
 */
public interface FileDownloadUpdatesListener {

    void onProgressChanged(int id, String fileId, int progress);

    void onDownloadComplete(int id, String fileId, int fileType, String url);

    void onDownloadFailed(int id, String fileId, int fileType, int errorCode, String url);

    void onDownloadCancelled(int id, String fileId, String url);

    void onDownloadPause(int id, String fileId, int progress);

    void onDownloadResume(int id, String fileId, int progress);
}
