/*
 * Holds one reusable comparator over ExoQualityModel heights.
 */
package unnamed;

import com.evdaren.player.utils.ExoQualityModel;

import java.util.Comparator;

/**
 * Orders the quality list of the ExoPlayer-based players by height, lowest first.
 */
public final class QualityComparator {
    /**
     * Integer.compare(360, 720) is negative, so 360 sorts before 720. Equal heights compare as 0.
     */
    public static final Comparator<ExoQualityModel> comparator = (first, second) -> Integer.compare(first.getHeight(), second.getHeight());
}
