/*
 * Lists the concept items of one topic, showing a cached copy first when there is one and then
 * asking the server for fresh content, and passes PDF download actions from its adapter to
 * FileDownloadManager. newInstance stores the three ids as arguments and onCreate reads them back.
 * onViewCreated looks up cached JSON for the topic; if found, it builds the adapter from it,
 * otherwise it shows a skeleton placeholder while the request runs. The cached timestamp, or an
 * empty string, goes out with the request. The downloadListener field redraws the adapter as
 * downloads change state.
 */
package com.evdaren.physicswallah.fragments.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.BundleBuilder;
import unnamed.CachedDataLookup;
import unnamed.JsonUtils;
import unnamed.ResponseObserver7;
import unnamed.StringBuilderFactory2;

public class CourseConcepts extends BaseFragment implements EmptyDataListener.CourseContentListener, CourseConceptAdapter2.PDFDownloadListener {

    /**
     * These defaults only hold when no arguments bundle is set; if a key is missing from the
     * bundle, getString replaces the default with null.
     */
    public String chapterId = "";
    public String subjectId = "";
    public String topicId = "";
    public CourseConceptAdapter2 adapter;


    public CacheModal cacheModal;

    public FragmentActivity activity;

    @BindView(R.id.course_concept_rcv)
    public RecyclerView conceptRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;


    public static CourseConcepts newInstance(String subjectId, String chapterId, String topicId) {
        CourseConcepts fragment1 = new CourseConcepts();
        // Keys here must match the ones onCreate reads; topicId is added separately after the
        // bundle is built.
        Bundle args = BundleBuilder.build("chapterId", chapterId, "subjectId", subjectId);
        args.putString("topicId", topicId);
        fragment1.setArguments(args);
        return fragment1;
    }

    public CourseConcepts() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapterId = getArguments().getString("chapterId");
            subjectId = getArguments().getString("subjectId");
            topicId = getArguments().getString("topicId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_concepts, container, false);
        // Kept for onViewCreated, which uses it as the ViewModel scope, layout manager context and
        // adapter context.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CourseViewModel viewModel = new ViewModelProvider(activity).get(CourseViewModel.class);

        conceptRcv.setLayoutManager(new LinearLayoutManager(activity));

        // The cache entry is keyed by a fixed prefix plus topicId and read through the login
        // manager; TextUtils.isEmpty below treats both null and "" as no cache.
        String json = CachedDataLookup.get(StringBuilderFactory2.create("https://api.evdaren.xyzep_programId_concept_"), topicId, networkManager.getLoginManager());
        if (!TextUtils.isEmpty(json)) {
            // The cached record holds the list as a JSON string in getData and a timestamp in
            // getTimestamp.
            cacheModal = (CacheModal) JsonUtils.fromJson(json, CacheModal.class);
            // Gson needs this TypeToken to build CourseContentData elements, because a plain
            // ArrayList class loses its element type at runtime.
            Type userListType = new TypeToken<ArrayList<CourseContentData>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<CourseContentData> list = gson.fromJson(cacheModal.getData(), userListType);
            adapter = new CourseConceptAdapter2(list, activity, subjectId, chapterId, topicId, networkManager, this);
            conceptRcv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // Built over the list and the current adapter, which is still null here when nothing was
        // cached.
        SkeletonView skeletonView = new SkeletonView(conceptRcv, adapter, R.layout.element_course_notes, 8);
        // Stays empty when there is no cache; otherwise it becomes the cached timestamp written as
        // a decimal string.
        String dateTime = "";
        if (cacheModal != null) {
            dateTime = String.valueOf(cacheModal.getTimestamp());
        } else {
            skeletonView.show();
        }
        // Content type "Concept" selects this tab's items. The observer, owned by the activity
        // rather than the view, receives this fragment and the skeleton.
        networkManager.getCourseCallManager().getCourseContent(1, networkManager.getLoginManager().getProgramId(), subjectId, chapterId, topicId, "Concept", dateTime).observe(activity, new ResponseObserver7(this, skeletonView));
    }

    @Override
    public void contentIsEmpty() {
        // Swaps the list for the no-data text; reached through
        // EmptyDataListener.CourseContentListener.
        noDataTv.setVisibility(View.VISIBLE);
        conceptRcv.setVisibility(View.GONE);
    }

    @Override
    public void onPDFDownloading(String url, String folderName, String fileName, String fileDownloadId, int requestCode, String action) {
        // Action strings come from the adapter, and an action not listed here does nothing. Adding
        // and removing listeners refer to an existing download id. Resume is called without a
        // listener. Only BACKGROUND_DOWNLOAD starts a download with downloadListener attached.
        switch (action) {
            case "ADD_LISTENERS":
                FileDownloadManager.getInstance(getContext()).addListeners(fileDownloadId, downloadListener);
                break;
            case "REMOVE_LISTENERS":
                FileDownloadManager.getInstance(getContext()).removeListeners(fileDownloadId, downloadListener);
                break;
            case "RESUME_BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).resume(url, folderName, fileName, fileDownloadId, requestCode);
                break;
            case "BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).downloadFileInBackground(url, folderName, fileName, fileDownloadId, requestCode, downloadListener);
                break;
        }

    }

    @Override
    public void onResume() {
        // Redraws rows on return so download state that changed while away is shown; adapter is
        // null when nothing has been loaded yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        hideProgress();
        super.onResume();
    }

    /**
     * On cancel and completion the listener removes itself for that tag so later events for that
     * download no longer reach it; pause and resume only redraw; progress is only logged.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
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

}
