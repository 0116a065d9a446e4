/*
 * Shows a finished test's questions one at a time, with the user's answers and the stored
 * solutions, filtered by subject section and by answer category. Sections come from the login
 * manager's saved preview data for the test id. The activity is the click listener for both the
 * subject adapter and the category adapter. Their callbacks, onSubjectClicked and
 * onCategoryClicked, supply the question list. setData then shows the question at the 1-based
 * questionNumber, and renderQuestion and renderSolution draw its text and images. While the
 * activity is resumed, a repeating handler task redraws any question or solution image that still
 * has no drawable.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.PreviewSection;
import com.evdaren.network.response.Solution;
import com.evdaren.network.response.Tag;
import com.evdaren.network.response.VideoDetails;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.TestSeriesSolnCatAdapter;
import com.evdaren.physicswallah.adapter.TestSeriesSolutionSubjectAdapter;
import com.evdaren.physicswallah.adapter.TestSolutionOptionsAdapter;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickAction;

public class TestSeriesSolutionsActivity extends BaseTestActivity implements TestSeriesSolutionSubjectAdapter.TestSubjectClickListener, TestSeriesSolnCatAdapter.TestCategoryClickListener {

    /**
     * Category labels in display order, filled once in onCreate and handed to each new category
     * adapter. The padded "  All  " entry is matched, spaces included, by the literal that
     * onSubjectClicked assigns to categoryName.
     */
    public final List<String> categoryNames = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.tag_name_tv)
    public TextView tagNameTv;
    @BindView(R.id.sub_tag_name_tv)
    public TextView subTagNameTv;
    @BindView(R.id.subjects_rcv)
    public RecyclerView subjectsRcv;
    @BindView(R.id.category_rcv)
    public RecyclerView categoryRcv;
    @BindView(R.id.no_ques_tv)
    public TextView noQuesTv;
    @BindView(R.id.question_ll)
    public LinearLayout questionLl;
    @BindView(R.id.ques_no_tv)
    public TextView questionNoTv;
    @BindView(R.id.marks_tv)
    public TextView marksTv;
    @BindView(R.id.question_web_view)
    public MathView questionWebView;
    @BindView(R.id.question_iv)
    public ImageView questionIv;
    @BindView(R.id.answer_tv)
    public TextView answerTv;
    @BindView(R.id.options_rv)
    public RecyclerView optionsRcv;
    @BindView(R.id.solution_ll)
    public LinearLayout solutionLl;
    @BindView(R.id.solution_iv)
    public ImageView solutionIv;
    @BindView(R.id.solution_web_view)
    public MathView solutionWebView;
    @BindView(R.id.video_soln_ll)
    public LinearLayout videoSolnLl;
    @BindView(R.id.next_ll)
    public LinearLayout nextLl;
    @BindView(R.id.prev_ll)
    public LinearLayout prevLl;

    /**
     * Rebuilt by setData for every question that is not Numeric; left as it was when a Numeric
     * question is shown.
     */
    public TestSolutionOptionsAdapter optionsAdapter;

    public String testSeriesName;
    public String testName;
    public String testId;
    public int sectionIndex;
    public String categoryName;
    /**
     * 1-based position in questionList of the shown question; setData reads index questionNumber -
     * 1, so with 5 questions the range is 1 to 5.
     */
    public int questionNumber;
    /**
     * Position taken from the launching intent and applied only on the first category delivery, so
     * the page reopens on that question.
     */
    public int initialQuestionNumber;
    public String subjectName;
    /**
     * Questions of the selected subject and category, replaced by both click callbacks; while it
     * is null setData shows only the empty state.
     */
    public List<PreviewQuestions> questionList;
    public List<PreviewSection> previewSections;

    /**
     * Set by setData and read by renderQuestion, renderSolution and the image check task, so those
     * need setData to have picked a question first.
     */
    public PreviewQuestions currentQuestion;

    // True until the first category has been loaded after opening the page.
    public boolean isInitialLoad;
    public boolean isFirstQuestion = false;
    public boolean isLastQuestion = false;

    /**
     * Created during activity construction, so it posts to the main thread's looper.
     * imageCheckTask reschedules itself every imageCheckDelayMillis, 3500 ms, until it is removed.
     */
    public Handler handler = new Handler();
    public Runnable imageCheckTask;
    public int imageCheckDelayMillis = 3500;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_series_solution);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        // These extra keys match the ones openGridViewQuestions writes; missing int extras default
        // to section 1 and question 1.
        testName = getIntent().getStringExtra("Test Name");
        testSeriesName = getIntent().getStringExtra("Test Series Name");
        testId = getIntent().getStringExtra("testId");
        sectionIndex = getIntent().getIntExtra("currSecNo", 1);
        categoryName = getIntent().getStringExtra("Current Category Name");
        initialQuestionNumber = getIntent().getIntExtra("currQuestNo", 1);
        isInitialLoad = true;

        // Preview sections are looked up by test id; when none are saved the screen is left
        // through exitSolutions.
        if(networkManager.getLoginManager().getPreviewSections(testId) != null) {
            previewSections = networkManager.getLoginManager().getPreviewSections(testId);
        }else{
            exitSolutions();
        }


        // Initializing all categories.
        categoryNames.add("  All  ");
        categoryNames.add("Correct");
        categoryNames.add("Incorrect");
        categoryNames.add("Skipped");
        categoryNames.add("Marked For Review");

        subjectsRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The activity is passed both as context and as TestSubjectClickListener, together with
        // the intent's section index and the sections.
        TestSeriesSolutionSubjectAdapter adapter = new TestSeriesSolutionSubjectAdapter(this, sectionIndex, previewSections, this);
        subjectsRcv.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(imageCheckTask);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removing the task here keeps it from touching views while the activity is in the
        // background; onResume posts a new one.
        handler.removeCallbacks(imageCheckTask);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Start the image check task when the activity resumes
        handler.postDelayed(imageCheckTask = new Runnable() {
            @Override
            public void run() {
                if (currentQuestion != null) {
                    // Check if the drawable is null
                    if (questionIv.getDrawable() == null) {
                        // Reload the question image if it has not been drawn yet
                        if (currentQuestion.getQuestion().getImageId() != null) {
                            // renderQuestion also redraws the question text and sets the image
                            // view visible again before it starts a new load.
                            questionIv.setVisibility(View.GONE);
                            renderQuestion();
                        }
                    }

                    // Reload the solution image if it has not been drawn yet
                    if (currentQuestion.getQuestion().getSolutionDescription() != null) {
                        if (currentQuestion.getQuestion().getSolutionDescription().size() != 0) {

                            // Keeps the last solution entry that has an image, the same one
                            // renderSolution picks, so the check matches the image that view
                            // should hold.
                            Image image = null;
                            for (Solution solution : currentQuestion.getQuestion().getSolutionDescription()) {
                                if (solution.getImageId() != null) {
                                    image = solution.getImageId();
                                }
                            }

                            if (image != null) {
                                if (solutionIv.getDrawable() == null) {
                                    solutionIv.setVisibility(View.GONE);
                                    renderSolution();
                                }
                            }
                        }
                    }
                }

                // Re-run the task after the specified delay
                handler.postDelayed(imageCheckTask, imageCheckDelayMillis);
            }
        }, imageCheckDelayMillis);

        // Redraws the current question on each resume; before any category callback questionList
        // is null, so this shows only the empty state.
        setData();
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(imageCheckTask);
        super.onStop();
    }

    @Override
    public void onSubjectClicked(List<PreviewQuestions> questions, String subject, int currentSectionIndex) {
        this.questionList = questions;
        this.sectionIndex = currentSectionIndex;
        this.subjectName = subject;
        tagNameTv.setText(subject);
        // Switching subject resets to the All label, padded exactly as in categoryNames, and to
        // the first question.
        categoryName = "  All  ";     // always default assign
        questionNumber = 1; // always default assign

        categoryRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A new category adapter is built on each subject change from the subject's full list,
        // with categoryName as the selected label and this activity as its
        // TestCategoryClickListener.
        TestSeriesSolnCatAdapter adapter = new TestSeriesSolnCatAdapter(this, categoryName, categoryNames, questions, this);
        categoryRcv.setAdapter(adapter);
    }

    @Override
    public void onCategoryClicked(List<PreviewQuestions> questionsByCategory) {
        this.questionList = questionsByCategory;

        // If we are in the initial loading of page
        if (isInitialLoad) {
            questionNumber = initialQuestionNumber;
        }else{
            questionNumber = 1;
        }

        // Cleared after the first delivery. For example, with currQuestNo 7 the first list opens
        // at question 7, and any later category or subject change opens at question 1.
        isInitialLoad = false;

        setData();
    }

    @OnClick(R.id.next_ll)
    public void nextQues(View view) {
        // Stays in range because setData hides next on the last question and prev on the first.
        questionNumber++;
        setData();
    }

    @OnClick(R.id.prev_ll)
    public void prevQues(View view) {
        questionNumber--;
        setData();
    }

    @OnClick(R.id.grid_view_cv)
    public void openGridViewQuestions(View view) {
        // Forwards the current section, category and question under the same extra keys that
        // onCreate reads.
        Intent i = new Intent(this, TestSeriesSolutionGridView.class);
        i.putExtra("Test Name", getIntent().getStringExtra("Test Name"));
        i.putExtra("Test Series Name", getIntent().getStringExtra("Test Series Name"));
        i.putExtra("testId", testId);
        i.putExtra("currSecNo", sectionIndex);
        i.putExtra("Current Category Name", categoryName);
        i.putExtra("currQuestNo", questionNumber);
        startActivity(i);
    }

    @OnClick(R.id.exit_btn)
    public void exitSolutions() {
        // Reached from the exit button and from onCreate when the test has no preview sections.
        super.onBackPressed();
    }

    public final void setData() {
        // Starts from the empty state, so each early return below leaves only noQuesTv showing;
        // for example, questionNumber 6 with 5 questions returns here.
        noQuesTv.setVisibility(View.VISIBLE);
        questionLl.setVisibility(View.GONE);
        videoSolnLl.setVisibility(View.GONE);
        nextLl.setVisibility(View.GONE);
        prevLl.setVisibility(View.GONE);

        if(questionList == null){
            return;
        }

        if(questionList.size() == 0){
            return;
        }

        if(questionNumber > questionList.size()){
            return;
        }

        noQuesTv.setVisibility(View.GONE);
        questionLl.setVisibility(View.VISIBLE);
        videoSolnLl.setVisibility(View.VISIBLE);
        nextLl.setVisibility(View.VISIBLE);
        prevLl.setVisibility(View.VISIBLE);

        // For example, with 5 questions and questionNumber 5, index 4 is shown, isLastQuestion is
        // true and next is hidden below.
        currentQuestion = questionList.get(questionNumber - 1);
        isFirstQuestion = (questionNumber == 1);
        isLastQuestion = (questionNumber == questionList.size());
        questionNoTv.setText(String.valueOf(questionNumber));


        // Shows marks such as "+4, -1" for positive 4 and negative 1; the minus sign comes from
        // this literal, not from the value.
        marksTv.setText(new StringBuilder().append("+").append(currentQuestion.getQuestion().getPositiveMarks())
                .append(", -").append(currentQuestion.getQuestion().getNegativeMarks()).toString());

        // Only the first sub tag is shown; a null or empty list hides the label.
        if(currentQuestion.getQuestion().getSubTags() == null){
            subTagNameTv.setVisibility(View.GONE);
        }else if(currentQuestion.getQuestion().getSubTags().size() == 0){
            subTagNameTv.setVisibility(View.GONE);
        }else{
            subTagNameTv.setVisibility(View.VISIBLE);
            subTagNameTv.setText(((Tag) currentQuestion.getQuestion().getSubTags().get(0)).getName());
        }

        renderQuestion();

        if (isFirstQuestion) {
            prevLl.setVisibility(View.GONE);
        }else{
            prevLl.setVisibility(View.VISIBLE);
        }

        if (isLastQuestion) {
            nextLl.setVisibility(View.GONE);
        }else{
            nextLl.setVisibility(View.VISIBLE);
        }

        // Numeric questions show a text answer in place of the options list; getType() must not be
        // null here.
        if(currentQuestion.getQuestion().getType().equals("Numeric")){
            optionsRcv.setVisibility(View.GONE);
            answerTv.setVisibility(View.VISIBLE);

            String markedSolution = currentQuestion.getMarkedSolutionText();
            String correctSolution = currentQuestion.getQuestion().getSolutionText();

            // An empty marked answer means nothing was entered, so only the correct value is
            // shown, in green. Otherwise isCorrectQuestion from the base class picks either green
            // with the user's value or red with both, as in "Your : 3 Correct : 5".
            if(TextUtils.isEmpty(markedSolution)){
                answerTv.setText("Correct : " + correctSolution);
                answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                answerTv.setBackgroundResource(R.drawable.test_option_correct_bg);
            }else{
                if(isCorrectQuestion(currentQuestion)){
                    answerTv.setText("Correct : " + markedSolution);
                    answerTv.setTextColor(getResources().getColor(R.color.darkGreenOptions));
                    answerTv.setBackgroundResource(R.drawable.test_option_correct_bg);
                }else{
                    answerTv.setText("Your : " + markedSolution +" Correct : " + correctSolution);
                    answerTv.setTextColor(getResources().getColor(R.color.darkRedOptions));
                    answerTv.setBackgroundResource(R.drawable.test_option_incorrect_bg);
                }
            }

        }else{
            optionsRcv.setVisibility(View.VISIBLE);
            answerTv.setVisibility(View.GONE);

            // A null or an empty marked list both give the adapter a new empty list, so it never
            // gets null for marked answers.
            if(currentQuestion.getMarkedSolutions() == null){
                optionsAdapter = new TestSolutionOptionsAdapter(this, currentQuestion.getQuestion().getOptions(), new ArrayList<>(), currentQuestion.getQuestion().getSolutions(), testId);
            }else{
                if(currentQuestion.getMarkedSolutions().size() == 0){
                    optionsAdapter = new TestSolutionOptionsAdapter(this, currentQuestion.getQuestion().getOptions(), new ArrayList<>(), currentQuestion.getQuestion().getSolutions(), testId);
                }else{
                    optionsAdapter = new TestSolutionOptionsAdapter(this, currentQuestion.getQuestion().getOptions(), currentQuestion.getMarkedSolutions(), currentQuestion.getQuestion().getSolutions(), testId);
                }
            }

            optionsRcv.setLayoutManager(new LinearLayoutManager(this));
            optionsRcv.setAdapter(optionsAdapter);
        }

        // Runs last, so its choices for solutionLl and videoSolnLl override the VISIBLE states set
        // above.
        renderSolution();
    }

    public final void renderQuestion() {

        // Text is converted to KaTeX before display; null or empty text hides the math view.
        if(!TextUtils.isEmpty(currentQuestion.getQuestion().getText())) {
            questionWebView.setVisibility(View.VISIBLE);
            AppUtils.startLongAnimation(questionWebView);
            questionWebView.setDisplayText(AppUtils.convertToKatex(currentQuestion.getQuestion().getText()));
        }else{
            questionWebView.setVisibility(View.GONE);
        }

        // Zeroes the image view's bounds before the new load; the next layout pass sizes it again.
        questionIv.layout(0, 0, 0, 0);

        if (currentQuestion.getQuestion().getImageId() != null) {
            questionIv.setVisibility(View.VISIBLE);

            // A saved copy is looked up at internal storage / testId / image id .png. Glide's
            // memory and disk caches are turned off for it, so each load reads the file itself.
            // The remote baseUrl + key is used only when no such file exists.
            File renderImage = new File(FileUtil.getInternalStorageFile(this) + "/" + testId + "/" + currentQuestion.getQuestion().getImageId().get_id() + ".png");

            if (renderImage.exists()) {
                // File exists, load it using Glide
                Glide.with(this)
                        .load(renderImage)
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(questionIv);
            } else {
                // File does not exist, load the image from its remote URL
                String baseUrl = currentQuestion.getQuestion().getImageId().getBaseUrl();
                String key = currentQuestion.getQuestion().getImageId().getKey();
                String finalUrl = baseUrl + key;
                Glide.with(this)
                        .load(finalUrl)
                        .into(questionIv);
            }
        }else{
            questionIv.setVisibility(View.GONE);
        }
    }

    public final void renderSolution() {
        // Shown first, then hidden again below when no entry has an image.
        solutionIv.setVisibility(View.VISIBLE);
        solutionIv.layout(0, 0, 0, 0);

        if (currentQuestion.getQuestion().getSolutionDescription() == null) {
            solutionLl.setVisibility(View.GONE);
            videoSolnLl.setVisibility(View.GONE);
        } else {
            if (currentQuestion.getQuestion().getSolutionDescription().size() == 0) {
                solutionLl.setVisibility(View.GONE);
                videoSolnLl.setVisibility(View.GONE);
            }else{
                solutionLl.setVisibility(View.VISIBLE);

                String solutionText = null;
                String videoId = "";

                Image image = null;
                VideoDetails videoDetails = null;

                // Later entries win: when several entries have text, an image or a video, the last
                // of each is used, and videoId takes the video type from the entry that gave
                // videoDetails.
                for (Solution solution : currentQuestion.getQuestion().getSolutionDescription()) {
                    if (!TextUtils.isEmpty(solution.getText())) {
                        solutionText = solution.getText();
                    }

                    if(solution.getImageId() != null){
                        image = solution.getImageId();
                    }

                    if(solution.getVideoDetails() != null){
                        videoDetails = solution.getVideoDetails();
                        videoId = solution.getVideoType();
                    }
                }

                if(!TextUtils.isEmpty(solutionText)) {
                    solutionWebView.setVisibility(View.VISIBLE);
                    AppUtils.startLongAnimation(solutionWebView);
                    solutionWebView.setDisplayText(AppUtils.convertToKatex(solutionText));
                }else{
                    solutionWebView.setDisplayText("");
                    solutionWebView.setVisibility(View.GONE);
                }

                if(image != null) {
                    solutionIv.setVisibility(View.VISIBLE);

                    File renderImage = new File(FileUtil.getInternalStorageFile(this) + "/" + testId + "/" + image.get_id() + ".png");

                    if (renderImage.exists()) {
                        Glide.with(this)
                                .load(renderImage)
                                .apply(RequestOptions.skipMemoryCacheOf(true))
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                                .into(solutionIv);
                    }else{
                        String baseUrl = image.getBaseUrl();
                        String key = image.getKey();
                        String finalUrl = baseUrl + key;
                        Glide.with(this)
                                .load(finalUrl)
                                .into(solutionIv);
                    }

                }else{
                    solutionIv.setVisibility(View.GONE);
                }

                // With neither text nor image the solution block is hidden, even when a video
                // exists, since videoSolnLl is a separate view.
                if(image == null && TextUtils.isEmpty(solutionText)){
                    solutionLl.setVisibility(View.GONE);
                }

                if(videoDetails != null){
                    videoSolnLl.setVisibility(View.VISIBLE);
                }else{
                    videoSolnLl.setVisibility(View.GONE);
                }

                // The listener is set even when videoDetails is null; the view is hidden in that
                // case.
                videoSolnLl.setOnClickListener(new ClickAction(this, videoDetails, videoId));
            }
        }
    }

}
