/*
 * Tints image views with a color resource, resolved through the activity and applied as a color
 * filter.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

public final class TintHelper {
    /**
     * colorRes must be a color resource id; it is resolved through the activity's resources.
     */
    public static void setTintColorRes(Activity activity, int colorRes, ImageView imageView) {
        // The int overload of setColorFilter uses SRC_ATOP, so the color covers the drawable's
        // opaque pixels and leaves transparent ones alone.
        imageView.setColorFilter(activity.getResources().getColor(colorRes));
    }

    /**
     * Same behavior as setTintColorRes, under a second name.
     */
    public static void setImageTint(Activity activity, int colorRes, ImageView imageView) {
        setTintColorRes(activity, colorRes, imageView);
    }
}
