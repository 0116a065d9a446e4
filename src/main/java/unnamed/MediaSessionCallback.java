/*
 * Contract for receiving media-session events: transport controls such as play, pause, stop,
 * seeking, skipping and queue jumps, play-from requests, ratings, custom actions, commands
 * carrying a ResultReceiver, and media-button intents, which return a boolean.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public interface MediaSessionCallback {
    void onCommand(String str, Bundle bundle, ResultReceiver resultReceiver);

    void onCustomAction(String str, Bundle bundle);

    void onFastForward();

    boolean onMediaButtonEvent(Intent intent);

    void onPause();

    void onPlay();

    void onPlayFromMediaId(String str, Bundle bundle);

    void onPlayFromSearch(String str, Bundle bundle);

    void onRewind();

    void onSeekTo(long j);

    void onSetRating(Object obj);

    void onSkipToNext();

    void onSkipToPrevious();

    void onSkipToQueueItem(long j);

    void onStop();
}
