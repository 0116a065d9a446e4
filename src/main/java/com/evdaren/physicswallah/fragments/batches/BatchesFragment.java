/*
 * Batch listing screen with two tabs: selectedTab 0 lists all batches and 1 lists purchased ones.
 * Tab clicks and any connectivity change while the fragment is started go through changeTab, which
 * restyles the tab icons and text and then calls loadBatches. loadBatches clears the search box,
 * installs a fresh BatchesListAdapter and asks the activity-scoped BatchViewModel for the matching
 * list. Results come back through the EmptyDataListener.BatchesListener callbacks, which swap the
 * list for a message, and through batchLoaded. onCreateView must run before onViewCreated because
 * it sets the activity field used there.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.adapter.BatchesListAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.ScreenObserver;
import unnamed.SearchTextWatcher;
import unnamed.ResponseObserver6;
import unnamed.ViewClickHandler;

/**
 * Fragment which will show all batches.
 */

public class BatchesFragment extends BaseFragment implements ConnectivityChangeListener, EmptyDataListener.BatchesListener {

    @BindView(R.id.all_batches_tv)
    public TextView allBatchesTv;
    @BindView(R.id.my_batches_tv)
    public TextView myBatchesTv;
    @BindView(R.id.all_batches_iv)
    public ImageView allBatchesIv;
    @BindView(R.id.my_batches_iv)
    public ImageView myBatchesIv;
    @BindView(R.id.empty_tv)
    public TextView emptyTv;
    @BindView(R.id.hamburger_icon)
    public ImageView hamburgerIcon;
    @BindView(R.id.batches_rv)
    public RecyclerView batchesRv;
    @BindView(R.id.all_batches_cv)
    public CardView allBatchesTab;
    @BindView(R.id.my_batches_cv)
    public CardView myBatchesTab;
    @BindView(R.id.search_edt)
    public EditText searchEdt;

    /**
     * This field hides BaseFragment.activity. Code in this class reads this one, which
     * onCreateView assigns.
     */
    public FragmentActivity activity;
    /**
     * 0 selects the all-batches tab and 1 the purchased tab. Both switches handle only these two
     * values.
     */
    public int selectedTab = 0;
    public BatchesListAdapter batchesListAdapter;
    /**
     * Cleared on each load and on every connectivity change; set true only by batchLoaded.
     */
    public boolean batchesLoaded = false;
    public BatchViewModel batchViewModel;

    public BatchesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, after onCreateView has set activity. loadBatches uses batchViewModel, so
        // no tab change may run before this line.
        batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
        hamburgerIcon.setOnClickListener(new ViewClickHandler(this));
        searchEdt.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_batches, container, false);
        ButterKnife.bind(this, view);
        activity = requireActivity();
        ((MainActivity) activity).changeToolBar();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so the dark icons on a white status
        // bar are applied only there. Passing this single flag also clears any other flags on the
        // decor view.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        return view;
    }

    @Override
    public void purchasedBatchesIsEmpty() {
        batchesRv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
        emptyTv.setText("No Subscription Yet");
    }

    @Override
    public void allBatchesIsEmpty() {
        batchesRv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
        emptyTv.setText("Coming\nSoon");
    }

    @Override
    public void filteredBatchesIsEmpty() {
        batchesRv.setVisibility(View.GONE);
        emptyTv.setVisibility(View.VISIBLE);
        emptyTv.setText("No Batch Found");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so connectivity events reach
        // onConnectionChange only while the fragment is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // A change in either direction resets to the all-batches tab and reloads it, whichever tab
        // was open.
        batchesLoaded = false;
        selectedTab = 0;
        changeTab(selectedTab);
    }

    @Override
    public void batchLoaded() {
        batchesLoaded = true;
    }


    @OnClick(R.id.all_batches_cv)
    public void allBatches(View v) {
        // Clicking the tab that is already selected does nothing, so it never triggers a reload.
        // For example, with selectedTab 0, a click here is ignored.
        if (selectedTab == 1) {
            selectedTab = 0;
            changeTab(selectedTab);
        }
    }

    @OnClick(R.id.my_batches_cv)
    public void myBatches(View v) {
        if (selectedTab == 0) {
            selectedTab = 1;
            changeTab(selectedTab);
        }
    }

    /*Tab will be changed accordingly*/
    public final void changeTab(int selectedTab) {
        // Callers pass the selectedTab field. Any value other than 0 or 1 restyles nothing and
        // loads nothing.
        switch (selectedTab) {
            case 0:
                allBatchesIv.setImageResource(R.drawable.qbank_active_shadow);
                allBatchesTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                myBatchesIv.setImageResource(R.drawable.tab_order_inactive);
                myBatchesTv.setTextColor(getResources().getColor(R.color.tab_inactive));
                loadBatches();
                break;
            case 1:
                allBatchesIv.setImageResource(R.drawable.qbank_inactive);
                allBatchesTv.setTextColor(getResources().getColor(R.color.tab_inactive));
                myBatchesIv.setImageResource(R.drawable.test_series_active_shadow);
                myBatchesTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                loadBatches();
                break;
        }
    }

    /*Batch list will be loaded according to tab*/
    public final void loadBatches() {
        // Every load starts with the list visible and the empty message hidden, undoing an earlier
        // empty state.
        batchesRv.setVisibility(View.VISIBLE);
        emptyTv.setVisibility(View.GONE);
        batchesLoaded = false;
        // setText notifies the SearchTextWatcher added in onViewCreated, and at that point the
        // previous adapter is still attached.
        searchEdt.setText("");

        // A new adapter is installed on each load, so rows from the previously shown tab are not
        // kept.
        batchesListAdapter = new BatchesListAdapter(activity);
        batchesRv.setLayoutManager(new LinearLayoutManager(activity));
        batchesRv.setAdapter(batchesListAdapter);

        switch (selectedTab) {
            case 0:
                // Both branches pass a new SkeletonView over batchesRv, with row layout
                // element_batch_new and a count of 5, plus this fragment as listener. The
                // observers are tied to the activity's lifecycle, not the fragment view's.
                batchViewModel.getBatchesAllList(activity, new SkeletonView(batchesRv, batchesListAdapter, R.layout.element_batch_new, 5), this).observe(activity, new ResponseObserver6(this));
                break;
            case 1:
                batchViewModel.getBatchesPurchasedList(activity, new SkeletonView(batchesRv, batchesListAdapter, R.layout.element_batch_new, 5), this).observe(activity, new ScreenObserver(this));
                break;
        }
    }
}
