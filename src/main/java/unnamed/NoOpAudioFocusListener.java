/*
 * Shared stateless listener whose audio focus callback takes no action; the single INSTANCE can be
 * passed wherever a listener is required.
 */
package unnamed;

import android.media.AudioManager;

import com.evdaren.physicswallah.player.base.CommonPlayerBase;

public final class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final NoOpAudioFocusListener INSTANCE = new NoOpAudioFocusListener();

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        int i2 = CommonPlayerBase.watermarkMargin;
    }
}
