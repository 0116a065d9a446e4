/*
 * Shows one schedule's homework notes and exercise contents in two lists, and sends the lists'
 * download requests to the shared FileDownloadManager. The notes adapter calls onPDFDownloading
 * with an action string. That string starts or resumes a download, or attaches or detaches
 * uiDownloadListener, which refreshes the notes list as a download changes state. The exercise
 * adapter calls saveImages, which queues one download per video id; urlDownloadListener records
 * each outcome in the login manager's URL list and per-file status. The five-argument constructor
 * must supply the collaborators. With the no-argument constructor, schedules stays null, and
 * onViewCreated fills nothing and leaves the close button without a listener.
 */
package com.evdaren.physicswallah.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ClassContentExerciseAdapter;
import com.evdaren.physicswallah.adapter.ClassContentNotesAdapter;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.AccuracyClickListener;
import unnamed.DownloadKeyFactory;
import unnamed.StringConcatenator;

public class AttachmentsDialog extends DialogFragment implements ClassContentExerciseAdapter.DownloadListener, ClassContentNotesAdapter.PDFDownloadListener {
    /**
     * Not used by the dialog itself; it is passed to both adapters.
     */
    public PayTmPaymentListener paymentListener;
    public static final int defaultCode = 0;
    @BindView(R.id.homework_contents_rv)
    public RecyclerView homeworkContentsRcv;
    @BindView(R.id.close_btn)
    public MaterialButton closeBtn;
    @BindView(R.id.exercise_contents_rv)
    public RecyclerView exerciseContentsRcv;
    public ClassContentNotesAdapter notesAdapter;
    public ClassContentExerciseAdapter exerciseAdapter;
    public NetworkManager networkManager;
    public BatchData batchData;
    public Schedules schedules;
    /**
     * Read from the login manager once, at construction, and passed to both adapters.
     */
    public String mobile;
    /**
     * Set in onCreateView. The adapters and every FileDownloadManager lookup use it, so downloads
     * can only be requested after the view has been created.
     */
    public FragmentActivity activity;
    /**
     * Tracks downloads started or re-attached from the notes list. On complete, failed or
     * cancelled, it detaches itself from that key, so the manager stops calling it for that
     * download. Pause and resume only refresh the list and leave it attached.
     */
    public FileDownloadUpdatesListener uiDownloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadComplete(int id, String key, int downloadId, String unzipDirPath) {
            String videoKeys[] = key.split("#");
            // The notes adapter exists only when the schedule has homework ids, so the list is
            // refreshed only if it was built.
            if (notesAdapter != null) {
                notesAdapter.notifyDataSetChanged();
            }
            FileDownloadManager.getInstance(activity).removeListeners(key, this);
            Log.d("DOWNLOADED_", String.valueOf(id));
        }

