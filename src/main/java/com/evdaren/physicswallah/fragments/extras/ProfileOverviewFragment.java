/*
 * Profile performance tab. onCreateView inflates the layout and caches five views in public
 * fields, and onViewCreated then subscribes ObserverCallback to the user-performance LiveData of
 * an ExtrasViewModel.
 */
package com.evdaren.physicswallah.fragments.extras;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import unnamed.ObserverCallback;

/**
 * The profile's Overview tab: overall progress, accuracy, question speed, tests attempted and
 * goals, from the user's performance.
 */
public class ProfileOverviewFragment extends BaseFragment {
    public ProgressBar overallProgressBar;
    public TextView accuracyTv;
    public TextView quesSpeedTv;
    public TextView attemptedTv;
    public TextView goalsTv;
    public int overallProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_overview, container, false);
        // The views are looked up here, in onCreateView, so the fields exist before the observer
        // registered in onViewCreated can be called.
        overallProgressBar = view.findViewById(R.id.overall_progress_bar);
        accuracyTv = view.findViewById(R.id.accuracy_tv);
        quesSpeedTv = view.findViewById(R.id.ques_speed_tv);
        attemptedTv = view.findViewById(R.id.attempted_tv);
        goalsTv = view.findViewById(R.id.goals_tv);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment. It survives
        // configuration changes but is not shared with the host activity or other tabs.
        ExtrasViewModel viewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);
        // Observing with the view's lifecycle stops delivery when the view is destroyed. A fresh
        // observer is registered for each new view.
        viewModel.getUserPerformance().observe(getViewLifecycleOwner(), new ObserverCallback(this));
    }

    public static ProfileOverviewFragment newInstance() {
        return new ProfileOverviewFragment();
    }
}
