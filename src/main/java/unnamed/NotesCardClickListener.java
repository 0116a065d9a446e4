/*
 * Click handler for a note card in BatchNotesAdapter, built with the row's file details. It runs
 * the shared payment gate of NotesClickListener first, then honours the note's layout-clickable
 * flag, which NotesDownloadClickListener clears while a download runs. A file already on disk
 * opens even offline; without one the device must be online. The name, directory, id, URL, action,
 * topic and position are then handed to the adapter's openPDF.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.physicswallah.adapter.BatchNotesAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

import java.io.File;

/**
 * A note's card opens the note in the PDF screen: from the downloaded file, or from its URL when
 * online. Locked notes offer the purchase; a row busy downloading ignores the tap.
 */
public final class NotesCardClickListener implements View.OnClickListener {
    public final BatchNotesAdapter adapter;
    public final BatchTopicContentData notes;
    public final FileDownloadStatus downloadStatus;
    public final int position;
    public final BatchNotesAdapter.NotesVH holder;
    public final String fileUrl;
    public final String dirPath;
    public final String fileName;
    public final String fileId;
    public final File file;
    public final String fileAction;
    public final String topic;

    public NotesCardClickListener(BatchNotesAdapter adapter, BatchTopicContentData notes, FileDownloadStatus downloadStatus, int position,
                                  BatchNotesAdapter.NotesVH holder, String fileUrl, String dirPath, String fileName, String fileId,
                                  File file, String fileAction, String topic) {
        this.adapter = adapter;
        this.notes = notes;
        this.downloadStatus = downloadStatus;
        this.position = position;
        this.holder = holder;
        this.fileUrl = fileUrl;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.fileId = fileId;
        this.file = file;
        this.fileAction = fileAction;
        this.topic = topic;
    }

    @Override
    public void onClick(View view) {
        // Payment is checked before clickability, so a locked note shows the payment dialog even
        // while its row is busy.
        if (NotesClickListener.showPaymentIfLocked(adapter, notes) || !notes.isLayoutClickable()) {
            return;
        }
        // Example: a note with no local file on a device with no network only gets the toast,
        // while an existing file skips the network check entirely.
        if (!file.exists() && !AppUtils.isConnectedToInternet(adapter.activity)) {
            Toast.makeText(adapter.activity, "No Internet", Toast.LENGTH_SHORT).show();
            return;
        }
        // openPDF puts its first four arguments in the extras pdfName, dirPath, pdfId and pdfUrl.
        adapter.openPDF(fileName, dirPath, fileId, fileUrl, fileAction, topic, position);
    }
}
