/*
 * Shows a test result broken down either by sub-tags or by chapters, depending on the intent's
 * "type" extra ("tag" or "subject"). onCreate parses the JSON "data" extra with Gson and sorts
 * each item into a strong, average, weak or unattempted list. The sort uses each item's percentage
 * of correct answers among the questions it attempted. onCreate also fills the score, rank and
 * question-count text views. The four MaterialButtons act as tabs: each one calls selectTab, which
 * restyles every button and hands the matching list to a new adapter on the single RecyclerView.
 * Connectivity events are subscribed to in onStart and dropped in onStop.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.Chapters;
import com.evdaren.network.response.SubTags;
import com.evdaren.network.response.Subjects;
import com.evdaren.network.response.Tags;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.TestChapterAdapter;
import com.evdaren.physicswallah.adapter.TestSubTagAdapter;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesSummaryTopicAnalysisActivity extends BaseActivity implements ConnectivityChangeListener {

    /**
     * Holds the whole item list from the parsed data. The four lists after each kind are its
     * buckets: each item lands in exactly one of them, so together they cover every item. Only the
     * group matching the type is ever filled.
     */
    public List<SubTags> subTags = new ArrayList<>();
    public List<SubTags> strongSubTags = new ArrayList<>();
    public List<SubTags> averageSubTags = new ArrayList<>();
    public List<SubTags> weakSubTags = new ArrayList<>();
    public List<SubTags> unattemptedSubTags = new ArrayList<>();
    public List<Chapters> chapters = new ArrayList<>();
    public List<Chapters> strongChapters = new ArrayList<>();
    public List<Chapters> averageChapters = new ArrayList<>();
    public List<Chapters> weakChapters = new ArrayList<>();
    public List<Chapters> unattemptedChapters = new ArrayList<>();
    /**
     * Holds the "type" extra, which selectTab compares with "tag" and "subject" on every call, so
     * it must be set before the first selectTab. Any other value leaves both the list and the
     * no-data text untouched.
     */
    public String analysisType;
    /**
     * Sets the tab shown first: index 0 is the strong tab in selectTab's switch.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * Filled by ButterKnife.bind in onCreate. This one RecyclerView serves all four tabs, and its
     * adapter is replaced on each tab change.
     */
    @BindView(R.id.sub_tag_rv)
    public RecyclerView subTagRcv;
    /**
     * Shown in place of the list when the chosen bucket has no items.
     */
    @BindView(R.id.no_data_tv)
    public TextView noDataTv;
    @BindView(R.id.score_tv)
    public TextView scoreTv;
    @BindView(R.id.out_of_score_tv)
    public TextView outOfScoreTv;
    @BindView(R.id.rank_tv)
    public TextView rankTv;
    @BindView(R.id.out_of_rank_tv)
    public TextView outOfRankTv;
    @BindView(R.id.correct_tv)
    public TextView correctTv;
    @BindView(R.id.incorrect_tv)
    public TextView incorrectTv;
    @BindView(R.id.skipped_tv)
    public TextView skippedTv;
    /**
     * These are the four tab buttons, indexed in selectTab as 0 strong, 1 average, 2 weak and 3
     * unattempted.
     */
    @BindView(R.id.strong_btn)
    public MaterialButton strongBtn;
    @BindView(R.id.average_btn)
    public MaterialButton averageBtn;
    @BindView(R.id.weak_btn)
    public MaterialButton weakBtn;
    @BindView(R.id.uncategorized_btn)
    public MaterialButton unCategorizedBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bind, because bind looks up the annotated views inside it.
        setContentView(R.layout.activity_test_summary_topic_wise);
        ButterKnife.bind(this);

        analysisType = getIntent().getStringExtra("type");
        if (analysisType.equals("tag")){
            Tags tags = new Gson().fromJson(getIntent().getStringExtra("data"), Tags.class);
            // Bucketing runs only when sub-tags exist. With an empty list, all four buckets stay
            // empty and every tab shows the no-data text.
            if (tags!=null && tags.getSubTags().size()>0){
                subTags = tags.getSubTags();
                for (int i =0;i<subTags.size();i++){
                    // A zero attempted count sends the item to the unattempted bucket before any
                    // division, so the percentage below never divides by zero.
                    if (subTags.get(i).getAttemptedQuestions() == 0){
                        unattemptedSubTags.add(subTags.get(i));
                    }
                    else {
                        // Casting to double keeps the fraction. For example, 7 correct of 9
                        // attempted gives 77.78 instead of an integer result.
                        double percentage = (double) subTags.get(i).getCorrectQuestions()*100/(double) subTags.get(i).getAttemptedQuestions();
                        // The boundaries are: above 75 is strong, above 50 up to 75 is average,
                        // and 50 or below is weak. For example, 7 of 9 (77.78) is strong, 3 of 4
                        // (exactly 75.0) is average, and 1 of 2 (50.0) is weak.
                        if (percentage>75){
                            strongSubTags.add(subTags.get(i));
                        }
                        else if (percentage<=75 && percentage>50){
                            averageSubTags.add(subTags.get(i));
                        }
                        else {
                            weakSubTags.add(subTags.get(i));
                        }
                    }
                }
            }
            // Score totals come from the parsed object. Rank and total rank come straight from int
            // extras and show 0 when those extras are absent.
            scoreTv.setText(String.valueOf(tags.getUserScore()));
            outOfScoreTv.setText("Out of "+ tags.getTotalScore());
            rankTv.setText(String.valueOf(getIntent().getIntExtra("rank",0)));
            outOfRankTv.setText("Out of "+ getIntent().getIntExtra("totalRank",0));
            correctTv.setText(String.valueOf(tags.getCorrectQuestions()));
            skippedTv.setText(String.valueOf(tags.getSkippedQuestions()));
            // The incorrect count is derived as attempted minus correct. For example, 20 attempted
            // with 14 correct shows 6. Skipped questions are shown on their own and do not enter
            // this difference.
            incorrectTv.setText(String.valueOf(tags.getAttemptedQuestions()-tags.getCorrectQuestions()));
        }
        else if (analysisType.equals("subject")){
            // Follows the same flow as the tag branch, but over a subject's chapters, filling the
            // chapter buckets that TestChapterAdapter later displays.
            Subjects subjects = new Gson().fromJson(getIntent().getStringExtra("data"), Subjects.class);
            if (subjects!=null && subjects.getChapters().size()>0){
                chapters = subjects.getChapters();
                for (int i =0;i<chapters.size();i++){
                    if (chapters.get(i).getAttemptedQuestions() == 0){
                        unattemptedChapters.add(chapters.get(i));
                    }
                    else {
                        // Applies the same percentage and the same 75 and 50 boundaries as the
                        // sub-tag loop. For example, 11 correct of 20 attempted is 55.0, which is
                        // average.
                        double percentage = (double) chapters.get(i).getCorrectQuestions()*100/(double) chapters.get(i).getAttemptedQuestions();
                        if (percentage>75){
                            strongChapters.add(chapters.get(i));
                        }
                        else if (percentage<=75 && percentage>50){
                            averageChapters.add(chapters.get(i));
                        }
                        else {
                            weakChapters.add(chapters.get(i));
                        }
                    }
                }
            }
            scoreTv.setText(String.valueOf(subjects.getUserScore()));
            outOfScoreTv.setText("Out of "+ subjects.getTotalScore());
            rankTv.setText(String.valueOf(getIntent().getIntExtra("rank",0)));
            outOfRankTv.setText("Out of "+ getIntent().getIntExtra("totalRank",0));
            correctTv.setText(String.valueOf(subjects.getCorrectQuestions()));
            skippedTv.setText(String.valueOf(subjects.getSkippedQuestions()));
            incorrectTv.setText(String.valueOf(subjects.getAttemptedQuestions()-subjects.getCorrectQuestions()));
        }

        // Buttons are wired here with lambdas rather than ButterKnife. The index each one passes
        // must match the case numbers in selectTab.
        strongBtn.setOnClickListener(v -> selectTab(0));
        averageBtn.setOnClickListener(v -> selectTab(1));
        weakBtn.setOnClickListener(v -> selectTab(2));
        unCategorizedBtn.setOnClickListener(v -> selectTab(3));
        // The layout manager is set only once here; selectTab swaps only the adapter.
        subTagRcv.setLayoutManager(new LinearLayoutManager(this));
        // Draws the initial tab so the list is populated before any click.
        selectTab(DEFAULT_TAB);
    }

    /**
     * Invoked through the view binding class when the back icon is clicked.
     */
    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View v) {
        super.onBackPressed();
    }

    /**
     * Resets every button to the inactive look, then restyles the chosen one as active and shows
     * its bucket. The reset must come first, otherwise a previously active tab would keep its
     * active colours. Each call builds a new adapter over the bucket list, so no adapter state
     * carries over between tabs. A position outside 0 to 3 leaves all buttons inactive and the
     * list unchanged.
     */
    public final void selectTab(int position) {
        strongBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        strongBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        averageBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        averageBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        weakBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        weakBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);
        unCategorizedBtn.setTextColor(getResources().getColor(R.color.tab_inactive));
        unCategorizedBtn.setStrokeColorResource(R.color.comparative_cardview_inactive_border);

        // Elevation needs API 21. Inactive buttons get 2, while the chosen case raises the active
        // one to 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // Lollipop
            strongBtn.setElevation(2.0F);
            averageBtn.setElevation(2.0F);
            weakBtn.setElevation(2.0F);
            unCategorizedBtn.setElevation(2.0F);
        }

        // The shadow colour setter exists only from API 28; on older devices the default shadow
        // colour stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            strongBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            averageBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            weakBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
            unCategorizedBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.gray));
        }

        // Each case repeats one pattern: style the chosen button as active, then pick the bucket
        // for the current type.
        switch (position) {
            case 0:
                strongBtn.setTextColor(getResources().getColor(R.color.tab_active));
                strongBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    strongBtn.setElevation(20.0F);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    strongBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                // An empty bucket hides the RecyclerView and shows the no-data text; otherwise the
                // reverse happens. After a tag or subject call, only one of the two is visible.
                if (analysisType.equals("tag")){
                    if (strongSubTags.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        // Passes the bucket list itself, not a copy, to the new adapter.
                        TestSubTagAdapter testSubTagAdapter = new TestSubTagAdapter(TestSeriesSummaryTopicAnalysisActivity.this,strongSubTags);
                        subTagRcv.setAdapter(testSubTagAdapter);
                    }
                }
                else if (analysisType.equals("subject")){
                    if (strongChapters.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestChapterAdapter testChapterAdapter = new TestChapterAdapter(TestSeriesSummaryTopicAnalysisActivity.this,strongChapters);
                        subTagRcv.setAdapter(testChapterAdapter);
                    }
                }
                break;
            // Shows the average bucket, which holds items with more than 50 and at most 75 percent
            // correct.
            case 1:
                averageBtn.setTextColor(getResources().getColor(R.color.tab_active));
                averageBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    averageBtn.setElevation(20.0F);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    averageBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (analysisType.equals("tag")){
                    if (averageSubTags.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestSubTagAdapter testSubTagAdapter = new TestSubTagAdapter(TestSeriesSummaryTopicAnalysisActivity.this,averageSubTags);
                        subTagRcv.setAdapter(testSubTagAdapter);
                    }
                }
                else if (analysisType.equals("subject")){
                    if (averageChapters.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestChapterAdapter testChapterAdapter = new TestChapterAdapter(TestSeriesSummaryTopicAnalysisActivity.this,averageChapters);
                        subTagRcv.setAdapter(testChapterAdapter);
                    }
                }
                break;
            // Shows the weak bucket, which holds attempted items at 50 percent correct or below,
            // including items with none correct.
            case 2:
                weakBtn.setTextColor(getResources().getColor(R.color.tab_active));
                weakBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    weakBtn.setElevation(20.0F);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    weakBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (analysisType.equals("tag")){
                    if (weakSubTags.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestSubTagAdapter testSubTagAdapter = new TestSubTagAdapter(TestSeriesSummaryTopicAnalysisActivity.this,weakSubTags);
                        subTagRcv.setAdapter(testSubTagAdapter);
                    }
                }
                else if (analysisType.equals("subject")){
                    if (weakChapters.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestChapterAdapter testChapterAdapter = new TestChapterAdapter(TestSeriesSummaryTopicAnalysisActivity.this,weakChapters);
                        subTagRcv.setAdapter(testChapterAdapter);
                    }
                }
                break;
            // Shows the items with zero attempted questions, the bucket behind the uncategorized
            // button.
            case 3:
                unCategorizedBtn.setTextColor(getResources().getColor(R.color.tab_active));
                unCategorizedBtn.setStrokeColorResource(R.color.comparative_cardview_active_border);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    unCategorizedBtn.setElevation(20.0F);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    unCategorizedBtn.setOutlineSpotShadowColor(getResources().getColor(R.color.comparative_cardview_active_border));
                }
                if (analysisType.equals("tag")){
                    if (unattemptedSubTags.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestSubTagAdapter testSubTagAdapter = new TestSubTagAdapter(TestSeriesSummaryTopicAnalysisActivity.this,unattemptedSubTags);
                        subTagRcv.setAdapter(testSubTagAdapter);
                    }
                }
                else if (analysisType.equals("subject")){
                    if (unattemptedChapters.size() == 0){
                        noDataTv.setVisibility(View.VISIBLE);
                        subTagRcv.setVisibility(View.GONE);
                    }
                    else {
                        noDataTv.setVisibility(View.GONE);
                        subTagRcv.setVisibility(View.VISIBLE);
                        TestChapterAdapter testChapterAdapter = new TestChapterAdapter(TestSeriesSummaryTopicAnalysisActivity.this,unattemptedChapters);
                        subTagRcv.setAdapter(testChapterAdapter);
                    }
                }
                break;
        }
    }

    /**
     * Receives the events registered for in onStart; the body takes no action on them.
     */
    @Override
    public void onConnectionChange(ConnectivityEvent event) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the activity as both context and listener. This is paired with the unregister
        // in onStop, so events arrive only while the screen is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here matches the onStart registration, so the service keeps no reference
        // to a stopped activity.
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }
}
