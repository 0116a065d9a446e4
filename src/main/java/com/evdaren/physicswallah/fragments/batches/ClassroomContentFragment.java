/*
 * Lists the topics of one subject within a batch. onCreate parses the batch and subject JSON
 * arguments. onViewCreated builds a ClassroomTopicAdapter from them plus the injected
 * networkManager, then asks the activity-scoped BatchViewModel for topics by batch id and subject
 * id and observes the result through ObserverDispatcher. The all-topics button stores the batch,
 * the subject and an empty BatchTopicsData in the login manager before starting ClassActivity at
 * position 0.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.adapter.ClassroomTopicAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import unnamed.ObserverDispatcher;

/**
 * Fragment which shows the topics of a batch subject.
 */

public class ClassroomContentFragment extends BaseFragment {

    @BindView(R.id.content_rv)
    public RecyclerView contentRcv;
    /**
     * Hides BaseFragment's activity field. onCreateView sets it, and onViewCreated then relies on
     * it.
     */
    public FragmentActivity activity;
    public BatchData batchData;
    public Subject subject;
    public ClassroomTopicAdapter topicAdapter;

    /**
     * Both values are JSON strings that onCreate parses with Gson. Keeping them in arguments lets
     * them survive fragment recreation.
     */
    public static ClassroomContentFragment newInstance(String batchData, String subject) {
        ClassroomContentFragment fragment = new ClassroomContentFragment();
        Bundle args = new Bundle();
        args.putString("batchData", batchData);
        args.putString("subject", subject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both batchData and subject stay null, and onViewCreated needs both
        // ids.
        if (getArguments() != null) {
            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            subject = new Gson().fromJson(getArguments().getString("subject"), Subject.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classroom_content, container, false);
        ButterKnife.bind(this, view);
        activity = requireActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BatchViewModel batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);

        contentRcv.setLayoutManager(new LinearLayoutManager(activity));
        // networkManager is already set here because BaseFragment.onCreate injected it before the
        // view was created.
        topicAdapter = new ClassroomTopicAdapter(activity, batchData, subject, networkManager);
        contentRcv.setAdapter(topicAdapter);

        /*getting all topics under subject*/
        batchViewModel.getBatchTopics(activity, batchData.get_id(), subject.get_id(), contentRcv, topicAdapter).observe(activity, new ObserverDispatcher(this));
    }

    @OnClick(R.id.all_topics_btn)
    public void allTopics(View v) {
        Intent intent = new Intent(getContext(), ClassActivity.class);
        // All three values are written to the login manager before startActivity. The new
        // BatchTopicsData replaces any topic stored earlier.
        networkManager.getLoginManager().setBatchData(batchData);
        networkManager.getLoginManager().setSubjectData(subject);
        networkManager.getLoginManager().setTopicData(new BatchTopicsData());
        // ClassActivity is started with a ClassPosition extra of 0.
        intent.putExtra("ClassPosition", 0);
        startActivity(intent);
    }

}
