/*
 * Takes a share link and sends the activity's referral message to WhatsApp as plain text, adding
 * the link when there is one.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;

/**
 * Shares the referral message through WhatsApp, with the short link when one came back.
 */
public final class WhatsappShareObserver implements Observer<String> {
    public final ReferEarnActivity activity;

    public WhatsappShareObserver(ReferEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String shareLink) {
        String message = activity.referMessage;
        // TextUtils.isEmpty covers both null and "", and in either case the message is sent
        // without a link.
        if (!TextUtils.isEmpty(shareLink)) {
            message = message.concat(" or use this link " + shareLink);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Pinning the package skips the chooser. If WhatsApp is absent, startActivity throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
