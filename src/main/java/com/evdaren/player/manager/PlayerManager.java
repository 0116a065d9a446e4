/*
 * Lazily builds two players from one stored context: each getter creates its player on the first
 * call and returns that same instance on every later call.
 */
package com.evdaren.player.manager;

import android.content.Context;

import com.evdaren.player.MyExoPlayer;
import com.evdaren.player.MySecurePlayer;

/**
 * The app's two players, provided once by PlayerModule: the plain one and the one for
 * DRM-protected video. Each is made on first use.
 */
public class PlayerManager {

    public Context context;
    public MyExoPlayer myExoPlayer;
    public MySecurePlayer mySecurePlayer;

    /**
     * The stored context is what both players are built with, whenever they are first requested.
     */
    public PlayerManager(Context context) {
        this.context = context;
    }

    public MyExoPlayer getMyExoPlayer() {
        if (myExoPlayer == null)
            myExoPlayer = new MyExoPlayer(context);
        return myExoPlayer;
    }

    public MySecurePlayer getMySecurePlayer() {
        if (mySecurePlayer == null)
            mySecurePlayer = new MySecurePlayer(context);
        return mySecurePlayer;
    }
}
