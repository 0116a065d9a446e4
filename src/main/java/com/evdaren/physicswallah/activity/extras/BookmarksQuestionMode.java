/*
 * Reads the mode and a QuestionId from the intent and renders the question and its solution as
 * math text. It fills the options list with a single- or multiple-choice adapter depending on the
 * question type. In review mode the solution block is visible and the adapter receives the correct
 * answers. Otherwise the adapter gets an empty answer and the block is hidden. Adapter callbacks
 * return to this activity, which shows submit and rebinds it to the newest selection.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.evdaren.network.response.QuestionId;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.BookmarkMultipleOptionAdapter;
import com.evdaren.physicswallah.adapter.BookmarkSingleOptionAdapter;
import com.evdaren.physicswallah.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import katex.hourglass.in.mathlib.MathView;

import unnamed.ActionClickListener2;

/**
 * One bookmarked question (the "data" extra, a QuestionId as JSON). In review mode the options
 * show the answer and the solution at once; in question-answer mode the user picks, and submit
 * (ActionClickListener2) shows the picked options against the answer.
 */
public class BookmarksQuestionMode extends BaseActivity implements BookmarkSingleOptionAdapter.OptionListener,
        BookmarkMultipleOptionAdapter.OptionListener {

    public TextView modeTv;
    public MathView questionWebView;
    public ImageView questionIv;
    public RecyclerView optionsRcv;
    public MaterialButton submitBtn;
    public LinearLayout solutionLl;
    public LinearLayout reportLl;
    public MathView solutionWebView;
    public ImageView solutionIv;
    public View view;
    public QuestionId questionData;
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks_question_mode);
        ButterKnife.bind(this);

        mode = getIntent().getStringExtra(Constants.BOOKMARKS_MODE);
        questionData = new Gson().fromJson(getIntent().getStringExtra("data"), QuestionId.class);
        modeTv.setText(mode);
        questionWebView.setDisplayText(questionData.getText());
        // The solution text is loaded in every mode. Only its container's visibility depends on
        // the mode.
        solutionWebView.setDisplayText(questionData.getSolutionText());
        optionsRcv.setLayoutManager(new LinearLayoutManager(this));

        boolean review = Constants.REVIEW_MODE.equals(mode);
        solutionLl.setVisibility(review ? View.VISIBLE : View.GONE);
        // The single-choice adapter gets the first solution as its answer. Review mode therefore
        // needs at least one solution, because get(0) is read. In question-answer mode it gets an
        // empty string and no selection.
        if (isSingleChoice()) {
            optionsRcv.setAdapter(new BookmarkSingleOptionAdapter(this, questionData.getOptions(), this, "",
                    review ? questionData.getSolutions().get(0) : ""));
        } else {
            optionsRcv.setAdapter(new BookmarkMultipleOptionAdapter(this, questionData.getOptions(), this,
                    new ArrayList<>(), review ? questionData.getSolutions() : new ArrayList<>()));
        }
    }

    /**
     * Any type other than Multiple, compared without case, counts as single choice, including a
     * null type.
     */
    public boolean isSingleChoice() {
        return !"Multiple".equalsIgnoreCase(questionData.getType());
    }

    /**
     * A pick offers the submit button, which then checks this pick.
     */
    @Override
    public void onOptionSelected(String selectedId) {
        submitBtn.setVisibility(View.VISIBLE);
        submitBtn.setOnClickListener(new ActionClickListener2(this, selectedId));
    }

    @Override
    public void onOptionsSelected(List<String> selectedIds) {
        // Each change replaces the previous click listener, so submit always checks the latest
        // selection. An empty selection hides the button. The list is copied, so later edits by
        // the adapter don't change what submit checks.
        submitBtn.setVisibility(selectedIds.isEmpty() ? View.GONE : View.VISIBLE);
        submitBtn.setOnClickListener(new ActionClickListener2(this, new ArrayList<>(selectedIds)));
    }

    /**
     * The view argument is ignored; this only performs the back action.
     */
    public void previousActivity(View view) {
        onBackPressed();
    }
}
