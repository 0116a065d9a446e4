/*
 * Feed videos tab. onCreateView binds videosRcv through ButterKnife, and onViewCreated sets its
 * layout manager, shows a loading dialog and observes the FeedViewModel video LiveData with
 * ObserverDispatcher. onDestroyView closes the dialog.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.RecommendVideoAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;

import unnamed.ObserverDispatcher;

/**
 * The Videos tab of the feeds: the video gallery of the organisation's web preferences. Tapping a
 * video plays it.
 */
public class VideosFragment extends BaseFragment {

    @BindView(R.id.videos_rcv)
    public RecyclerView videosRcv;

    public RecommendVideoAdapter videoUrlAdapter;
    public ProgressDialog loadingDialog;

    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    public VideosFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_videos, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosRcv.setLayoutManager(new LinearLayoutManager(activity));
        // The dialog is shown before observing, so it is already on screen even if the cached data
        // arrives at once.
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Loading Videos");
        loadingDialog.show();
        // The gallery is cached in the activity's view model; ObserverDispatcher fills the list.
        new ViewModelProvider(activity).get(FeedViewModel.class).getFeedVideos(false)
                .observe(getViewLifecycleOwner(), new ObserverDispatcher(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // loadingDialog is always set by now, because onDestroyView only follows a created view.
        // Dismissing it keeps the dialog from staying on screen after the tab's view is gone.
        loadingDialog.dismiss();
    }
}
