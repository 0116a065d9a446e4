/*
 * Shows a batch's announcements in a list. The batch arrives as a JSON string argument, which
 * onCreate parses with Gson into BatchData. onViewCreated asks the activity-scoped BatchViewModel
 * for announcements by batch id, passing a SkeletonView and this fragment as the empty-data
 * listener. It observes the result with an AnnouncementsObserver built on the list's adapter.
 * eBooksIsEmpty swaps the list for the no-data text.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.AnnouncementsAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import unnamed.AnnouncementsObserver;

public class AnnouncementFragment extends BaseFragment implements EmptyDataListener.EBookListener {

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.announcement_rcv)
    public RecyclerView announcementRcv;

    public static final int DEFAULT_VALUE;
    public BatchData batchData;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnnouncementFragment() {
        // Required empty public constructor
    }


    /**
     * The batch travels as a JSON string inside the arguments Bundle, which Android restores when
     * the fragment is recreated, so onCreate can parse it again.
     */
    public static AnnouncementFragment newInstance(String batchData) {
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle args = new Bundle();
        args.putString("batchData", batchData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void eBooksIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        announcementRcv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance. Without arguments batchData stays null,
        // and onViewCreated needs its id.
        if (getArguments() != null) {
            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_announcement, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the view model to the activity means sibling fragments in the same activity get
        // the same BatchViewModel instance.
        BatchViewModel batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);

        // The list starts visible and the no-data text hidden. Only the eBooksIsEmpty callback
        // reverses this.
        announcementRcv.setVisibility(View.VISIBLE);
        noDataTv.setVisibility(View.GONE);

        announcementRcv.setLayoutManager(new LinearLayoutManager(activity));
        AnnouncementsAdapter announcementsAdapter = new AnnouncementsAdapter(activity);
        announcementRcv.setAdapter(announcementsAdapter);
        announcementsAdapter.notifyDataSetChanged();
        // The SkeletonView is built over the same RecyclerView and adapter, with row layout
        // element_announcements and a count of 6, and is handed to the view model with the
        // request.
        SkeletonView skeletonView = new SkeletonView(announcementRcv, announcementsAdapter, R.layout.element_announcements, 6);

        // The view's lifecycle owner is used, so the observer is removed together with this
        // fragment's view.
        batchViewModel.getAnnouncements(activity, skeletonView, batchData.get_id(), this).observe(getViewLifecycleOwner(), new AnnouncementsObserver(announcementsAdapter));
    }

}
