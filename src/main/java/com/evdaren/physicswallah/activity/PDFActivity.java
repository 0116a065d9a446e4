/*
 * Shows a PDF either from a local file or after downloading it, driven by intent extras for file
 * name, folder, id, url, action and title. onCreate binds the views, sets the menu button's
 * visibility from the action, re-attaches a download listener when the download manager reports
 * this id as downloading or paused, then opens the existing file or starts a download through the
 * base class. The menu button toggles a small menu, and clicking that menu hands pdfFile to
 * openInPdfViewer; pdfFile is set in onCreate and read by that handler.
 */
package com.evdaren.physicswallah.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.evdaren.apps.baseActivity.BasePdfActivity;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadStatus;
import com.evdaren.network.models.FileDownloadStatus;
import com.evdaren.physicswallah.R;

import java.io.File;

public class PDFActivity extends BasePdfActivity {

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.menu_button)
    public ImageView menuButton;

    @BindView(R.id.dialog_menu)
    public LinearLayout dialogMenu;

    @BindView(R.id.pdf_name_tv)
    public TextView title;

    /**
     * The local path is dirPath + "/" + pdfName; for example "/files/notes" and "ch1.pdf" give
     * "/files/notes/ch1.pdf".
     */
    public String pdfName, dirPath, pdfId, pdfUrl, pdfAction;
    public File pdfFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_viewer);
        // Binding has to follow setContentView so the annotated fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);

        pdfName = getIntent().getStringExtra("pdfName");
        dirPath = getIntent().getStringExtra("dirPath");
        pdfId = getIntent().getStringExtra("pdfId");
        pdfUrl = getIntent().getStringExtra("pdfUrl");
        pdfAction = getIntent().getStringExtra("pdfAction");
        String pdfTitle = getIntent().getStringExtra("pdfTitle");

        title.setText(pdfTitle);

        dialogMenu.setVisibility(View.GONE);

        // "PRINT" shows the menu button and "OPEN" hides it; any other action leaves the
        // visibility the layout gives it.
        if (pdfAction.equals("PRINT"))
            menuButton.setVisibility(View.VISIBLE);
        else if (pdfAction.equals("OPEN"))
            menuButton.setVisibility(View.GONE);

        String pdfPath = dirPath + "/" + pdfName;
        Log.e("data", "pdfPath :" + pdfPath);

        FileDownloadStatus fileDownloadStatus = null;
        // The status is queried only for a non-empty id; otherwise it stays null and no listener
        // is attached.
        if (!TextUtils.isEmpty(pdfId))
            fileDownloadStatus = FileDownloadManager.getInstance(this).getDownloadStatus(pdfId);

        // The listener is added only while this id is downloading or paused, so the screen
        // receives updates of a transfer already under way.
        if (fileDownloadStatus != null &&
                (fileDownloadStatus.getStatus() == DownloadStatus.DOWNLOADING || fileDownloadStatus.getStatus() == DownloadStatus.PAUSE))
            FileDownloadManager.getInstance(this).addListeners(pdfId, fileDownloadUpdatesListener);


        pdfFile = new File(pdfPath);
        // The file is opened only if it exists and isDownloading is false; in every other case,
        // even when the file exists but isDownloading is set, downloadPdf is called with the same
        // url, folder, name and id.
        if (pdfFile.exists() && !isDownloading) {
            downloadingPdfLayout.setVisibility(View.GONE);
            Toast.makeText(this, R.string.file_present, Toast.LENGTH_SHORT).show();
            openPdf(pdfFile, pdfView);
        } else {
            downloadPdf(pdfUrl, dirPath, pdfName, pdfId, pdfView);
        }
    }

    @OnClick(R.id.menu_button)
    public void openCloseDialogMenu(View view) {
        // The menu hides only when it is shown and no download runs; during a download every click
        // leaves it visible.
        if (dialogMenu.isShown() && !isDownloading) {
            dialogMenu.setVisibility(View.GONE);
        } else {
            dialogMenu.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        onBackPressed();
    }

    @OnClick(R.id.dialog_menu)
    public void showDownloadBox(View view) {
        // The menu is hidden before the file is handed to the external viewer, so it is closed on
        // return.
        dialogMenu.setVisibility(View.GONE);
        openInPdfViewer(pdfFile);
    }

}
