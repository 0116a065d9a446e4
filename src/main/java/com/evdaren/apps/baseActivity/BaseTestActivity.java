/*
 * Shared test-screen logic with two parts. The offline path runs in order: setData stores the
 * list's adapter and context; startTestApiCall marks the test DOWNLOADING and fetches it;
 * downloadTestData saves the test's images, marks it DOWNLOADED and reloads the list through the
 * stored fields. Download status strings are kept per test under its preference key. The judging
 * methods sort each question of a finished test into correct, incorrect or skipped.
 */
package com.evdaren.apps.baseActivity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.evdaren.network.response.Option;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.network.response.Question;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Section;
import com.evdaren.network.response.StartTestData;
import com.evdaren.network.response.TestStatusData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.TestListAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.TypedObserver;

/**
 * Base of the test screens (and MainActivity): a test list's offline download, which saves a
 * test's questions and their images so it can be taken later, and the judging of a test's answers
 * for its solutions screens.
 */
public class BaseTestActivity extends BaseActivity {

    // The test list last handed over by setData; it is loaded again once a test has downloaded.
    public TestListAdapter adapter;
    /**
     * These fields are read only by downloadTestData; until setData runs, adapter is null and the
     * list is not reloaded.
     */
    public RecyclerView testListRcv;
    public TestListAdapter.PurchaseListener purchaseListener;
    public String testCategoryData;
    public FragmentActivity fragmentActivity;
    public boolean isPaid;
    public String batchId;
    public EmptyDataListener.TestListener testListener;

    public void setData(TestListAdapter adapter, RecyclerView testListRcv, TestListAdapter.PurchaseListener purchaseListener,
                        String testCategoryData, FragmentActivity fragmentActivity, BaseTestActivity baseTestActivity,
                        boolean isPaid, String batchId, EmptyDataListener.TestListener testListener) {
        this.adapter = adapter;
        this.testListRcv = testListRcv;
        this.purchaseListener = purchaseListener;
        this.testCategoryData = testCategoryData;
        this.fragmentActivity = fragmentActivity;
        this.isPaid = isPaid;
        this.batchId = batchId;
        this.testListener = testListener;
    }

    // A test whose attempt is finished or submitted opens its result instead of its instructions.
    public boolean isAttempted(TestStatusData data) {
        // Compares case-insensitively, so FINISHED also counts.
        return data.getTestActivityStatus().equalsIgnoreCase("Finished") || data.getTestActivityStatus().equalsIgnoreCase("Submitted");
    }

