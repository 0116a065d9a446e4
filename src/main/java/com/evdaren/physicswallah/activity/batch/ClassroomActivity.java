/*
 * Shows a batch subject's classroom as two tabs, recent classes and classroom content, each
 * placing a fragment built from the batch and subject JSON into one container. onCreate restores
 * both objects from strings kept by the login manager, binds views and requests external storage
 * read and write permission. A grant opens the first tab, while a denial closes the screen. The
 * payment callbacks log the order id stored by setOrderId and, on failure, cancel it.
 */
package com.evdaren.physicswallah.activity.batch;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.network.response.BatchData;
import com.evdaren.network.response.Subject;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.batches.ClassroomContentFragment;
import com.evdaren.physicswallah.fragments.batches.RecentClassesFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;
import com.razorpay.PaymentResultListener;

import java.util.List;

public class ClassroomActivity extends BaseActivity implements PaymentResultListener, PayTmPaymentListener {

    /**
     * Tab shown once permissions are granted, which is recent classes.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Both stay null if the stored string is empty; Gson then serializes them as "null" for the
     * fragments.
     */
    public BatchData batchData;
    public Subject subject;

    @BindView(R.id.recent_classes_btn)
    public TextView recentClassesBtn;
    @BindView(R.id.classroom_content_btn)
    public TextView classroomContentBtn;

    public FragmentManager fragmentManager;

    public BatchViewModel batchViewModel;
    public String orderId;
    /**
     * Opening the default tab is deferred to this callback, so nothing is shown automatically
     * until both permissions are granted.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            selectTab(DEFAULT_TAB);

        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
            // Refusing any requested permission closes the screen.
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classroom);

        if (!TextUtils.isEmpty(networkManager.getLoginManager().getBatchData())) {
            batchData = new Gson().fromJson(networkManager.getLoginManager().getBatchData(), BatchData.class);
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getSubjectData())) {
            subject = new Gson().fromJson(networkManager.getLoginManager().getSubjectData(), Subject.class);
        }
        batchViewModel = new ViewModelProvider(this).get(BatchViewModel.class);

        ButterKnife.bind(this);


        fragmentManager = getSupportFragmentManager();

        // TedPermission shows this message when the user refuses, pointing them to the system
        // settings.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

        // Tab taps work independently of the permission request, each rebuilding that tab's
        // fragment.
        recentClassesBtn.setOnClickListener(v -> selectTab(0));
        classroomContentBtn.setOnClickListener(v -> selectTab(1));

    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        finish();
    }

    // Tab positions: 0 = recent classes, 1 = classroom content
    public final void selectTab(int tabPosition) {
        // The selected button gets the highlight background and the other has its background
        // removed (resource 0). Both keep white text, so the background alone marks the active
        // tab. Any position other than 0 or 1 changes nothing.
        switch (tabPosition) {
            case 1:
                classroomContentBtn.setBackgroundResource(R.drawable.classroom_selected_new);
                classroomContentBtn.setTextColor(getResources().getColor(R.color.colorWhite));

                recentClassesBtn.setBackgroundResource(0);
                recentClassesBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                // replace leaves one fragment in classroom_container, and commitAllowingStateLoss
                // avoids an exception if this runs after the activity has saved its state.
                fragmentManager.beginTransaction()
                        .replace(R.id.classroom_container, ClassroomContentFragment.newInstance(
                                new Gson().toJson(batchData), new Gson().toJson(subject)))
                        .commitAllowingStateLoss();
                break;
            case 0:
                recentClassesBtn.setBackgroundResource(R.drawable.classroom_selected_new);
                recentClassesBtn.setTextColor(getResources().getColor(R.color.colorWhite));

                classroomContentBtn.setBackgroundResource(0);
                classroomContentBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                fragmentManager.beginTransaction()
                        .replace(R.id.classroom_container, RecentClassesFragment.newInstance(
                                new Gson().toJson(batchData), new Gson().toJson(subject)))
                        .commitAllowingStateLoss();
                break;

        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        eventLogger.paymentSuccessAnyBatch(batchData, orderId);
        hideProgress();
        Toast.makeText(this, R.string.payment_success, Toast.LENGTH_SHORT).show();
        Intent openMainIntent = new Intent(this, MainActivity.class);
        openMainIntent.putExtra("AppStartingModule", "BATCH");
        startActivity(openMainIntent);
        finish();
    }

    @Override
    public void onPaymentError(int i, String s) {
        eventLogger.paymentFailedBatch(batchData, orderId);
        hideProgress();
        Toast.makeText(this, R.string.payment_unsuccessful, Toast.LENGTH_SHORT).show();
        // Cancelling needs an order id from setOrderId; without one only the log and the message
        // happen.
        if (orderId != null) {
            batchViewModel.cancelOrder(orderId);
        }
    }

    /**
     * Stores the order id read by both payment callbacks.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
