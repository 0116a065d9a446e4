/*
 * Shows the store list for the user's program and reloads it whenever ConnectionBuddy reports a
 * connectivity change. Events arrive only between onStart and onStop. Each event hides the empty
 * layout and shows a five-row skeleton over the RecyclerView. It then asks the activity-scoped
 * OfferViewModel for the stores of the program id held by the login manager, and ResponseObserver6
 * handles the response.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.StoresAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.ResponseObserver6;

public class StoreFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.stores_rcv)
    public RecyclerView storesRcv;

    @BindView(R.id.empty_layout_ll)
    public LinearLayout emptyLayout;

    public FragmentActivity hostActivity;
    public StoresAdapter storesAdapter;
    public SkeletonScreen storesSkeleton;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
        hostActivity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This is set here because onViewCreated runs before onStart, so the list has its layout
        // manager before the first connectivity event can arrive.
        storesRcv.setLayoutManager(new LinearLayoutManager(hostActivity));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so no event reaches a stopped fragment.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // This is true while no adapter is held on this fragment, as on a first event; the flag
        // becomes the second argument of getStoresList.
        boolean shouldShowCached = storesAdapter == null;

        String programId = networkManager.getLoginManager().getProgramId();
        emptyLayout.setVisibility(View.GONE);

        // The skeleton wraps the current adapter and draws 5 element_store placeholder rows; the
        // field is overwritten on every event.
        storesSkeleton = Skeleton.bind(storesRcv)
                .adapter(storesAdapter)
                .load(R.layout.element_store)
                .count(5)
                .show();

        // The observer is tied to this fragment's view lifecycle. Each connectivity
        // event adds one more observer.
        new ViewModelProvider(hostActivity).get(OfferViewModel.class)
                .getStoresList(programId, shouldShowCached)
                .observe(getViewLifecycleOwner(), new ResponseObserver6(this));
    }
}
