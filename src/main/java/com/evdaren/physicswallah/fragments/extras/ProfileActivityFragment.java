/*
 * Shows the user's activity list, or a placeholder when it is empty. The RecyclerView and a fresh
 * UserActivityAdapter are set up before the request, and both are passed to ExtrasViewModel
 * together with this fragment as the empty-data listener.
 */
package com.evdaren.physicswallah.fragments.extras;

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

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.UserActivityAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.AddToCartObserver2;

public class ProfileActivityFragment extends BaseFragment implements EmptyDataListener.ProfileActivityListener {
    public UserActivityAdapter adapter;
    @BindView(R.id.activity_rcv)
    public RecyclerView activityRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_activity, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than the activity, so this ExtrasViewModel is not the
        // instance the bookmark fragments share.
        ExtrasViewModel viewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);
        activityRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserActivityAdapter(getActivity());
        activityRcv.setAdapter(adapter);
        // The view model receives the list and its adapter directly. The result is observed with
        // the view lifecycle as owner.
        viewModel.getUserActivity(getActivity(), this, activityRcv, adapter).observe(getViewLifecycleOwner(), new AddToCartObserver2(this));
    }

    @Override
    public void profileActivityIsEmpty() {
        // The list is hidden and the text shown. Nothing in this fragment restores the list
        // afterwards.
        noDataTv.setVisibility(View.VISIBLE);
        activityRcv.setVisibility(View.GONE);
    }

    public static ProfileActivityFragment newInstance() {
        return new ProfileActivityFragment();
    }
}
