/*
 * Shows a test's syllabus and instructions tabs before the test begins, then hands the student on
 * to TestSeriesQuestionsActivity. onCreate parses the test list and instruction data from JSON
 * intent extras into fields that every later step reads. startTest either offers a resume dialog,
 * when a saved attempt file exists, or shows progress and calls startTestById. saveQuestions
 * writes question data to disk and continues into checkTimingAndJoin, which checks the server date
 * against the test's start, end and latest-join times before questionsActivity launches the
 * question screen and finishes this one. Each path that stops early hides the progress bar that
 * startTest showed.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.StartTestData;
import com.evdaren.network.response.TestInstructionsData;
import com.evdaren.network.response.TestListData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesInstructions;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesSyllabus;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.DateTimeConvert;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.BackClickListener;
import unnamed.CancelClickListener;
import unnamed.DeferredAction;
import unnamed.ResponseObserver;
import unnamed.ResumeClickListener;
import unnamed.ViewClickHandler;

public class TestSeriesInstructionsActivity extends BaseTestActivity {

    /**
     * Tab index for showTab; 1 selects the instructions tab, and any other value changes nothing.
     */
    public static final int SYLLABUS_TAB = 0;

    @BindView(R.id.tab_name_tv)
    public TextView tabNameTv;

    @BindView(R.id.instructions_ll)
    public LinearLayout instructionsLl;

    @BindView(R.id.syllabus_ll)
    public LinearLayout syllabusLl;

    @BindView(R.id.instruction_view)
    public View instructionView;

    @BindView(R.id.syllabus_view)
    public View syllabusView;

    public TestViewModel testViewModel;

    /**
     * Parsed from the testInstructionData extra; general instructions feed the syllabus tab and
     * test instructions feed the instructions tab.
     */
    public TestInstructionsData testInstructionData;

    /**
     * Parsed from the testListData extra; it supplies the id, name, type, timing, price and
     * pattern flags used throughout the class.
     */
    public TestListData testListData;

    public FragmentManager fragmentManager;

    public String testId;

    public String testStartDate;

    /**
     * Server date from the Date extra; checkTimingAndJoin skips all time checks when it is null or
     * empty.
     */
    public String date;

    /**
     * Taken once in onCreate and passed unchanged to the question screen.
     */
    public int totalQuestions;

    public String testSeriesName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series_instruction);
        ButterKnife.bind(this);
        String testSeriesName = getIntent().getStringExtra("Test Series Name");
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        this.testSeriesName = TextUtils.isEmpty(testSeriesName) ? "n/a" : testSeriesName;
        testInstructionData = new Gson().fromJson(getIntent().getStringExtra("testInstructionData"), TestInstructionsData.class);
        // onCreate needs this extra to hold test JSON, because the parsed object is read straight
        // away for the id, count and title.
        testListData = new Gson().fromJson(getIntent().getStringExtra("testListData"), TestListData.class);
        testStartDate = getIntent().getStringExtra("testStartDate");
        date = getIntent().getStringExtra("Date");
        testId = testListData.get_id();
        fragmentManager = getSupportFragmentManager();
        totalQuestions = testListData.getTotalQuestions();
        tabNameTv.setText(testListData.getName());
        syllabusLl.setOnClickListener(new ViewClickHandler(this));
        instructionsLl.setOnClickListener(new BackClickListener(this));
        // Null pattern flags are set to false here so that later reads, such as the unboxing
        // ternary in questionsActivity, never meet null.
        if (testListData.getEnableNewJeeTestPatter() == null) {
            testListData.setEnableNewJeeTestPatter(false);
        }
        if (testListData.getEnableNewNeetTestPatter() == null) {
            testListData.setEnableNewNeetTestPatter(false);
        }
        showTab(SYLLABUS_TAB);
    }

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View v) {
        super.onBackPressed();
    }

    /**
     * Switches the highlight views and replaces whatever fragment sits in instruction_container;
     * commitAllowingStateLoss lets the swap run even after state has been saved, although that
     * change may then be lost on restore.
     */
    public final void showTab(int i) {
        switch (i) {
            case SYLLABUS_TAB: {
                //Show syllabus tab
                syllabusView.setVisibility(View.VISIBLE);
                instructionView.setVisibility(View.GONE);
                TestSeriesSyllabus testSyllabus = TestSeriesSyllabus.newInstance(testInstructionData.getGeneralInstructions());
                fragmentManager.beginTransaction().replace(R.id.instruction_container, testSyllabus).commitAllowingStateLoss();
                break;
            }
            case 1: {
                //Show instructions tab
                syllabusView.setVisibility(View.GONE);
                instructionView.setVisibility(View.VISIBLE);
                // The duration is shown as text, e.g. a max duration of 180 becomes "180 min".
                TestSeriesInstructions testInstructions = TestSeriesInstructions.newInstance(testListData.getTotalQuestions(),
                        testListData.getTotalMarks(), testListData.getMaxDuration() + " min",
                        testInstructionData.getTestInstructions(),
                        testListData.getEnableNewJeeTestPatter(),
                        testListData.getEnableNewNeetTestPatter());
                fragmentManager.beginTransaction().replace(R.id.instruction_container, testInstructions).commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * Offline, no request is made; the progress bar shown by startTest is hidden and a toast is
     * shown. Online, the response goes to ResponseObserver with the same testId.
     */
    public final void startTestById(String testId) {
        if (AppUtils.isConnectedToInternet(this)) {
            testViewModel.startTest(this, testId).observe(this, new ResponseObserver(this, testId));
        } else {
            hideProgress();
            Toast.makeText(this, "Need Internet to Restart Test", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Time gates apply only when the stored entry point is testSeries, BATCH or mainActivity (any
     * case) and a server date exists; otherwise the student joins at once.
     */
    public void checkTimingAndJoin(int currentTime, int currQuestNo, int currSecNo) {
        String entryPoint =
                networkManager.getLoginManager().getTestEntryPoint();
        if ((entryPoint.equalsIgnoreCase("testSeries") || entryPoint.equalsIgnoreCase("BATCH") || entryPoint.equalsIgnoreCase("mainActivity")) &&
                !TextUtils.isEmpty(date)) {
            // The helper returns "ahead" or, failing that, text that the else branch shows in the
            // "live in" toast.
            String timeState = DateTimeConvert.getHeaderServerDuration(date, testStartDate);
            if (timeState.equals("ahead")) {
                // Only Live and Mock tests also check the end time and latest start time; other
                // types join as soon as the start time is reached. The end-time check comes first,
                // so a test past both limits reports "expired".
                if (testListData.getType().equalsIgnoreCase("Live") ||
                        testListData.getType().equalsIgnoreCase("Mock")) {
                    timeState = DateTimeConvert.getHeaderServerDuration(date, testListData
                            .getEndTime());
                    String timeState2 = DateTimeConvert.getHeaderServerDuration(date, testListData
                            .getMaxStartTime());
                    // timeState holds message for status of test end time
                    if (timeState.equals("ahead")) {
                        hideProgress();
                        Toast.makeText(this, "Test Expired, you are late",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (timeState2.equals("ahead")) {
                        hideProgress();
                        Toast.makeText(this, "You are late, you can't join the test."
                                , Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                questionsActivity(currentTime, currQuestNo, currSecNo);
            } else {
                hideProgress();
                Toast.makeText(this, "Test will be live in " + timeState, Toast.LENGTH_SHORT).show();
            }
        } else {
            questionsActivity(currentTime, currQuestNo, currSecNo);
        }
    }

    /**
     * currentTime, currQuestNo and currSecNo set where the question screen begins; saveQuestions
     * passes the test duration with question 1 and section 1.
     */
    public void questionsActivity(int currentTime, int currQuestNo, int currSecNo) {
        TopicNotification.subscribeToTopic(testListData.get_id());
        // The flags are set to false again here because the ternary below unboxes them and would
        // throw on null.
        if (testListData.getEnableNewJeeTestPatter() == null) {
            testListData.setEnableNewJeeTestPatter(false);
        }
        if (testListData.getEnableNewNeetTestPatter() == null) {
            testListData.setEnableNewNeetTestPatter(false);
        }
        // The JEE flag wins when both are true; e.g. Jee true and Neet true gives "Jee", and both
        // false gives "Normal".
        String testPattern = testListData.getEnableNewJeeTestPatter() ? "Jee" :
                (testListData.getEnableNewNeetTestPatter() ? "Neet" : "Normal");
        // Only a price of exactly 0 sends a lead, with the test name, series name and program name
        // (or "n/a") as mx_Custom_1 to mx_Custom_3, under code 116.
        if (testListData.getPrice() == 0f) {
            ArrayList<Field> list = new ArrayList<>();
            String programName = networkManager.getLoginManager().getProgramName();
            programName = TextUtils.isEmpty(programName) ? "n/a" : programName;
            list.add(new Field(null, "mx_Custom_1", testListData.getName()));
            list.add(new Field(null, "mx_Custom_2", testSeriesName));
            list.add(new Field(null, "mx_Custom_3", programName));
            testViewModel.trackLead(116,
                    list);
        }
        // Posted on the current thread's looper to run 3 seconds later, after this activity has
        // called finish().
        new Handler().postDelayed(new DeferredAction(this), 3000);
        Intent intent = new Intent(TestSeriesInstructionsActivity.this, TestSeriesQuestionsActivity.class);
        intent.putExtra("type", testListData.getType());
        intent.putExtra("testType", testPattern);
        intent.putExtra("newName", getIntent().getStringExtra("newName"));
        intent.putExtra("totalQuestions", totalQuestions);
        intent.putExtra("currentTime", currentTime);
        intent.putExtra("testId", testListData.get_id());
        intent.putExtra("currQuestNo", currQuestNo);
        intent.putExtra("currSecNo", currSecNo);
        intent.putExtra("Test Name", testListData.getName());
        intent.putExtra("Test Series Name", testSeriesName);
        startActivity(intent);
        // The activity finishes so that going back from the questions does not return here; the
        // progress bar is hidden last.
        finish();
        hideProgress();
    }

    /**
     * The file goes to <internal storage>/<folderName>/questions.txt. A write failure only shows a
     * toast, and the join check still runs with the test duration.
     */
    public void saveQuestions(String data, String folderName, StartTestData responseData) {
        String basePath = FileUtil.getInternalStorageFile(this) + "/" + folderName;
        try {
            FileUtil.writeToFile(data, "questions.txt", basePath, this);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Can not save file.", Toast.LENGTH_SHORT).show();
        }
        checkTimingAndJoin(responseData.getDetails().getDuration(), 1, 1);
    }

    /**
     * A resume_questions.txt file under the test's folder marks a saved attempt, and its presence
     * brings up the dialog instead of a new start.
     */
    public void startTest() {
        String testId = testListData.get_id();
        String filePath = FileUtil.getInternalStorageFile(this) + "/" + testId + "/resume_questions.txt";
        File file = new File(filePath);
        if (file.exists()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do you want to....");
            // This is a contains check on the stored no-solution ids, and a match offers only
            // Resume. Otherwise Restart is the positive button and Resume the negative one.
            if (networkManager.getLoginManager().getTestIdsForNoSolution().contains(this.testId)) {
                builder.setPositiveButton("Resume Test", new ResumeClickListener(this));
            } else {
                builder.setPositiveButton("Restart Test", new CancelClickListener(this));
                builder.setNegativeButton("Resume Test", new ResumeClickListener(this));
            }
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            // The progress shown here is hidden by the offline branch of startTestById, by any
            // rejection in checkTimingAndJoin, or at the end of questionsActivity.
            showProgressBar("Loading Test");
            startTestById(testListData.get_id());
        }
    }
}
