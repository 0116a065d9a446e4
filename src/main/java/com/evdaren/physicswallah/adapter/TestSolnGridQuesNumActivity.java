/*
 * Shows the questions of one test section as numbered grid cells, reusing
 * TestGridQuestionNumberAdapter's holder. Each cell's colour comes from the BaseTestActivity: an
 * unanswered question keeps the not-visited colour, and an answered one is coloured by whether it
 * is correct. Taps go through ClickHandler3 with the cell's position. The constructor stores the
 * section number in selectedPosition for that path.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.PreviewQuestions;
import com.evdaren.physicswallah.R;

import java.util.List;

import unnamed.ClickHandler3;
import unnamed.TintHelper;
import unnamed.ViewInflater;

/**
 * Grid of the question numbers of one section of a finished test, coloured correct, wrong or
 * skipped. Despite its name this is an adapter; selectedPosition holds the 1-based section number
 * that a tap reports with the question number.
 */
public class TestSolnGridQuesNumActivity extends RecyclerView.Adapter<TestGridQuestionNumberAdapter.QuestionNumberVh> {

    public Activity activity;
    public BaseTestActivity baseActivity;
    public List<PreviewQuestions> questions;
    public int selectedPosition;
    public QuestionNumberClickListener listener;

    public TestSolnGridQuesNumActivity(Activity activity, List<PreviewQuestions> questions, int sectionNumber,
                                       QuestionNumberClickListener listener) {
        this.activity = activity;
        // The activity is cast at construction, so it must be a BaseTestActivity; that object
        // answers isAnswered and isCorrectQuestion for each cell.
        this.baseActivity = (BaseTestActivity) activity;
        this.questions = questions;
        this.selectedPosition = sectionNumber;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public TestGridQuestionNumberAdapter.QuestionNumberVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestGridQuestionNumberAdapter.QuestionNumberVh(
                ViewInflater.inflate(parent, R.layout.element_grid_ques_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestGridQuestionNumberAdapter.QuestionNumberVh holder, int position) {
        PreviewQuestions question = questions.get(position);
        // Numbers are 1-based and local to this section, so the first question of any section
        // shows 1.
        holder.numberTv.setText(String.valueOf(position + 1));
        // The noted marker is always hidden here, so a recycled cell never keeps one.
        holder.notedIv.setVisibility(View.GONE);
        // This default holds for unanswered questions: an unanswered question stays not_visited
        // whatever its correctness, while an answered wrong one ends as wrong_answer_color.
        int color = R.color.not_visited;
        if (baseActivity.isAnswered(question)) {
            color = baseActivity.isCorrectQuestion(question) ? R.color.correct_answer_color : R.color.wrong_answer_color;
        }
        // Resource id 0 clears the image view's drawable before the tint colour is applied.
        holder.statusIv.setImageResource(0);
        TintHelper.setTintColorRes(activity, color, holder.statusIv);
        holder.layoutLl.setOnClickListener(new ClickHandler3(this, position));
    }

    public interface QuestionNumberClickListener {
        void onQuestionNumberClicked(int questionNumber, int sectionNumber);
    }
}
