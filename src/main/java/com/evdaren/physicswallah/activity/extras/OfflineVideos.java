/*
 * Shows the user's video downloads in two lists, one for finished files and one for files that are
 * running, paused or failed, and offers per-item actions in a bottom sheet. Each onStart reads the
 * full download list from the login manager, splits it by status into downloadedList and
 * downloadingList, and builds one DownloadedAdapter over each list. Both adapters receive the same
 * downloadListener. Its callbacks update row progress and detach themselves from
 * FileDownloadManager once a file finishes, fails or is cancelled. On completion it posts a
 * DispatchRunnable to the UI thread. downloadCompleted moves a model from the downloading list to
 * the downloaded one and refreshes both count labels, while showBottomSheet, the
 * OfflineVideoListener callback, alternates between hiding the sheet and showing buttons chosen by
 * the item's status.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.DownloadedAdapter;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;

import unnamed.OfflineVideoActionListener;
import unnamed.RetryPauseListener;
import unnamed.DispatchRunnable;
import unnamed.ViewClickHandler;

public class OfflineVideos extends BaseActivity implements DownloadedAdapter.OfflineVideoListener {

    @BindView(R.id.downoadingRcv)
    public RecyclerView downloadingRcv;
    @BindView(R.id.downoadedRcv)
    public RecyclerView downloadedRcv;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    @BindView(R.id.downloaded_tv)
    public TextView downloadedTv;
    @BindView(R.id.downloading_tv)
    public TextView downloadingTv;
    @BindView(R.id.pauseCancelLayout)
    public LinearLayout pauseCancelLayout;
    @BindView(R.id.playDeleteLayout)
    public LinearLayout playDeleteLayout;
    @BindView(R.id.retry_cancel_LL)
    public LinearLayout retryCancelLL;

    /**
     * Rebuilt from scratch by every loadDownloads and passed to a newly built adapter each time,
     * so the list and its adapter must change together.
     */
    public ArrayList<DownloadModel> downloadedList;
    public ArrayList<DownloadModel> downloadingList;
    public DownloadedAdapter downloadingAdapter;
    public DownloadedAdapter downloadedAdapter;
    /**
     * Driven here only through its peek height: 0 dp hides the sheet and 150 dp shows the action
     * buttons.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Toggle shared across showBottomSheet calls. It is true while the sheet is peeked, so the
     * next call hides the sheet whichever item it comes from.
     */
    public boolean sheetPeeked = false;
    public String currentFileId = "";

    @BindView(R.id.retry_tv)
    public TextView retryTv;
    @BindView(R.id.delete_failed_tv)
    public TextView deleteFailedTv;
    @BindView(R.id.cancel_tv)
    public TextView cancelBtn;
    @BindView(R.id.pause_tv)
    public TextView pauseBtn;
    @BindView(R.id.play_tv)
    public TextView playBtn;
    @BindView(R.id.delete_tv)
    public TextView deleteBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_videos);
        // Must run after setContentView so the bound ids exist in the inflated layout, and before
        // any bound field is touched below.
        ButterKnife.bind(this);

        // BottomSheetBehavior.from throws IllegalArgumentException if the quality_bottom_sheet
        // view carries no BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.quality_bottom_sheet));
        downloadedList = new ArrayList<>();
        downloadingList = new ArrayList<>();

        backBtn.setOnClickListener(new ViewClickHandler(this));
        downloadingRcv.setLayoutManager(new LinearLayoutManager(this));
        downloadedRcv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // loadDownloads runs synchronously right after this and hides the indicator at its end, so
        // the indicator stays up only while the lists are rebuilt.
        showProgressBar("Loading Videos");
        // Running on every onStart means that returning to this screen re-reads statuses that
        // changed while it was hidden.
        loadDownloads();
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Splits the stored downloads by status. For example, two DOWNLOADED, one RUNNING, one FAILED
     * and one with any other status give "Downloaded Videos (2)" and "Downloading Videos (2)", and
     * the fifth appears in neither list.
     */
    public final void loadDownloads() {
        ArrayList<DownloadModel> allDownloadsArray = networkManager.getLoginManager().getDownloadList();

        // Clearing first keeps repeated onStart calls from duplicating rows.
        downloadingList.clear();
        downloadedList.clear();
        ArrayList<Integer> progressList = new ArrayList<>();
        for (DownloadModel videoDownloadData :
                allDownloadsArray) {
            if (videoDownloadData.getStatus().equals(FileDownloadManager.DownloadState.DOWNLOADED)) {
                downloadedList.add(videoDownloadData);
            } else if (videoDownloadData.getStatus().equals(FileDownloadManager.DownloadState.RUNNING) ||
                    videoDownloadData.getStatus().equals(FileDownloadManager.DownloadState.PAUSED) ||
                    videoDownloadData.getStatus().equals(FileDownloadManager.DownloadState.FAILED)) {
                downloadingList.add(videoDownloadData);
                progressList.add(DEFAULT_VALUE);
            }
        }
        downloadedTv.setText("Downloaded Videos (" + downloadedList.size() + ")");
        // New adapters are built on each load rather than reused. Both share downloadListener, so
        // progress for any file reaches the same handler.
        downloadingAdapter = new DownloadedAdapter(downloadingList, this, this, downloadListener);
        downloadingRcv.setAdapter(downloadingAdapter);
        downloadingAdapter.notifyDataSetChanged();
        downloadingTv.setText("Downloading Videos (" + downloadingList.size() + ")");
        downloadedAdapter = new DownloadedAdapter(downloadedList, this, this, downloadListener);
        downloadedRcv.setAdapter(downloadedAdapter);
        downloadedAdapter.notifyDataSetChanged();
        hideProgress();
    }

    /**
     * A single listener instance serves every file. It is given to both adapters and removed per
     * file by fileId when that file ends.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadComplete(int id, String fileId, int totalBytes, String fileName) {
            // Detaching first stops further callbacks for this file. runOnUiThread runs the
            // DispatchRunnable at once if already on the main thread, and otherwise queues it
            // there.
            FileDownloadManager.getInstance(OfflineVideos.this).removeListeners(fileId, this);
            runOnUiThread(new DispatchRunnable(OfflineVideos.this, fileId));
        }

        @Override
        public void onDownloadPause(int id, String fileId, int totalBytes) {

        }

        @Override
        public void onDownloadResume(int id, String fileId, int totalBytes) {

        }

        @Override
        public void onDownloadFailed(int downloadId, String fileId, int state, int totalBytes, String error) {
            FileDownloadManager.getInstance(OfflineVideos.this).removeListeners(fileId, this);
        }

        @Override
        public void onProgressChanged(int id, String fileId, int progress) {
            // Linear scan by fileId, where only the first matching row gets the new progress. A
            // fileId that is not in downloadingList is ignored.
            for (int position = 0; position < downloadingList.size(); position++) {
                if (downloadingList.get(position).getFileId().equals(fileId)) {
                    downloadingAdapter.setProgress(progress, position);
                    break;
                }
            }
        }

        @Override
        public void onDownloadCancelled(int id, String fileId, String fileName) {
            FileDownloadManager.getInstance(OfflineVideos.this).removeListeners(fileId, this);
        }

    };

    /**
     * Moves a model from the downloading section to the downloaded one and marks it DOWNLOADED.
     */
    public void downloadCompleted(DownloadModel downloadModel, int position) {
        // remove(Object) takes out the first equal element, or nothing if it is absent, and the
        // whole downloading list is then redrawn.
        downloadingList.remove(downloadModel);
        downloadingAdapter.notifyDataSetChanged();
        downloadModel.setStatus(FileDownloadManager.DownloadState.DOWNLOADED);
        downloadedAdapter.addItem(downloadModel);
        try {
            // Inserts at the front only when the model is not already the first entry, compared by
            // identity. On an empty downloadedList, get(0) throws IndexOutOfBoundsException, the
            // catch logs it, and both label updates below are skipped.
            if (downloadedList.get(0) != downloadModel) {
                downloadedList.add(0, downloadModel);
            }
            downloadedTv.setText("Downloaded Videos (" + downloadedList.size() + ")");
            downloadingTv.setText("Downloading Videos (" + downloadingList.size() + ")");
        } catch (Exception exception) {
            Log.e("Exception", exception.toString());
        }
    }

    /**
     * If the sheet is peeked, a call only hides it. Otherwise the button groups are set for the
     * model's status, the sheet is peeked, and every button gets fresh listeners that carry this
     * model and position.
     */
    @Override
    public void showBottomSheet(DownloadModel fileId, int position) {
        if (sheetPeeked) {
            bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(this, 0));
            sheetPeeked = false;
        } else {
            // RUNNING and PAUSED share the pause/cancel group and differ only in the pause
            // button's label, while FAILED shows the retry/cancel group. Any other status leaves
            // visibility as an earlier call set it.
            switch (fileId.getStatus()) {
                case RUNNING:
                    retryCancelLL.setVisibility(View.GONE);
                    pauseCancelLayout.setVisibility(View.VISIBLE);
                    playDeleteLayout.setVisibility(View.GONE);
                    pauseBtn.setText("Pause");
                    break;
                case DOWNLOADED:
                    retryCancelLL.setVisibility(View.GONE);
                    pauseCancelLayout.setVisibility(View.GONE);
                    playBtn.setText("Play");
                    playDeleteLayout.setVisibility(View.VISIBLE);
                    break;
                case PAUSED:
                    pauseCancelLayout.setVisibility(View.VISIBLE);
                    retryCancelLL.setVisibility(View.GONE);
                    playDeleteLayout.setVisibility(View.GONE);
                    pauseBtn.setText("Resume");
                    break;
                case FAILED:
                    retryCancelLL.setVisibility(View.VISIBLE);
                    pauseCancelLayout.setVisibility(View.GONE);
                    playBtn.setText("Video is not downloaded Properly");
                    playDeleteLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            sheetPeeked = true;
            // 150 dp is converted to pixels for this device's screen density.
            bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(this, 150));
            // the last argument selects the action each listener performs
            retryTv.setOnClickListener(new RetryPauseListener(this, fileId, position, 0));
            deleteFailedTv.setOnClickListener(new OfflineVideoActionListener(this, fileId, 0));
            pauseBtn.setOnClickListener(new RetryPauseListener(this, fileId, position, 1));
            cancelBtn.setOnClickListener(new OfflineVideoActionListener(this, fileId, 1));
            playBtn.setOnClickListener(new OfflineVideoActionListener(this, fileId, 2));
            deleteBtn.setOnClickListener(new OfflineVideoActionListener(this, fileId, 3));
        }
    }
}
