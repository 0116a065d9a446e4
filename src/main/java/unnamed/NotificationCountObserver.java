/*
 * An observer shared by two MainActivity requests and chosen by kind. Kind 0 receives the
 * notification list, counts the entries not yet read and writes that count to the toolbar badge. A
 * failed answer with the "Unauthorised Access" message sends the user to login, and other failures
 * are ignored. Any other kind receives a prospect id string and stores it through the login
 * manager.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.NotificationData;
import com.evdaren.network.response.NotificationResponse;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.utils.AppUtils;

/**
 * Observer group of MainActivity. Kind 0 shows the number of unread notifications on the
 * toolbar badge; kind 1 stores the prospect id of a newly created lead.
 */
public final class NotificationCountObserver implements Observer {
    public final MainActivity mainActivity;
    public final int kind;

    public NotificationCountObserver(MainActivity mainActivity, int kind) {
        this.mainActivity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                NotificationResponse response = (NotificationResponse) value;
                // A null answer leaves the badge as it was.
                if (response == null) {
                    return;
                }
                if (!response.getSuccess()) {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(mainActivity);
                    }
                    return;
                }
                // Example: three notifications with one read give 2 and a visible badge; when all
                // are read the count is 0 and the badge is hidden.
                int unread = 0;
                for (NotificationData data : response.getData()) {
                    if (!data.isRead()) {
                        unread++;
                    }
                }
                // The badge shows only while something is unread.
                mainActivity.notificationCountTv.setText(String.valueOf(unread));
                mainActivity.notificationCountTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                // Kind 1: a null or empty id keeps the stored prospect id.
                String prospectId = (String) value;
                if (!TextUtils.isEmpty(prospectId)) {
                    mainActivity.networkManager.getLoginManager().setProspectId(prospectId);
                }
            }
        }
    }
}
