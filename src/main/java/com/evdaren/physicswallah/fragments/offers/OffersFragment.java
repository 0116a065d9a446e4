/*
 * Hosts a two-tab offers screen that swaps a store list and a wallet view in one child container.
 * newInstance puts the chosen start tab into the arguments bundle. onViewCreated reads it, loads
 * the matching tab through changeTab and then attaches the tab click listeners. changeTab restyles
 * both tabs and replaces the container with a fresh child fragment on each call.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;

import unnamed.ClickDispatcher;
import unnamed.ClickHandler;

public class OffersFragment extends Fragment {

    @BindView(R.id.wallet_tab)
    public TextView walletTab;

    @BindView(R.id.store_tab)
    public TextView storeTab;

    /**
     * Index 0 selects the store tab; the wallet tab is the literal 1 in changeTab.
     */
    public static final int STORE_TAB_INDEX = 0;

    public static OffersFragment newInstance(Boolean openWalletFragment) {
        Bundle args = new Bundle();
        // Stored in the arguments so the choice is restored if the system recreates the fragment.
        args.putBoolean("openWalletTab", openWalletFragment);
        OffersFragment fragment = new OffersFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void changeTab(int index) {
        // Indexes other than 0 and 1 change nothing.
        switch (index) {
            case STORE_TAB_INDEX:
                storeTab.setTextColor(Color.parseColor("#5C5C5C"));
                // The eight-digit form adds an alpha byte in front of the same RGB, so the
                // inactive tab shows a faded copy of the active color.
                walletTab.setTextColor(Color.parseColor("#B35C5C5C"));

                // ViewCompat.setElevation takes pixels, so 20 is raw pixels; the active tab is
                // raised and the other is flattened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setElevation(storeTab, 20);
                    ViewCompat.setElevation(walletTab, 0);
                }

                StoreFragment storeFragment = StoreFragment.newInstance();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.offers_container, storeFragment)
                        .commitAllowingStateLoss();
                break;

            case 1:
                walletTab.setTextColor(Color.parseColor("#5C5C5C"));
                storeTab.setTextColor(Color.parseColor("#B35C5C5C"));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ViewCompat.setElevation(walletTab, 20);
                    ViewCompat.setElevation(storeTab, 0);
                }

                WalletFragment walletFragment = WalletFragment.newInstance();
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.offers_container, walletFragment)
                        .commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_offers, viewGroup, false);

        Activity activity = requireActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).changeToolBar();
        }

        ButterKnife.bind(this, view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the decor view's flags with only the light-status-bar
            // flag, giving dark status icons over the tabs' status bar color.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(getResources().getColor(R.color.tabsStatusBar));
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle args = this.getArguments();

        // Without arguments the method returns here, so no tab is loaded and neither tab gets a
        // click listener.
        if (args == null) return;

        Boolean openWalletFragment = args.getBoolean("openWalletTab");

        // getBoolean gives false when the key is missing. The == comparison works because
        // autoboxing and Boolean.valueOf both yield the cached TRUE instance.
        if (openWalletFragment == Boolean.valueOf(true)) changeTab(1);
        else changeTab(0);

        walletTab.setOnClickListener(new ClickHandler(this));

        storeTab.setOnClickListener(new ClickDispatcher(this));
    }
}
