// Stand-in for the YouTube stream extractor bundled under com.evdaren.player.youtubeExtractor: what is known
// of the video an extraction was asked for.
package com.evdaren.player.youtubeExtractor;

public class VideoMeta {
    public final String videoLink;
    public final boolean liveStream;

    public VideoMeta(String videoLink, boolean liveStream) {
        this.videoLink = videoLink;
        this.liveStream = liveStream;
    }
}
