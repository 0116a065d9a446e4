/*
 * Shows the result of one submitted test. onCreate reads the test details and a JSON
 * TestResultData from the launching intent. For a Mock test whose result is scheduled, it may show
 * only an announcement panel and stop there. Otherwise it fills in the test name and score, asks
 * TestViewModel for the rank, and wires two tabs that swap a test fragment and a comparative
 * fragment into summary_container. The rank is kept in totalRank and userRank, which both the test
 * fragment and the TestRankListener methods read. Back navigation goes to whichever screen the
 * login manager records as the test entry point.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdaren.network.response.TestResultData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryTestFragment;
import com.evdaren.physicswallah.interfaces.TestRankListener;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.ObserverCallback;

/**
 * Acts as the TestRankListener for its fragments by exposing the rank fields, and listens for
 * connectivity while it is started.
 */
public class TestSeriesSummaryActivity extends BaseActivity implements ConnectivityChangeListener, TestRankListener {

    @BindView(R.id.test_name_tv)
    public TextView testNameTv;
    @BindView(R.id.score_tv)
    public TextView scoreTv;
    @BindView(R.id.rank_ll)
    public LinearLayout rankLl;
    @BindView(R.id.out_of_score_tv)
    public TextView outOfScoreTv;
    @BindView(R.id.rank_tv)
    public TextView rankTv;
    @BindView(R.id.out_of_rank_tv)
    public TextView outOfRankTv;
    @BindView(R.id.test_ll)
    public LinearLayout testLl;
    @BindView(R.id.comparative_ll)
    public LinearLayout comparativeLl;
    @BindView(R.id.view_test)
    public View viewTest;
    @BindView(R.id.view_comparative)
    public View viewComparative;
    @BindView(R.id.no_result_rl)
    public RelativeLayout noResultRl;
    @BindView(R.id.result_schedule_tv)
    public TextView resultScheduleTv;
    @BindView(R.id.result_nsv)
    public NestedScrollView resultNsv;

