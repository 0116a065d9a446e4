// Stand-in for youtube-jextractor (com.github.kotvertolet.youtubejextractor, not served by the registries here): extracting a video's streams needs YouTube's servers, which can't be had here, so extract reports
// the ExtractionException that its callers handle.
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.youtube.videoData.YoutubeVideoData;

public class YoutubeJExtractor {
    /**
     * YoutubeRequestException is never thrown here; every call ends in ExtractionException.
     */
    public YoutubeVideoData extract(String videoId) throws ExtractionException, YoutubeRequestException {
        throw new ExtractionException("Stream extraction for video " + videoId + " needs YouTube, which is not available");
    }
}
