// Stand-in for the YouTube stream extractor bundled under com.evdaren.player.youtubeExtractor: the format of
// one stream file (container extension, pixel height, codecs, whether it is a DASH-only stream).
package com.evdaren.player.youtubeExtractor;

public class Format {
    public final int itag;
    public final String ext;
    public final int height;
    public final String videoCodec;
    public final String audioCodec;
    public final boolean dashContainer;

    public Format(int itag, String ext, int height, String videoCodec, String audioCodec, boolean dashContainer) {
        this.itag = itag;
        this.ext = ext;
        this.height = height;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.dashContainer = dashContainer;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public boolean isDashContainer() {
        return dashContainer;
    }
}
