// Stand-in for youtube-jextractor (com.github.kotvertolet.youtubejextractor, not served by the registries here): one video-only stream of a video, with its quality label (e.g. "720p") and height.
package com.github.kotvertolet.youtubejextractor.models;

public class AdaptiveVideoStream {
    private final String qualityLabel;
    private final int height;

    public AdaptiveVideoStream(String qualityLabel, int height) {
        this.qualityLabel = qualityLabel;
        this.height = height;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public int getHeight() {
        return height;
    }
}
