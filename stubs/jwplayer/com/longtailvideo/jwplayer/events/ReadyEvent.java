// Stand-in for JW Player 3.x (not served): sent once a set-up player is ready to play.
package com.longtailvideo.jwplayer.events;

public final class ReadyEvent {
}