    /**
     * Used in showTab to swap the fragment in summary_container.
     */
    public FragmentManager fragmentManager;
    /**
     * Parsed once in onCreate and serialized back to JSON for the test fragment; later code
     * assumes it and its getTestId() are non-null.
     */
    public TestResultData testResultData;
    public String testId, name, testType, type;
    public String testMappingId, testName, testSeriesName;
    /**
     * Both stay 0 until the rank callback stores them, so anything that reads them earlier sees 0.
     */
    public int totalRank = 0, userRank = 0;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_summary);
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        // The extra keys, including those with spaces, must match the keys the launching screen
        // used; a missing key yields null.
        name = getIntent().getStringExtra("newName");
        testType = getIntent().getStringExtra("testType");
        type = getIntent().getStringExtra("type");
        testId = getIntent().getStringExtra("testId");
        testName = getIntent().getStringExtra("Test Name");
        testSeriesName = getIntent().getStringExtra("Test Series Name");
        testMappingId = getIntent().getStringExtra("testMappingId");
        // If the testResultData extra is absent, fromJson gets null and so does this field.
        testResultData = new Gson().fromJson(getIntent().getStringExtra("testResultData"), TestResultData.class);

        // Only one path shows the announcement panel: the type is Mock, the test id object exists,
        // resultScheduleAt is non-empty, and DateTimeConvert.isDateAhead returns false for it.
        // Every other path shows the result scroll view. The type extra must be present because
        // equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("Mock")) {
            if (testResultData.getTestId() != null) {
                if (!TextUtils.isEmpty(testResultData.getTestId().getResultScheduleAt())) {
                    if (!DateTimeConvert.isDateAhead(testResultData.getTestId().getResultScheduleAt())) {
                        noResultRl.setVisibility(View.VISIBLE);
                        resultNsv.setVisibility(View.GONE);
                        String date = DateTimeConvert.getDate(testResultData.getTestId().getResultScheduleAt());
                        // The message embeds the test name and the date formatted by
                        // DateTimeConvert.getDate.
                        resultScheduleTv.setText(new StringBuilder()
                                .append(" Thank you for participating in the\n")
                                .append(testResultData.getTestId().getName())
                                .append(".\n\nResults will be announced on ")
                                .append(date)
                                .append(".\nStay tuned!")
                                .toString());
                        // Returning here skips the score, the rank request and the tab listeners,
                        // so none of them are set while the announcement is shown.
                        return;
                    } else {
                        noResultRl.setVisibility(View.GONE);
                        resultNsv.setVisibility(View.VISIBLE);
                    }

                } else {
                    noResultRl.setVisibility(View.GONE);
                    resultNsv.setVisibility(View.VISIBLE);
                }
            } else {
                noResultRl.setVisibility(View.GONE);
                resultNsv.setVisibility(View.VISIBLE);
            }
        } else {
            noResultRl.setVisibility(View.GONE);
            resultNsv.setVisibility(View.VISIBLE);
        }
        // getTestId() is dereferenced on every path that reaches here, including non-Mock tests.
        testNameTv.setText(testResultData.getTestId().getName());
        scoreTv.setText(String.valueOf(testResultData.getUserScore()));
        // For example, a total score of 100 displays as "Out of 100".
        outOfScoreTv.setText(new StringBuilder().append("Out of ").append(String.valueOf(testResultData.getTotalScore())).toString());

        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes while the activity is alive.
        TestViewModel testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The rank arrives asynchronously: ObserverCallback shows it, keeps it for the fragments
        // (totalRank and userRank stay 0 until then) and opens the test tab.
        testViewModel.getTestRank(this, testId, testResultData.get_id()).observe(this, new ObserverCallback(this));

        testLl.setOnClickListener(v -> showTab(0));
        comparativeLl.setOnClickListener(v -> showTab(1));
    }

    /**
     * Both tab indicators are hidden first so that only the selected one ends up visible. An index
     * other than 0 or 1 leaves both hidden and the container unchanged.
     */
    public final void showTab(int index) {
        viewTest.setVisibility(View.INVISIBLE);
        viewComparative.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0:
                viewTest.setVisibility(View.VISIBLE);
                // A new fragment is built on each call and gets the rank values current at that
                // moment. For example, a tap before the rank arrives passes userRank 0 and
                // totalRank 0.
                TestSummaryTestFragment testSummaryTestFragment =
                        TestSummaryTestFragment.newInstance(new Gson().toJson(testResultData), testId, testMappingId, testType, name, userRank,
                                totalRank, testName, testSeriesName, type);
                fragmentManager.beginTransaction().
                        replace(R.id.summary_container, testSummaryTestFragment)
                        .commitAllowingStateLoss();
                break;
            case 1:
                viewComparative.setVisibility(View.VISIBLE);
                TestSummaryComparativeFragment testSummaryComparativeFragment =
                        TestSummaryComparativeFragment.newInstance(testId, testResultData.getTotalScore());
                fragmentManager.beginTransaction().
                        replace(R.id.summary_container, testSummaryComparativeFragment)
                        .commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Both back buttons route through onBackPressed so they share the entry-point navigation.
     */
    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        onBackPressed();
    }

    @OnClick(R.id.back_btn_iv_1)
    public void previousActivity1(View view) {
        onBackPressed();
    }

    /**
     * super is not called, so this does not finish the activity itself. It starts the entry screen
     * with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above that screen if it is already in
     * the task. An entry point matching none of the cases makes back do nothing.
     */
    @Override
    public void onBackPressed() {
        switch (networkManager.getLoginManager().getTestEntryPoint()) {
            case "mainActivity":
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case "testSeries":
                intent = new Intent(this, TestSeriesListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case "BATCH":
                // The batch data stored in the login manager is serialized to JSON so the batch
                // overview screen can rebuild it from the extra.
                String batchOverviewJsonData = new Gson().toJson(networkManager.getLoginManager().getBatchData());
                intent = new Intent(this, BatchOverviewActivity.class);
                intent.putExtra("batchOverview", batchOverviewJsonData);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
        }
    }

    /**
     * Required by ConnectivityChangeListener; connectivity changes currently trigger nothing here.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent ev) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events are delivered
        // only while the activity is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public int onTotalRank() {
        return totalRank;
    }

    @Override
    public int onUserRank() {
        return userRank;
    }

}
