// Stand-in for the YouTube stream extractor bundled under com.evdaren.player.youtubeExtractor (an
// android-youtubeExtractor copy): finding a video's stream files needs YouTube's servers, which can't be had
// here, so extract reports, on the main looper, that no files were found (null) with the video's meta.
package com.evdaren.player.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.evdaren.player.ExtractedFile;

public abstract class YouTubeExtractor {
    public final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    public abstract void onExtractionComplete(SparseArray<ExtractedFile> ytFiles, VideoMeta meta);

    /**
     * parseDashManifest and includeWebM go unused, and checkLive only fills the meta's liveStream
     * flag; the files are always null.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM, boolean checkLive) {
        VideoMeta meta = new VideoMeta(youtubeLink, checkLive);
        new Handler(Looper.getMainLooper()).post(() -> onExtractionComplete(null, meta));
    }
}
