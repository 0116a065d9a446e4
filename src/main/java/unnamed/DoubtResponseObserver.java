/*
 * LiveData observer that applies one of two network responses to a personal-assistant activity,
 * chosen by the action code given at construction. Action 0 takes a list of doubts and finds the
 * one whose slide id matches the activity's. It stores that doubt's conversation id, status and id
 * on the activity, then loads the chat history. Any other action handles a status-update result:
 * on success it saves the new status and shows a thank-you dialog; on failure it either sends the
 * user to login or shows the error. A null or unsuccessful response shows a short error toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.MyDoubtData;
import com.evdaren.network.response.MyDoubtResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.dialog.DoubtThankYouDialog;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Iterator;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DoubtResponseObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 for the doubt-list response, any other value for the
     * status-update result.
     */
    public final int action;
    public final PersonalAssistantActivity activity;
    /**
     * For action 0 this string goes into the new BatchCredential; otherwise it is the status that
     * was sent, and it is saved on success.
     */
    public final String status;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0:
                PersonalAssistantActivity personalAssistantActivity = this.activity;
                String str = this.status;
                MyDoubtResponse myDoubtResponse = (MyDoubtResponse) obj;
                int i = PersonalAssistantActivity.defaultState;
                Objects.requireNonNull(personalAssistantActivity);
                // The skeleton is hidden on each path in this branch that does not go on to
                // loadChatHistory, so the screen is not left in its loading state after an error.
                if (myDoubtResponse == null) {
                    personalAssistantActivity.skeletonView.hide();
                    Toast.makeText(personalAssistantActivity, personalAssistantActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (myDoubtResponse.getSuccess()) {
                    MyDoubtData myDoubtData = null;
                    // The linear search stops at the first match, so if several doubts share the
                    // slide id only the earliest in the list is used.
                    Iterator<MyDoubtData> it = myDoubtResponse.getData().iterator();
                    while (it.hasNext()) {
                        MyDoubtData next = it.next();
                        if (next.getSlideId().equals(personalAssistantActivity.slideId)) {
                            myDoubtData = next;
                            break;
                        }
                    }
                    // A response with no doubt for this slide is handled the same way as a failed
                    // response.
                    if (myDoubtData == null) {
                        personalAssistantActivity.skeletonView.hide();
                        Toast.makeText(personalAssistantActivity, personalAssistantActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    personalAssistantActivity.conversationId = myDoubtData.getConversationId();
                    personalAssistantActivity.doubtStatus = myDoubtData.getStatus();
                    personalAssistantActivity.doubtId = myDoubtData.get_id();
                    // Only the third constructor argument carries data, the status string given at
                    // construction; every other field is an empty string, 0 or false.
                    personalAssistantActivity.batchCredential = new BatchCredential("", "", str, "", 0.0f, Boolean.FALSE, "", "", "");
                    // Called only after conversationId, doubtStatus, doubtId and batchCredential
                    // are assigned, so it sees the matched doubt's values.
                    personalAssistantActivity.loadChatHistory();
                    return;
                } else {
                    personalAssistantActivity.skeletonView.hide();
                    Toast.makeText(personalAssistantActivity, personalAssistantActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PersonalAssistantActivity personalAssistantActivity2 = this.activity;
                String str2 = this.status;
                SuccessResponse successResponse = (SuccessResponse) obj;
                int i2 = PersonalAssistantActivity.defaultState;
                // The progress indicator is hidden before the outcome is checked, so it clears on
                // success, failure and null alike.
                personalAssistantActivity2.hideProgress();
                if (successResponse == null) {
                    Toast.makeText(personalAssistantActivity2, personalAssistantActivity2.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (successResponse.getSuccess()) {
                    // Saves the new status under doubtId, the field that the action 0 branch fills
                    // from the matched doubt.
                    personalAssistantActivity2.networkManager.getLoginManager().setDoubtStatus(personalAssistantActivity2.doubtId, str2);
                    // A status equal to "Resolved GS" selects the positive thank-you text; any
                    // other status gets the negative text.
                    String string = str2.equals("Resolved GS") ? personalAssistantActivity2.getString(R.string.doubt_thank_you_dialog_text) : personalAssistantActivity2.getString(R.string.doubt_thank_you_negative_dialog_text);
                    DoubtThankYouDialog doubtThankYouDialog = new DoubtThankYouDialog(personalAssistantActivity2, string);
                    // Not cancelable, so a back press or an outside tap does not dismiss it; it is
                    // shown under the tag "ThankYouDialog".
                    doubtThankYouDialog.setCancelable(false);
                    doubtThankYouDialog.show(personalAssistantActivity2.getSupportFragmentManager(), "ThankYouDialog");
                    return;
                } else {
                    // If the error or its message is missing, the exception from reading it is
                    // caught and the generic error toast is shown instead.
                    try {
                        // An "Unauthorised Access" message, compared without regard to case,
                        // redirects to login instead of showing a toast.
                        if (successResponse.getError().getMessage().equalsIgnoreCase("Unauthorised Access")) {
                            AppUtils.moveToLogin(personalAssistantActivity2);
                        } else {
                            Toast.makeText(personalAssistantActivity2, successResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(personalAssistantActivity2, personalAssistantActivity2.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    public DoubtResponseObserver(PersonalAssistantActivity personalAssistantActivity, String str, int i) {
        this.action = i;
        this.activity = personalAssistantActivity;
        this.status = str;
    }
}
