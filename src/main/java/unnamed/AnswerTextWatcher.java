/*
 * Keeps the current question's marked answer in step with the answer field after every edit,
 * saving the data and relabelling the next button each time.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;

public class AnswerTextWatcher implements TextWatcher {
    public final QBankQuestionsActivity activity;

    public AnswerTextWatcher(QBankQuestionsActivity qBankQuestionsActivity) {
        this.activity = qBankQuestionsActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An empty field clears the marked text and offers Skip, while any text is stored and
        // offers Submit, so the label always shows whether an answer exists.
        if (TextUtils.isEmpty(this.activity.answerEt.getText().toString())) {
            this.activity.currentQuestion.setMarkedSolutionText("");
            this.activity.saveCurrentData();
            this.activity.updateNextButton("Skip ");
            return;
        }
        this.activity.currentQuestion.setMarkedSolutionText(this.activity.answerEt.getText().toString());
        this.activity.saveCurrentData();
        this.activity.updateNextButton("Submit ");
    }

    /**
     * Only the after-change callback does work; the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
