/*
 * Grades a paused question-bank attempt while binding each row. For each Questions item it
 * compares the marked answers with the question's solutions, then shows positive or negative marks
 * coloured green or red. Only items whose status is "Attempted" are graded, with the question kind
 * tested through QuestionTypeChecker.hasType in the order Single, Multiple, Numeric. Any other
 * status shows a zero score in grey. Layout, numbering, separators and time display follow the
 * same rules as QbankQuesWiseAdapter.
 */
package com.evdaren.physicswallah.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import unnamed.QuestionTypeChecker;
import unnamed.TextColorUtils;
import unnamed.ViewInflater;

public class QbankQuesWiseForPauseAdapter extends RecyclerView.Adapter<QbankQuesWiseForPauseAdapter.QuesWiseVH> {

    public Activity activity;
    public List<Questions> questions;

    public QbankQuesWiseForPauseAdapter(Activity activity, List<Questions> questions) {
        this.activity = activity;
        // The caller's list is kept as-is. The Multiple branch sorts, in place, the answer lists
        // that its items' getters return.
        this.questions = questions;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuesWiseVH holder, int position) {
        Questions questionsList = questions.get(position);

        // Only the last row hides its separator; the else resets a holder that was last before.
        if (position == questions.size() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        if (questionsList != null) {
            // Leading zero below 10: position 0 shows "01", position 9 shows "10".
            if (position < 9) {
                holder.positionView.setText("0" + String.valueOf(position + 1));
            } else {
                holder.positionView.setText(String.valueOf(position + 1));
            }

            // getStatus must be non-null, and the match is case-sensitive. An "Attempted" item
            // whose type matches none of the three checks gets no score text or colour set here.
            if (questionsList.getStatus().equals("Attempted")) {

                if (QuestionTypeChecker.hasType(questionsList, "Single")) {
                    // Single: only the first marked answer is compared with the first solution, so
                    // both lists need at least one entry. A match shows positive marks in green;
                    // anything else shows "-" and the negative marks in red.
                    if (questionsList.getMarkedSolutions().get(0).equals(questionsList.getQuestion().getSolutions().get(0))) {
                        holder.scoreView.setText(String.valueOf(questionsList.getQuestion().getPositiveMarks()));

                        TextColorUtils.setTextColorRes(activity, R.color.correct_answer_color, holder.positionView);
                    } else {
                        holder.scoreView.setText("-" + String.valueOf(questionsList.getQuestion().getNegativeMarks()));

                        TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
                    }
                } else if (QuestionTypeChecker.hasType(questionsList, "Multiple")) {

                    List<String> ansSelected = questionsList.getMarkedSolutions();
                    List<String> dbAns = questionsList.getQuestion().getSolutions();


                    // Sorting both lists makes the check independent of order. Marked [C, A] and
                    // solution [A, C] both become [A, C] and score positive.
                    Collections.sort(ansSelected);
                    Collections.sort(dbAns);

                    // Lists of different lengths are wrong without comparing elements, for example
                    // marking only A when the answer is A and C.
                    if (ansSelected.size() != dbAns.size()) {
                        holder.scoreView.setText("-" + String.valueOf(questionsList.getQuestion().getNegativeMarks()));

                        TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
                    } else {
                        // At equal length, any differing element, such as [A, B] against [A, C],
                        // is wrong; there is no partial credit.
                        if (ansSelected.equals(dbAns)) {
                            holder.scoreView.setText(String.valueOf(questionsList.getQuestion().getPositiveMarks()));

                            TextColorUtils.setTextColorRes(activity, R.color.correct_answer_color, holder.positionView);
                        } else {
                            holder.scoreView.setText("-" + String.valueOf(questionsList.getQuestion().getNegativeMarks()));

                            TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
                        }
                    }

                } else if (QuestionTypeChecker.hasType(questionsList, "Numeric")) {

                    // a maximum value means any answer within [solutionText, solutionTextMax] is correct
                    if (questionsList.getQuestion().getSolutionTextMax() != null && !TextUtils.isEmpty(questionsList.getQuestion().getSolutionTextMax())) {

                        String ansSelectedStr = questionsList.getMarkedSolutionText();
                        String dbAnsLowerValue = questionsList.getQuestion().getSolutionText();
                        String dbAnsUpperValue = questionsList.getQuestion().getSolutionTextMax();

                        // An empty marked answer skips grading, so neither the score text nor the
                        // colour is set for this row. Float.parseFloat throws
                        // NumberFormatException if any of these strings is not a number.
                        if (!TextUtils.isEmpty(ansSelectedStr)) {
                            float ansSelectedInt = Float.parseFloat(ansSelectedStr);
                            float dbAnsLower = Float.parseFloat(dbAnsLowerValue);
                            float dbAnsUpper = Float.parseFloat(dbAnsUpperValue);

                            // Both bounds are inclusive. With lower 2.5 and upper 3.0, the answers
                            // 2.5, 2.8 and 3.0 score positive and 3.01 scores negative.
                            if (ansSelectedInt >= dbAnsLower && ansSelectedInt <= dbAnsUpper) {
                                holder.scoreView.setText(String.valueOf(questionsList.getQuestion().getPositiveMarks()));

                                TextColorUtils.setTextColorRes(activity, R.color.correct_answer_color, holder.positionView);
                            } else {
                                holder.scoreView.setText("-" + String.valueOf(questionsList.getQuestion().getNegativeMarks()));

                                TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
                            }
                        }

                    } else {
                        String ansSelectedStr = questionsList.getMarkedSolutionText();
                        String dbAnsLowerValue = questionsList.getQuestion().getSolutionText();

                        if (!TextUtils.isEmpty(ansSelectedStr)) {
                            float ansSelectedInt = Float.parseFloat(ansSelectedStr);
                            float dbAnsLower = Float.parseFloat(dbAnsLowerValue);

                            // Exact equality after parsing to float. Text differences such as
                            // "2.50" against "2.5" still match, but no tolerance is allowed beyond
                            // that.
                            if (ansSelectedInt == dbAnsLower) {
                                holder.scoreView.setText(String.valueOf(questionsList.getQuestion().getPositiveMarks()));

                                TextColorUtils.setTextColorRes(activity, R.color.correct_answer_color, holder.positionView);
                            } else {
                                holder.scoreView.setText("-" + String.valueOf(questionsList.getQuestion().getNegativeMarks()));

                                TextColorUtils.setTextColorRes(activity, R.color.wrong_answer_color, holder.positionView);
                            }
                        }
                    }
                }
            } else {
                // String.valueOf(0.00) renders as "0.0".
                holder.scoreView.setText(String.valueOf(0.00));

                TextColorUtils.setTextColorRes(activity, R.color.textGray, holder.positionView);
            }

            Long timer = questionsList.getTimeTaken();

            // Comparing with 0 unboxes the Long, so getTimeTaken must not return null.
            if (timer == 0) {
                holder.timeView.setText("00 : 00 :00");
            } else {
                // time taken is in milliseconds, shown as hh : mm : ss
                int seconds = (int) (timer / 1000) % 60 ;
                // Same split as QbankQuesWiseAdapter: 61,000 ms gives "00 : 01 : 01", and hours
                // wrap at 24.
                int minutes = (int) ((timer / (1000*60)) % 60);
                int hours   = (int) ((timer / (1000*60*60)) % 24);
                holder.timeView.setText(new DecimalFormat("00").format(hours) + " : " + new DecimalFormat("00").format(minutes) + " : "+ new DecimalFormat("00").format(seconds));
            }
        }


    }

    @NonNull
    @Override
    public QuesWiseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qbank_summary_ques_wise, parent, false);
        return new QuesWiseVH(v);
    }


    public static class QuesWiseVH extends RecyclerView.ViewHolder {
        public TextView positionView;
        public TextView scoreView;
        public TextView timeView;
        public ImageView separator;

        public QuesWiseVH(@NonNull View v) {
            super(v);

            // This uses the same layout and view ids as QbankQuesWiseAdapter's holder, so changes
            // to that layout affect both adapters.
            positionView = v.findViewById(R.id.position_tv);
            scoreView = v.findViewById(R.id.score_tv);
            timeView = v.findViewById(R.id.time_tv);
            separator = v.findViewById(R.id.view);
        }
    }
}
