/*
 * Shared early-exit step. It clears the progress indicator first and then passes the message and
 * duration to ToastUtils as given.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.evdaren.physicswallah.activity.BaseActivity;

/**
 * Outlined early-return step of MyPlayer.playVideo: hides the progress bar the launch showed and
 * toasts the message.
 */
public final class PlayerMessageUtils {

    public static void showMessage(BaseActivity baseActivity, FragmentActivity activity, int message, FragmentActivity activity2, int duration) {
        baseActivity.hideProgress();
        ToastUtils.showToast(activity, message, activity2, duration);
    }
}
