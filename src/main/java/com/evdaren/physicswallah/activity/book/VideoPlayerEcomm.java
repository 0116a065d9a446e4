/*
 * Decodes the book from its JSON extra and puts its name in the title. It parses a video id from
 * the book's video URL and loads it into a YouTube player view once the player reports ready. The
 * player view is registered as a lifecycle observer before its listener is added. The back icon
 * simply goes back.
 */
package com.evdaren.physicswallah.activity.book;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.network.utils.YouTubeUtil;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plays a book's "Why to Buy" YouTube video. The book arrives as JSON in the "eBookData" extra.
 */
public class VideoPlayerEcomm extends BaseActivity {

    public ECommBookData eBookData;
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_player);
        // The extra must be present and valid, since the result is used on the next line without a
        // null check. Gson returns null for a null string.
        eBookData = new Gson().fromJson(getIntent().getStringExtra("eBookData"), ECommBookData.class);

        ((TextView) findViewById(R.id.title_tv)).setText("Why to Buy " + eBookData.getName());
        findViewById(R.id.back_btn_iv).setOnClickListener(v -> onBackPressed());

        youTubePlayerView = findViewById(R.id.youtubePlayer);
        // The view follows this activity's lifecycle, so the player is released with it.
        getLifecycle().addObserver(youTubePlayerView);
        // The id is computed once here and captured by the listener. onReady then starts that
        // video at second 0.
        String videoId = YouTubeUtil.Companion.getYouTubeId(eBookData.getVideoUrl());
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        });
    }
}
