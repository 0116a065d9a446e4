/*
 * Handles a tap on a messaging sheet button. It reports the message as read, may start the
 * campaign action, and then closes the sheet, using the sheet's activity and data throughout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Actions;
import com.evdaren.network.response.InAppMessagingData;
import com.evdaren.physicswallah.adapter.ButtonAdapter;
import com.evdaren.physicswallah.dialog.MessagingBottomSheet;
import com.evdaren.physicswallah.utils.NotificationActions;

import java.util.ArrayList;
import java.util.List;

import xyz.evdaren.physicswala.R;

/**
 * The buttons of MessagingBottomSheet, handled as the banner dialog's: every button marks the
 * message read, "ok" runs the campaign's action, and every button closes the sheet.
 */
public final class ButtonListAdapter extends ButtonAdapter {
    /**
     * Gives every click the message data and the activity; the adapter holds it for its whole
     * lifetime.
     */
    public final MessagingBottomSheet sheet;

    public ButtonListAdapter(MessagingBottomSheet sheet, Context context, List<Actions> actions) {
        super(context, actions);
        this.sheet = sheet;
    }

    @Override
    public void handleButtonClick(Actions action) {
        InAppMessagingData messageData = sheet.messagingData;
        // markRead takes a list, and here the list always carries just this message's id.
        ArrayList<String> readIds = new ArrayList<>();
        readIds.add(messageData.get_id());
        new NetworkManager(sheet.activity).getExtrasCallManager().markRead(readIds);
        // The key is compared ignoring case, so "OK" also counts. Any other key goes straight to
        // dismissal.
        if (action.getKey().equalsIgnoreCase("ok")) {
            // The action runs only for a campaign whose page is "0". A null campaign, an empty
            // page or any other page value shows the error toast instead.
            if (messageData.getCampaignId() != null && !TextUtils.isEmpty(messageData.getCampaignId().getPage()) && messageData.getCampaignId().getPage().equals("0")) {
                // Missing metadata or an empty link is sent as an empty string, never null.
                String link = messageData.getMetaData() != null && !TextUtils.isEmpty(messageData.getMetaData().getLink()) ? messageData.getMetaData().getLink() : "";
                NotificationActions.startAction(sheet.activity, messageData.getCampaignId().get_id(), messageData.getActionType(), link, sheet, null);
            } else {
                Toast.makeText(sheet.activity, sheet.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            }
        }
        // Reached on every path, including after the error toast.
        sheet.dismissDialog();
    }
}
