/*
 * Shows the user's notifications in a vertical list and reports each one the user reads. onCreate
 * keeps the ExtrasViewModel in a field, attaches a NotificationAdapter that is given this activity
 * twice, and observes getNotifications through a ResponseObserver6 on that adapter. The activity
 * is the NotificationListener: notificationIsEmpty swaps the list for the no-data text, and
 * markAsRead sends one id at a time to viewModel.markRead. markAsRead uses both fields set in
 * onCreate, so it must not run before onCreate.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.NotificationAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.util.ArrayList;

import unnamed.ResponseObserver6;
import unnamed.SwitchClickListener;

public class NotificationActivity extends BaseTestActivity implements EmptyDataListener.NotificationListener {

    public ArrayList<String> notificationIds;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.notification_rcv)
    public RecyclerView notificationRcv;
    public static final int defaultValue = 0;
    /**
     * Kept as a field, unlike in the e-book screens, because markAsRead needs it after onCreate
     * returns.
     */
    public ExtrasViewModel viewModel;

    @Override
    public void notificationIsEmpty() {
        noDataTv.setVisibility(View.VISIBLE);
        notificationRcv.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        notificationIds = new ArrayList<>();

        viewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);
        NotificationAdapter notificationAdapter = new NotificationAdapter(this, this);

        // With no orientation given, LinearLayoutManager lays items out vertically.
        notificationRcv.setLayoutManager(new LinearLayoutManager(this));
        notificationRcv.setAdapter(notificationAdapter);

        viewModel.getNotifications(this, this).observe(this, new ResponseObserver6(notificationAdapter));

        // The back button is wired by hand here rather than through an @OnClick binding.
        backBtn.setOnClickListener(new SwitchClickListener(this));
    }


    @Override
    public void markAsRead(String notificationId) {
        // The same list instance is reused on every call. Clearing first means markRead gets
        // exactly one id each time; it gets a copy, because the request reads it on another thread
        // after the next row may have replaced the id.
        notificationIds.clear();
        notificationIds.add(notificationId);

        viewModel.markRead(new ArrayList<>(notificationIds));
    }
}
