/*
 * Lets the user report a problem with a question by writing a description that is sent along with
 * their name, mobile number and email. Four factories pack context into the arguments under keys
 * tied to a "type" value. onViewCreated reads back only the keys that type uses, stores them in
 * fields and shows the question number. reportQuestion checks connectivity, the description and
 * the stored email, builds an HTML subject and body from the fields, then shows a progress bar on
 * the host and observes the TestViewModel request. The host must be a BaseActivity, because
 * onCreateView casts it.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.Objects;

import unnamed.BundleBuilder;
import unnamed.PriceTextFormatter;
import unnamed.ScreenResponseObserver;
import unnamed.StringBuilderFactory2;

public class ReportQuestionDialog extends DialogFragment {

    @BindView(R.id.ques_no_tv)
    public TextView quesNoTv;
    @BindView(R.id.report_ques_edt)
    public EditText reportQuesEt;

    /**
     * activity and baseActivity are the same host object, both set in onCreateView. reportQuestion
     * uses both, so it depends on the view having been created.
     */
    public FragmentActivity activity;
    public BaseActivity baseActivity;
    public String type;
    public int questionNumber;

    public static final int DEFAULT_INDEX = 0;

    /**
     * These fields are filled in onViewCreated according to type. testSeriesName, testName,
     * sectionNumber and currentQuestionNo are filled only for "testSeries". The subject, chapter
     * and exercise names are filled for "BATCH", "subject" and "qBank", and batchName only for
     * "BATCH".
     */
    public String testSeriesName;
    public String testName;
    public int sectionNumber, currentQuestionNo;

    public String subjectName;
    public String chapterName;
    public String exerciseName;
    public String batchName;

    public ReportQuestionDialog() {
    }

    /**
     * Every factory stores the number under "Question Number" along with the given type. A type
     * other than "BATCH", "subject", "qBank" or "testSeries" matches no case in onViewCreated, so
     * nothing beyond type and questionNumber is read.
     */
    public static ReportQuestionDialog newInstance(String subjectName, String chapterName,
                                                   String exerciseName, int questionNumber,
                                                   String type) {
        ReportQuestionDialog f = new ReportQuestionDialog();
        Bundle args = BundleBuilder.of(
                "subjectName",
                subjectName,
                "chapterName",
                chapterName
        );
        args.putString("exerciseName", exerciseName);
        args.putInt("Question Number", questionNumber);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * Packs exactly the same keys as newInstance. Which report subject is chosen depends only on
     * the type string passed in.
     */
    public static ReportQuestionDialog newInstanceForSubjectQuiz(String subjectName, String chapterName,
                                                                 String exerciseName, int questionNumber,
                                                                 String type) {
        ReportQuestionDialog f = new ReportQuestionDialog();
        Bundle args = BundleBuilder.of(
                "subjectName",
                subjectName,
                "chapterName",
                chapterName
        );
        args.putString("exerciseName", exerciseName);
        args.putInt("Question Number", questionNumber);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * Adds "batchName" to the subject, chapter and exercise keys. It pairs with type "BATCH",
     * whose case in onViewCreated reads the batch name and then falls through to read the rest.
     */
    public static ReportQuestionDialog newInstanceForBatchQuiz(String batchName, String subjectName, String chapterName,
                                                               String exerciseName, int questionNumber,
                                                               String type) {
        ReportQuestionDialog f = new ReportQuestionDialog();
        Bundle args = BundleBuilder.of(
                "batchName",
                batchName,
                "subjectName",
                subjectName
        );
        args.putString("chapterName", chapterName);
        args.putString("exerciseName", exerciseName);
        args.putInt("Question Number", questionNumber);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    /**
     * questionNo is stored under "Question Number" and currentQuestionNumber under "currQuestNo".
     * For type "testSeries", onViewCreated shows the latter in quesNoTv.
     */
    public static ReportQuestionDialog newInstanceForTest(String testSeriesName, String testName, int sectionNo, int questionNo,
                                                          int currentQuestionNumber, String type) {
        ReportQuestionDialog f = new ReportQuestionDialog();
        Bundle args = BundleBuilder.of(
                "Test Series Name",
                testSeriesName,
                "Test Name",
                testName
        );
        args.putInt("Section Number", sectionNo);
        args.putInt("Question Number", questionNo);
        args.putInt("currQuestNo", currentQuestionNumber);
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qbank_report_ques_dialog, container, false);
        // requireActivity throws if the fragment is not attached. The cast throws
        // ClassCastException unless the host is a BaseActivity, which reportQuestion needs for
        // showProgressBar.
        activity = requireActivity();
        baseActivity = (BaseActivity) activity;
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full width and content height with a transparent background, and dims
        // what lies behind at 0.75. FLAG_DIM_BEHIND is what lets that dimAmount take effect.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.75f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must be present and must hold "type", or a NullPointerException follows.
        // getInt returns 0 when "Question Number" is missing.
        type = bundle.getString("type");
        questionNumber = bundle.getInt("Question Number");
        switch (Objects.requireNonNull(type)) {
            case "BATCH":
                batchName = bundle.getString("batchName");
                // a batch quiz also carries subject, chapter and exercise
            case "subject":
            case "qBank":
                subjectName = bundle.getString("subjectName");
                chapterName = bundle.getString("chapterName");
                exerciseName = bundle.getString("exerciseName");
                // The three quiz and QBank types pass questionNumber to
                // PriceTextFormatter.appendAndSet with the "Question No." builder and quesNoTv.
                // The testSeries case below passes the value stored under "currQuestNo" instead.
                PriceTextFormatter.appendAndSet(StringBuilderFactory2.create("Question No."), questionNumber, quesNoTv);
                break;
            case "testSeries":
                testSeriesName = bundle.getString("Test Series Name");
                testName = bundle.getString("Test Name");
                sectionNumber = bundle.getInt("Section Number");
                currentQuestionNo = bundle.getInt("currQuestNo");
                PriceTextFormatter.appendAndSet(StringBuilderFactory2.create("Question No."), currentQuestionNo, quesNoTv);
                break;
        }
    }

    @OnClick(R.id.submit_btn)
    public void reportQuestion() {
        // Created up front because both the email check and the request read its login manager.
        NetworkManager networkManager = new NetworkManager(activity);
        // The checks run in order and stop at the first failure with a toast: no connection, then
        // an empty description, then no email on the profile. The request is sent only when all
        // three pass.
        if (!AppUtils.isConnectedToInternet(activity)) {
            Toast.makeText(activity, "No Internet", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(reportQuesEt.getText())) {
            Toast.makeText(activity, "Write your query first", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
            Toast.makeText(activity, "Please update your Email first in the Edit Profile Section", Toast.LENGTH_SHORT).show();
        } else {
            // Initialised so that both strings are definitely assigned even when no case matches
            // type.
            String subject = "";
            String body = "";
            switch (Objects.requireNonNull(type)) {
                case "testSeries":
                    subject = "Test Question Issue";
                    // The body is HTML, with bold labels and <br> line breaks, and section and
                    // question share one line. For example, "Mock", "T1", section 2, question 5
                    // and the text "typo" give "<b>Test Series :</b> Mock<br><b>Test :</b>
                    // T1<br><b>Section :</b> 2 <b>Question :</b> 5<br><b>Description of Problem
                    // :</b> typo".
                    body = StringBuilderFactory2.create("<b>Test Series :</b> ").append(testSeriesName)
                            .append("<br><b>Test :</b> ").append(testName)
                            .append("<br><b>Section :</b> ").append(sectionNumber)
                            .append(" <b>Question :</b> ").append(questionNumber)
                            .append("<br><b>Description of Problem :</b> ").append((Object) reportQuesEt.getText())
                            .toString();
                    break;
                case "subject":
                    subject = "Subject Quiz Question Issue";
                    // Each of subject, chapter, exercise and question gets its own line, and the
                    // description comes last.
                    body = StringBuilderFactory2.create("<b>Subject :</b> ").append(subjectName)
                            .append("<br><b>Chapter :</b> ").append(chapterName)
                            .append("<br><b>Exercise :</b> ").append(exerciseName)
                            .append("<br><b>Question :</b> ").append(questionNumber)
                            .append("<br><b>Description of Problem :</b> ").append((Object) reportQuesEt.getText())
                            .toString();
                    break;
                case "qBank":
                    subject = "QBank Question Issue";
                    // Same rows as the subject case; only the first label reads QBank.
                    body = StringBuilderFactory2.create("<b>QBank :</b> ").append(subjectName)
                            .append("<br><b>Chapter :</b> ").append(chapterName)
                            .append("<br><b>Exercise :</b> ").append(exerciseName)
                            .append("<br><b>Question :</b> ").append(questionNumber)
                            .append("<br><b>Description of Problem :</b> ").append((Object) reportQuesEt.getText())
                            .toString();
                    break;
                case "BATCH":
                    subject = "Batch Quiz Question Issue";
                    // Puts the batch name ahead of the same subject, chapter, exercise and
                    // question rows.
                    body = StringBuilderFactory2.create("<b>Batch :</b> ").append(batchName)
                            .append("<b>Subject :</b> ").append(subjectName)
                            .append("<br><b>Chapter :</b> ").append(chapterName)
                            .append("<br><b>Exercise :</b> ").append(exerciseName)
                            .append("<br><b>Question :</b> ").append(questionNumber)
                            .append("<br><b>Description of Problem :</b> ").append((Object) reportQuesEt.getText())
                            .toString();
                    break;

            }
            // The progress bar is shown before the request starts. The response is handled by the
            // ScreenResponseObserver built with this dialog.
            baseActivity.showProgressBar("Reporting Question");
            // A provider scoped to the activity hands back the activity's TestViewModel rather
            // than one owned by this dialog. The returned result is observed with the activity as
            // lifecycle owner.
            TestViewModel testViewModel = new ViewModelProvider(activity).get(TestViewModel.class);
            testViewModel.reportQuestion(activity, networkManager.getLoginManager().getFirstName(),
                    networkManager.getLoginManager().getMobile(), networkManager.getLoginManager().getEmail(),
                    subject, body, "YOUR_ORGANIZATION_ID").observe(activity, new ScreenResponseObserver(this));
        }
    }
}
