/*
 * Lists the videos of one topic in a batch subject and decides, on each tap, whether to play the
 * video or ask for payment. The batch, subject and topic travel as JSON arguments and are parsed
 * in onCreate. Their ids feed BatchViewModel.getBatchVideos in onViewCreated, which also receives
 * this fragment as the empty-content listener and a skeleton over the list. The adapter reports
 * taps back through onVideoClicked, and playable items go to openVideo, which packs the ids into a
 * BatchCredential for MyPlayer. The host activity must implement PayTmPaymentListener for the
 * payment dialog.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.BatchVideosAdapter;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.player.utils.VideosFeatures;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.AddToCartObserver2;
import unnamed.BundleBuilder;

public class VideosFragment extends BaseFragment implements BatchVideosAdapter.VideoClickListener, EmptyDataListener.ClassroomTopicContentListener {

    @BindView(R.id.batch_videos_rv)
    public RecyclerView batchVideosRcv;

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;

    public FragmentActivity activity;

    public BatchData batchData;
    public Subject subject;
    public BatchTopicsData topicData;
    public BatchVideosAdapter adapter;

    /**
     * Static, so it is shared by all instances and overwritten by each onAttach, and the payment
     * dialog receives whatever value is current.
     */
    public static PayTmPaymentListener payTmListener;

    /**
     * BundleBuilder stores the first two strings under batchData and subject. The third is stored
     * under batchTopicData, which onCreate parses as BatchTopicsData.
     */
    public static VideosFragment newInstance(String batchData, String subject, String chapter) {
        VideosFragment videosFragment = new VideosFragment();
        Bundle bundle = BundleBuilder.create("batchData", batchData, "subject", subject);
        bundle.putString("batchTopicData", chapter);
        videosFragment.setArguments(bundle);
        return videosFragment;
    }

    /**
     * This fragment is passed to getBatchVideos as the listener, so that request can trigger this
     * swap from the list to the no-data text.
     */
    @Override
    public void contentIsEmpty() {
        batchVideosRcv.setVisibility(View.GONE);
        noDataTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the only results are a toast and a log
        // entry, and the static listener keeps its previous value.
        if (context instanceof PayTmPaymentListener) {
            payTmListener = (PayTmPaymentListener) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("VideosFragment", "onAttach: " + getString(R.string.interface_exception_message));

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, yet onViewCreated reads an id from each,
        // so newInstance is the expected way to create this fragment.
        if (getArguments() != null) {

            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            subject = new Gson().fromJson(getArguments().getString("subject"), Subject.class);
            topicData = new Gson().fromJson(getArguments().getString("batchTopicData"), BatchTopicsData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        // Set before onViewCreated, which uses it to scope the view model and to build the layout
        // manager and adapter.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        Log.e("VideosFragment", "onCreateView: ");
        return view;
    }

    @Override
    public void onVideoClicked(BatchTopicContentData topicContentData, int position) {
        // Payment is asked for only when the batch is not purchased and the item is not free. For
        // example, a purchased batch plays even paid items, and a free item plays even in an
        // unpurchased batch.
        if (!batchData.isPurchased() && !topicContentData.isFree()) {
            // Zero when the batch has no fee object. Otherwise it is the fee total, whereas
            // openVideo passes the fee amount.
            float amount = 0;
            if (batchData.getFee() != null) {
                amount = batchData.getFee().getTotal();
            }
            Dialog paymentDialog = new PaymentDialogClass(activity, payTmListener, batchData, batchData.get_id(), amount, networkManager.getLoginManager().getMobile());
            Window window = paymentDialog.getWindow();
            // A transparent window background leaves only the dialog's own layout visible, and
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            paymentDialog.show();

        } else {
            openVideo(topicContentData, position);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained from the activity's ViewModelProvider, so the instance is shared with other
        // fragments of that activity.
        BatchViewModel viewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        batchVideosRcv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the purchase flag up front, and taps come back through onVideoClicked
        // because this fragment is passed as the click listener.
        adapter = new BatchVideosAdapter(activity, this, batchData.isPurchased());
        batchVideosRcv.setAdapter(adapter);
        String batchId = batchData.get_id();
        String subjectId = subject.get_id();
        String topicId = topicData.get_id();
        // The observation is tied to the view lifecycle, so it stops when this fragment's view is
        // destroyed. The SkeletonView pairs the list and its adapter with the element_videos
        // placeholder layout.
        viewModel.getBatchVideos(activity, batchId, subjectId, topicId, "videos", this, new SkeletonView(batchVideosRcv, adapter, R.layout.element_videos, 10)).observe(getViewLifecycleOwner(), new AddToCartObserver2(this));
    }

    /**
     * Builds the player inputs in two steps. First comes a BatchCredential holding the batch,
     * subject, video and topic ids, the fee amount (zero without a fee), the purchase flag, the
     * batch name, the topic and the getDRoomId value. Then comes an anonymous VideosFeatures that
     * returns the tapped position and that credential.
     */
    public void openVideo(BatchTopicContentData batchVideoData, int position) {
        float amount = 0;
        if (batchData.getFee() != null) {
            amount = batchData.getFee().getAmount();
        }
        BatchCredential credential = new BatchCredential(batchData.get_id(), subject.get_id(), batchVideoData.get_id(), topicData.get_id(), amount, batchData.isPurchased(), batchData.getName(), batchVideoData.getTopic(), batchVideoData.getDRoomId());

        VideosFeatures videosFeatures = new VideosFeatures() {
            @Override
            public int getAdapterPosition() {
                return position;
            }

            @Nullable
            @Override
            public BatchCredential getBatchCredential() {
                return credential;
            }

            @Nullable
            @Override
            public CourseCredential getCourseCredential() {
                // Only the batch credential is provided for videos played from here.
                return null;
            }
        };

        MyPlayer.playVideo(activity, batchVideoData, videosFeatures);

    }

}
