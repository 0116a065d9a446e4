/*
 * Shows a toast whose text is looked up through the first activity's resources but is displayed in
 * the second activity, for the given duration.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ToastUtils {
    public static void showToast(FragmentActivity fragmentActivity, int i, FragmentActivity fragmentActivity2, int i2) {
        Toast.makeText(fragmentActivity2, fragmentActivity.getResources().getString(i), i2).show();
    }
}
