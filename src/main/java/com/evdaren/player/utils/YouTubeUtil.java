/*
 * Turns a YouTube URL into playable stream data delivered through LiveData. getLiveVideoData
 * blocks on a YoutubeJExtractor AsyncTask. If that yields null, it falls back to
 * YoutubeStreamExtractor and saves the adaptive media list as JSON in the login manager's
 * live-video URL. getYoutubeDownloadUrl runs YouTubeExtractor. When checkLiveVideo is set, it
 * returns that saved value as an HLS manifest; otherwise it picks a progressive mp4 play URL, the
 * last m4a audio URL, and a height-sorted file list. Both methods clear the saved value first, so
 * it is the only state they share.
 */
package com.evdaren.player.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.youtube.videoData.YoutubeVideoData;
import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.player.ExtractionResponse;
import com.evdaren.player.youtubeExtractor.ExtractorException;
import com.evdaren.player.youtubeExtractor.Format;
import com.evdaren.player.youtubeExtractor.VideoMeta;
import com.evdaren.player.youtubeExtractor.YouTubeExtractor;
import com.evdaren.player.youtubeExtractor.YoutubeStreamExtractor;
import com.evdaren.player.ExtractedFile;
import com.evdaren.player.youtubeExtractor.model.YTMedia;
import com.evdaren.player.youtubeExtractor.model.YTSubtitles;
import com.evdaren.player.youtubeExtractor.model.YoutubeMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public class YouTubeUtil {

    /**
     * get() on the AsyncTask blocks the calling thread until the background extraction finishes.
     */
    public static LiveData<YoutubeVideoData> getLiveVideoData(String url, Context context) {

        MutableLiveData<YoutubeVideoData> liveData = new MutableLiveData<>();

        String youTubeId = com.evdaren.network.utils.YouTubeUtil.Companion.getYouTubeId(url);
        // A one-element array lets the anonymous listener read the result, because captured locals
        // must be effectively final.
        final YoutubeVideoData[] videoData = new YoutubeVideoData[1];

        NetworkManager networkManager = new NetworkManager(context);

        // Clears any list saved for a previous video before this extraction can store a new one.
        networkManager.getLoginManager().setLiveVideoUrl("");


        AsyncTask<String,Void,YoutubeVideoData> asyncTask = new YoutubeExtractTask();

        try {
            videoData[0] = asyncTask.execute(youTubeId).get();

            // The task returns null whenever YoutubeJExtractor throws, which triggers the
            // stream-extractor fallback.
            if (videoData[0] == null){

                YoutubeStreamExtractor youtubeStreamExtractor;

                ArrayList<YTMedia> allLiveVideoArrayList = new ArrayList<>();
                youtubeStreamExtractor = (new YoutubeStreamExtractor(new YoutubeStreamExtractor.ExtractorListner() {
                    public void onExtractionDone(List<YTMedia> wvM, List<YTMedia> aVids, List<YTSubtitles> subs, YoutubeMeta metaInfo) {

                        if (wvM != null && !wvM.isEmpty()) {
                            for (Iterator iterator = wvM.iterator(); iterator.hasNext(); ) {
                                YTMedia yt = (YTMedia) iterator.next();
                            }
                        }

                        if (aVids != null && !aVids.isEmpty()) {
                            for (Iterator iterator = aVids.iterator(); iterator.hasNext(); ) {
                                YTMedia yt = (YTMedia) iterator.next();
                                // Only the aVids list is collected into the saved list.
                                allLiveVideoArrayList.add(yt);
                            }
                        }

                        // An empty list leaves the saved value as the empty string set above,
                        // which getYoutubeDownloadUrl treats as not live.
                        if (!allLiveVideoArrayList.isEmpty()){
                            Gson gson = new Gson();
                            String allLiveVideoListString = gson.toJson(allLiveVideoArrayList);
                            networkManager.getLoginManager().setLiveVideoUrl(allLiveVideoListString);
                        }

                        // videoData[0] is null on this path, so observers receive null either way
                        // and reach the streams only through the login manager.
                        liveData.postValue(videoData[0]);

                    }

                    public void onExtractionGoesWrong(ExtractorException e) {
                        Gson gson = new Gson();
                        Log.e("data", gson.toJson(e));
                        liveData.postValue(videoData[0]);
                    }
                }));


                // The returned LiveData gets a value only when one of the listener callbacks above
                // posts it.
                youtubeStreamExtractor
                            .useDefaultLogin()
                            .Extract(youTubeId);

            }else {
                liveData.postValue(videoData[0]);
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
            // Observers receive null when the blocking get() fails or is interrupted.
            liveData.postValue(null);
        } catch (InterruptedException e) {
            e.printStackTrace();
            liveData.postValue(null);
        }

        return liveData;
    }

    public static HashMap<String, String> getQueryString(String url){

        Uri uri = Uri.parse(url);
        String name;
        String value;

        HashMap<String,String> queryStringHashMap = new HashMap<>();


        for (String key : uri.getQueryParameterNames()) {

            name = key;

            if (name == null){
                continue;
            }

            value = uri.getQueryParameter(name);

            if (value == null){
                continue;
            }

            queryStringHashMap.put(name, value);
        }

        return queryStringHashMap;
    }

    public static LiveData<ExtractionResponse> getYoutubeDownloadUrl(String youtubeUrl, Context context,boolean checkLiveVideo) {


        final MutableLiveData<ExtractionResponse> liveData = new MutableLiveData<>();
        // Held in an array so the anonymous extractor subclass can update it.
        final ExtractionResponse[] extractionResponse = {new ExtractionResponse()};

        NetworkManager networkManager = new NetworkManager(context);

        // The value read in onExtractionComplete can only be one written after this reset.
        networkManager.getLoginManager().setLiveVideoUrl("");

        YouTubeExtractor ytEx = new YouTubeExtractor(context) {
            @Override
            public void onExtractionComplete(SparseArray<ExtractedFile> ytFiles, VideoMeta meta) {

                Gson gson = new Gson();
                Log.e("data", "meta"  + gson.toJson(meta));

                if (checkLiveVideo) {
                    String liveVideoUrlString = networkManager.getLoginManager().getLiveVideoUrl();

                    // A non-empty saved value is returned as a live HLS manifest, and the file
                    // list is skipped entirely.
                    if (!TextUtils.isEmpty(liveVideoUrlString)) {
                        extractionResponse[0].setHlsManifestUrl(liveVideoUrlString);
                        extractionResponse[0].setLiveContent(true);
                        liveData.postValue(extractionResponse[0]);
                        return;
                    }
                }
                if (ytFiles != null && ytFiles.size() > 0) {

                    // The starting value is above any real height, so the first progressive mp4
                    // always sets the play URL. Each strictly lower one replaces it, so the lowest
                    // wins, e.g. 720 then 360 leaves 360. DASH mp4s, and progressive ones that are
                    // not lower, go to the list once per height.
                    int lastQualityHeightFound = 1080000;
                    ArrayList<Integer> addedQuality = new ArrayList<>();
                    ArrayList<ExtractedFile> sortedFilesByQuality = new ArrayList<>();
                    for (int i = 0; i < ytFiles.size(); i++) {
                        ExtractedFile ytFile = ytFiles.get(ytFiles.keyAt(i));
                        if (ytFile.getFormat().getExt().equals("mp4")) {
                            if (!ytFile.getFormat().isDashContainer() && ytFile.getFormat().getHeight() < lastQualityHeightFound) {
                                extractionResponse[0].setPlayUrl(ytFile.getUrl());
                                lastQualityHeightFound = ytFile.getFormat().getHeight();
                            } else if (!addedQuality.contains(ytFile.getFormat().getHeight())) {
                                sortedFilesByQuality.add(ytFile);
                                addedQuality.add(ytFile.getFormat().getHeight());
                            }
                        }

                        else if (ytFile.getFormat().getExt().equals("m4a")) {
                            // When several m4a files exist, the last one in iteration order wins.
                            extractionResponse[0].setAudioUrl(ytFile.getUrl());
                        }

                    }

                    //If no additional quality found, add play url in the list
                    if (!addedQuality.contains(lastQualityHeightFound)) {
                        // Adds the chosen play URL as a list entry at its height. If no
                        // progressive mp4 was seen, the height is still 1080000 and the URL is
                        // whatever getPlayUrl already held.
                        Format format = new Format(0, "", lastQualityHeightFound, null, null, false);
                        ExtractedFile ytFile = new ExtractedFile(format, extractionResponse[0].getPlayUrl());
                        sortedFilesByQuality.add(ytFile);
                    }
                    //Do sorting on the basis of quality
                    Collections.sort(sortedFilesByQuality, new Comparator<ExtractedFile>() {
                        @Override
                        public int compare(ExtractedFile u1, ExtractedFile u2) {

                            // Sorts in ascending height order, so the lowest quality comes first.
                            return Integer.valueOf(u1.getFormat().getHeight()).compareTo(u2.getFormat().getHeight());
                        }
                    });
                    ArrayList<ExtractedFile> yt = new ArrayList<>();
                    for(ExtractedFile ytFile1  : sortedFilesByQuality)
                    {
                        // A non-numeric dur value makes Float.parseFloat throw
                        // NumberFormatException out of this callback.
                        HashMap<String, String> queryParams = YouTubeUtil.getQueryString(ytFile1.getUrl());
                        for (Map.Entry<String, String> entry : queryParams.entrySet()) {

                            if (Objects.equals(entry.getKey(), "dur")) {

                                if (Float.parseFloat(entry.getValue()) != 0) {
                                    yt.add(ytFile1);
                                }
                            }

                        }
                    }
                    extractionResponse[0].setExtractedFiles(sortedFilesByQuality);
                    liveData.postValue(extractionResponse[0]);

                } else {
                    // Observers receive null when the extractor returns no files.
                    liveData.postValue(null);
                }
            }
        };
        ytEx.extract(youtubeUrl, true,   false, checkLiveVideo);
        return liveData;
    }

    public static class YoutubeExtractTask extends AsyncTask<String, Void, YoutubeVideoData> {

        @Override
        public YoutubeVideoData doInBackground(String... strings) {
            YoutubeJExtractor extractor = new YoutubeJExtractor();
            YoutubeVideoData data = null;
            try {
                data = extractor.extract(strings[0]);
            } catch (ExtractionException e) {
                e.printStackTrace();
            } catch (YoutubeRequestException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            return data;

        }
    }

}
