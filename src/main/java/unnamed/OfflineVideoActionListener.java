/*
 * Click handler for the offline-videos screen, where the action code picks what happens to one
 * download. Code 0 and every code above 2 delete the file and reload the list. Code 1 cancels the
 * download and removes it from the downloading list. Code 2 plays the video unless its status
 * rules that out. Each path except the code 2 refusal also collapses the bottom sheet and clears
 * sheetPeeked.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class OfflineVideoActionListener implements View.OnClickListener {
    /**
     * 0 deletes, 1 cancels, 2 plays, and any other value deletes in the same way as 0.
     */
    public final int action;
    public final OfflineVideos activity;
    public final DownloadModel download;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OfflineVideos activity = this.activity;
                DownloadModel download = this.download;
                int i = OfflineVideos.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                FileDownloadManager.getInstance(activity).delete(download);
                // A peek height of 0 dp collapses the sheet, and sheetPeeked is reset with it so
                // the activity's flag matches what is on screen.
                activity.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity, 0));
                activity.sheetPeeked = false;
                Toast.makeText(activity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                // Reloads the downloads so that the deleted entry drops out of the list.
                activity.loadDownloads();
                return;
            case 1:
                OfflineVideos activity2 = this.activity;
                DownloadModel download2 = this.download;
                int i2 = OfflineVideos.DEFAULT_VALUE;
                Objects.requireNonNull(activity2);
                FileDownloadManager.getInstance(activity2).cancel(download2);
                activity2.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity2, 0));
                activity2.sheetPeeked = false;
                Toast.makeText(activity2, "Download Cancelled", Toast.LENGTH_SHORT).show();
                // The cancelled item is removed from the in-memory list, the adapter is refreshed
                // and the heading count is rebuilt from the new size; for example, 3 items become
                // "Downloading Videos (2)".
                activity2.downloadingList.remove(download2);
                activity2.downloadingAdapter.notifyDataSetChanged();
                activity2.downloadingTv.setText("Downloading Videos (" + activity2.downloadingList.size() + ")");
                return;
            case 2:
                OfflineVideos activity3 = this.activity;
                DownloadModel download3 = this.download;
                int i3 = OfflineVideos.DEFAULT_VALUE;
                Objects.requireNonNull(activity3);
                // Uses the non-short-circuit | so all three status checks run; a failed, paused or
                // running download is not played, and only the error toast is shown, leaving the
                // sheet open.
                if (download3.getStatus().equals(FileDownloadManager.DownloadState.FAILED) | download3.getStatus().equals(FileDownloadManager.DownloadState.PAUSED) | download3.getStatus().equals(FileDownloadManager.DownloadState.RUNNING)) {
                    Toast.makeText(activity3, activity3.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    activity3.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity3, 0));
                    activity3.sheetPeeked = false;
                    // Playback gets null as its second argument, and the activity and download are
                    // handed on through an OfflineVideoPlayCallback.
                    MyPlayer.playVideo(activity3, null, new OfflineVideoPlayCallback(activity3, download3));
                    return;
                }
            default:
                OfflineVideos activity4 = this.activity;
                DownloadModel download4 = this.download;
                int i4 = OfflineVideos.DEFAULT_VALUE;
                Objects.requireNonNull(activity4);
                FileDownloadManager.getInstance(activity4).delete(download4);
                activity4.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(activity4, 0));
                activity4.sheetPeeked = false;
                Toast.makeText(activity4, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                activity4.loadDownloads();
                return;
        }
    }

    public OfflineVideoActionListener(OfflineVideos offlineVideos, DownloadModel downloadModel, int i) {
        this.action = i;
        this.activity = offlineVideos;
        this.download = downloadModel;
    }
}
