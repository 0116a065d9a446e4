/*
 * Lists the notes of one batch topic and forwards PDF download actions to FileDownloadManager.
 * newInstance stores three JSON strings as arguments, onCreate parses them with Gson, and
 * onViewCreated builds the adapter from them and requests the notes through the activity-scoped
 * BatchViewModel. The adapter calls onPDFDownloading with an action string, and downloadListener
 * refreshes the adapter on download events. contentIsEmpty is called back through this fragment
 * when no notes come back.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.BatchNotesAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.BundleBuilder;
import unnamed.TypedObserver;

public class NotesFragment extends BaseFragment implements BatchNotesAdapter.PDFDownloadListener, EmptyDataListener.ClassroomTopicContentListener {

    @BindView(R.id.notesRcv)
    public RecyclerView notesRecyclerView;

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;

    public BatchNotesAdapter notesAdapter;

    public BatchData batchData;
    public Subject subject;
    public BatchTopicsData topicsData;

    public FragmentActivity activity;

    /**
     * Static, so it is shared by every NotesFragment and holds the last host seen in onAttach that
     * implemented PayTmPaymentListener.
     */
    public static PayTmPaymentListener paymentListener;

    /**
     * The three arguments are JSON strings of BatchData, Subject and BatchTopicsData, stored under
     * keys that onCreate reads back.
     */
    public static NotesFragment newInstance(String classData, String subjectData, String topicData) {
        NotesFragment fragment = new NotesFragment();
        Bundle bundle = BundleBuilder.of(
                "batchData", classData,
                "subject", subjectData
        );
        bundle.putString("batchTopicData", topicData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface only gets a toast and a log entry;
        // paymentListener keeps its earlier value, which may be null, and that value is passed to
        // the adapter.
        if (context instanceof PayTmPaymentListener) {
            paymentListener = (PayTmPaymentListener) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("NotesFragment", "onAttach: " + getString(R.string.interface_exception_message));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson returns null for a missing string, and onViewCreated dereferences all three
        // objects, so each argument has to be present and valid.
        if (getArguments() != null) {
            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            subject = new Gson().fromJson(getArguments().getString("subject"), Subject.class);
            topicsData = new Gson().fromJson(getArguments().getString("batchTopicData"), BatchTopicsData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        hideProgress();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the view model is shared with the other fragments of that
        // activity.
        BatchViewModel batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        notesRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        notesAdapter = new BatchNotesAdapter(activity,
                paymentListener,
                batchData,
                topicsData,
                networkManager.getLoginManager().getMobile(),
                networkManager,
                this
        );
        notesRecyclerView.setAdapter(notesAdapter);
        // Requests content of type "notes" for the batch, subject and topic ids. This fragment is
        // passed as the empty-data listener, the skeleton stands in for rows while loading, and
        // the result is observed with the activity as owner.
        batchViewModel.getBatchNotes(
                activity,
                batchData.get_id(),
                subject.get_id(),
                topicsData.get_id(), "notes",
                this,
                new SkeletonView(notesRecyclerView,
                        notesAdapter,
                        R.layout.element_course_notes,
                        10)
        ).observe(activity, new TypedObserver(this));

    }

    @Override
    public void onPDFDownloading(String url, String folderPath, String fileName, String fileId, int pdfPosition, String action) {
        // Every action uses the same downloadListener; an unknown action string is ignored.
        switch (action) {
            case "BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).downloadFileInBackground(url, folderPath, fileName, fileId, pdfPosition, downloadListener);
                break;
            case "ADD_LISTENERS":
                FileDownloadManager.getInstance(getContext()).addListeners(fileId, downloadListener);
                break;
            case "REMOVE_LISTENERS":
                FileDownloadManager.getInstance(getContext()).removeListeners(fileId, downloadListener);
                break;
            case "RESUME_BACKGROUND_DOWNLOAD":
                FileDownloadManager.getInstance(getContext()).resume(url, folderPath, fileName, fileId, pdfPosition);
                break;
        }

    }

    /**
     * Completed, failed and cancelled downloads detach this listener for their id, while paused
     * and resumed ones keep it attached for later updates.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onDownloadComplete(int status, String id, int position, String filePath) {
            notesAdapter.notifyDataSetChanged();
            FileDownloadManager.getInstance(getContext()).removeListeners(id, this);
            Log.d("DOWNLOADED_", String.valueOf(status));
        }

        @Override
        public void onProgressChanged(int progress, @NotNull String id, int position) {
            // Progress is only logged; the list refreshes only on state changes.
            Log.d("DOWNLOAD_STATUS", progress + " | " + position);
        }

        @Override
        public void onDownloadPause(int status, String id, int position) {
            notesAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDownloadResume(int status, String id, int position) {
            notesAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDownloadFailed(int status, String id, int errorCode, int statusCode, String errorMessage) {
            FileDownloadManager.getInstance(getContext()).removeListeners(id, this);
            notesAdapter.notifyDataSetChanged();
        }

        @Override
        public void onDownloadCancelled(int status, String id, String filePath) {
            FileDownloadManager.getInstance(getContext()).removeListeners(id, this);
            notesAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void contentIsEmpty() {
        // Swaps the list for the no-data message.
        noDataTv.setVisibility(View.VISIBLE);
        notesRecyclerView.setVisibility(View.GONE);
    }
}
