// Stand-in for youtube-jextractor (com.github.kotvertolet.youtubejextractor, not served by the registries here): the extracted data of a video. The stand-in never extracts one (see YoutubeJExtractor).
package com.github.kotvertolet.youtubejextractor.models.youtube.videoData;

public class YoutubeVideoData {
}
