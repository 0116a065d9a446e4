/*
 * Runnable that stops one of two targets, chosen by constructor: type 0 calls stop on an AdsLoader
 * and type 1 calls stop on a com.longtailvideo.jwplayer.core.b.e.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class PlayerStopRunnable implements Runnable {

    public final int type;
    public final Object target;

    public PlayerStopRunnable(AdsLoader adsLoader) {
        this.type = 0;
        this.target = adsLoader;
    }

    public PlayerStopRunnable(com.longtailvideo.jwplayer.core.b.e player) {
        this.type = 1;
        this.target = player;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        // Any value other than 0 takes the second branch, and the constructors only ever set 0 or
        // 1.
        if (i == 0) {
            ((AdsLoader) this.target).stop();
        } else {
            ((com.longtailvideo.jwplayer.core.b.e) this.target).stop();
        }
    }
}
