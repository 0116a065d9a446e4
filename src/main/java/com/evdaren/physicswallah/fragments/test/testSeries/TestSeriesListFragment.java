/*
 * Lists the tests in a category and routes a tap to payment, to buying with points, or to a store
 * lookup, depending on whether the series is paid and how the test can be bought. newInstance
 * packs the batch, category and fee into arguments, which onCreate unpacks. Once the view exists,
 * storage read and write permissions are requested, and only on grant is the adapter built, handed
 * to the host BaseTestActivity and filled through the activity-scoped TestViewModel. Adapter
 * callbacks show a progress bar and observe further view model requests against the view's
 * lifecycle.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.TestListAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.List;
import java.util.Objects;

import unnamed.ScreenObserver;
import unnamed.ResponseObserver6;
import unnamed.TestSeriesObserver;
import unnamed.BundleBuilder;

public class TestSeriesListFragment extends BaseFragment implements TestListAdapter.PurchaseListener, EmptyDataListener.TestListener {
    /**
     * Static, so it is shared by every instance: the most recent newInstance call decides which
     * listener each payment dialog gets, and it is not kept in the arguments.
     */
    public static PayTmPaymentListener paymentListener;
    public String testCategoryData;
    public boolean isPaid;
    public String testSeriesId;
    public Float batchFee;
    public String batchId;
    public TestViewModel testViewModel;
    public BatchData batchData;
    public TestListAdapter testListAdapter;


    @BindView(R.id.test_list_rv)
    public RecyclerView testListRcv;

    public TestSeriesListFragment() {
    }

    /**
     * batchData is expected as JSON for BatchData; batchFee is unboxed by putFloat, so a null fee
     * throws.
     */
    public static TestSeriesListFragment newInstance(PayTmPaymentListener listener, String batchData, String testCategoryData, boolean isPaid, String testSeriesId, String batchId, Float batchFee) {

        TestSeriesListFragment fragment = new TestSeriesListFragment();
        paymentListener = listener;
        Bundle bundle = BundleBuilder.withStrings("batchData", batchData, "testCategoryData", testCategoryData);
        bundle.putString("testSeries", testSeriesId);
        bundle.putBoolean("type", isPaid);
        bundle.putString("batchId", batchId);
        bundle.putFloat("batchFee", batchFee);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            batchData = new Gson().fromJson(getArguments().getString("batchData"), BatchData.class);
            testCategoryData = getArguments().getString("testCategoryData");
            // Defaults apply when a key is missing: unpaid and a fee of 0.0.
            isPaid = getArguments().getBoolean("type", false);
            testSeriesId = getArguments().getString("testSeries");
            batchId = getArguments().getString("batchId");
            batchFee = getArguments().getFloat("batchFee", 0.0f);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testViewModel = new ViewModelProvider(activity).get(TestViewModel.class);
        // The list is loaded only from the grant callback, so nothing is fetched until both
        // storage permissions are granted.
        TedPermission.with(activity)
                .setPermissionListener(permissionListener)
                .setDeniedMessage(getString(R.string.denied_permission_msg))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();
    }

    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            testListRcv.setLayoutManager(new LinearLayoutManager(activity));
            // The host activity is cast to BaseTestActivity here and below, so the fragment needs
            // such a host.
            testListAdapter = new TestListAdapter(activity, TestSeriesListFragment.this, networkManager, (BaseTestActivity) activity);
            testListRcv.setAdapter(testListAdapter);
            ((BaseTestActivity) activity).setData(testListAdapter, testListRcv, TestSeriesListFragment.this, testCategoryData, activity,
                    (BaseTestActivity) activity, isPaid, batchId, TestSeriesListFragment.this);
            testViewModel.getTestList(activity, testCategoryData,
                    new SkeletonView(testListRcv, testListAdapter, R.layout.element_loader, 10), true, isPaid, batchId, TestSeriesListFragment.this)
                    .observe(getViewLifecycleOwner(), new ResponseObserver6(TestSeriesListFragment.this));
        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            // A denial closes an unpaid list; a paid one stays open without a list.
            if (!isPaid)
                activity.onBackPressed();
        }
    };

    @Override
    public void onTestListItemClick(TestListData testListData) {
        // Paid series go to the payment dialog; otherwise a test that can be bought with points
        // opens the points dialog, and any other test opens the store after its details are
        // fetched.
        if (isPaid) {
            Dialog dialog = new PaymentDialogClass(activity, paymentListener, batchData, batchId, batchFee, networkManager.getLoginManager().getMobile());
            // A transparent window background lets the dialog's own layout shape show;
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else {

            if (testListData.isAvailableFromPoints()) {
                BuyFromPointsDialog buyFromPointsDialog = BuyFromPointsDialog.newInstance(testListData.getPrice(),
                        testListData.get_id(), testListData.isAvailableFromPoints(), testSeriesId, "TEST_CATEGORY", testListData.getCategoryId());
                // commitAllowingStateLoss does not throw when the activity state is already saved,
                // but the dialog may then be missing after the activity is restored.
                activity.getSupportFragmentManager().beginTransaction().add(buyFromPointsDialog, "BuyFromPoints").commitAllowingStateLoss();
            } else {
                String testCategoryId = testListData.getCategoryId();
                // Same activity owner and class, so this is the same TestViewModel instance as
                // testViewModel.
                TestViewModel testPackageViewModel = new ViewModelProvider(activity).get(TestViewModel.class);
                showProgressBar("Opening Store");
                String programId = networkManager.getLoginManager().getProgramId();
                testPackageViewModel.getTestDetails(programId, testCategoryId)
                        .observe(getViewLifecycleOwner(), new ScreenObserver(this));
            }

        }
    }

    @Override
    public void startTestInstructionActivity(TestListData testListData, String testName) {
        showProgressBar("Checking Test Status");
        // The tapped test and its name are handed to the observer together with this fragment.
        testViewModel.getTestStatus(activity, testListData.get_id())
                .observe(getViewLifecycleOwner(), new TestSeriesObserver(this, testListData, testName));
    }

    @Override
    public void testIsEmpty() {

    }

}
