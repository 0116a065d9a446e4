/*
 * Holds a track index and a pixel height, both set once in the constructor and read back through
 * the two getters; the fields are also public.
 */
package com.evdaren.player.utils;

/**
 * One selectable video quality: the track's index in the video track group and its pixel height.
 */
public class ExoQualityModel {

    public int trackIndex;
    public int height;

    public ExoQualityModel(int trackIndex, int height) {
        this.trackIndex = trackIndex;
        this.height = height;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public int getHeight() {
        return height;
    }
}
