/*
 * Holds the result of one video extraction as plain fields with getters and setters, none of which
 * check or copy their values. playUrl and hlsManifestUrl start empty while audioUrl starts null.
 * So an unset play or manifest URL reads as an empty string, and an unset audio URL reads as null.
 */
package com.evdaren.player;

import java.util.List;

/**
 * What a YouTube extraction found for one video: the progressive play URL, a separate audio URL, the
 * HLS manifest of a live video, and the extracted files sorted by quality.
 */
public class ExtractionResponse {

    public String playUrl = "";
    public String audioUrl = null;
    public String hlsManifestUrl = "";
    public boolean liveContent = false;
    /**
     * Null until setExtractedFiles is called; the setter stores the list it is given and the
     * getter returns that same list.
     */
    public List<ExtractedFile> extractedFiles;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getHlsManifestUrl() {
        return hlsManifestUrl;
    }

    public void setHlsManifestUrl(String hlsManifestUrl) {
        this.hlsManifestUrl = hlsManifestUrl;
    }

    public boolean getLiveContent() {
        return liveContent;
    }

    public void setLiveContent(boolean liveContent) {
        this.liveContent = liveContent;
    }

    public List<ExtractedFile> getExtractedFiles() {
        return extractedFiles;
    }

    public void setExtractedFiles(List<ExtractedFile> extractedFiles) {
        this.extractedFiles = extractedFiles;
    }
}
