/*
 * Shows a toast built on the second activity, with the text of string resource msg looked up
 * through the first.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class ToastHelper {

    public static void showToast(FragmentActivity requireActivity, int msg, FragmentActivity requireActivity1, int duration) {

        Toast.makeText(requireActivity1, requireActivity.getString(msg), duration).show();
    }
}
