// Stand-in for the YouTube live-stream extractor bundled under com.evdaren.player.youtubeExtractor: one
// extracted stream, its URL and pixel height.
package com.evdaren.player.youtubeExtractor.model;

public class YTMedia {
    public String url;
    public int height;

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }
}
