// Stand-in for the YouTube live-stream extractor bundled under com.evdaren.player.youtubeExtractor: one
// subtitle track of a video (its callers read nothing from it).
package com.evdaren.player.youtubeExtractor.model;

public class YTSubtitles {
}
