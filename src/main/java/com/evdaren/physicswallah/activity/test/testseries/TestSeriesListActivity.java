/*
 * Lists the test series of the category that the login manager has stored as JSON. onCreate parses
 * that category, subscribes to its notification topic when it is purchased, decides whether the
 * register button shows, records "testSeries" as the test entry point and places
 * TestSeriesListFragment in its container. When no category is stored, it shows a dialog that
 * cannot be cancelled and stops before any of that runs.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;

import unnamed.DialogClickListener2;

public class TestSeriesListActivity extends BaseTestActivity {

    public String testCategoryId;

    @BindView(R.id.tab_name_tv)
    public TextView tabNameTv;

    @BindView(R.id.register_btn)
    public MaterialButton registerBtn;

    public TestCategoryData testCategory;

    /**
     * Starts empty; it is only replaced when category data exists, and an empty value keeps the
     * register button hidden.
     */
    public String registrationFormUrl = "";

    public static final int DEFAULT_VALUE2 = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_list);
        ButterKnife.bind(this);
        if (networkManager.getLoginManager().getTestCategoryData() != null) {
            testCategory = new Gson().fromJson(networkManager.getLoginManager().getTestCategoryData(),
                    TestCategoryData.class);
            testCategoryId = testCategory.get_id();
            tabNameTv.setText(testCategory.getName());
            // Purchased categories subscribe to a topic named by the category id.
            if(testCategory.isPurchased()) {
                TopicNotification.subscribeToTopic(testCategoryId);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No Test Data Available");
            builder.setPositiveButton("Cancel", new DialogClickListener2(this));
            // Not cancelable, so the dialog button is the only way out of this screen state.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // Without category data the list below cannot be built
            return;
        }
        String testIdNoSolution = networkManager.getLoginManager().getTestIdsForNoSolution();
        registrationFormUrl = networkManager.getLoginManager().getTestRegistrationForm();
        // The button shows only when the stored no-solution id string contains this category id
        // and a form URL exists.
        if (testIdNoSolution.contains(testCategoryId) && !TextUtils.isEmpty(registrationFormUrl)) {
            registerBtn.setVisibility(View.VISIBLE);
        } else {
            registerBtn.setVisibility(View.GONE);
        }
        // TestSeriesInstructionsActivity reads this entry point to decide whether its start and
        // end time checks apply.
        networkManager.getLoginManager().setTestEntryPoint("testSeries");
        // The fragment gets this category's id and name, a price of 0f and false for its flag.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.test_series_container, TestSeriesListFragment.
                        newInstance(null, " ", testCategoryId, false, testCategory.getName()
                                , null, 0f)).
                commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.register_btn)
    public void openGoogleForm() {
        // Opens the form URL in whichever app handles ACTION_VIEW; the button is visible only when
        // the URL is non-empty.
        Uri uri = Uri.parse(registrationFormUrl);
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity() {
        onBackPressed();
    }
}
