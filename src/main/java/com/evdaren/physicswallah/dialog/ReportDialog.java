/*
 * A dialog over a video player where the user toggles up to four issue labels and types a comment.
 * Each toggle adds or removes a label in reportText. When updateEmail receives an email,
 * submitReport builds a ReportQuestionResponse from login-manager profile data, the labels, the
 * comment and a subject. The subject comes from player credentials or from quiz or test details,
 * depending on the stored report type. The request is observed on the activity with a
 * ReportResponseObserver tagged 0 for quiz, 1 for test and 2 otherwise. The host activity must be
 * both a BaseActivity and a BasePlayerInterface.
 */
package com.evdaren.physicswallah.dialog;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.models.ReportQuestionResponse;
import com.evdaren.network.response.EnquiryIssuesData;
import com.evdaren.network.utils.NetworkUtils;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.listener.EnquiryListener;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;

import java.util.Objects;

import unnamed.BackClickListener;
import unnamed.ReportResponseObserver;

public class ReportDialog extends DialogFragment implements EnquiryListener {

  public static final int defaultValue = 0;
  @BindView(R.id.comment_edt)
  public EditText commentEdt;

  @BindView(R.id.audioProblem)
  public MaterialButton audioProblem;

  @BindView(R.id.notPlaying)
  public MaterialButton notPlaying;

  @BindView(R.id.buffering)
  public MaterialButton buffering;

  @BindView(R.id.others)
  public MaterialButton others;

  @BindView(R.id.submit_btn)
  public MaterialButton submitBtn;

  public PlayerModel playerModel;
  public NetworkManager networkManager;
  public FragmentActivity activity;
  public BaseActivity baseActivity;
  /**
   * Holds the selected labels, each ending in a comma. Selecting not playing, then buffering,
   * gives "Not Playing,Buffering,".
   */
  public String reportText = "";

  /**
   * These are one selection flag per issue button, flipped only by toggleIssue.
   */
  public boolean notPlayingSelected = false;
  public boolean audioProblemSelected = false;
  public boolean bufferingSelected = false;
  public boolean othersSelected = false;

  /**
   * Only this constructor sets playerModel. A fragment recreated through the no-arg constructor
   * has it null, so it closes in onCreateView before getPlayerInfo or submitReport can run.
   */
  public ReportDialog(PlayerModel playerModel) {
    this.playerModel = playerModel;
  }

  public ReportDialog() {}

