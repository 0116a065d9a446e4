/*
 * One check under three names. isHostType and isPlayerType only call isType, so changing isType
 * changes all three.
 */
package unnamed;

import com.evdaren.network.models.PlayerModel;

/**
 * Outlined video-type checks: true when the model's videoType is exactly type ("youtube", "vimeo",
 * "penpencilvdo", ...). A model without a videoType matches nothing.
 */
public final class PlayerTypeUtils {

    public static boolean isType(PlayerModel playerModel, String type) {
        // equals is called on type, so type must be non-null. Matching is case-sensitive:
        // "YouTube" does not match "youtube".
        return type.equals(playerModel.getVideoType());
    }

    public static boolean isHostType(PlayerModel playerModel, String type) {
        return isType(playerModel, type);
    }

    public static boolean isPlayerType(PlayerModel playerModel, String type) {
        return isType(playerModel, type);
    }
}
