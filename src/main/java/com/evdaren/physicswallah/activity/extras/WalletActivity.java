/*
 * Shows the user's wallet balance, total earned points, the refer reward line and a wallet history
 * list. Each is filled first from a locally cached copy, when one exists, and then from the
 * network. onCreate parses the cached refer entry, shows the points and asks the view model for
 * refer info, passing the cache timestamp. Replies reach the screen through showReferData and
 * hideLoading, and hideLoading starts the same cache-then-network load for the wallet history.
 * cacheModal is shared by both loads and is reset at the start of each, and the history list shows
 * at most four rows until "see all" is tapped.
 */
package com.evdaren.physicswallah.activity.extras;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdaren.network.response.ReferData;
import com.evdaren.network.response.WalletData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.adapter.WalletHistoryAdapter;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonUtils;
import unnamed.ObserverCallback;
import unnamed.ScreenResponseObserver;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.wallet_points_tv)
    public TextView walletPointsTv;
    @BindView(R.id.earned_pts_tv)
    public TextView earnedPointsTv;
    @BindView(R.id.invite_pts_tv)
    public TextView invitePointsTv;
    @BindView(R.id.wallet_history_rcv)
    public RecyclerView walletHistoryRcv;
    public WalletHistoryAdapter historyAdapter;
    @BindView(R.id.see_all_tv)
    public TextView seeAllTv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.history_cv)
    public CardView historyCv;
    public OfferViewModel offerViewModel;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts as an empty list rather than null, so updateHistoryVisibility and expandWalletHistory
     * see a size of 0 before any history has been parsed.
     */
    public List<WalletData> walletList = new ArrayList<>();
    @BindView(R.id.main_nsv)
    public NestedScrollView mainNsv;
    @BindView(R.id.invite_friends_cv)
    public CardView inviteFriendsCv;
    public ReferData referData;
    /**
     * Holds the cache entry parsed by whichever load ran last. onCreate and loadWalletHistory each
     * set it to null first, so one endpoint's timestamp is never sent with the other's request.
     */
    public CacheModal cacheModal;

    /**
     * Placeholder layout drawn over mainNsv until hideLoading removes it.
     */
    public SkeletonScreen skeletonScreen;


    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        onBackPressed();
    }

    @OnClick(R.id.invite_friends_cv)
    public void openReferPage(View view) {
        Intent referIntent = new Intent(this, ReferEarnActivity.class);
        startActivity(referIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);

        // The invite card is visible only when the stored login data has referrals switched on.
        if (networkManager.getLoginManager().getReferShow()) {
            inviteFriendsCv.setVisibility(View.VISIBLE);
        }else {
            inviteFriendsCv.setVisibility(View.GONE);
        }

        // The skeleton goes up before any cached or fetched data is applied, so those values show
        // once it is hidden.
        skeletonScreen = Skeleton.bind(mainNsv)
                .load(R.layout.wallet_loader)
                .show();

        cacheModal = null;
        // A missing or empty cache string skips parsing and leaves cacheModal null, so no points
        // are shown from cache.
        String rawCache = networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_refer");
        if (!TextUtils.isEmpty(rawCache)) {
            cacheModal = (CacheModal) JsonUtils.fromJson(rawCache, CacheModal.class);
            // The cached payload is itself JSON text, so it is parsed a second time into
            // ReferData.
            referData = new Gson().fromJson(cacheModal.getData(), ReferData.class);
            showPoints();
        }

        // The cached timestamp is passed to getReferInfo as the last-hit value. With no cache an
        // empty string is sent; a cached timestamp of 1700 is sent as "1700".
        String lastHit = cacheModal != null ? String.valueOf(cacheModal.getTimestamp()) : "";
        offerViewModel.getReferInfo(lastHit).observe(this, new ObserverCallback(this));
    }

    /**
     * A refer reply has arrived: the points are shown.
     */
    public final void showReferData() {
        showPoints();
    }

    /**
     * The refer reply is handled, a good one's entry already saved: the wallet history is loaded
     * only now, since loadWalletHistory replaces cacheModal.
     */
    public final void hideLoading() {
        skeletonScreen.hide();
        loadWalletHistory();
    }

    @OnClick(R.id.see_all_tv)
    public void expandWalletHistory(View view) {
        // Rebuilds the adapter with the full list size so every entry is shown, then hides the
        // link because nothing is left to expand.
        showHistory(walletList.size());
        seeAllTv.setVisibility(View.GONE);
    }

    /**
     * Applies the cached history at once, if present, then requests fresh history with that
     * entry's timestamp. The reply is observed by a ScreenResponseObserver bound to this activity.
     */
    public final void loadWalletHistory() {
        cacheModal = null;
        String rawCache = networkManager.getLoginManager().getCacheData("https://api.evdaren.xyzep_programId_wallet");
        if (!TextUtils.isEmpty(rawCache)) {
            cacheModal = (CacheModal) JsonUtils.fromJson(rawCache, CacheModal.class);
            Type type = new TypeToken<ArrayList<WalletData>>() {
            }.getType();
            // The TypeToken keeps the generic element type, so Gson builds WalletData objects
            // instead of plain maps.
            walletList = new Gson().fromJson(cacheModal.getData(), type);
            updateHistoryVisibility();
        }

        String lastHit = cacheModal != null ? String.valueOf(cacheModal.getTimestamp()) : "";
        offerViewModel.getWalletHistory(lastHit).observe(this, new ScreenResponseObserver(this));
    }

    /**
     * Both balances come from the login store with " Pts" appended, so 120 becomes "120 Pts". The
     * invite line reads referData, so referData must already be set when this runs.
     */
    public final void showPoints() {
        String walletPoints = networkManager.getLoginManager().getWalletPoints() + " Pts";
        walletPointsTv.setText(walletPoints);
        String earnedPoints = networkManager.getLoginManager().getTotalWalletPoints() + " Pts";
        earnedPointsTv.setText(earnedPoints);
        invitePointsTv.setText("App & get upto " + referData.getValue().getBatchPointsPerReferToReferer() + " Rewards");
    }

    /**
     * With 0 entries the no-data text replaces the card. With 3 entries all 3 are shown and the
     * link is hidden. With 7 entries 4 are shown with the link, and tapping it shows all 7.
     */
    public final void updateHistoryVisibility() {
        int len = walletList.size();
        if (len == 0) {
            noDataTv.setVisibility(View.VISIBLE);
            historyCv.setVisibility(View.GONE);
        } else {
            noDataTv.setVisibility(View.GONE);
            historyCv.setVisibility(View.VISIBLE);
            if (len < 5) {
                showHistory(len);
                seeAllTv.setVisibility(View.GONE);
            } else {
                showHistory(4);
                seeAllTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Creates a new adapter and layout manager on every call. items is handed to the adapter
     * together with the whole walletList.
     */
    public final void showHistory(int items) {
        historyAdapter = new WalletHistoryAdapter(this, walletList, items);
        walletHistoryRcv.setLayoutManager(new LinearLayoutManager(this));
        walletHistoryRcv.setAdapter(historyAdapter);
    }
}
