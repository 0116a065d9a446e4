/*
 * Shows a full-width dialog that lists recent learning activities and, when one is tapped, closes
 * and resumes it by content type. The constructor receives the activity list and network manager.
 * onCreateView closes the dialog when that list is missing; otherwise onViewCreated drops entries
 * without content and hands the rest to RecentActivityAdapter, which calls back onClick. onClick
 * starts the video player for lectures, opens PDFActivity for concepts when online, and for
 * exercises stores quiz requirements on the login manager before asking TestViewModel for the test
 * status.
 */
package com.evdaren.physicswallah.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.QuizRequirements;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.RecentActivityData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.PDFActivity;
import com.evdaren.physicswallah.adapter.RecentActivityAdapter;
import com.evdaren.physicswallah.listener.RecentActivityInterface;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ApiResponseObserver;
import unnamed.DialogShower;
import unnamed.FileNameEncoder;
import unnamed.WindowDialogShower;

public class ResumeActivityDialog extends DialogFragment implements RecentActivityInterface {

    @BindView(R.id.resumeRcv)
    public RecyclerView recyclerView;

    /**
     * Raw entries from the caller; some may have a null content id, and onViewCreated drops those
     * before display.
     */
    public List<RecentActivityData> recentActivities;
    public Intent intent;
    /**
     * Host activity cached in onCreateView; onClick keeps using it after dismiss(), because it
     * launches screens and observes LiveData on the activity rather than on this fragment.
     */
    public FragmentActivity activity;
    public NetworkManager networkManager;
    /**
     * Used both as the adapter position reported to the player and as the index of the first
     * content item for exercises.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Same object as activity; the cast in onCreateView means the host must extend BaseActivity,
     * or a ClassCastException is thrown.
     */
    public BaseActivity baseActivity;
    public DownloadListener downloadListener;

    /**
     * The no-arg form lets the fragment manager re-create the dialog; its list stays null, which
     * onCreateView handles.
     */
    public ResumeActivityDialog() {
    }

