/*
 * Shows a bar chart that compares the user's result on a test with the topper's and the average,
 * and lets the user switch between score and accuracy. newInstance stores the test id and total
 * score in the arguments. onViewCreated reads them back, builds an empty chart with a fixed
 * three-entry legend, caches the chart axes and starts observing the comparative analysis for the
 * test. changeTab restyles the two buttons, parses scoreData or accuracyData into floats, sets the
 * left axis range and passes the three values to setChartData, which rebuilds the data set and
 * renderer and redraws the chart.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.AnalysisData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.CustomBarChartRender;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.QbankViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.ArrayList;

import unnamed.AccuracyClickListener;
import unnamed.ActivityClickListener;
import unnamed.ResponseObserver9;

public class TestSummaryComparativeFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.barChart)
    public BarChart barChart;

    /**
     * Literal colours for the legend, in the same order as tabLabels; the bars themselves take
     * their colours from barColorResIds.
     */
    public int[] barColors = {
            Color.parseColor("#D2BBFF"),
            Color.parseColor("#A883FF"),
            Color.parseColor("#819FDB")
    };
    public int[] barColorResIds = {
            R.color.bar_color_1,
            R.color.bar_color_2,
            R.color.bar_color_3
    };
    public String[] tabLabels = {"You", "Topper", "Average"};
    public BarData barData;
    public BarDataSet barDataSet;
    public ArrayList barEntries;
    /**
     * Both axes are cached in onViewCreated, and changeTab and setChartData dereference them, so
     * neither method may run before the view is created.
     */
    public YAxis leftAxis, rightAxis;
    public static final int defaultTab = 0;

    public TestViewModel viewModel;

    @BindView(R.id.score_btn)
    public MaterialButton scoreBtn;

    @BindView(R.id.accuracy_btn)
    public MaterialButton accuracyBtn;

    public BaseActivity baseActivity;
    public FragmentActivity hostActivity;

    public String testId;
    public float totalScore;
    /**
     * Source values for the two tabs; when either one is null, its tab draws three zero bars.
     */
    public AnalysisData scoreData;
    public AnalysisData accuracyData;

    public TestSummaryComparativeFragment() {
    }

    /**
     * onViewCreated reads the arguments back by these same keys, so the keys here and there must
     * stay in step.
     */
    public static TestSummaryComparativeFragment newInstance(String testId, float totalScore) {
        TestSummaryComparativeFragment fragment = new TestSummaryComparativeFragment();
        Bundle args = new Bundle();
        args.putString("testId", testId);
        args.putFloat("totalScore", totalScore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the chart from scratch on every call instead of updating the existing data set, so
     * the previous entries, colours and renderer are all replaced.
     */
    public final void setChartData(float value1, float value2, float value3) {

        // One bar each for the user, the topper and the average
        barEntries = new ArrayList<>();
        // The bars sit at x = 1, 3 and 5 rather than 0, 1 and 2, which leaves a one-unit gap
        // between neighbours; the x axis is disabled below, so these positions never show as
        // labels.
        barEntries.add(new BarEntry(1, value1));
        barEntries.add(new BarEntry(3, value2));
        barEntries.add(new BarEntry(5, value3));

        barDataSet = new BarDataSet(barEntries, " ");
        barData = new BarData(barDataSet);
        barData.setValueTextColor(getResources().getColor(R.color.tab_active));
        barData.setValueTextSize(15);
        barChart.setData(barData);

        // setColors with a Context resolves each resource id to a colour; with three ids and three
        // entries, each bar gets its own colour in order.
        barDataSet.setColors(barColorResIds, getActivity());
        barChart.setExtraOffsets(15f, 25f, 0f, 25f);
        barChart.getXAxis().setEnabled(false);
        rightAxis.setEnabled(false);

        // On every call, the chart's default renderer is replaced by this custom one, built from
        // the chart's own animator and view port handler.
        CustomBarChartRender barChartRender = new CustomBarChartRender(barChart,
                barChart.getAnimator(), barChart.getViewPortHandler());
        barChartRender.setRadius(30);
        barChartRender.initBuffers();
        barChart.setRenderer(barChartRender);

        barChart.invalidate();
    }

    /**
     * Tab 0 is the score view and tab 1 the accuracy view; any other value leaves both buttons in
     * the inactive style and the chart unchanged.
     */
    public final void changeTab(int tab) {
        // deactivate both tabs
        scoreBtn.setTextColor(getActivity().getResources().getColor(R.color.tab_inactive));
        scoreBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);

        accuracyBtn.setTextColor(getActivity().getResources().getColor(R.color.tab_inactive));
        accuracyBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);

        // setElevation exists from API 21 and setOutlineSpotShadowColor from API 28, which is why
        // these version checks appear here and again in each case.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            scoreBtn.setElevation(2.0f);
            accuracyBtn.setElevation(2.0f);
        }
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            scoreBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            accuracyBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
        }

        switch (tab) {
            case 0:
                scoreBtn.setTextColor(getActivity().getResources().getColor(R.color.tab_active));
                scoreBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= 21)
                    scoreBtn.setElevation(20.0f);
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    scoreBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                float minScore = 0.0f;
                float userScore = 0.0f;
                float topperScore = 0.0f;
                float averageScore = 0.0f;
                // Each missing or empty field stays at 0; a present value that is not a number
                // makes parseFloat throw NumberFormatException.
                if (scoreData != null) {
                    if (!TextUtils.isEmpty(scoreData.getUser()))
                        userScore = Float.parseFloat(scoreData.getUser());
                    if (!TextUtils.isEmpty(scoreData.getTopper()))
                        topperScore = Float.parseFloat(scoreData.getTopper());
                    if (!TextUtils.isEmpty(scoreData.getAverage()))
                        averageScore = Float.parseFloat(scoreData.getAverage());
                }

                // a negative score moves the axis below zero
                if (userScore < 0)
                    minScore = userScore;

                // Example: a totalScore of 100 and a user score of -8 give an axis from -8 to 100;
                // the topper and average values never affect the minimum.
                leftAxis.setAxisMinimum(minScore);
                leftAxis.setAxisMaximum(totalScore);
                setChartData(userScore, topperScore, averageScore);
                break;
            case 1:
                accuracyBtn.setTextColor(getActivity().getResources().getColor(R.color.tab_active));
                accuracyBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= 21)
                    accuracyBtn.setElevation(20.0f);
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    accuracyBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }

                float userAccuracy = 0.0f;
                float topperAccuracy = 0.0f;
                float averageAccuracy = 0.0f;
                if (accuracyData != null) {
                    if (!TextUtils.isEmpty(accuracyData.getUser()))
                        userAccuracy = Float.parseFloat(accuracyData.getUser());
                    if (!TextUtils.isEmpty(accuracyData.getTopper()))
                        topperAccuracy = Float.parseFloat(accuracyData.getTopper());
                    if (!TextUtils.isEmpty(accuracyData.getAverage()))
                        averageAccuracy = Float.parseFloat(accuracyData.getAverage());
                }

                // Accuracy is plotted on a fixed 0 to 100 scale, so its values are read as
                // percentages.
                leftAxis.setAxisMinimum(0.0f);
                leftAxis.setAxisMaximum(100.0f);
                setChartData(userAccuracy, topperAccuracy, averageAccuracy);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a BaseActivity or the cast throws ClassCastException; baseActivity is
        // needed in onViewCreated to show the progress bar.
        View view = inflater.inflate(R.layout.fragment_test_summary_comparative_analysis, container, false);
        ButterKnife.bind(this, view);
        hostActivity = getActivity();
        baseActivity = (BaseActivity) hostActivity;
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so connectivity callbacks arrive only while the
        // fragment is started; onConnectionChange ignores them.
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
        Bundle bundle = this.getArguments();
        testId = bundle.getString("testId");
        totalScore = bundle.getFloat("totalScore");
        // Both view models come from the host activity's store, so they outlive this fragment and
        // are shared with other fragments of that activity.
        viewModel = new ViewModelProvider(hostActivity).get(TestViewModel.class);
        QbankViewModel qbankViewModel = new ViewModelProvider(hostActivity).get(QbankViewModel.class);
        Description description = new Description();
        description.setText(" ");
        // An empty data set is installed first, so the chart has data to lay out before any real
        // values are set.
        barEntries = new ArrayList<>();
        barDataSet = new BarDataSet(barEntries, " ");
        barData = new BarData(barDataSet);
        barChart.setData(barData);
        barChart.setFitBars(true);
        barChart.setDescription(description);
        barChart.setPinchZoom(false);
        Legend legend = barChart.getLegend();
        legend.setEnabled(true);
        legend.setTextColor(getResources().getColor(R.color.tab_active));
        legend.setTextSize(13f);
        legend.setFormSize(18f);
        legend.setFormToTextSpace(8f);
        legend.setXEntrySpace(20f);
        // A custom legend gives each of the three bars its own labelled entry; the loop indexes
        // barColors and tabLabels, so both must hold at least three items.
        LegendEntry[] legendEntries = new LegendEntry[3];
        for (int i = 0; i < legendEntries.length; i++) {
            LegendEntry entry = new LegendEntry();
            entry.formColor = barColors[i];
            entry.label = String.valueOf(tabLabels[i]);
            legendEntries[i] = entry;
        }
        legend.setCustom(legendEntries);
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        // The progress bar is shown before observing starts. The observer receives this fragment,
        // and because the activity is the lifecycle owner, the observation stays active for as
        // long as the activity does.
        baseActivity.showProgressBar("Loading Data");
        viewModel.getComparativeAnalysisData(testId).observe(getActivity(), new ResponseObserver9(this));

        scoreBtn.setOnClickListener(new ActivityClickListener(this));

        accuracyBtn.setOnClickListener(new AccuracyClickListener(this));

    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {

    }
}