    /**
     * Loops the downloading animation on the list row's icon while its test downloads.
     */
    public void startDownloadAnimation(ImageView imageView) {
        // create returns null when the drawable cannot be loaded, and the icon is then left as it
        // is.
        AnimatedVectorDrawableCompat animatedIcon = AnimatedVectorDrawableCompat.create(this, R.drawable.downloading_orange);
        if (animatedIcon == null)
            return;
        imageView.setImageDrawable(animatedIcon);
        // Restarting the drawable in onAnimationEnd makes it play in a loop.
        animatedIcon.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                animatedIcon.start();
            }
        });
        animatedIcon.start();
    }

    /**
     * Fetches test testId for offline use; its download state is kept under preferenceKey (the
     * test's name followed by its id) and its list row is at position.
     */
    public void startTestApiCall(String testId, String preferenceKey, int position) {
        // The status moves from DOWNLOADING to DOWNLOADED in downloadTestData, or to
        // NOT_DOWNLOADED on any failure, so the list row can show which state applies.
        networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "DOWNLOADING");
        new ViewModelProvider(this).get(TestViewModel.class).downloadTest(this, testId).observe(this, response -> {
            if (response != null && response.getSuccess()) {
                networkManager.getLoginManager().setTestData(testId, response.getData());
                downloadTestData(response.getData(), testId, preferenceKey, preferenceKey + "#" + testId, position);
            } else {
                networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "NOT_DOWNLOADED");
                // A null response gives the generic error text; otherwise the server's error
                // message is shown.
                Toast.makeText(this, response == null ? getString(R.string.error_response) : response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                // Redraws the row so that its icon no longer shows a download.
                if (adapter != null)
                    adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Saves the images of a fetched test in its folder (internal storage/testId/imageId.png, where
     * the question screens look first), marks it downloaded and loads the list again.
     */
    public void downloadTestData(StartTestData data, String testId, String preferenceKey, String downloadTag, int position) {
        if (data == null) {
            networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "NOT_DOWNLOADED");
            return;
        }
        // The folder is internal storage/testId, created if missing.
        String testDir = FileUtil.getInternalStorageFile(this) + "/" + testId;
        new File(testDir).mkdirs();
        for (Section section : data.getSections()) {
            for (Questions questions : section.getQuestions()) {
                Question question = questions.getQuestion();
                // An image's URL is its base URL followed by its key, and its file is named by its
                // id plus .png.
                if (question.getImageId() != null)
                    downloadImage(question.getImageId().getBaseUrl() + question.getImageId().getKey(), testDir, question.getImageId().get_id() + ".png", question.getImageId().get_id());
                for (Option option : question.getOptions()) {
                    if (option.getImageId() != null)
                        downloadImage(option.getImageId().getBaseUrl() + option.getImageId().getKey(), testDir, option.getImageId().get_id() + ".png", option.getImageId().get_id());
                }
            }
        }
        // DOTANDED is not used; DOWNLOADED is set once every image has been passed to
        // downloadImage, without waiting for any image to finish.
        networkManager.getLoginManager().setTestDownloadStatus(preferenceKey, "DOWNLOADED");
        if (adapter != null && testListRcv != null) {
            // Reloads the list through the stored activity's TestViewModel with a 10-row skeleton
            // of element_loader rows while it loads.
            new ViewModelProvider(fragmentActivity).get(TestViewModel.class)
                    .getTestList(fragmentActivity, testCategoryData, new SkeletonView(testListRcv, adapter, R.layout.element_loader, 10), true, isPaid, batchId, testListener)
                    .observe(this, new TypedObserver(this));
        }
    }

    // Saves one image of a test to dir/fileName in the background (imageId names the image).
    public void downloadImage(String url, String dir, String fileName, String imageId) {
        FileUtil.downloadFile(url, dir, fileName);
    }

    /**
     * Whether the answer given is right: the chosen options are exactly the solutions, or a numeric
     * answer equals the solution value. An unanswered question is not right.
     */
    public boolean isCorrectQuestion(PreviewQuestions question) {
        // Both texts must parse as numbers, and they are compared as floats, so a marked 2.50
        // matches a solution of 2.5.
        if (question.getQuestion().getType().equals("Numeric")) {
            return nonEmptyNumStr(question.getMarkedSolutionText()) && nonEmptyNumStr(question.getQuestion().getSolutionText())
                    && Float.parseFloat(question.getMarkedSolutionText()) == Float.parseFloat(question.getQuestion().getSolutionText());
        }
        if (question.getMarkedSolutions() == null || question.getMarkedSolutions().isEmpty())
            return false;
        // Copies are sorted so the order of choices doesn't matter: marked [B, A] matches
        // solutions [A, B], while [A, A] does not match [A]. Sorting the copies leaves the
        // question's own lists in their order.
        List<String> marked = new ArrayList<>(question.getMarkedSolutions());
        List<String> solutions = new ArrayList<>(question.getQuestion().getSolutions());
        Collections.sort(marked);
        Collections.sort(solutions);
        return marked.equals(solutions);
    }

    public boolean isAnswered(PreviewQuestions question) {
        // A numeric answer counts as given when its text is non-empty, even if it is not a number;
        // such an answer is then judged incorrect.
        return question.getQuestion().getType().equals("Numeric") ? !TextUtils.isEmpty(question.getMarkedSolutionText())
                : question.getMarkedSolutions() != null && !question.getMarkedSolutions().isEmpty();
    }

    /**
     * Because isAnswered splits every question, the correct, incorrect and skipped lists together
     * hold each question exactly once, in the input order.
     */
    public List<PreviewQuestions> getCorrectQuestionsList(List<PreviewQuestions> questions) {
        List<PreviewQuestions> list = new ArrayList<>();
        for (PreviewQuestions question : questions)
            if (isAnswered(question) && isCorrectQuestion(question))
                list.add(question);
        return list;
    }

    public List<PreviewQuestions> getIncorrectQuestionsList(List<PreviewQuestions> questions) {
        List<PreviewQuestions> list = new ArrayList<>();
        for (PreviewQuestions question : questions)
            if (isAnswered(question) && !isCorrectQuestion(question))
                list.add(question);
        return list;
    }

    public List<PreviewQuestions> getSkippedQuestionsList(List<PreviewQuestions> questions) {
        List<PreviewQuestions> list = new ArrayList<>();
        for (PreviewQuestions question : questions)
            if (!isAnswered(question))
                list.add(question);
        return list;
    }

    // Questions marked for review, answered or not (status UnderReviewAttempted/UnAttempted).
    public List<PreviewQuestions> getReviewedQuestionsList(List<PreviewQuestions> questions) {
        // A question with a null status is left out, and matching is by prefix only.
        List<PreviewQuestions> list = new ArrayList<>();
        for (PreviewQuestions question : questions)
            if (question.getStatus() != null && question.getStatus().startsWith("UnderReview"))
                list.add(question);
        return list;
    }

    // True for text that is not empty and reads as a number, e.g. "2.5".
    public static boolean nonEmptyNumStr(String text) {
        // Null and empty text are false; surrounding spaces are trimmed, so " 3 " counts as a
        // number.
        if (TextUtils.isEmpty(text))
            return false;
        try {
            Float.parseFloat(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
