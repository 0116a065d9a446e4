/*
 * Lists a topic's exercises for one batch subject and downloads their images into internal
 * storage. newInstance packs three JSON strings that onCreate parses into batchData, subject and
 * batchTopicsData; onViewCreated hands all three, the host's payment listener and this fragment to
 * the adapter, then asks the activity-scoped BatchViewModel for the exercises while a skeleton
 * placeholder is shown. The adapter calls saveImages, which starts downloads tagged "key#fileId",
 * and the download listener splits that tag to record each file's status and URL. The host
 * activity must implement the payment listener interface or attaching fails.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.content.Context;
import android.os.Bundle;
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
import com.evdaren.network.interfaces.FileDownloadUpdatesListener;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.BatchExerciseAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.AddToCartObserver2;
import unnamed.BundleBuilder;
import unnamed.DownloadKeyFactory;
import unnamed.StringConcatenator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ExercisesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class ExercisesFragment extends BaseFragment implements EmptyDataListener.ClassroomTopicContentListener, BatchExerciseAdapter.DownloadListener {
    @BindView(R.id.exerciseRcv)
    public RecyclerView exerciseRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;

    public BatchData batchData;
    public Subject subject;
    /**
     * Set in onCreateView from requireActivity(), so it is usable only from that point on;
     * onViewCreated depends on this order.
     */
    public FragmentActivity activity;

    /**
     * Static, so it is shared by every instance and holds the most recently attached host.
     */
    public static PayTmPaymentListener paymentListener;
    public BatchTopicsData batchTopicsData;
    public BatchExerciseAdapter adapter;

    public ExercisesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ExercisesFragment.
     */
    public static ExercisesFragment newInstance(String data, String subject, String dataTopic) {
        ExercisesFragment fragment = new ExercisesFragment();
        // These keys, plus the one added next, must match those read back in onCreate.
        Bundle args = BundleBuilder.build("batchData", data, "subject", subject);
        args.putString("batchTopicData", dataTopic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void contentIsEmpty() {
        exerciseRcv.setVisibility(View.GONE);
        noDataTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // A host without the payment interface makes attach throw a ClassCastException whose
        // message is the host's toString followed by a string resource.
        if (context instanceof PayTmPaymentListener) {
            paymentListener = (PayTmPaymentListener) context;
        } else {
            throw new ClassCastException(context.toString() + getResources().getString(R.string.interface_exception_message));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            subject = new Gson().fromJson(getArguments().getString("subject"), Subject.class);
            batchTopicsData = new Gson().fromJson(getArguments().getString("batchTopicData"), BatchTopicsData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BatchViewModel batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        exerciseRcv.setLayoutManager(new LinearLayoutManager(activity));
        // This fragment is passed as the adapter's DownloadListener, so image saving requested by
        // the adapter arrives in saveImages.
        adapter = new BatchExerciseAdapter(activity, paymentListener, networkManager, ExercisesFragment.this, batchData, subject, batchTopicsData);
        exerciseRcv.setAdapter(adapter);
        SkeletonView skeletonView = new SkeletonView(exerciseRcv, adapter, R.layout.element_course_notes, 10);
        // The view model is activity-scoped, and the observer is bound to the fragment's view
        // lifecycle.
        batchViewModel.getBatchExercises(activity, batchData.get_id(), subject.get_id(), batchTopicsData.get_id(), "exercises", ExercisesFragment.this, skeletonView).observe(getViewLifecycleOwner(), new AddToCartObserver2(this));
    }

    /**
     * Receives callbacks for downloads started in saveImages; progress, pause and resume events
     * are ignored.
     */
    public FileDownloadUpdatesListener downloadListener = new FileDownloadUpdatesListener() {
        @Override
        public void onProgressChanged(int fileDownloadID, String fileDownloadTag, int progress) {

        }

        @Override
        public void onDownloadComplete(int fileDownloadID, String fileDownloadTag, int fileDownloadSize, String url) {
            // The tag has the form key#fileId as built in saveImages, so tags[0] is the URL list
            // key and tags[1] the file id; this holds only while the key itself contains no "#".
            String[] tags = fileDownloadTag.split("#");
            // Only a completed download marks the file DOWNLOADED; failed and cancelled ones still
            // record their URL but leave the status as it was, so a later saveImages call that
            // finds an empty status downloads them again.
            networkManager.getLoginManager().setFileDownloadStatus(tags[1], "DOWNLOADED");
            networkManager.getLoginManager().updateURLList(tags[0], url);
        }

        @Override
        public void onDownloadFailed(int fileDownloadID, String fileDownloadTag, int fileDownloadSize, int errorCode, String url) {
            String[] tags = fileDownloadTag.split("#");
            networkManager.getLoginManager().updateURLList(tags[0], url);
        }

        @Override
        public void onDownloadCancelled(int fileDownloadID, String fileDownloadTag, String url) {
            String[] tags = fileDownloadTag.split("#");
            networkManager.getLoginManager().updateURLList(tags[0], url);
        }

        @Override
        public void onDownloadPause(int fileDownloadID, String fileDownloadTag, int progress) {

        }

        @Override
        public void onDownloadResume(int fileDownloadID, String fileDownloadTag, int progress) {

        }
    };

    @Override
    public void saveImages(List<String> imagesList, List<String> fileIDs, String topicID) {
        // Files go into a folder named after the topic under internal storage, created on first
        // use.
        String path = FileUtil.getInternalStorageFile(getContext()) + "/" + topicID;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }

        String name = DownloadKeyFactory.create("exercise", topicID);
        // The whole URL list is stored under the key before any download starts.
        networkManager.getLoginManager().setURLList(name, imagesList);
        for (int i = 0; i < fileIDs.size(); i++) {
            String url = imagesList.get(i);
            String fileID = fileIDs.get(i);

            String tags = StringConcatenator.concat(name, "#").append(fileIDs.get(i)).toString();
            String status = networkManager.getLoginManager().getFileDownloadStatus(fileIDs.get(i));
            // A null or empty status means no status has been recorded, so the file is downloaded;
            // any other status skips the download and only records the URL. With ids [a, b] where
            // only a is DOWNLOADED, only b is fetched.
            if (status == null || status.equals("")) {
                FileDownloadManager.getInstance(getContext()).downloadWithoutNotification2(url, path, fileID, tags, 117, downloadListener);
            } else {
                networkManager.getLoginManager().updateURLList(name, imagesList.get(i));
            }
        }
    }
}
