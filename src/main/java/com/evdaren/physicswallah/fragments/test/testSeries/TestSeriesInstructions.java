/*
 * Shows a test's duration, question count, total marks and HTML instructions above a start button,
 * all taken from the arguments newInstance packs into a Bundle. onCreateView inflates and binds
 * the layout and sets the inherited activity field; onViewCreated reads the arguments back and
 * fills the views, so an instance made without newInstance has null arguments and throws there.
 */
package com.evdaren.physicswallah.fragments.test.testSeries;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;

import unnamed.ClickDispatcher;

public class TestSeriesInstructions extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public int questionCount;
    public int totalMarks;
    public String duration;
    public String instructions;
    public boolean isJee;
    public boolean isNeet;

    @BindView(R.id.details_ll)
    public LinearLayout detailsLl;

    @BindView(R.id.desc_tv)
    public TextView descTv;

    @BindView(R.id.duration_tv)
    public TextView durationTv;

    @BindView(R.id.marks_tv)
    public TextView marksTv;

    @BindView(R.id.questions_tv)
    public TextView questionsTv;

    @BindView(R.id.start_test_btn)
    public MaterialButton startTestBtn;

    public TestSeriesInstructions() {
    }

    /**
     * These Bundle keys must match those read in onViewCreated; arguments are kept when the system
     * recreates the fragment, unlike plain fields.
     */
    public static TestSeriesInstructions newInstance(int question, int marks, String duration, String content, boolean isJee, boolean isNeet) {
        TestSeriesInstructions instance = new TestSeriesInstructions();
        Bundle bundle = new Bundle();
        bundle.putInt("ques", question);
        bundle.putInt("marks", marks);
        bundle.putString("duration", duration);
        bundle.putString("instructions", content);
        bundle.putBoolean("isJee", isJee);
        bundle.putBoolean("isNeet", isNeet);
        instance.setArguments(bundle);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series_instruction, container, false);
        ButterKnife.bind(this, view);

        activity = requireActivity();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        questionCount = getArguments().getInt("ques");
        totalMarks = getArguments().getInt("marks");
        duration = getArguments().getString("duration");
        instructions = getArguments().getString("instructions");
        isJee = getArguments().getBoolean("isJee");
        isNeet = getArguments().getBoolean("isNeet");

        detailsLl.setVisibility(View.VISIBLE);
        durationTv.setText(duration);
        marksTv.setText(String.valueOf(totalMarks));
        questionsTv.setText(String.valueOf(questionCount));

        // A JEE test shows 300 and a NEET test 720, replacing the marks passed in; if both flags
        // are true NEET wins because it is set last, e.g. marks 250 with isJee and isNeet shows
        // 720.
        if (isJee) {
            marksTv.setText("300");
        }
        if(isNeet){
            marksTv.setText("720");
        }

        // A null or empty string leaves descTv with whatever text the layout gives it.
        if (!TextUtils.isEmpty(instructions)) {
            // The flag-taking fromHtml exists from API 24; FROM_HTML_MODE_LEGACY gives the same
            // result as the older one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descTv.setText(Html.fromHtml(instructions, Html.FROM_HTML_MODE_LEGACY));
            } else {
                descTv.setText(Html.fromHtml(instructions));
            }
        }

        startTestBtn.setOnClickListener(new ClickDispatcher(this));
    }
}
