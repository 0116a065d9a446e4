/*
 * Shows the user's wallet balance with profile-completion and invite entries, and reloads
 * preference data on connectivity changes. The balance and the profile row's visibility come from
 * the login manager. Both are set in onViewCreated and again on each onStart, so returning to the
 * screen picks up changes. While the fragment is started, each ConnectivityEvent puts loading
 * skeletons over four views. It then observes the activity-scoped OfferViewModel's preferences,
 * and ResponseObserver9 handles the response.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.Locale;

import unnamed.ResponseObserver9;
import unnamed.SwitchClickListener;
import unnamed.ViewClickHandler;

public class WalletFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.total_points_tv)
    public TextView totalPointsTv;
    @BindView(R.id.editProfile)
    public TextView editProfileTV;
    @BindView(R.id.v1)
    public ImageView v1;
    @BindView(R.id.v2)
    public ImageView v2;
    @BindView(R.id.l1)
    public LinearLayout l1;
    @BindView(R.id.l2)
    public LinearLayout l2;
    @BindView(R.id.edit_profile_rl)
    public RelativeLayout profileLayout;
    @BindView(R.id.edit_profile_point)
    public TextView profilePoint;
    @BindView(R.id.edit_profile_tv)
    public TextView profileTv;
    @BindView(R.id.invite_friend_rl)
    public RelativeLayout inviteLayout;
    @BindView(R.id.invite_friend_tv)
    public TextView inviteFriendTv;
    @BindView(R.id.invite_friend_point_tv)
    public TextView inviteFriendPointTv;
    @BindView(R.id.invite_tv)
    public TextView inviteTv;

    public static final int STATE_DEFAULT = 0;
    public SkeletonScreen v1Skeleton, v2Skeleton, l1Skeleton, l2Skeleton;
    public String walletMessage = "";
    public FragmentActivity hostActivity;
    public PreferenceResponse preferenceResponse;


    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_wallet, viewGroup, false);
        ButterKnife.bind(this, view);
        // hostActivity is set here, before onStart, so it is ready when the first connectivity
        // event reaches the view model.
        hostActivity = requireActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // %02d pads to at least two digits in the default locale, so 5 points shows as "₹ 05" and
        // 120 as "₹ 120".
        totalPointsTv.setText("₹ " + String.format(Locale.getDefault(), "%02d", networkManager.getLoginManager().getWalletPoints()));
        inviteLayout.setOnClickListener(new SwitchClickListener(this));

        profileLayout.setOnClickListener(new ViewClickHandler(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connectivity events are received only while the fragment is started; onStop removes the
        // registration.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
        // The profile row is hidden once the profile is complete and shown otherwise, and this is
        // checked each time the fragment starts.
        if (networkManager.getLoginManager().isProfileCompleted()) {
            profileLayout.setVisibility(View.GONE);
        } else {
            profileLayout.setVisibility(View.VISIBLE);
        }
        totalPointsTv.setText("₹ " + String.format(Locale.getDefault(), "%02d", networkManager.getLoginManager().getWalletPoints()));
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // The view model is scoped to the host activity, so StoreFragment shares the same
        // OfferViewModel instance when both run in that activity.
        OfferViewModel viewModel = new ViewModelProvider(hostActivity).get(OfferViewModel.class);

        // Each skeleton loads custom_loader, and all four skeleton fields are replaced with new
        // ones on every event.
        v1Skeleton = Skeleton.bind(v1)
                .load(R.layout.custom_loader)
                .show();

        v2Skeleton = Skeleton.bind(v2)
                .load(R.layout.custom_loader)
                .show();

        l1Skeleton = Skeleton.bind(l1)
                .load(R.layout.custom_loader)
                .show();

        l2Skeleton = Skeleton.bind(l2)
                .load(R.layout.custom_loader)
                .show();

        // The first argument is true once a preference response is held on this fragment. The
        // observer is tied to the view lifecycle, and each event adds one more.
        viewModel.getPreferences(preferenceResponse != null, "")
                .observe(getViewLifecycleOwner(), new ResponseObserver9(this));
    }
}