    public ResumeActivityDialog(List<RecentActivityData> recentActivities, NetworkManager networkManager, DownloadListener listener) {
        this.recentActivities = recentActivities;
        this.networkManager = networkManager;
        this.downloadListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The system re-creates this dialog without its data after a rotation or a process
        // restore, so it closes instead of showing empty.
        if (recentActivities == null) {
            dismissAllowingStateLoss();
            // A null view means onViewCreated is not called, so its loop never sees the null list.
            return null;
        }
        View view = inflater.inflate(R.layout.resume_activity_dialog, container, false);
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The dialog window exists only once the dialog has started, so the width is widened to the
     * screen here while the height still follows the content.
     */
    @Override
    public void onStart() {
        super.onStart();

        //noinspection ConstantConditions
        getDialog().getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps only entries with a content id, so every adapter row has something to resume; for
        // example, three entries whose middle one has no content id yield two rows.
        List<RecentActivityData> cleanedActivity = new ArrayList<>();
        for (int i = 0; i < recentActivities.size(); i++) {
            if (recentActivities.get(i).getContentId() != null) {
                cleanedActivity.add(recentActivities.get(i));
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecentActivityAdapter adapter = new RecentActivityAdapter(activity, cleanedActivity, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(RecentActivityData data) {
        // Closes first; the rest runs against the cached activity, so it does not depend on this
        // dialog staying attached.
        dismiss();
        if (data.getContentId() != null) {
            // Only Lecture, Concept and Exercise are handled; any other type just closes the
            // dialog.
            switch (data.getContentId().getType()) {
                case "Lecture":
                    // Takes the first content item, so the content list must be non-empty here,
                    // and subject and chapter must be non-null for the credential below.
                    ContentData2 contentData2 = data.getContentId().getContent().get(0);
                    CourseCredential courseCredential = new CourseCredential(
                            data.getSubjectId().get_id(),
                            data.getChapterId().get_id(),
                            data.getTopicId(),
                            contentData2.get_id(),
                            "",
                            "",
                            data.getContentId().getTitle(),
                            data.getContentId().getTitle()
                    );
                    // The anonymous VideosFeatures supplies the credential built above, position
                    // DEFAULT_VALUE and no batch credential.
                    MyPlayer.playVideo(activity, data, new VideosFeatures() {
                        @Nullable
                        @Override
                        public CourseCredential getCourseCredential() {
                            return courseCredential;
                        }

                        @Override
                        public int getAdapterPosition() {
                            return DEFAULT_VALUE;
                        }

                        @Nullable
                        @Override
                        public BatchCredential getBatchCredential() {
                            return null;
                        }
                    });
                    break;

                case "Concept":
                    // Offline, only a toast is shown and no PDF screen opens.
                    if (AppUtils.isConnectedToInternet(getContext())) {
                        String pdfName, dirPath, action;

                        // An empty actions list selects external storage, a name made of the title
                        // followed by the file key, and the PRINT action; otherwise the key is
                        // passed through FileNameEncoder, the file goes to internal storage and
                        // the action is OPEN.
                        if (data.getContentId().getActions().isEmpty()) {
                            pdfName = data.getContentId().getTitle() + data.getContentId().getContent().get(0).getFileId().getKey();
                            dirPath = FileUtil.getExternalStorageFile(activity);
                            action = "PRINT";
                        } else {
                            pdfName = FileNameEncoder.encode(data.getContentId().getContent().get(0).getFileId().getKey(), -5, 0);
                            dirPath = FileUtil.getInternalStorageFile(activity);
                            action = "OPEN";
                        }

                        String pdfTitle = data.getContentId().getTitle();
                        String pdfId = data.getContentId().getContent().get(0).getFileId().get_id();
                        // The download address is the base URL with the file key appended, e.g.
                        // base "files/" and key "notes.pdf" give "files/notes.pdf".
                        String fileUrl = data.getContentId().getContent().get(0).getFileId().getBaseUrl() + data.getContentId().getContent().get(0).getFileId().getKey();

                        // The extras are keyed by plain strings, so the receiving screen must read
                        // them under exactly these keys.
                        Intent intent = new Intent(activity, PDFActivity.class);
                        intent.putExtra("pdfName", pdfName);
                        intent.putExtra("dirPath", dirPath);
                        intent.putExtra("pdfId", pdfId);
                        intent.putExtra("pdfUrl", fileUrl);
                        intent.putExtra("pdfAction", action);
                        intent.putExtra("pdfTitle", pdfTitle);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), "No Internet", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case "Exercise":
                    String batchId;
                    String batchName;
                    String subjectId = "";
                    String subjectName = "";
                    String topicName = "";

                    // A missing subject or chapter object, or a blank name or id, becomes an empty
                    // string; the subject fills the batch fields and the chapter fills the subject
                    // fields of the quiz requirements.
                    if (data.getSubjectId() != null) {
                        batchName = !TextUtils.isEmpty(data.getSubjectId().getName()) ? data.getSubjectId().getName() : "";
                        batchId = !TextUtils.isEmpty(data.getSubjectId().get_id()) ? data.getSubjectId().get_id() : "";
                    } else {
                        batchName = "";
                        batchId = "";
                    }

                    if (data.getChapterId() != null) {
                        subjectName = !TextUtils.isEmpty(data.getChapterId().getName()) ? data.getChapterId().getName() : "";
                        subjectId = !TextUtils.isEmpty(data.getChapterId().get_id()) ? data.getChapterId().get_id() : "";
                    } else {
                        subjectName = "";
                        subjectId = "";
                    }

                    if (!TextUtils.isEmpty(data.getContentId().getTitle())) {
                        topicName = data.getContentId().getTitle();
                    }

                    // The requirements are stored on the login manager before the test status is
                    // requested, so they are already in place when the response is handled.
                    QuizRequirements requirements = new QuizRequirements(batchName, batchId, subjectName, subjectId,
                            null);
                    networkManager.getLoginManager().setQuizRequirements(requirements);

                    // A null or empty content list, or a first item without an exercise id, shows
                    // a NoDataDialogClass instead of starting the quiz.
                    if (data.getContentId().getContent() != null) {
                        if (data.getContentId().getContent().size() != 0) {
                            ContentData2 data2 = data.getContentId().getContent().get(DEFAULT_VALUE);

                            if (data2.getExerciseId() != null) {
                                String finalTopicName = topicName;
                                // The progress bar is shown on the activity because this dialog
                                // has already been dismissed.
                                baseActivity.showProgressBar("Preparing Quiz");
                                // The view model and the observer's lifecycle are both scoped to
                                // the activity, so the response is still delivered after this
                                // dialog is gone; ApiResponseObserver receives the dialog, view
                                // model, first content item and topic title.
                                TestViewModel viewModel = new ViewModelProvider(activity).get(TestViewModel.class);
                                viewModel.getTestStatus(activity, data2.getExerciseId().get_id())
                                        .observe(activity, new ApiResponseObserver(this, viewModel, data2, finalTopicName));
                            } else {
                                NoDataDialogClass noDataDialogClass = new NoDataDialogClass(activity, "", "");
                                WindowDialogShower.show(noDataDialogClass.getWindow(), 0, noDataDialogClass);
                            }
                        } else {
                            NoDataDialogClass noDataDialogClass = new NoDataDialogClass(activity, "", "");
                            DialogShower.show(0, Objects.requireNonNull(noDataDialogClass.getWindow()), noDataDialogClass);
                        }
                    } else {
                        NoDataDialogClass noDataDialogClass = new NoDataDialogClass(activity, "", "");
                        DialogShower.show(0, Objects.requireNonNull(noDataDialogClass.getWindow()), noDataDialogClass);
                    }
                    break;
            }
        }
    }

    /**
     * Callback contract handed in through the constructor for saving lists of thumbnail and image
     * locations into a directory.
     */
    public interface DownloadListener {
        void saveImages(List<String> thumbnails, List<String> images, String directory);
    }

}
