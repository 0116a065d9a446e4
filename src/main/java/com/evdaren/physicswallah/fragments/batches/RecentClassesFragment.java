/*
 * Shows the recent classes of one subject in a batch. The batch and subject arrive as JSON strings
 * in the arguments and are parsed in onCreate. Their ids drive a BatchViewModel request started in
 * onViewCreated, while a skeleton loader covers the layout. The result is observed by
 * ResponseObserver5, which is handed this fragment, and onDateClicked fills the class list from a
 * schedule list. The hosting activity must implement PayTmPaymentListener, which is passed on to
 * each ClassAdapter.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.ClassAdapter;
import com.evdaren.physicswallah.adapter.DateAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ResponseObserver5;

public class RecentClassesFragment extends BaseFragment implements DateAdapter.DateClickListener {

    @BindView(R.id.date_rv)
    public RecyclerView dateRcv;
    @BindView(R.id.class_rv)
    public RecyclerView classRcv;

    public FragmentActivity activity;

    public BatchViewModel viewModel;
    public DateAdapter dateAdapter;

    public BatchData batchData;
    public Subject subject;

    /**
     * Static, so every instance shares the listener from the most recently attached host, and each
     * onAttach replaces it.
     */
    public static PayTmPaymentListener payTmListener;

    /**
     * Both arguments are JSON strings that onCreate parses with Gson into BatchData and Subject,
     * so the keys here must match the keys read there.
     */
    public static RecentClassesFragment newInstance(String batchData, String subject) {
        RecentClassesFragment fragment = new RecentClassesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("batchData", batchData);
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SkeletonScreen skeletonScreen;

    @BindView(R.id.layout_rl)
    public RelativeLayout layoutRl;

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // When the host does not implement the interface, the only results are a toast and a log
        // entry, and the static listener keeps whatever value it had before.
        if (context instanceof PayTmPaymentListener) {
            payTmListener = (PayTmPaymentListener) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("RecentClassesFragment", "onAttach: " + getString(R.string.interface_exception_message));

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onViewCreated reads an id from each, so the
        // fragment is expected to be created through newInstance.
        if (getArguments() != null) {

            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            subject = new Gson().fromJson(getArguments().getString("subject"), Subject.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_classes, container, false);
        ButterKnife.bind(this, view);
        // This must be set here, because onViewCreated uses it for the ViewModel scope.
        activity = requireActivity();
        return view;
    }

    /**
     * Each call builds a fresh ClassAdapter over the given schedules and replaces both the layout
     * manager and the adapter, so the previous list is dropped.
     */
    @Override
    public void onDateClicked(List<Schedules> scheduleList) {
        ClassAdapter classAdapter = new ClassAdapter(activity, payTmListener, scheduleList, batchData, subject, networkManager);
        classRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        classRcv.setAdapter(classAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this returns the same BatchViewModel that other fragments get
        // from the same activity.
        viewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        // The skeleton draws the element_loader layout over layoutRl, and its handle is kept in a
        // field rather than a local.
        skeletonScreen = Skeleton.bind(layoutRl)
                .load(R.layout.element_loader)
                .show();
        // The fragment's view is the lifecycle owner, so this observation ends with this
        // fragment's view.
        viewModel.getRecentSchedules(batchData.get_id(), subject.get_id()).observe(getViewLifecycleOwner(), new ResponseObserver5(this));
    }
}
