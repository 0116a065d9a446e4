/*
 * LiveData observer for the report request. It always hides the progress first and then branches
 * on the response.
 */
package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.utils.AppUtils;

import xyz.evdaren.physicswala.R;

/**
 * Result of a video report sent from ReportDialog. kind records the path it was sent by (0 quiz,
 * 1 test, 2 other); all three are answered alike. On success the email the report went with is
 * kept for the next report and the dialog closes.
 */
public final class ReportResponseObserver implements Observer<SuccessResponse> {
    public final ReportDialog dialog;
    public final String emailId;
    /**
     * Only stored; onChanged never reads it.
     */
    public final int kind;

    public ReportResponseObserver(ReportDialog dialog, String emailId, int kind) {
        this.dialog = dialog;
        this.emailId = emailId;
        this.kind = kind;
    }

    @Override
    public void onChanged(SuccessResponse response) {
        dialog.baseActivity.hideProgress();
        // A null response gets the generic error toast.
        if (response == null) {
            Toast.makeText(dialog.activity, dialog.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            // The email is saved only on success, so a failed report leaves the saved email
            // unchanged.
            dialog.networkManager.getLoginManager().setEmail(emailId);
            Toast.makeText(dialog.activity, "Reported successfully", Toast.LENGTH_SHORT).show();
            // The dialog closes only on success. On every failure it stays open so the user can
            // try again.
            dialog.dismiss();
        } else if (response.getError() != null && response.getError().getMessage().equals("Unauthorised Access")) {
            // Only the exact message "Unauthorised Access" sends the user to login, and
            // getMessage() must be non-null whenever an error is present.
            AppUtils.moveToLogin(dialog.activity);
        } else {
            // Every other failure lands here, including success false with no error.
            Toast.makeText(dialog.activity, dialog.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        }
    }
}
