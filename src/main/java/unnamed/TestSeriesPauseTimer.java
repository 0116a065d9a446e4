/*
 * Countdown for a test-series question screen. Each tick shows the formatted remaining time in the
 * activity's timer view and stores the whole seconds left on the activity. When time runs out, it
 * sets both to zero and counts every question in all sections by status. It then opens
 * TestSeriesPauseActivity with those counts and with values copied from the current intent, and
 * finishes the activity. It works directly on activity fields, so testTimerTv and testData must be
 * set before the timer starts.
 */
package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.evdaren.physicswallah.activity.test.testseries.TestSeriesPauseActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesQuestionNumbersActivity;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import xyz.evdaren.physicswala.R;

public class TestSeriesPauseTimer extends CountDownTimer {

    public final TestSeriesQuestionNumbersActivity activity;

    public TestSeriesPauseTimer(TestSeriesQuestionNumbersActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        activity.testTimerTv.setText(DateTimeConvert.getTimerTime(millisUntilFinished));
        // Integer division drops the remainder, so 5999 ms left stores 5 seconds.
        activity.remainingSeconds = (int) (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // CountDownTimer may skip a final tick, so the display and the counter are set to zero
        // here directly.
        activity.testTimerTv.setText("00:00:00");
        activity.remainingSeconds = 0;

        // Both extras are 1-based and default to 1 when absent. They are reduced by one to index
        // the section and question lists.
        int secNo = activity.getIntent().getIntExtra("currSecNo", 1);
        int questionNumber = activity.getIntent().getIntExtra("currQuestNo", 1);


        // If the current question's sub-tag list is non-empty, the label is its first sub-tag's
        // name. If the list is null or empty, the label is the section name. For example, secNo 2
        // and questNo 3 read section index 1 and question index 2, and an index past a list's end
        // throws IndexOutOfBoundsException.
        String subTagName = activity.testData.getSections().get(secNo - 1).getQuestions().get(questionNumber - 1).getQuestion().getSubTags() == null ? activity.testData.getSections().get(secNo - 1).getName() :
                (activity.testData.getSections().get(secNo - 1).getQuestions().get(questionNumber - 1).getQuestion().getSubTags().size() == 0 ? activity.testData.getSections().get(secNo - 1).getName()
                        : activity.testData.getSections().get(secNo - 1).getQuestions().get(questionNumber - 1).getQuestion().getSubTags().get(0).getName());

        int answered = 0;
        int notAnswered = 0;
        int review = 0;
        int answeredReview = 0;
        int notVisited = 0;

        // The counts cover every section, not only the current one. Each known status adds to
        // exactly one counter, and any other status is not counted. A null status throws
        // NullPointerException in the string switch.
        int size = activity.testData.getSections().size();
        for (int i = 0; i < size; i++) {
            int questionSize = activity.testData.getSections().get(i).getQuestions().size();
            for (int j = 0; j < questionSize; j++) {
                switch (activity.testData.getSections().get(i).getQuestions().get(j).getStatus()) {
                    case "NotViewed":
                        notVisited++;
                        break;
                    case "Viewed":
                        notAnswered++;
                        break;
                    case "Attempted":
                        answered++;
                        break;
                    case "UnderReviewAttempted":
                        answeredReview++;
                        break;
                    case "UnderReviewUnAttempted":
                        review++;
                        break;
                }
            }
        }

        Intent intent = new Intent(activity, TestSeriesPauseActivity.class);
        intent.putExtra("type", activity.getIntent().getStringExtra("type"));
        intent.putExtra("testType", activity.getIntent().getStringExtra("testType"));
        intent.putExtra("testId", activity.getIntent().getStringExtra("testId"));
        intent.putExtra("newName", activity.getIntent().getStringExtra("newName"));
        intent.putExtra("totalQuestions", activity.getIntent().getStringExtra("totalQuestions"));
        intent.putExtra("currQuestNo", questionNumber);
        intent.putExtra("currSecNo", secNo);
        // remainingSeconds was set to 0 above, so this extra is always 0 when passed from here.
        intent.putExtra("currentTime", activity.remainingSeconds);
        intent.putExtra("sectionName", subTagName);
        intent.putExtra("testPercentage", activity.getIntent().getStringExtra("testPercentage"));
        intent.putExtra("answered", answered);
        intent.putExtra("notAnswered", notAnswered);
        intent.putExtra("review", review);
        intent.putExtra("answeredReview", answeredReview);
        intent.putExtra("notVisited", notVisited);
        intent.putExtra("Test Name",activity.getIntent().getStringExtra("Test Name"));
        intent.putExtra("Test Series Name",activity.getIntent().getStringExtra("Test Series Name"));
        // With CLEAR_TOP, if a TestSeriesPauseActivity already exists in the task it is reused and
        // the activities above it are cleared, instead of adding another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing after the launch removes the expired question screen, so pressing back does
        // not return to it.
        activity.finish();
    }
}
