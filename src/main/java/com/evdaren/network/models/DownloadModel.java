/*
 * Holds one download entry: the video and PlayerModel it belongs to, its
 * FileDownloadManager.DownloadState, the source url, where the file goes (dirPath plus fileName),
 * and numeric type, progress and quality. Every field is public and named for Gson by
 * @SerializedName, so the JSON keys stay fixed even if a Java field is renamed. Entries are
 * created by one of the two constructors and then updated in place through the setters.
 */
package com.evdaren.network.models;

import com.google.gson.annotations.SerializedName;
import com.evdaren.network.managers.FileDownloadManager;

public class DownloadModel {
    @SerializedName("videoId")
    public String videoId;
    @SerializedName("playerModel")
    public PlayerModel playerModel;
    /**
     * Typed by the enum nested in FileDownloadManager, so Gson writes and reads it by constant
     * name.
     */
    @SerializedName("status")
    public FileDownloadManager.DownloadState status;
    @SerializedName("url")
    public String url;
    @SerializedName("dirPath")
    public String dirPath;
    @SerializedName("fileName")
    public String fileName;
    @SerializedName("fileId")
    public String fileId;
    /**
     * fileType, progress and quality are boxed Integers, so they can be null when passed as null
     * or missing from the JSON; unboxing them without a check throws a NullPointerException.
     */
    @SerializedName("fileType")
    public Integer fileType;
    @SerializedName("progress")
    public Integer progress;
    @SerializedName("quality")
    public Integer quality;
    /**
     * Defaults to the empty string when the ten-argument constructor is used. With Gson's default
     * handling of a class that has no no-argument constructor, field initializers are skipped, so
     * a JSON record without audioUrl leaves this null rather than empty.
     */
    @SerializedName("audioUrl")
    public String audioUrl = "";

    /**
     * Leaves audioUrl at its empty default; use the eleven-argument form to set audioUrl as well.
     */
    public DownloadModel(String videoId, PlayerModel playerModel, FileDownloadManager.DownloadState status, String url, String dirPath, String fileName, String fileId, Integer fileType, Integer progress, Integer quality) {
        this.videoId = videoId;
        this.playerModel = playerModel;
        this.status = status;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.fileId = fileId;
        this.fileType = fileType;
        this.progress = progress;
        this.quality = quality;
    }

    /**
     * Same as the constructor above apart from audioUrl. Passing null here replaces the
     * empty-string default with null.
     */
    public DownloadModel(String videoId, PlayerModel playerModel, FileDownloadManager.DownloadState status, String url, String dirPath, String fileName, String fileId, Integer fileType, Integer progress, Integer quality, String audioUrl) {
        this.videoId = videoId;
        this.playerModel = playerModel;
        this.status = status;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.fileId = fileId;
        this.fileType = fileType;
        this.progress = progress;
        this.quality = quality;
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getFileType() {
        return fileType;
    }

    public PlayerModel getPlayerModel() {
        return playerModel;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getQuality() {
        return quality;
    }

    public FileDownloadManager.DownloadState getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setPlayerModel(PlayerModel playerModel) {
        this.playerModel = playerModel;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setStatus(FileDownloadManager.DownloadState status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
