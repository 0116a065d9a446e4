/*
 * Shows the content items for one topic, in a two-column grid or a single-column list, and handles
 * downloads started from its adapter. newInstance stores ids and names as arguments, onCreate
 * reads them back, and onViewCreated builds the adapter from them and observes CourseViewModel's
 * content request. initRecyclerView switches the layout by content type. Two listeners split the
 * download work: pdfDownloadListener redraws the adapter for PDF downloads the adapter asks for,
 * and downloadListener records per-file results in the login manager for image batches queued by
 * saveImages, whose tags carry a list key and a file path joined by "#".
 */
package com.evdaren.physicswallah.fragments.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.ContentListener;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BundleBuilder;
import unnamed.DownloadKeyFactory;
import unnamed.StringConcatenator;
import unnamed.UiResultObserver;

public class CourseContentFragment extends BaseFragment implements CourseContentAdapter.PDFDownloadListener, CourseContentAdapter.DownloadListener, ContentListener {

    public CourseContentAdapter adapter;

    public String subjectId = "";
    public String chapterId = "";
    public String topicId = "";
    /**
     * Unlike the ids above, the names have no default and stay null when no arguments are set.
     */
    public String chapterName;
    public String subjectName;
    public String topicName;

    @BindView(R.id.course_content_rcv)
    public RecyclerView contentRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;


    public static CourseContentFragment newInstance(String subjectId, String chapterId, String topicId, String subjectName, String chapterName, String topicName) {
        CourseContentFragment fragment = new CourseContentFragment();
        // Keys must match the ones onCreate reads back.
        Bundle args = BundleBuilder.build("chapterId", chapterId, "subjectId", subjectId);
        args.putString("topicId", topicId);
        args.putString("subjectName", subjectName);
        args.putString("chapterName", chapterName);
        args.putString("topicName", topicName);
        fragment.setArguments(args);
        return fragment;
    }

    public CourseContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapterId = getArguments().getString("chapterId");
            subjectId = getArguments().getString("subjectId");
            topicId = getArguments().getString("topicId");
            chapterName = getArguments().getString("chapterName");
            subjectName = getArguments().getString("subjectName");
            topicName = getArguments().getString("topicName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_content, container, false);

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel viewModel = new ViewModelProvider(activity).get(CourseViewModel.class);

        // Starts as a two-column grid; initRecyclerView may later replace it with a single-column
        // list.
        contentRcv.setLayoutManager(new GridLayoutManager(activity, 2));
        // This fragment is passed for each listener role it implements, so adapter callbacks come
        // back to onPDFDownloading, saveImages, contentIsEmpty and initRecyclerView.
        adapter = new CourseContentAdapter(getActivity(), activity, chapterId, subjectId, topicId, subjectName, chapterName, this, this, networkManager, topicName);
        contentRcv.setAdapter(adapter);
        // The request is keyed by topicId and the login manager's program id and observed with the
        // activity as owner; results go to UiResultObserver with this fragment.
        viewModel.getCourseContent(activity, topicId, this, networkManager.getLoginManager().getProgramId()).observe(activity, new UiResultObserver(this));
    }