        @Override
        public void onDownloadFailed(int id, String key, int headerCode, int errCode, String errorMessage) {
            FileDownloadManager.getInstance(activity).removeListeners(key, this);
            String videoKeys[] = key.split("#");
            if (notesAdapter != null) {
                notesAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onProgressChanged(int id, @NotNull String key, int downloadId) {
            // Progress is only logged; the list is not refreshed on each tick.
            Log.d("DOWNLOAD_STATUS", id + " | " + downloadId);
        }

        @Override
        public void onDownloadCancelled(int id, String key, String unzipDirPath) {
            FileDownloadManager.getInstance(activity).removeListeners(key, this);
            String videoKeys[] = key.split("#");
            if (notesAdapter != null) {
                notesAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDownloadPause(int id, String key, int downloadId) {
            String videoKeys[] = key.split("#");
            if (notesAdapter != null) {
                notesAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onDownloadResume(int id, String key, int downloadId) {
            String videoKeys[] = key.split("#");
            if (notesAdapter != null) {
                notesAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Tracks the downloads queued by saveImages. Their key has the form listKey#videoId, so
     * splitting on '#' gives the list key at index 0 and the video id at index 1, provided the
     * list key itself has no '#'. For example, "K#v7" splits into "K" and "v7".
     */
    public FileDownloadUpdatesListener urlDownloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadComplete(int id, String key, int downloadId, String unzipDirPath) {
            String videoKeys[] = key.split("#");
            // The DOWNLOADED status is the non-empty status that saveImages checks to skip this
            // video next time. The unzip directory path is then recorded under the list key.
            networkManager.getLoginManager().setFileDownloadStatus(videoKeys[1], "DOWNLOADED");
            networkManager.getLoginManager().updateURLList(videoKeys[0], unzipDirPath);
        }

        @Override
        public void onDownloadFailed(int id, String key, int headerCode, int errCode, String errorMessage) {
            String videoKeys[] = key.split("#");
            // On failure, the error message goes to updateURLList under the list key in place of a
            // path.
            networkManager.getLoginManager().updateURLList(videoKeys[0], errorMessage);
        }

        @Override
        public void onProgressChanged(int id, String key, int downloadId) {

        }

        @Override
        public void onDownloadCancelled(int id, String key, String unzipDirPath) {
            String videoKeys[] = key.split("#");
            // On cancel, the unzip directory path reported by the manager is recorded the same way
            // as on success, but no status is set.
            networkManager.getLoginManager().updateURLList(videoKeys[0], unzipDirPath);
        }

        @Override
        public void onDownloadPause(int id, String key, int downloadId) {

        }

        @Override
        public void onDownloadResume(int id, String key, int downloadId) {

        }
    };

    /**
     * networkManager must not be null, because the mobile number is read from it here.
     */
    public AttachmentsDialog(PayTmPaymentListener paymentListener, NetworkManager networkManager, BatchData batchData, Subject subject, Schedules schedules) {
        this.paymentListener = paymentListener;
        this.networkManager = networkManager;
        this.batchData = batchData;
        this.schedules = schedules;
        this.mobile = networkManager.getLoginManager().getMobile();
    }

    /**
     * The framework uses this constructor when it recreates the fragment. All fields are then
     * null, and onViewCreated returns before building anything.
     */
    public AttachmentsDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.attachments_dialog, container, false);
        // Captured before onViewCreated builds the adapters, which receive it.
        activity = requireActivity();
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Runs the action named by downloadType, with liveClassId as the download key. An unknown type
     * does nothing. downloadType must not be null, because a switch on a String dereferences it.
     */
    @Override
    public void onPDFDownloading(String url, String directoryName, String fileName, String liveClassId, int type, String downloadType) {
        switch (downloadType) {
            case "BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(activity).downloadFileInBackground(url, directoryName, fileName,
                        liveClassId, type, uiDownloadListener);
                break;
            case "ADD_LISTENERS":
                // Reattaches uiDownloadListener to a download already in progress, so the notes
                // list keeps refreshing for it.
                FileDownloadManager.getInstance(activity).addListeners(liveClassId, uiDownloadListener);
                break;
            case "REMOVE_LISTENERS":
                FileDownloadManager.getInstance(activity).removeListeners(liveClassId, uiDownloadListener);
                break;
            case "RESUME_BACKGROUND_DOWNLOAD":
                // resume takes no listener argument here.
                FileDownloadManager.getInstance(activity).resume(url, directoryName, fileName, liveClassId, type);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then. It widens the window to full
        // width and lets the height wrap its content.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (schedules == null) {
            return;
        }
        // Each list is built only when the schedule has ids of that kind. Otherwise the matching
        // adapter field stays null, and the RecyclerView stays empty.
        if (!schedules.getHomeworkIds().isEmpty()) {
            notesAdapter = new ClassContentNotesAdapter(this.activity, paymentListener, batchData, schedules, mobile, this, networkManager) {
                // Lets the adapter close this dialog.
                @Override
                public void dismissDialog() {
                    AttachmentsDialog.this.dismiss();
                }
            };
            homeworkContentsRcv.setLayoutManager(new LinearLayoutManager(this.activity));
            homeworkContentsRcv.setAdapter(notesAdapter);
            notesAdapter.notifyDataSetChanged();
        }
        if (!schedules.getExerciseIds().isEmpty()) {
            exerciseAdapter = new ClassContentExerciseAdapter(this.activity, paymentListener, batchData, schedules, mobile, networkManager, this) {
                @Override
                public void dismissDialog() {
                    AttachmentsDialog.this.dismiss();
                }
            };
            exerciseContentsRcv.setLayoutManager(new LinearLayoutManager(this.activity));
            exerciseContentsRcv.setAdapter(exerciseAdapter);
            exerciseAdapter.notifyDataSetChanged();
        }
        closeBtn.setOnClickListener(new AccuracyClickListener(this));
    }

    /**
     * imageLinkVideoList and videoIdList are parallel by index. The link list must be at least as
     * long as the id list, since index err reads both.
     */
    @Override
    public void saveImages(List<String> imageLinkVideoList, List<String> videoIdList, String classTopic) {
        // One directory per class topic under internal storage; mkdirs also creates missing
        // parents.
        String filesDir = FileUtil.getInternalStorageFile(activity) + "/" + classTopic;
        File posterImagePath = new File(filesDir);
        if (!posterImagePath.exists()) {
            posterImagePath.mkdirs();
        }
        String key = DownloadKeyFactory.createKey("exercise", classTopic);
        // The full link list is stored under the key before any per-video update for that key.
        networkManager.getLoginManager().setURLList(key, imageLinkVideoList);
        for (int err = 0; err < videoIdList.size(); err++) {
            String videoName = videoIdList.get(err);
            // With key K and video id v7, uKey is "K#v7", which urlDownloadListener later splits
            // back into its two parts.
            String uKey = StringConcatenator.concat(key, "#").append(videoIdList.get(err)).toString();
            String status = networkManager.getLoginManager().getFileDownloadStatus(videoIdList.get(err));
            // Any non-empty status means the video was already handled. Its link goes to
            // updateURLList, and no new download starts.
            if (status != null && !status.equals("")) {
                networkManager.getLoginManager().updateURLList(key, imageLinkVideoList.get(err));
                continue;
            }
            // Saved into the topic directory, named after the video id, under uKey, and tracked by
            // urlDownloadListener.
            FileDownloadManager.getInstance(activity).downloadWithoutNotification2(imageLinkVideoList.get(err),
                    (filesDir), videoName, uKey, 117, urlDownloadListener);
        }
    }
}
