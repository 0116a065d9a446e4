/*
 * Wires the activity's annotated fields to views found in the layout, attaches the back icon's
 * click handler, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one takes any root view. A missing view, or one of
 * the wrong type, fails at bind time with a message naming the field or method involved.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSeriesSummaryTopicAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks this binding as already used up.
     */
    public TestSeriesSummaryTopicAnalysisActivity target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    public View backBtnView;

    @UiThread
    public TestSeriesSummaryTopicAnalysisActivity_ViewBinding(TestSeriesSummaryTopicAnalysisActivity target) {
        // Uses the decor view as the search root, so lookups cover the content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesSummaryTopicAnalysisActivity_ViewBinding(final TestSeriesSummaryTopicAnalysisActivity target, View source) {
        this.target = target;

        View view;
        target.subTagRcv = Utils.findRequiredViewAsType(source, R.id.sub_tag_rv, "field 'subTagRcv'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.outOfScoreTv = Utils.findRequiredViewAsType(source, R.id.out_of_score_tv, "field 'outOfScoreTv'", TextView.class);
        target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
        target.outOfRankTv = Utils.findRequiredViewAsType(source, R.id.out_of_rank_tv, "field 'outOfRankTv'", TextView.class);
        target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
        target.incorrectTv = Utils.findRequiredViewAsType(source, R.id.incorrect_tv, "field 'incorrectTv'", TextView.class);
        target.skippedTv = Utils.findRequiredViewAsType(source, R.id.skipped_tv, "field 'skippedTv'", TextView.class);
        target.strongBtn = Utils.findRequiredViewAsType(source, R.id.strong_btn, "field 'strongBtn'", MaterialButton.class);
        target.averageBtn = Utils.findRequiredViewAsType(source, R.id.average_btn, "field 'averageBtn'", MaterialButton.class);
        target.weakBtn = Utils.findRequiredViewAsType(source, R.id.weak_btn, "field 'weakBtn'", MaterialButton.class);
        target.unCategorizedBtn = Utils.findRequiredViewAsType(source, R.id.uncategorized_btn, "field 'unCategorizedBtn'", MaterialButton.class);
        // The debouncing listener filters rapid repeated clicks, so a burst of taps on the back
        // icon triggers previousActivity once.
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousActivity(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds the target already null and throws, so each binding can be released
        // only once.
        TestSeriesSummaryTopicAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the bound views, so the activity must not touch these fields after unbinding.
        target.subTagRcv = null;
        target.noDataTv = null;
        target.scoreTv = null;
        target.outOfScoreTv = null;
        target.rankTv = null;
        target.outOfRankTv = null;
        target.correctTv = null;
        target.incorrectTv = null;
        target.skippedTv = null;
        target.strongBtn = null;
        target.averageBtn = null;
        target.weakBtn = null;
        target.unCategorizedBtn = null;

        // Removes the listener, and with it the listener's reference to the activity, before the
        // view reference is dropped.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
