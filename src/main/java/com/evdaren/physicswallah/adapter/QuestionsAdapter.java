/*
 * Binds each exercise question with its text, image and answer area, and keeps the learner's
 * answers in the Questions items. A numeric question uses an EditText whose AnswerWatcher saves
 * every edit. Single and other choice questions nest a SingleOptionsAdapter or
 * MultipleOptionsAdapter, which call back through the two onOptionClicked methods. Both paths end
 * in saveAnswer, which updates the item and writes the whole list through the login manager under
 * the exercise id. Each item's own isSubmitted chooses whether the key and result show, while the
 * adapter's isSubmitted decides whether answers can be given at all.
 */
package com.evdaren.physicswallah.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.Question;
import com.evdaren.network.response.Questions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ClickListener;
import unnamed.ItemClickListener2;
import unnamed.ViewInflater;

/**
 * The questions of a course exercise as one list. While attempting (isSubmitted) each answer is
 * stored with the questions under the exercise id; a question's submit button (ItemClickListener2)
 * marks it attempted and shows its result, and report (ClickListener) opens the report dialog.
 */
public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.QuestionsVH>
        implements MultipleOptionsAdapter.OptionClickListener, SingleOptionsAdapter.OptionClickListener {

    public FragmentActivity activity;
    public Context layoutContext;
    /**
     * The exercise id under which the questions are stored and their images are saved.
     */
    public String context;
    public String exerciseId;
    public List<Questions> questions;
    public NetworkManager networkManager;
    /**
     * True while the exercise is being attempted: answers can be given and submitted.
     */
    public Boolean isSubmitted;
    public String subjectId, chapterId, subjectName, chapterName, exerciseName;
    public boolean canReport = true;
    /**
     * Each refers to the option adapter bound last; every bind of a choice question replaces it.
     */
    public SingleOptionsAdapter singleOptionsAdapter;
    public MultipleOptionsAdapter multipleOptionsAdapter;

    public QuestionsAdapter(FragmentActivity activity, String exerciseId, List<Questions> questions, Context layoutContext,
                            NetworkManager networkManager, Boolean isSubmitted, String subjectId, String chapterId,
                            String subjectName, String chapterName, String exerciseName) {
        this.activity = activity;
        // Both fields hold the exercise id; context is the one used to store answers and passed to
        // the option adapters.
        this.exerciseId = this.context = exerciseId;
        // A given list is kept, not copied, so saveAnswer changes the caller's Questions items
        // too; only null becomes a new empty list.
        this.questions = questions == null ? new ArrayList<>() : questions;
        this.layoutContext = layoutContext;
        this.networkManager = networkManager;
        this.isSubmitted = isSubmitted;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.subjectName = subjectName;
        this.chapterName = chapterName;
        this.exerciseName = exerciseName;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public QuestionsVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionsVH(ViewInflater.inflate(parent, R.layout.element_exercise_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionsVH holder, int position) {
        Questions questions = this.questions.get(position);
        Question question = questions.getQuestion();
        // Numbered from one: position 0 shows Q1.
        holder.questionNoTv.setText("Q" + (position + 1));
        // Question text always goes through the KaTeX view; empty or null text hides it.
        if (TextUtils.isEmpty(question.getText())) {
            holder.questionWebView.setVisibility(View.GONE);
        } else {
            holder.questionWebView.setVisibility(View.VISIBLE);
            holder.questionWebView.setDisplayText(AppUtils.convertToKatex(question.getText()));
        }
        if (question.getImageId() == null) {
            holder.questionIv.setVisibility(View.GONE);
        } else {
            holder.questionIv.setVisibility(View.VISIBLE);
            Glide.with(activity).load(question.getImageId().getBaseUrl() + question.getImageId().getKey()).into(holder.questionIv);
        }

        // Per question: once submitted, pending hides and result shows. The skip button appears
        // only while attempting and before this question is submitted.
        boolean done = questions.isSubmitted();
        holder.pendingTv.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.skipTv.setVisibility(done || !isSubmitted ? View.GONE : View.VISIBLE);
        holder.resultTv.setVisibility(done ? View.VISIBLE : View.GONE);

        // The marked ids are copied so the option adapters work on their own list; missing ids or
        // solutions become empty lists.
        List<String> marked = questions.getMarkedSolutions() == null ? new ArrayList<>() : new ArrayList<>(questions.getMarkedSolutions());
        List<String> solutions = question.getSolutions() == null ? new ArrayList<>() : question.getSolutions();
        holder.optionsRv.setLayoutManager(new LinearLayoutManager(layoutContext));
        // The old watcher is detached before setText. Otherwise, restoring this question's text on
        // a reused holder would fire the watcher of the question it showed before and save the
        // text under that other position.
        holder.solutionTv.removeTextChangedListener(holder.answerWatcher);
        holder.answerWatcher = null;
        if ("Numeric".equals(question.getType())) {
            holder.optionsRv.setVisibility(View.GONE);
            holder.solutionTv.setVisibility(View.VISIBLE);
            holder.solutionTv.setText(questions.getMarkedSolutionText());
            // Typing is allowed only while attempting and before this question is submitted.
            holder.solutionTv.setEnabled(isSubmitted && !done);
            // Attached after setText, so restoring the stored text does not save it again.
            holder.answerWatcher = new AnswerWatcher(position);
            holder.solutionTv.addTextChangedListener(holder.answerWatcher);
        } else {
            holder.solutionTv.setVisibility(View.GONE);
            holder.optionsRv.setVisibility(View.VISIBLE);
            // The answer key reaches the options only once the question is submitted.
            if ("Single".equals(question.getType())) {
                // Passes the first marked id, or empty for none, and the first solution as the key
                // only once submitted and solutions exist.
                singleOptionsAdapter = new SingleOptionsAdapter(activity, question.getOptions(), this, holder, position,
                        marked.isEmpty() ? "" : marked.get(0), done && !solutions.isEmpty() ? solutions.get(0) : "",
                        isSubmitted, context, networkManager);
                holder.optionsRv.setAdapter(singleOptionsAdapter);
            } else {
                // Gets all marked ids, plus all solutions only after submitting; before that, an
                // empty key keeps the options open.
                multipleOptionsAdapter = new MultipleOptionsAdapter(activity, question.getOptions(), this, holder, position,
                        marked, done ? solutions : new ArrayList<>(), isSubmitted, context, networkManager);
                holder.optionsRv.setAdapter(multipleOptionsAdapter);
            }
        }
        // Both listeners are rebuilt on each bind so they carry this row's item and position, not
        // those of the question a recycled holder showed.
        holder.skipTv.setOnClickListener(new ItemClickListener2(this, questions, position, holder,
                new DividerItemDecoration(layoutContext, DividerItemDecoration.VERTICAL)));
        holder.reportTv.setOnClickListener(new ClickListener(this, questions, position));
    }

    @Override
    public void onOptionClicked(@NonNull QuestionsVH questionsViewHolder, int questionPosition, List<String> selectedIds) {
        // Stores the chosen ids of a multiple question and clears any numeric text.
        saveAnswer(questionPosition, new ArrayList<>(selectedIds), "");
    }

    @Override
    public void onOptionClicked(@NonNull QuestionsVH questionsViewHolder, int questionPosition, String selectedId) {
        // An empty id is stored as no answer, leaving marked solutions empty and optionSelected
        // false.
        List<String> marked = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedId)) {
            marked.add(selectedId);
        }
        saveAnswer(questionPosition, marked, "");
    }

    /**
     * Stores the answer of one unsubmitted question and saves the whole list.
     */
    public final void saveAnswer(int position, List<String> marked, String markedText) {
        Questions questions = this.questions.get(position);
        // A submitted question is never changed, even if its views still report edits.
        if (questions.isSubmitted()) {
            return;
        }
        questions.setMarkedSolutions(marked);
        questions.setMarkedSolutionText(markedText);
        // True when either ids or text are present: no ids with text 12 counts as selected, while
        // both empty does not.
        questions.setOptionSelected(!marked.isEmpty() || !TextUtils.isEmpty(markedText));
        questions.setStatus("Viewed");
        // Every answer rewrites the whole list under the exercise id.
        networkManager.getLoginManager().setQuestions(context, this.questions);
    }

    /**
     * Keeps a numeric answer as it is typed.
     */
    public final class AnswerWatcher implements TextWatcher {
        /**
         * Fixed at bind time; the holder detaches this watcher before being bound to another
         * question.
         */
        public final int position;

        public AnswerWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit stores the full text with no option ids, so a numeric answer replaces any
            // option answer. Clearing the field stores an empty, unselected answer.
            saveAnswer(position, new ArrayList<>(), s.toString());
        }
    }

    public static class QuestionsVH extends RecyclerView.ViewHolder {
        public TextView questionNoTv, pendingTv, resultTv, skipTv, reportTv;
        public MathView questionWebView;
        public ImageView questionIv;
        public RecyclerView optionsRv;
        /**
         * The numeric answer; after submitting it shows the result.
         */
        public EditText solutionTv;
        /**
         * The watcher currently on solutionTv, kept so the next bind can remove it.
         */
        public TextWatcher answerWatcher;

        public QuestionsVH(@NonNull View itemView) {
            super(itemView);
            questionNoTv = itemView.findViewById(R.id.ques_no_tv);
            questionWebView = itemView.findViewById(R.id.question_web_view);
            questionIv = itemView.findViewById(R.id.question_iv);
            optionsRv = itemView.findViewById(R.id.options_rv);
            solutionTv = itemView.findViewById(R.id.solution_tv);
            pendingTv = itemView.findViewById(R.id.pending_tv);
            resultTv = itemView.findViewById(R.id.result_tv);
            skipTv = itemView.findViewById(R.id.skip_tv);
            reportTv = itemView.findViewById(R.id.report_tv);
        }
    }
}
