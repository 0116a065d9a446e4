/*
 * Sets a view's background to a color resource, resolved through the activity's resources,
 * replacing a drawable background with a plain color.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ViewBackgroundHelper {
    /**
     * colorRes must be a color resource id; it is resolved through the activity's resources.
     */
    public static void setBackgroundColorRes(Activity activity, int colorRes, View view) {
        view.setBackgroundColor(activity.getResources().getColor(colorRes));
    }
}
