/*
 * Sets a TextView's text colour from a colour resource id, resolved through the given profile edit
 * activity's resources.
 */
package unnamed;

import android.widget.TextView;

import com.evdaren.physicswallah.activity.extras.ProfileEditActivity;

public final class ProfileViewColors {
    public static void applyTextColor(ProfileEditActivity activity, int colorRes, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(colorRes));
    }
}
