/*
 * Captures one download state and percentage at construction and, when run, applies them to a
 * PlayerActionFragment's progress bars, icon and label. Each branch sets the visibility of both
 * bars itself, so the result doesn't depend on which state was shown before. The exception is the
 * icon, which PAUSED and EXTRACTING leave as they found it.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;

import xyz.evdaren.physicswala.R;

/**
 * Shows one download state on the player's download button, on the UI thread: a running download
 * with its percentage, an extracting one with the spinner, a finished one with the tick, and
 * anything else (failed, cancelled, deleted) as a fresh download button.
 */
public final class DownloadStateRunnable implements Runnable {
    public final PlayerActionFragment fragment;
    public final FileDownloadManager.DownloadState status;
    public final int progress;

    public DownloadStateRunnable(PlayerActionFragment fragment, FileDownloadManager.DownloadState status, int progress) {
        this.fragment = fragment;
        this.status = status;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // The views exist only between onCreateView and onDestroyView.
        if (fragment.getView() == null) {
            return;
        }
        switch (status) {
            case RUNNING:
                // The spinner is hidden because an earlier state may have shown it. Progress 42
                // yields a bar at 42 and the text "Downloading 42%".
                fragment.extractingPb.setVisibility(View.GONE);
                fragment.downloadPb.setVisibility(View.VISIBLE);
                fragment.downloadPb.setProgress(progress);
                fragment.downloadIv.setImageResource(R.drawable.download_orange);
                fragment.downloadTv.setText("Downloading " + progress + "%");
                return;
            case PAUSED:
                // The icon isn't touched here, so it keeps whatever the previous state set, while
                // the bar stays visible at the paused percentage.
                fragment.extractingPb.setVisibility(View.GONE);
                fragment.downloadPb.setVisibility(View.VISIBLE);
                fragment.downloadPb.setProgress(progress);
                fragment.downloadTv.setText("Paused " + progress + "%");
                return;
            case EXTRACTING:
                // Progress is ignored in this state, and only the spinner shows.
                fragment.downloadPb.setVisibility(View.GONE);
                fragment.extractingPb.setVisibility(View.VISIBLE);
                fragment.downloadTv.setText("Extracting");
                return;
            case DOWNLOADED:
                fragment.downloadPb.setVisibility(View.GONE);
                fragment.extractingPb.setVisibility(View.GONE);
                fragment.downloadIv.setImageResource(R.drawable.tick_orange);
                fragment.downloadTv.setText("Downloaded");
                return;
            default:
                // Any other state value lands here and resets the button to its initial look.
                fragment.downloadPb.setVisibility(View.GONE);
                fragment.extractingPb.setVisibility(View.GONE);
                fragment.downloadIv.setImageResource(R.drawable.download_orange);
                fragment.downloadTv.setText("Download");
                return;
        }
    }
}