  /**
   * All four strokes are reset first, and only a button that is newly selected gets the selected
   * colour back. The highlight therefore shows the last selection, while the flags and reportText
   * keep every selection.
   */
  public final void toggleIssue(int textViewNum) {

    notPlaying.setStrokeColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(activity, R.color.report_text_not_sel)));
    buffering.setStrokeColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(activity, R.color.report_text_not_sel)));
    others.setStrokeColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(activity, R.color.report_text_not_sel)));
    audioProblem.setStrokeColor(
        ColorStateList.valueOf(
            ContextCompat.getColor(activity, R.color.report_text_not_sel)));

    // 0 is not playing, 1 is audio problem, 2 is buffering and 3 is others. Any other value only
    // resets the strokes. Deselecting 0 from "Not Playing,Buffering," leaves "Buffering,".
    switch (textViewNum) {
      case 0:
        if (notPlayingSelected) {
          // A label is appended only while its flag is false, so at most one copy exists for
          // replace to remove.
          reportText = reportText.replace("Not Playing,", "");
        } else {
          notPlaying.setStrokeColor(
              ColorStateList.valueOf(
                  ContextCompat.getColor(activity, R.color.report_text_sel)));
          notPlaying.setStrokeWidth(2);
          reportText = reportText + "Not Playing,";
        }
        notPlayingSelected = !notPlayingSelected;
        break;
      case 1:
        if (audioProblemSelected) {
          reportText = reportText.replace("Audio Problem,", "");
        } else {
          audioProblem.setStrokeColor(
              ColorStateList.valueOf(
                  ContextCompat.getColor(activity, R.color.report_text_sel)));
          audioProblem.setStrokeWidth(2);
          reportText = reportText + "Audio Problem,";
        }
        audioProblemSelected = !audioProblemSelected;
        break;
      case 2:
        if (bufferingSelected) {
          reportText = reportText.replace("Buffering,", "");
        } else {
          buffering.setStrokeColor(
              ColorStateList.valueOf(
                  ContextCompat.getColor(activity, R.color.report_text_sel)));
          buffering.setStrokeWidth(2);
          reportText = reportText + "Buffering,";
        }
        bufferingSelected = !bufferingSelected;
        break;
      case 3:
        if (othersSelected) {
          reportText = reportText.replace("Others,", "");
        } else {
          others.setStrokeColor(
              ColorStateList.valueOf(
                  ContextCompat.getColor(activity, R.color.report_text_sel)));
          others.setStrokeWidth(2);
          reportText = reportText + "Others,";
        }
        othersSelected = !othersSelected;
        break;
    }
  }

  /**
   * Needs onCreateView to have run, because it sets activity, networkManager and baseActivity, and
   * needs playerModel to be non-null.
   */
  public final void submitReport(String commentStr, String emailId) {

    baseActivity.showProgressBar(null);
    String playerInfo = getPlayerInfo();
    // The subject is capped at 240 characters. A 300-character player info keeps its first 240.
    String subject = playerInfo.length() > 240 ? playerInfo.substring(0, 240) : playerInfo;

    // The description is the labels, then the comment, then the app version. City and pin code are
    // appended only when non-empty, for example "Buffering,stutters/APP_VERSION : v/CITY : c".
    String description =
        reportText + commentStr + "/APP_VERSION : " + new NetworkUtils(activity).getAppVersion();

    if (!TextUtils.isEmpty(networkManager.getLoginManager().getCity()))
      description = String.join("", description, "/CITY : ", networkManager.getLoginManager().getCity());
    if (!TextUtils.isEmpty(networkManager.getLoginManager().getPinCode()))
      description = String.join("", description, "/PINCODE : ", networkManager.getLoginManager().getPinCode());

    ReportQuestionResponse reportQuestionResponse = new ReportQuestionResponse(
        networkManager.getLoginManager().getFirstName(),
        networkManager.getLoginManager().getMobile(),
        emailId, subject, description,
        "5eb393ee95fab7468a79d189");

    String reportType;

    // An empty-string fallback keeps a null report type out of the string switch, which would
    // throw on null.
    if (!TextUtils.isEmpty(networkManager.getLoginManager().getVideoReportType()))
      reportType = networkManager.getLoginManager().getVideoReportType();
    else
      reportType = "";

    switch (Objects.requireNonNull(reportType)) {
      case "quiz":
        // A quiz report is sent only when both the test id and the question id are non-empty.
        // Otherwise no request is made.
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getVideoReportTestId())
            && !TextUtils.isEmpty(networkManager.getLoginManager().getVideoReportQuestionId())) {
          String testId;
          String questionId;
          String quizName;
          int questionNumber;
          String batchName;
          String subjectName;
          String chapter;
          testId = networkManager.getLoginManager().getVideoReportTestId();
          questionId = networkManager.getLoginManager().getVideoReportQuestionId();
          quizName = networkManager.getLoginManager().getVideoReportTestName();
          questionNumber = networkManager.getLoginManager().getVideoReportQuestionNumber();
          batchName = networkManager.getLoginManager().getVideoReportBatchName();
          subjectName = networkManager.getLoginManager().getVideoReportSubjectName();
          chapter = networkManager.getLoginManager().getVideoReportChapterName();

          // The batch prefix is added only when a batch name is stored. Either way the quiz
          // subject replaces the player-info subject, under the same 240-character cap.
          if (TextUtils.isEmpty(batchName)) {
            String subjectStr = "Subject = "
                + subjectName
                + " , "
                + "Chapter = "
                + chapter + " , "
                + "Video = "
                + playerModel.getVideoName() + " , "
                + "Quiz = "
                + quizName + " , "
                + "Question No. = "
                + questionNumber;
            reportQuestionResponse.setSubject(subjectStr.length() > 240 ? subjectStr.substring(0, 240) : subjectStr);
          } else {
            String subjectStr = "Batch = "
                + batchName + " , "
                + "Subject = "
                + subjectName + " , "
                + "Chapter = "
                + chapter + " , "
                + "Video = "
                + playerModel.getVideoName() + " , "
                + "Quiz = "
                + quizName + " , "
                + "Question No. = "
                + questionNumber;
            reportQuestionResponse.setSubject(subjectStr.length() > 240 ? subjectStr.substring(0, 240) : subjectStr);
          }

          // Only the quiz path passes the test and question ids to reportEnquiry.
          networkManager.getEnquiryCallManager().reportEnquiry(reportQuestionResponse, testId, questionId)
              .observe(activity, new ReportResponseObserver(this, emailId, 0));
        }
        break;
      // Nothing is checked here, so a null series, test or section name is joined into the subject
      // as "null".
      case "test":
        String seriesName = networkManager.getLoginManager().getVideoReportTestSeriesName();
        String testName = networkManager.getLoginManager().getVideoReportTestName();
        String videoTestSection = networkManager.getLoginManager().getVideoReportTestSectionName();
        String subjectStr = "TestSeries = "
            + seriesName + " , "
            + "Test = "
            + testName + " , "
            + "Video = "
            + playerModel.getVideoName() + " , "
            + "Section = "
            + videoTestSection;
        reportQuestionResponse.setSubject(subjectStr.length() > 240 ? subjectStr.substring(0, 240) : subjectStr);
        networkManager.getEnquiryCallManager().reportEnquiry(reportQuestionResponse)
            .observe(activity, new ReportResponseObserver(this, emailId, 1));
        break;
      // Any other type keeps the player-info subject set in the constructor call.
      default:
        networkManager.getEnquiryCallManager().reportEnquiry(reportQuestionResponse)
            .observe(activity, new ReportResponseObserver(this, emailId, 2));
    }
  }

  /**
   * The activity must implement BasePlayerInterface. Batch credentials win over course
   * credentials, and with neither only the video name is used, for example "Batch Name =
   * B\nSchedule Topic = S\nVideo Name = V".
   */
  @NonNull
  private String getPlayerInfo() {
    String playerInfo;
    if (((BasePlayerInterface) activity).getBatchCredential() != null) {
      BatchCredential batchCredential = ((BasePlayerInterface) activity).getBatchCredential();
      playerInfo =
          "Batch Name = "
              + batchCredential.getBatchName()
              + "\nSchedule Topic = "
              + batchCredential.getScheduleName()
              + "\nVideo Name = "
              + playerModel.getVideoName();
    } else if (((BasePlayerInterface) activity).getCourseCredential() != null) {
      CourseCredential courseCredential = ((BasePlayerInterface) activity).getCourseCredential();
      playerInfo =
          "Course Name = "
              + courseCredential.getCourseName()
              + "\nChapter Name = "
              + courseCredential.getChapterName()
              + "\nVideo Name = "
              + playerModel.getVideoName();
    } else {
      playerInfo = "Video Name =" + playerModel.getVideoName();
    }
    return playerInfo;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The system re-creates this dialog without its data after a process restore, so it closes
    // instead of showing empty.
    if (playerModel == null) {
      dismissAllowingStateLoss();
      return null;
    }
    // The view is inflated without attaching, and the fragment attaches it itself.
    View rootView = inflater.inflate(R.layout.report_dialog, container, false);
    // These fields are set only here, so any method using them must run after the view is created.
    activity = requireActivity();
    networkManager = new NetworkManager(activity);
    baseActivity = (BaseActivity) activity;

    ButterKnife.bind(this, rootView);

    return rootView;
  }

  @Override
  public void onStart() {
    // The dialog window exists once the dialog starts. This makes it full width and as tall as its
    // content.
    super.onStart();
    //noinspection ConstantConditions
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Submit goes through BackClickListener, which receives this fragment.
    submitBtn.setOnClickListener(new BackClickListener(this));

    // These indices must match the cases in toggleIssue.
    buffering.setOnClickListener(v -> toggleIssue(2));
    notPlaying.setOnClickListener(v -> toggleIssue(0));
    audioProblem.setOnClickListener(v -> toggleIssue(1));
    others.setOnClickListener(v -> toggleIssue(3));
  }

  /**
   * Of the EnquiryListener callbacks, only updateEmail does anything. The others are left empty.
   */
  @Override
  public void onEnquiryNameClicked(int id) {

  }

  @Override
  public void onSubmitBtnClicked(EnquiryIssuesData issuesData, String selectedIssueId) {

  }

  @Override
  public void subEnquiryClicked(String subId) {

  }

  @Override
  public void updateEmail(String emailId) {
    // The comment is read when the email arrives, not when submit was tapped.
    submitReport(commentEdt.getText().toString(), emailId);
  }

  @Override
  public void dialogDismissed() {

  }
}
