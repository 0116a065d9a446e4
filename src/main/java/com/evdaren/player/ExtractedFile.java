/*
 * Holds one extracted media stream for the player: its Format, a playback URL and an optional
 * separate audio URL. Gson maps JSON keys of the same names onto the fields.
 */
package com.evdaren.player;

import com.google.gson.annotations.SerializedName;
import com.evdaren.player.youtubeExtractor.Format;

public class ExtractedFile {

    @SerializedName("format")
    public Format format;

    @SerializedName("url")
    public String url = "";

    @SerializedName("audioUrl")
    public String audioUrl = null;

    /**
     * Leaves audioUrl as null, so callers can test for null to tell whether a separate audio URL
     * was given.
     */
    public ExtractedFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public ExtractedFile(Format format, String url, String audioUrl) {
        this.format = format;
        this.url = url;
        this.audioUrl = audioUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
