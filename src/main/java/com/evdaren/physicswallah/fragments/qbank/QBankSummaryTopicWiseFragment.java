/*
 * Sorts a test result's sub-topics into four tabs: strong, average, weak and uncategorized. The
 * caller passes the result as a JSON string through newInstance. onViewCreated parses it, flattens
 * every tag's sub-tags into one list and buckets each one by its accuracy (correct answers as a
 * percentage of attempted ones). changeTab then restyles the four buttons, marks one active and
 * shows that bucket in the RecyclerView, or a no-data text when it is empty. The five lists are
 * filled before the first changeTab call, and the tabs only read them after that.
 */
package com.evdaren.physicswallah.fragments.qbank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.ExerciseResultData;
import com.evdaren.network.response.SubTags;
import com.evdaren.network.response.Tags;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.TestSubTagAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.ArrayList;
import java.util.List;

public class QBankSummaryTopicWiseFragment extends BaseFragment implements ConnectivityChangeListener {

    @BindView(R.id.strong_btn)
    public MaterialButton strongBtn;
    @BindView(R.id.average_btn)
    public MaterialButton averageBtn;
    @BindView(R.id.weak_btn)
    public MaterialButton weakBtn;
    @BindView(R.id.uncategorized_btn)
    public MaterialButton unCategorizedBtn;
    @BindView(R.id.list_rv)
    public RecyclerView subTagRcv;
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    /**
     * Index passed to changeTab when the view is first built; 0 selects the strong tab.
     */
    public static final int defaultTabIndex = 0;
    /**
     * Tags parsed from the result JSON; it can be null or empty, and then every bucket stays
     * empty.
     */
    public List<Tags> tags;
    /**
     * Every sub-tag from every tag, in tag order; the four lists below split it so that each entry
     * lands in exactly one of them.
     */
    public List<SubTags> allSubTags = new ArrayList<>();
    public List<SubTags> strongSubTags = new ArrayList<>();
    public List<SubTags> averageSubTags = new ArrayList<>();
    public List<SubTags> weakSubTags = new ArrayList<>();
    public List<SubTags> uncategorizedSubTags = new ArrayList<>();
    /**
     * The result travels as a raw JSON string under the "testResultData" key and is parsed again
     * in onViewCreated.
     */
    public static QBankSummaryTopicWiseFragment newInstance(String testResultData) {
        QBankSummaryTopicWiseFragment fragment = new QBankSummaryTopicWiseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("testResultData", testResultData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qbank_summary_topic_wise, container, false);
        // The host activity is kept here because the layout manager and each TestSubTagAdapter are
        // built from it later.
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so connectivity callbacks arrive only while
        // the fragment is started.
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
        Bundle args = getArguments();
        // Reads the string that newInstance stored and parses it into an ExerciseResultData with
        // Gson.
        ExerciseResultData resultData = new Gson().fromJson(args.getString("testResultData"), ExerciseResultData.class);

        tags = resultData.getTags();

        // When there are no tags, the bucketing is skipped and all four tabs show the no-data
        // text.
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i ++) {
                // Copies each tag's sub-tags in order, so allSubTags holds the whole list,
                // flattened.
                for (int j = 0; j < tags.get(i).getSubTags().size(); j ++) {
                    allSubTags.add(tags.get(i).getSubTags().get(j));
                }
            }

