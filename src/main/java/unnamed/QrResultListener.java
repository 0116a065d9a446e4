/*
 * Scanner callback that sends one decoded string to the UI thread. activity.scanning acts as a
 * one-shot gate.
 */
package unnamed;

import com.evdaren.physicswallah.activity.book.ScanQRActivity;

import github.nisrulz.qreader.QRDataListener;

/**
 * Hands the first code the scanner reads to the screen (CallbackRunner looks it up); later reads
 * are ignored while that lookup runs. Detection arrives off the main thread.
 */
public final class QrResultListener implements QRDataListener {
    public final ScanQRActivity activity;

    public QrResultListener(ScanQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDetected(String data) {
        if (activity.scanning) {
            return;
        }
        // The flag is set before posting, so reads that arrive while CallbackRunner is pending are
        // dropped. This class never clears it.
        activity.scanning = true;
        // runOnUiThread is used so CallbackRunner runs on the main thread.
        activity.runOnUiThread(new CallbackRunner(activity, data));
    }
}
