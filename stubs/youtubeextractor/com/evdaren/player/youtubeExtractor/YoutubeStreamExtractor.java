// Stand-in for the YouTube live-stream extractor bundled under com.evdaren.player.youtubeExtractor: reading a
// live video's streams needs YouTube's servers, which can't be had here, so Extract reports, on the main
// looper, an ExtractorException to the listener.
package com.evdaren.player.youtubeExtractor;

import android.os.Handler;
import android.os.Looper;

import com.evdaren.player.youtubeExtractor.model.YTMedia;
import com.evdaren.player.youtubeExtractor.model.YTSubtitles;
import com.evdaren.player.youtubeExtractor.model.YoutubeMeta;

import java.util.List;

public class YoutubeStreamExtractor {

    public interface ExtractorListner {
        void onExtractionDone(List<YTMedia> adaptiveStreams, List<YTMedia> muxedStreams, List<YTSubtitles> subtitles, YoutubeMeta meta);

        void onExtractionGoesWrong(ExtractorException e);
    }

    public final ExtractorListner listener;

    public YoutubeStreamExtractor(ExtractorListner listener) {
        this.listener = listener;
    }

    public YoutubeStreamExtractor useDefaultLogin() {
        return this;
    }

    /**
     * Every call fails here, so onExtractionDone is never called.
     */
    public void Extract(String videoId) {
        ExtractorException e = new ExtractorException("Stream extraction for video " + videoId + " needs YouTube, which is not available");
        new Handler(Looper.getMainLooper()).post(() -> listener.onExtractionGoesWrong(e));
    }
}
