/*
 * Gives PDF screens a shared download-then-show flow. downloadPdf stores the target file and view
 * in fields, shows the card and registers the single listener with the download manager. On
 * completion the listener hides the card and opens the stored file in the stored view, while
 * cancel and failure both go through onDownloadStopped. openInPdfViewer hands a file to another
 * app instead.
 */
package com.evdaren.apps.baseActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;

import java.io.File;

/**
 * Shows a PDF in a PDFView, downloading it first when it is not on disk. While a download runs the
 * downloading card shows and isDownloading is true; when it completes the file opens.
 */
public class BasePdfActivity extends BaseActivity {

    public static final int INIT_MARKER = 0;

    /**
     * Set by the view binding, which fails if the layout has no downloading_pdf_cv.
     */
    @BindView(R.id.downloading_pdf_cv)
    public CardView downloadingPdfLayout;

    /**
     * These describe the download in progress; a second downloadPdf overwrites them, so only the
     * latest file opens.
     */
    public boolean isDownloading;
    public File downloadingFile;
    public PDFView downloadingPdfView;

    /**
     * One shared instance, so that removeListeners can detach the same object it was registered
     * as.
     */
    public final FileDownloadUpdatesListener fileDownloadUpdatesListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadCancelled(int id, String fileId, String url) {
            onDownloadStopped(fileId);
        }

        @Override
        public void onDownloadComplete(int id, String fileId, int fileType, String url) {
            isDownloading = false;
            // this is the same object as fileDownloadUpdatesListener, so the listener removes
            // itself.
            FileDownloadManager.getInstance(BasePdfActivity.this).removeListeners(fileId, this);
            downloadingPdfLayout.setVisibility(View.GONE);
            if (downloadingFile != null && downloadingPdfView != null)
                openPdf(downloadingFile, downloadingPdfView);
        }

        @Override
        public void onDownloadFailed(int id, String fileId, int fileType, int errorCode, String url) {
            onDownloadStopped(fileId);
        }

        @Override
        public void onDownloadPause(int id, String fileId, int progress) {
        }

        @Override
        public void onDownloadResume(int id, String fileId, int progress) {
        }

        @Override
        public void onProgressChanged(int id, String fileId, int progress) {
        }
    };

    /**
     * Used by both cancel and failure: clears the flag, detaches the listener, hides the card and
     * shows the error toast.
     */
    public final void onDownloadStopped(String fileId) {
        isDownloading = false;
        FileDownloadManager.getInstance(this).removeListeners(fileId, fileDownloadUpdatesListener);
        downloadingPdfLayout.setVisibility(View.GONE);
        Toast.makeText(this, R.string.error_response, Toast.LENGTH_SHORT).show();
    }

    public void openPdf(File file, PDFView pdfView) {
        // Opens on the first page with swiping on; a load error shows corrupt_file through the
        // application context.
        pdfView.fromFile(file)
                .defaultPage(0)
                .enableSwipe(true)
                .onError(t -> Toast.makeText(getApplicationContext(), R.string.corrupt_file, Toast.LENGTH_LONG).show())
                .load();
    }

    /**
     * Downloads url to dirPath/name under the id pdfId, with the downloading card shown, and opens
     * the file in pdfView when it is complete.
     */
    public void downloadPdf(String url, String dirPath, String name, String pdfId, PDFView pdfView) {
        isDownloading = true;
        downloadingFile = new File(dirPath, name);
        downloadingPdfView = pdfView;
        downloadingPdfLayout.setVisibility(View.VISIBLE);
        FileDownloadManager.getInstance(this).downloadFileInBackground(url, dirPath, name, pdfId,
                FileDownloadManager.TYPE_PDF, fileDownloadUpdatesListener);
    }

    // Hands the file to an installed PDF app (to print or keep it); the provider is the app's own.
    public void openInPdfViewer(File file) {
        // The authority is the package name plus .provider; FileProvider throws when no provider
        // with that authority covers the file.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // Lets the receiving app read the content URI for this intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.choose_an_app)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No app to open PDF files", Toast.LENGTH_SHORT).show();
        }
    }
}
