/*
 * Starts or resumes a note's PDF download from its row's download icon. After the payment gate and
 * the note's download-clickable flag, it requires a network connection. It then starts the row's
 * download animation and marks both the icon and the card as not clickable. Finally it hands the
 * file details to the adapter's download listener with a background-download action.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.physicswallah.adapter.BatchNotesAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

/**
 * A note's download icon: a paused download resumes, otherwise the file downloads in the
 * background with the row's animation running; the row ignores taps until the download ends.
 */
public final class NotesDownloadClickListener implements View.OnClickListener {
    public final BatchNotesAdapter adapter;
    public final BatchTopicContentData notes;
    public final int position;
    public final BatchNotesAdapter.NotesVH holder;
    public final FileDownloadStatus downloadStatus;
    public final String fileUrl;
    public final String dirPath;
    public final String fileName;
    public final String fileId;
    public final String fileAction;
    public final String topic;

    public NotesDownloadClickListener(BatchNotesAdapter adapter, BatchTopicContentData notes, int position, BatchNotesAdapter.NotesVH holder,
                                      FileDownloadStatus downloadStatus, String fileUrl, String dirPath, String fileName,
                                      String fileId, String fileAction, String topic) {
        this.adapter = adapter;
        this.notes = notes;
        this.position = position;
        this.holder = holder;
        this.downloadStatus = downloadStatus;
        this.fileUrl = fileUrl;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.fileId = fileId;
        this.fileAction = fileAction;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        // Payment is checked first, so a locked note shows the payment dialog even when its
        // download flag is cleared.
        if (NotesClickListener.showPaymentIfLocked(adapter, notes) || !notes.isDownClickable()) {
            return;
        }
        if (!AppUtils.isConnectedToInternet(adapter.activity)) {
            Toast.makeText(adapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
            return;
        }
        // The animation is looked up only after startDownloadAnimation runs; only an animation
        // found at this position is set on the icon and started.
        adapter.startDownloadAnimation(position);
        if (adapter.downloadAnimations.get(position) != null) {
            holder.downloadIcon.setImageDrawable(adapter.downloadAnimations.get(position));
            adapter.downloadAnimations.get(position).start();
        }
        // Both flags are cleared before the request, so further taps are ignored by this listener
        // and by NotesCardClickListener.
        notes.setDownClickable(false);
        notes.setLayoutClickable(false);
        // Only a recorded PAUSE status resumes; a null status or any other state starts a fresh
        // background download.
        boolean paused = downloadStatus != null && downloadStatus.getStatus() == DownloadStatus.PAUSE;
        adapter.downloadListener.onPDFDownloading(fileUrl, dirPath, fileName, fileId, position,
                paused ? "RESUME_BACKGROUND_DOWNLOAD" : "BACKGROUND_DOWNLOAD");
    }
}
