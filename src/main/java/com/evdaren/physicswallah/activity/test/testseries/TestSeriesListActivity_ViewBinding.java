/*
 * Finds the title and register button in the list activity's layout and assigns them to its
 * fields. It wires register clicks to openGoogleForm and back clicks to previousActivity, and
 * unbind clears the fields and both listeners.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSeriesListActivity_ViewBinding implements Unbinder {
    public TestSeriesListActivity target;

    public View registerBtnView;

    public View backBtnView;

    @UiThread
    public TestSeriesListActivity_ViewBinding(TestSeriesListActivity target) {
        // Binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesListActivity_ViewBinding(final TestSeriesListActivity target, View source) {
        this.target = target;

        View view;
        target.tabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'tabNameTv'", TextView.class);
        // A single lookup serves as both the registerBtn field and the openGoogleForm click
        // target, so the message names both.
        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'openGoogleForm'");
        // castView fails at bind time if the view is not a MaterialButton.
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", MaterialButton.class);
        registerBtnView = view;
        // Debouncing keeps a quick double tap from opening the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openGoogleForm();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previousActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSeriesListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabNameTv = null;
        target.registerBtn = null;

        // Both listeners are detached so the views no longer hold the activity through their click
        // handlers.
        registerBtnView.setOnClickListener(null);
        registerBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
