/*
 * Shows a YouTube player view for live video. The view observes the activity lifecycle, a
 * LiveVideoPlayerListener built with this activity receives player events, and the activity's own
 * callbacks switch the system UI and screen orientation when the player enters or leaves full
 * screen.
 */
package com.evdaren.physicswallah.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.evdaren.physicswallah.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import unnamed.LiveVideoPlayerListener;

public class LiveVideoActivity extends BaseActivity implements YouTubePlayerFullScreenListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // without manual forwarding.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.addFullScreenListener(LiveVideoActivity.this);
        youTubePlayerView.addYouTubePlayerListener(new LiveVideoPlayerListener(LiveVideoActivity.this));
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        // Hides the status and navigation bars with sticky immersive mode and lays content out
        // behind them, then locks to landscape while still following the sensor between the two
        // landscape sides.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        // Restores portrait first, then clears every system UI flag, since SYSTEM_UI_FLAG_VISIBLE
        // is 0.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

    }
}
