/*
 * Lists the QBank leaderboard for one test in a RecyclerView. onViewCreated stores the test id
 * from the arguments, gets the activity-scoped QbankViewModel and sets the layout manager. Data is
 * requested in onConnectionChange, which shows a SkeletonView and observes the view model's
 * LiveData with a ResponseObserver7 that receives both the fragment and the skeleton. Events are
 * listened for only between onStart and onStop, which run after onViewCreated, so testId and
 * viewModel are set before the first request.
 */
package com.evdaren.physicswallah.fragments.qbank;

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

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.QBankLeaderBoardAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.ResponseObserver7;

public class QBankSummaryLeaderBoardFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.list_rv)
    public RecyclerView listRcv;
    public static final int DEFAULT_INT = 0;
    public QBankLeaderBoardAdapter leaderBoardAdapter;
    public QbankViewModel viewModel;
    public String testId;
    public FragmentActivity fragmentActivity;

    /**
     * params is stored under "testId", the only key onViewCreated reads.
     */
    public static QBankSummaryLeaderBoardFragment newInstance(String params) {
        QBankSummaryLeaderBoardFragment fragment = new QBankSummaryLeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("testId", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qbank_summary_leader_board, container, false);
        ButterKnife.bind(this, view);
        // Kept for onViewCreated, which uses it to scope the view model and build the layout
        // manager.
        fragmentActivity = requireActivity();
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered after onViewCreated has set viewModel and testId, which onConnectionChange
        // needs.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // This is the only place the leaderboard is requested, so it loads on connectivity events.
        // Each event shows the skeleton again and adds a new observer on the view lifecycle.
        SkeletonView skeletonView = new SkeletonView(listRcv, leaderBoardAdapter, R.layout.element_qbank_summary_leader_board, 3);
        skeletonView.show();
        // getViewLifecycleOwner is valid here because events arrive only between onStart and
        // onStop, while the view exists.
        viewModel.getQbankLeaderBoardData(testId).observe(getViewLifecycleOwner(), new ResponseObserver7(this, skeletonView));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        testId = bundle.getString("testId");
        // Scoped to the activity, so the same QbankViewModel instance is shared with other
        // fragments of that activity.
        viewModel = new ViewModelProvider(fragmentActivity).get(QbankViewModel.class);
        listRcv.setLayoutManager(new LinearLayoutManager(fragmentActivity));
    }

}
