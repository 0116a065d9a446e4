/*
 * Holds a video URL, an audio URL and an integer quality value together for Gson mapping, with one
 * getter and one setter per field.
 */
package com.evdaren.physicswallah.model;

import com.google.gson.annotations.SerializedName;

public class YTQualityData {

    @SerializedName("audioUrl")
    public String audioUrl;
    @SerializedName("videoUrl")
    public String videoUrl;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int then throws NullPointerException.
     */
    @SerializedName("quality")
    public Integer quality;

    /**
     * The parameters run video then audio while the fields are declared audio first. Swapping the
     * two String arguments still compiles but exchanges the URLs.
     */
    public YTQualityData(String videoUrl, String audioUrl, Integer quality) {
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.quality = quality;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public Integer getQuality() {
        return quality;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
