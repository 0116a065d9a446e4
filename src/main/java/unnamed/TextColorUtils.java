package unnamed;

import android.app.Activity;
import android.widget.TextView;

public final class TextColorUtils {
    public static void setTextColorRes(Activity activity, int i, TextView textView) {
        // Resolves the color resource id through the activity's resources and applies it to the
        // text view.
        textView.setTextColor(activity.getResources().getColor(i));
    }
}
