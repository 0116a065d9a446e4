/*
 * Connects TestSeriesInstructionsActivity's annotated view fields to views found in a root view,
 * and routes back-button clicks to previousActivity. unbind undoes this and nulls the fields, and
 * it may run only once.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class TestSeriesInstructionsActivity_ViewBinding implements Unbinder {
    public TestSeriesInstructionsActivity target;

    public View backBtnView;

    @UiThread
    public TestSeriesInstructionsActivity_ViewBinding(TestSeriesInstructionsActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesInstructionsActivity_ViewBinding(final TestSeriesInstructionsActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at bind time when an id is missing or the view has the wrong type,
        // so layout changes must keep these ids.
        target.tabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'tabNameTv'", TextView.class);
        target.instructionsLl = Utils.findRequiredViewAsType(source, R.id.instructions_ll, "field 'instructionsLl'", LinearLayout.class);
        target.syllabusLl = Utils.findRequiredViewAsType(source, R.id.syllabus_ll, "field 'syllabusLl'", LinearLayout.class);
        target.instructionView = Utils.findRequiredView(source, R.id.instruction_view, "field 'instructionView'");
        target.syllabusView = Utils.findRequiredView(source, R.id.syllabus_view, "field 'syllabusView'");
        // The back button is kept in a field only so that unbind can detach its listener; no
        // activity field holds it.
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
        backBtnView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls
        // previousActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previousActivity(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSeriesInstructionsActivity target = this.target;
        // target is cleared before the fields, so a second unbind call fails here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabNameTv = null;
        target.instructionsLl = null;
        target.syllabusLl = null;
        target.instructionView = null;
        target.syllabusView = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
