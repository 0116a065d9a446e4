/*
 * Subjects tab of a batch. newInstance puts the batch JSON in the arguments, onCreate parses it
 * into batchData, onCreateView inflates the layout and binds subjectsRcv through ButterKnife, and
 * onViewCreated hands the parsed batch to a SubjectAdapter. activity and networkManager come from
 * BaseFragment.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.SubjectAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;

import unnamed.JsonUtils;

/**
 * The Classroom tab of a batch overview: the batch's subjects; tapping one opens its classroom.
 */
public class ClassSubjectFragment extends BaseFragment {

    @BindView(R.id.subjects_rv)
    public RecyclerView subjectsRcv;

    public BatchData batchData;

    public ClassSubjectFragment() {
        // Required empty public constructor
    }

    /**
     * The batch travels as a JSON string under "batchOverview", as for the other overview tabs.
     */
    public static ClassSubjectFragment newInstance(String batchData) {
        ClassSubjectFragment fragment = new ClassSubjectFragment();
        Bundle args = new Bundle();
        args.putString("batchOverview", batchData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, batchData stays null and onViewCreated sets no adapter, so the list
        // stays empty.
        if (getArguments() != null) {
            batchData = (BatchData) JsonUtils.fromJson(getArguments().getString("batchOverview"), BatchData.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_subject, container, false);
        // Binding must happen here, before onViewCreated, which uses subjectsRcv.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subjectsRcv.setLayoutManager(new LinearLayoutManager(activity));
        // The layout manager is set even when no adapter is attached. A batch with null subjects
        // shows nothing instead of passing a null list to the adapter.
        if (batchData != null && batchData.getSubjects() != null) {
            subjectsRcv.setAdapter(new SubjectAdapter(activity, batchData, networkManager));
        }
    }
}