    @Override
    public void contentIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        contentRcv.setVisibility(View.GONE);
    }

    @Override
    public void initRecyclerView(String contentType) {
        // The match ignores case, so "Lecture" or "LECTURE" gives the two-column grid, and any
        // other type, for example "notes", gives a single column.
        if (contentType.toLowerCase().equals("lecture")) {
            contentRcv.setLayoutManager(new GridLayoutManager(activity, 2));
        } else {
            contentRcv.setLayoutManager(new LinearLayoutManager(activity));
        }
    }


    /**
     * Used only for downloads routed through onPDFDownloading; it removes itself by tag on cancel
     * and completion, and every state change except progress redraws the adapter.
     */
    public final FileDownloadUpdatesListener pdfDownloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadCancelled(int totalDownloadCount, String tag, String downloadedFileUri) {
            FileDownloadManager.getInstance(getContext()).removeListeners(tag, this);
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onDownloadComplete(int totalDownloadCount, String tag, int id, String downloadedFileUri) {
            adapter.notifyDataSetChanged();
            FileDownloadManager.getInstance(getContext()).removeListeners(tag, this);


        }

        @Override
        public void onDownloadFailed(int status, String statusMessage, int downloadErrorCode, int totalDownloadCount, String downloadedFileUri) {
            FileDownloadManager.getInstance(getContext()).removeListeners(statusMessage, this);
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onDownloadPause(int totalDownloadCount, String tag, int id) {
            adapter.notifyDataSetChanged();

        }

        @Override
        public void onDownloadResume(int totalDownloadCount, String tag, int id) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onProgressChanged(int progress, @NotNull String tag, int totalDownloadCount) {
            Log.d("DOWNLOAD_STATUS", progress + " | " + totalDownloadCount);

        }
    };

    /**
     * Used for the image downloads queued in saveImages, whose tag is "<listKey>#<path>":
     * idArray[0] is the URL-list key and idArray[1] the file path.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadCancelled(int totalDownloadCount, String tag, String downloadedFileUri) {
            String[] idArray = tag.split("#");
            // On cancel the list entry is updated with the downloaded-file URI, but no download
            // status is recorded.
            networkManager.getLoginManager().updateURLList(idArray[0], downloadedFileUri);
        }

        @Override
        public void onDownloadComplete(int totalDownloadCount, String tag, int id, String downloadedFileUri) {
            String[] idArray = tag.split("#");
            // Status is stored under the file path, the same key saveImages reads, so a completed
            // file is skipped on the next call.
            networkManager.getLoginManager().setFileDownloadStatus(idArray[1], "DOWNLOADED");
            networkManager.getLoginManager().updateURLList(idArray[0], downloadedFileUri);
        }

        @Override
        public void onDownloadFailed(int status, String statusMessage, int downloadErrorCode, int totalDownloadCount, String downloadedFileUri) {
            String[] idArray = statusMessage.split("#");
            networkManager.getLoginManager().updateURLList(idArray[0], downloadedFileUri);

        }

        @Override
        public void onDownloadPause(int totalDownloadCount, String tag, int id) {
        }

        @Override
        public void onDownloadResume(int totalDownloadCount, String tag, int id) {
        }

        @Override
        public void onProgressChanged(int progress, String tag, int totalDownloadCount) {
        }

    };

    @Override
    public void onPDFDownloading(String url, String folderName, String fileName, String fileDownloadId, int requestCode, String action) {
        // Same action routing as CourseConcepts, but wired to pdfDownloadListener; unlisted
        // actions do nothing.
        switch (action) {
            case "ADD_LISTENERS":
                FileDownloadManager.getInstance(getContext()).addListeners(fileDownloadId, pdfDownloadListener);
                break;
            case "REMOVE_LISTENERS":
                FileDownloadManager.getInstance(getContext()).removeListeners(fileDownloadId, pdfDownloadListener);
                break;
            case "RESUME_BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).resume(url, folderName, fileName, fileDownloadId, requestCode);
                break;
            case "BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).downloadFileInBackground(url, folderName, fileName, fileDownloadId, requestCode, pdfDownloadListener);
                break;
        }

    }

    @Override
    public void saveImages(List<String> downloadUrlsList, List<String> pathList, String folderName) {
        // Start time for the duration logged at the end of the method.
        long timestamp = System.currentTimeMillis();
        // Files go under the app's internal storage in a folder named by folderName; mkdirs also
        // creates any missing parent folders.
        String root = FileUtil.getInternalStorageFile(getContext()) + "/" + folderName;
        File file = new File(root);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The list key is made from "exercise" and the folder name, and the full URL list is
        // stored under it before any per-file check.
        String tagId = DownloadKeyFactory.create("exercise", folderName);
        networkManager.getLoginManager().setURLList(tagId, downloadUrlsList);
        // Paths and URLs are paired by index, so both lists need the same order and pathList
        // cannot be longer than downloadUrlsList.
        for (int i = 0; i < pathList.size(); i++) {
            // Per-file tag "<listKey>#<path>", split apart again by downloadListener
            String fileTag = StringConcatenator.concat(tagId, "#").append(pathList.get(i)).toString();
            String status = networkManager.getLoginManager().getFileDownloadStatus(pathList.get(i));
            // Any non-empty recorded status skips the download and just updates the list entry
            // with the remote URL. With three paths where only the second has a status, the first
            // and third are queued and the second is only updated.
            if (status != null && !status.equals("")) {
                networkManager.getLoginManager().updateURLList(tagId, downloadUrlsList.get(i));
                continue;
            }
            // Each file is saved into root under its path entry and tagged with fileTag, so
            // downloadListener can split the tag back into list key and path.
            FileDownloadManager.getInstance(getContext()).downloadWithoutNotification2(downloadUrlsList.get(i), root, pathList.get(i), fileTag, 117, downloadListener);
        }
        // Logs the milliseconds spent in this method, from the start through the end of the loop.
        Log.d("time_taken", String.valueOf(System.currentTimeMillis() - timestamp));

    }
}
