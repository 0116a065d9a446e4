/*
 * Shows the summary of one finished test attempt and lets the user open the solutions or
 * re-attempt the test. newInstance packs the result JSON and the test details into the arguments.
 * onViewCreated unpacks them, parses the result with Gson and fills the completion, accuracy, time
 * and count labels plus a tag or subject list. A re-attempt runs reStartTest, then the warning
 * dialog, then onWarningActionButtonClicked, which starts the test through the view model;
 * saveQuestions then stores the questions and opens the question screen.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.StartTestData;
import com.evdaren.network.response.TestResultData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesQuestionsActivity;
import com.evdaren.physicswallah.adapter.TestSubjectAdapter;
import com.evdaren.physicswallah.adapter.TestTagAdapter;
import com.evdaren.physicswallah.dialog.test_series_qbank.WarningDialog;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.TestRankListener;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import unnamed.BundleBuilder;
import unnamed.ResponseObserver7;
import unnamed.SwitchObserver;

public class TestSummaryTestFragment extends BaseFragment implements ConnectivityChangeListener, WarningDialog.WarningActionButtonClick {

    public TestViewModel viewModel;

    @BindView(R.id.completed_tv)
    public TextView completedTv;

    @BindView(R.id.accuracy_tv)
    public TextView accuracyTv;

    @BindView(R.id.time_tv)
    public TextView timeTv;

    @BindView(R.id.correct_tv)
    public TextView correctTv;

    @BindView(R.id.skipped_tv)
    public TextView skippedTv;

    @BindView(R.id.incorrect_tv)
    public TextView incorrectTv;

    @BindView(R.id.tag_ll)
    public LinearLayout tagLl;

    @BindView(R.id.tag_list_rv)
    public RecyclerView tagRcv;

    @BindView(R.id.solutions_btn)
    public MaterialButton solutionsBtn;

    @BindView(R.id.re_attempt_btn)
    public MaterialButton reAttemptBtn;

    /**
     * Static, so it is shared by all instances and keeps whatever an earlier attach stored;
     * onViewCreated falls back to the rank fields when it is null.
     */
    public static TestRankListener rankListener;

    public int totalRank = 0, rank = 0;

    public String testMappingId;
    public String testId;
    public String testType;
    public String type;
    public String newName;
    public TestResultData testResult;
    public String testSeriesName, testName;

    public TestSummaryTestFragment() {
        // Required empty public constructor
    }

    /**
     * The argument keys, including those with spaces such as "Test Name", must match the ones read
     * in onViewCreated; testResultData is expected to be a JSON form of TestResultData.
     */
    public static TestSummaryTestFragment newInstance(String testResultData, String testId, String testMappingId, String testType, String newName, int rank, int totalRank, String testName, String testSeriesName, String type) {
        TestSummaryTestFragment fragment = new TestSummaryTestFragment();
        Bundle args = BundleBuilder.of("testResultData", testResultData, "testId", testId);
        args.putString("testMappingId", testMappingId);
        args.putString("testType", testType);
        args.putString("newName", newName);
        args.putInt("rank", rank);
        args.putInt("totalRank", totalRank);
        args.putString("Test Name",testName);
        args.putString("Test Series Name",testSeriesName);
        args.putString("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // A host that does not implement TestRankListener only gets a toast and a log entry, and
        // the fragment carries on without the listener.
        if (context instanceof TestRankListener) {
            rankListener = (TestRankListener) context;
        } else {
            Toast.makeText(context, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            Log.e("TestSummaryTestFragment", "onAttach: " + getString(R.string.interface_exception_message));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_summary_test_analysis, container, false);
        ButterKnife.bind(this, view);
        // activity is kept for the view model call in openSolutionsActivity and for the fragment
        // manager in reStartTest.
        activity = requireActivity();
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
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

        Bundle bundle = getArguments();
        viewModel = new ViewModelProvider(this).get(TestViewModel.class);

        rank = bundle.getInt("rank");
        totalRank = bundle.getInt("totalRank");
        testType = bundle.getString("testType");
        type = bundle.getString("type");
        newName = bundle.getString("newName");
        testId = bundle.getString("testId");
        testMappingId = bundle.getString("testMappingId");
        testName = bundle.getString("Test Name");
        testSeriesName = bundle.getString("Test Series Name");

        // The result travels as a JSON string and is parsed here; all the percentages and counts
        // below read from it.
        testResult = new Gson().fromJson(bundle.getString("testResultData"), TestResultData.class);

        solutionsBtn.setVisibility(View.GONE);
        // The solutions button is shown unless the login manager lists this test id among those
        // without solutions.
        if (networkManager.getLoginManager().getTestIdsForNoSolution().contains(testId)) {
            solutionsBtn.setVisibility(View.GONE);
        } else {
            solutionsBtn.setVisibility(View.VISIBLE);
        }

        // Example: 45 of 60 attempted gives 75.0 and the label "75 %". The cast truncates, and
        // with 0 total questions 0/0.0 is NaN, which casts to 0.
        double percent = (double) testResult.getAttemptedQuestions() * 100.0 / (double) testResult.getTotalQuestions();
        completedTv.setText(String.valueOf((int) percent) + " %");

        // Example: 30 correct out of 45 attempted gives 66.67, shown as "66 %"; with nothing
        // attempted, the NaN result casts to 0.
        double accuracy = (double) testResult.getCorrectQuestions() * 100.0 / (double) testResult.getAttemptedQuestions();
        accuracyTv.setText(String.valueOf((int) accuracy) + " %");

        // timeTaken is taken as seconds. Example: 125 gives "2m 5s"; 3725 gives 62 minutes and 1
        // hour, shown as "1h 2m" with the seconds dropped.
        int seconds = testResult.getTimeTaken() % 60;
        int minutes = testResult.getTimeTaken() / 60;
        int hours = minutes / 60;

        if (hours == 0)
            timeTv.setText(minutes + "m "+seconds+"s");
        else
            timeTv.setText(hours + "h "+(minutes % 60)+"m");

        correctTv.setText(String.valueOf(testResult.getCorrectQuestions()));
        // Skipped is total minus attempted, and incorrect is attempted minus correct, so every
        // attempted question counts as either correct or incorrect.
        skippedTv.setText(String.valueOf(testResult.getTotalQuestions() - testResult.getAttemptedQuestions()));
        incorrectTv.setText(String.valueOf(testResult.getAttemptedQuestions() - testResult.getCorrectQuestions()));

        // Live and mock tests, compared without regard to case, cannot be re-attempted from this
        // screen.
        if (type.equalsIgnoreCase("Live") || type.equalsIgnoreCase("Mock")) {
            reAttemptBtn.setVisibility(View.GONE);
        }

        // Tags take priority over subjects. The same RecyclerView shows whichever list is used,
        // and the section is hidden only when there are neither tags nor subjects.
        if (testResult.getTags() != null && testResult.getTags().size() != 0) {
            tagLl.setVisibility(View.VISIBLE);
            TestTagAdapter testTagAdapter;
            tagRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Rank values come from the listener when one is attached, and otherwise from the
            // arguments.
            testTagAdapter = new TestTagAdapter(getActivity(), testResult.getTags(), rankListener != null ? rankListener.onUserRank() : rank, rankListener != null ? rankListener.onTotalRank() : totalRank);
            tagRcv.setAdapter(testTagAdapter);
            testTagAdapter.notifyDataSetChanged();
        } else {
            if (testResult.getSubjects().size() == 0) {
                tagLl.setVisibility(View.GONE);
            } else {
                tagLl.setVisibility(View.VISIBLE);
                TestSubjectAdapter testSubjectAdapter;
                tagRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
                testSubjectAdapter = new TestSubjectAdapter(getActivity(), testResult.getSubjects(), rankListener != null ? rankListener.onUserRank() : rank, rankListener != null ? rankListener.onTotalRank() : totalRank);
                tagRcv.setAdapter(testSubjectAdapter);
                testSubjectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
    }

    @Override
    public void onWarningActionButtonClicked(String action) {
        // Only the action string passed to WarningDialog.newInstance in reStartTest triggers the
        // re-attempt; every other action is ignored.
        if (action.equals("warningTestReAttempt")) {
            showProgressBar("Loading Test");
            String testId = this.testId;
            if (AppUtils.isConnectedToInternet(getActivity())) {
                viewModel.startTest(getActivity(), testId).observe(this, new ResponseObserver7(this, testId));
            } else {
                hideProgress();
                Toast.makeText(getActivity(), "Need Internet to Restart Test", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.solutions_btn)
    public void openSolutionsActivity() {
        showProgressBar("Loading Solutions");
        // The preview is requested with both the test id and the mapping id, and the observer
        // receives this fragment.
        viewModel.getTestPreview(activity, testId, testMappingId).observe(this, new SwitchObserver(this));
    }

    @OnClick(R.id.re_attempt_btn)
    public void reStartTest() {
        // Re-attempting needs the questions downloaded first. The status is looked up by newName,
        // not testId, and anything other than exactly "DOWNLOADED" stops here.
        String downloadStatus = networkManager.getLoginManager().getTestDownloadStatus(newName);
        if (!downloadStatus.equals("DOWNLOADED")) {
            Toast.makeText(getActivity(), "Can not restart test, first download the test from test list.", Toast.LENGTH_SHORT).show();
            return;
        }
        WarningDialog attemptWarningDialog = WarningDialog.newInstance("Are you sure to Reattempt Test\nYour Previous Responses will be Reset", "Reset & Reattempt", "warningTestReAttempt");
        // Setting this fragment as the target with request code 1 gives the dialog a way back to
        // it, and this fragment implements WarningDialog.WarningActionButtonClick.
        attemptWarningDialog.setTargetFragment(this, 1);
        attemptWarningDialog.show(activity.getSupportFragmentManager(), "Reset & Reattempt");
    }

    /**
     * The questions are written to questions.txt in a folder named after the testId parameter,
     * while the topic subscription and the intent use the field; on the re-attempt path both hold
     * the same value.
     */
    public void saveQuestions(StartTestData startTestData, String testId) {
        Gson gson = new Gson();
        String json = gson.toJson(startTestData);
        String source = FileUtil.getInternalStorageFile(getActivity()) + "/" + testId;
        TopicNotification.subscribeToTopic(this.testId);
        // A failed write is reported with a toast, but the question screen still opens afterwards.
        try {
            FileUtil.writeToFile(json, "questions.txt", source, getActivity());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Can not save file.", Toast.LENGTH_SHORT).show();
        }

        Intent intent = new Intent(getActivity(), TestSeriesQuestionsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("testType", testType);
        intent.putExtra("newName", newName);
        // The question screen starts at question 1 of section 1, with the total question count
        // taken from the earlier result and the time taken from the new test's duration.
        intent.putExtra("totalQuestions", testResult.getTotalQuestions());
        intent.putExtra("currentTime", startTestData.getDetails().getDuration());
        intent.putExtra("testId", this.testId);
        intent.putExtra("currQuestNo", 1);
        intent.putExtra("currSecNo", 1);
        intent.putExtra("Test Name",testName);
        intent.putExtra("Test Series Name",testSeriesName);
        startActivity(intent);
        // The progress bar shown by onWarningActionButtonClicked is hidden only after the activity
        // has been started.
        hideProgress();
    }
}