            for (int i = 0; i < allSubTags.size(); i ++) {
                // With 0 attempted, the accuracy would be 0.0/0.0 = NaN, which fails both
                // comparisons below and would fall into weak; this check sends such sub-tags to
                // uncategorized instead.
                if (allSubTags.get(i).getAttemptedQuestions() == 0) {
                    uncategorizedSubTags.add(allSubTags.get(i));
                    continue;
                }

                // The ratio is computed in double, so integer division cannot truncate it, e.g. 4
                // correct of 5 attempted gives 400/5 = 80.0.
                double accuracy = ((double) allSubTags.get(i).getCorrectQuestions() * 100D) /  (double) allSubTags.get(i).getAttemptedQuestions();

                // Above 75 is strong (80 → strong); 75 itself is average (3 of 4 → 75.0); above 50
                // and up to 75 is average; 50 or below is weak (1 of 2 → 50.0 → weak).
                if (accuracy > 75) {
                    strongSubTags.add(allSubTags.get(i));
                } else if (accuracy <= 75 && accuracy > 50) {
                    averageSubTags.add(allSubTags.get(i));
                } else {
                    weakSubTags.add(allSubTags.get(i));
                }
            }

        }

        // Each button passes its fixed tab index: 0 strong, 1 average, 2 weak, 3 uncategorized,
        // matching the cases in changeTab.
        strongBtn.setOnClickListener(view1 -> {
            changeTab(0);
        });
        averageBtn.setOnClickListener(view1 -> {
            changeTab(1);
        });

        weakBtn.setOnClickListener(view1 -> {
            changeTab(2);
        });

        unCategorizedBtn.setOnClickListener(view1 -> {
            changeTab(3);
        });

        // The layout manager must be set before changeTab attaches the first adapter.
        subTagRcv.setLayoutManager(new LinearLayoutManager(activity));
        // Shows the default tab once the buckets are filled.
        changeTab(defaultTabIndex);
    }

    /**
     * First resets all four buttons to the inactive look, then styles only the chosen one as
     * active. An index outside 0 to 3 leaves every button inactive and the list as it was.
     */
    public final void changeTab(int index) {
        strongBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        strongBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        averageBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        averageBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        weakBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        weakBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        unCategorizedBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        unCategorizedBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        // setElevation needs API 21 and up; inactive buttons get elevation 2, and the active one
        // gets 20 below.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            strongBtn.setElevation(2);
            averageBtn.setElevation(2);
            weakBtn.setElevation(2);
            unCategorizedBtn.setElevation(2);
        }

        // The spot shadow colour exists only from API 28, so older devices keep their default
        // shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            strongBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            averageBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            weakBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            unCategorizedBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
        }

        switch (index) {
            case 0:
                strongBtn.setTextColor(getResources().getColor(R.color.tab_active));
                strongBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    strongBtn.setElevation(20);
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    strongBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                // An empty bucket hides the list and shows the no-data text, so a stale adapter
                // from an earlier tab is never visible.
                if (strongSubTags.size() == 0) {
                    noDataTv.setVisibility(View.VISIBLE);
                    subTagRcv.setVisibility(View.GONE);
                } else {
                    noDataTv.setVisibility(View.GONE);
                    subTagRcv.setVisibility(View.VISIBLE);
                    // A fresh adapter is built over the bucket list on each tab switch.
                    TestSubTagAdapter subTagAdapter = new TestSubTagAdapter(activity, strongSubTags);
                    subTagRcv.setAdapter(subTagAdapter);
                }
                break;
            case 1:
                averageBtn.setTextColor(getResources().getColor(R.color.tab_active));
                averageBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    averageBtn.setElevation(20);
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    averageBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (averageSubTags.size() == 0) {
                    noDataTv.setVisibility(View.VISIBLE);
                    subTagRcv.setVisibility(View.GONE);
                } else {
                    noDataTv.setVisibility(View.GONE);
                    subTagRcv.setVisibility(View.VISIBLE);
                    TestSubTagAdapter subTagAdapter = new TestSubTagAdapter(activity, averageSubTags);
                    subTagRcv.setAdapter(subTagAdapter);
                }
                break;
            case 2:
                weakBtn.setTextColor(getResources().getColor(R.color.tab_active));
                weakBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    weakBtn.setElevation(20);
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    weakBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (weakSubTags.size() == 0) {
                    noDataTv.setVisibility(View.VISIBLE);
                    subTagRcv.setVisibility(View.GONE);
                } else {
                    noDataTv.setVisibility(View.GONE);
                    subTagRcv.setVisibility(View.VISIBLE);
                    TestSubTagAdapter subTagAdapter = new TestSubTagAdapter(activity, weakSubTags);
                    subTagRcv.setAdapter(subTagAdapter);
                }
                break;

            case 3:
                unCategorizedBtn.setTextColor(getResources().getColor(R.color.tab_active));
                unCategorizedBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    unCategorizedBtn.setElevation(20);
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    unCategorizedBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (uncategorizedSubTags.size() == 0) {
                    noDataTv.setVisibility(View.VISIBLE);
                    subTagRcv.setVisibility(View.GONE);
                } else {
                    noDataTv.setVisibility(View.GONE);
                    subTagRcv.setVisibility(View.VISIBLE);
                    TestSubTagAdapter subTagAdapter = new TestSubTagAdapter(activity, uncategorizedSubTags);
                    subTagRcv.setAdapter(subTagAdapter);
                }
                break;
        }
    }

    /**
     * Called by ConnectionBuddy while the fragment is registered; no action is taken on a
     * connectivity change.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {

    }
}
