/*
 * Shows a two-tab screen that lists test series categories and, when the login manager allows it,
 * question bank subjects. onCreateView inflates and binds the layout, styles the status bar and
 * reads whether the question bank applies. onViewCreated then shows or hides the tab strip, gets
 * the activity-scoped view models and attaches click handlers. changeTab restyles both tab cards
 * and icons, swaps which RecyclerView is visible and asks the matching view model for data,
 * observed against the view's lifecycle. Connectivity events, registered in onStart and dropped in
 * onStop, reload the test series tab, and testIsEmpty replaces both lists with a no-data message.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.adapter.QbankCategoryAdapter;
import com.evdaren.physicswallah.adapter.TestCategoryAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.OfferViewModel;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.ActionClickListener;
import unnamed.ClickHandler2;
import unnamed.ScreenResponseObserver;
import unnamed.ObserverCallback;
import unnamed.BookmarkClickListener;

public class TestFragment extends BaseFragment implements ConnectivityChangeListener, EmptyDataListener.TestListener {
    /**
     * Position of the test series tab for changeTab; the question bank tab is position 1, written
     * as a literal there.
     */
    public static final int TAB_TEST_SERIES = 0;
    public TestViewModel testViewModel;
    public QbankViewModel qbankViewModel;
    public TestCategoryAdapter testCategoryAdapter;
    public QbankCategoryAdapter qbankCategoryAdapter;
    /**
     * Set in onCreateView and cast to MainActivity there, so this fragment works only inside a
     * MainActivity; it is also the owner of the shared view models and the context for adapters
     * and dp conversion.
     */
    public FragmentActivity hostActivity;
    /**
     * Read from the login manager in onCreateView, before onViewCreated uses it to show or hide
     * the tab strip; false until then.
     */
    public boolean showQbank = false;

    @BindView(R.id.hamburger_icon)
    public ImageView hamburgerIcon;

    @BindView(R.id.qbank_iv)
    public ImageView qbankIv;

    @BindView(R.id.test_series_iv)
    public ImageView testSeriesIv;

    @BindView(R.id.test_series_tv)
    public TextView testSeriesTv;

    @BindView(R.id.qbank_tv)
    public TextView qbankTv;

    @BindView(R.id.test_category_rcv)
    public RecyclerView testCategoryRcv;

    @BindView(R.id.qBank_category_rcv)
    public RecyclerView qBankCategoryRcv;

    @BindView(R.id.tabs)
    public LinearLayout tab;

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;

    @BindView(R.id.qbank_cv)
    public CardView qbankCv;

    @BindView(R.id.test_series_cv)
    public CardView testSeriesCv;

    /**
     * Any connectivity change, lost or regained, switches back to the test series tab, which
     * rebuilds its adapter and requests the category list again.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        changeTab(TAB_TEST_SERIES);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);
        ButterKnife.bind(this, view);

        hostActivity = getActivity();
        ((MainActivity) hostActivity).changeToolBar();
        // Light status bar icons need API 23, so on older devices both the flag and the white bar
        // colour are left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hostActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            hostActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        showQbank = networkManager.getLoginManager().showQBank();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so connectivity callbacks, and the view access they
        // trigger in changeTab, happen only while the fragment is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // GONE rather than INVISIBLE so the strip takes no space when the question bank is not
        // offered.
        if (showQbank) {
            tab.setVisibility(View.VISIBLE);
        } else {
            tab.setVisibility(View.GONE);
        }
        // The host activity is the owner, so these are the same instances other fragments of that
        // activity get, and their data outlives this fragment's view.
        testViewModel = new ViewModelProvider(hostActivity).get(TestViewModel.class);
        qbankViewModel = new ViewModelProvider(hostActivity).get(QbankViewModel.class);
        OfferViewModel offerViewModel = new ViewModelProvider(hostActivity).get(OfferViewModel.class);
        hamburgerIcon.setOnClickListener(new ActionClickListener(this));
        qbankCv.setOnClickListener(new BookmarkClickListener(this));
        testSeriesCv.setOnClickListener(new ClickHandler2(this));
    }

    // 0 shows the test series tab, 1 the question bank tab
    public final void changeTab(int position) {
        // Cleared first so a no-data message left by testIsEmpty does not stay over the newly
        // chosen list; a position other than 0 or 1 does only this.
        noDataTv.setVisibility(View.GONE);
        switch (position){
            case TAB_TEST_SERIES:
                // requestLayout only schedules a layout pass, so the width and height changed
                // right after it are still picked up; the selected tab's icon becomes 22dp square
                // and the other 20dp.
                qbankIv.requestLayout();
                qbankIv.getLayoutParams().width = AppUtils.convertDpIntoPixles(hostActivity, 20);
                qbankIv.getLayoutParams().height = AppUtils.convertDpIntoPixles(hostActivity, 20);

                qbankIv.setImageResource(R.drawable.qbank_inactive);
                qbankTv.setTextColor(getResources().getColor(R.color.tab_inactive));
                // Elevation 20 on the selected card and 10 on the other; the two values are
                // swapped in the question bank case.
                qbankCv.setCardElevation(10);
                testSeriesCv.setCardElevation(20);
                // setOutlineSpotShadowColor exists only from API 28, so below that the shadows
                // keep their default colour and only elevation marks the selection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    testSeriesCv.setOutlineSpotShadowColor(getResources().getColor(R.color.colorPrimary));
                    qbankCv.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
                }

                testSeriesIv.requestLayout();
                testSeriesIv.getLayoutParams().width = AppUtils.convertDpIntoPixles(hostActivity, 22);
                testSeriesIv.getLayoutParams().height = AppUtils.convertDpIntoPixles(hostActivity, 22);
                testSeriesIv.setImageResource(R.drawable.test_series_active_shadow);
                testSeriesTv.setTextColor(getResources().getColor(R.color.colorPrimary));

                testCategoryRcv.setVisibility(View.VISIBLE);
                qBankCategoryRcv.setVisibility(View.GONE);
                // A fresh layout manager and adapter are made on every call, so a tab switch or
                // connectivity event discards earlier rows and loads the list again through the
                // view model.
                testCategoryRcv.setLayoutManager(new LinearLayoutManager(hostActivity));
                testCategoryAdapter = new TestCategoryAdapter(hostActivity, networkManager);
                testCategoryRcv.setAdapter(testCategoryAdapter);
                // The fragment's view is the lifecycle owner, so this observer follows the view's
                // lifecycle rather than the activity's.
                testViewModel.getTestCategoryList(hostActivity, hostActivity,
                        new SkeletonView(testCategoryRcv, testCategoryAdapter, R.layout.element_test_series),this)
                        .observe(getViewLifecycleOwner(), new ObserverCallback(this));
                break;
            // Mirrors the test series case with the roles of the two cards, icons and lists
            // reversed, and loads question bank subjects instead.
            case  1:
                qbankIv.requestLayout();
                qbankIv.getLayoutParams().width = AppUtils.convertDpIntoPixles(hostActivity, 22);
                qbankIv.getLayoutParams().height = AppUtils.convertDpIntoPixles(hostActivity, 22);
                qbankIv.setImageResource(R.drawable.qbank_active_shadow);
                qbankTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                qbankCv.setCardElevation(20);
                testSeriesCv.setCardElevation(10);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    testSeriesCv.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
                    qbankCv.setOutlineSpotShadowColor(getResources().getColor(R.color.colorPrimary));
                }

                testSeriesIv.requestLayout();
                testSeriesIv.getLayoutParams().width = AppUtils.convertDpIntoPixles(hostActivity, 20);
                testSeriesIv.getLayoutParams().height = AppUtils.convertDpIntoPixles(hostActivity, 20);
                testSeriesIv.setImageResource(R.drawable.tab_order_inactive);
                testSeriesTv.setTextColor(getResources().getColor(R.color.tab_inactive));

                testCategoryRcv.setVisibility(View.GONE);
                qBankCategoryRcv.setVisibility(View.VISIBLE);
                qBankCategoryRcv.setLayoutManager(new LinearLayoutManager(hostActivity));
                qbankCategoryAdapter = new QbankCategoryAdapter(getContext(), networkManager);
                qBankCategoryRcv.setAdapter(qbankCategoryAdapter);
                qbankViewModel.getQbankSubjectList(hostActivity, new SkeletonView(qBankCategoryRcv, qbankCategoryAdapter, R.layout.element_qbank), this)
                        .observe(getViewLifecycleOwner(), new ScreenResponseObserver(this));
                break;


        }

    }

    /**
     * Hides both lists whichever tab is active; the message stays until the next changeTab call
     * clears it.
     */
    @Override
    public void testIsEmpty() {
        testCategoryRcv.setVisibility(View.GONE);
        qBankCategoryRcv.setVisibility(View.GONE);
        noDataTv.setVisibility(View.VISIBLE);
    }
}
