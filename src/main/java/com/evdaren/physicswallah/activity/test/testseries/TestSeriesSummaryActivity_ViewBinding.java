/*
 * Connects TestSeriesSummaryActivity's annotated fields to views and its back buttons to their
 * click methods. ButterKnife.bind(activity) finds this class by the _ViewBinding suffix on the
 * activity's name and calls the one-argument constructor, which uses the window's decor view as
 * the lookup root. Each view is looked up by ID and stored on the target. The two back buttons get
 * debounced listeners that call previousActivity and previousActivity1. unbind reverses all of
 * this, and a second call throws.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class TestSeriesSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public TestSeriesSummaryActivity target;

    /**
     * The button views are kept so unbind can remove their click listeners.
     */
    public View backButton;
    public View backButton1;

    @UiThread
    public TestSeriesSummaryActivity_ViewBinding(TestSeriesSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesSummaryActivity_ViewBinding(final TestSeriesSummaryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the source view and uses the
        // quoted description in that error. It also casts the view to the given class.
        target.testNameTv = Utils.findRequiredViewAsType(source, R.id.test_name_tv, "field 'testNameTv'", TextView.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
        target.rankLl = Utils.findRequiredViewAsType(source, R.id.rank_ll, "field 'rankLl'", LinearLayout.class);
        target.outOfScoreTv = Utils.findRequiredViewAsType(source, R.id.out_of_score_tv, "field 'outOfScoreTv'", TextView.class);
        target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
        target.outOfRankTv = Utils.findRequiredViewAsType(source, R.id.out_of_rank_tv, "field 'outOfRankTv'", TextView.class);
        target.testLl = Utils.findRequiredViewAsType(source, R.id.test_ll, "field 'testLl'", LinearLayout.class);
        target.comparativeLl = Utils.findRequiredViewAsType(source, R.id.comparative_ll, "field 'comparativeLl'", LinearLayout.class);
        target.viewTest = Utils.findRequiredView(source, R.id.view_test, "field 'viewTest'");
        target.viewComparative = Utils.findRequiredView(source, R.id.view_comparative, "field 'viewComparative'");
        target.noResultRl = Utils.findRequiredViewAsType(source, R.id.no_result_rl, "field 'noResultRl'", RelativeLayout.class);
        target.resultScheduleTv = Utils.findRequiredViewAsType(source, R.id.result_schedule_tv, "field 'resultScheduleTv'", TextView.class);
        target.resultNsv = Utils.findRequiredViewAsType(source, R.id.result_nsv, "field 'resultNsv'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
        backButton = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap does not run two back navigations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.previousActivity(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn_iv_1, "method 'previousActivity1'");
        backButton1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.previousActivity1(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields are nulled, so a failure partway through still
        // leaves the bindings marked as cleared.
        TestSeriesSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testNameTv = null;
        target.scoreTv = null;
        target.rankLl = null;
        target.outOfScoreTv = null;
        target.rankTv = null;
        target.outOfRankTv = null;
        target.testLl = null;
        target.comparativeLl = null;
        target.viewTest = null;
        target.viewComparative = null;
        target.noResultRl = null;
        target.resultScheduleTv = null;
        target.resultNsv = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        backButton.setOnClickListener(null);
        backButton = null;
        backButton1.setOnClickListener(null);
        backButton1 = null;
    }
}
