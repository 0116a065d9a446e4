/*
 * Shows a test series syllabus as HTML with a start button, reusing the instruction layout with
 * its details row hidden. newInstance puts the syllabus into the arguments, and onViewCreated
 * reads it back after onCreateView has bound the views.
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

import unnamed.ViewClickHandler;

public class TestSeriesSyllabus extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public String syllabus;

    @BindView(R.id.details_ll)
    public LinearLayout detailsLl;

    @BindView(R.id.desc_tv)
    public TextView descTv;


    @BindView(R.id.start_test_btn)
    public MaterialButton startTestBtn;

    public TestSeriesSyllabus() {
    }

    public static TestSeriesSyllabus newInstance(String content) {
        TestSeriesSyllabus instance = new TestSeriesSyllabus();
        Bundle bundle = new Bundle();
        bundle.putString("syllabus", content);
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
        // Needs arguments set by newInstance; with none, getArguments() returns null and this
        // throws.
        syllabus = getArguments().getString("syllabus");

        // Hidden so the duration, marks and question counts of the shared instruction layout do
        // not show here.
        detailsLl.setVisibility(View.GONE);
        // A null or empty syllabus leaves descTv with the layout's text; the two-argument fromHtml
        // needs API 24.
        if (!TextUtils.isEmpty(syllabus)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descTv.setText(Html.fromHtml(syllabus, Html.FROM_HTML_MODE_LEGACY));
            } else {
                descTv.setText(Html.fromHtml(syllabus));
            }
        }

        startTestBtn.setOnClickListener(new ViewClickHandler(this));
    }
}
