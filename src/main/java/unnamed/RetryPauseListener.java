/*
 * Handles both action buttons of the offline-download sheet. Which action runs depends on kind and
 * on the download's status at the moment of the click.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.utils.AppUtils;

/**
 * The offline-video sheet's retry (kind 0, a failed download) and pause/resume (kind 1) buttons.
 * A running download pauses; a paused or failed one resumes. The sheet then closes and the row
 * shows the new state as the download manager reports it.
 */
public final class RetryPauseListener implements View.OnClickListener {
    public final OfflineVideos activity;
    public final DownloadModel download;
    public final int position;
    /**
     * 0 for retry and 1 for pause/resume.
     */
    public final int kind;

    public RetryPauseListener(OfflineVideos activity, DownloadModel download, int position, int kind) {
        this.activity = activity;
        this.download = download;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FileDownloadManager manager = FileDownloadManager.getInstance(activity);
        // Only kind 1 on a RUNNING download pauses. Kind 0, and kind 1 with any other status,
        // resume instead; for example, kind 1 on a paused download resumes it.
        if (kind == 1 && download.getStatus() == FileDownloadManager.DownloadState.RUNNING) {
            manager.pause(download.getUrl(), download.getDirPath(), download.getFileName());
        } else {
            // resume needs the file id and type in addition to the url, folder and name that pause
            // uses.
            manager.resume(download.getUrl(), download.getDirPath(), download.getFileName(), download.getFileId(), download.getFileType());
        }
        // A peek height of 0 dp closes the sheet. sheetPeeked is updated along with it.
        activity.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 0));
        activity.sheetPeeked = false;
        // Only the row at the bind-time position is redrawn, so that row must still hold this
        // download.
        activity.downloadingAdapter.notifyItemChanged(position);
    }
}
