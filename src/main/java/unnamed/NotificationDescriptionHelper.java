/*
 * Supplies the subtext for a player notification and returns null for every adapter and player, so
 * callers never receive a subtext.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationDescriptionHelper {
    @Nullable
    public static String getSubText(PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter, Player player) {
        return null;
    }
}
