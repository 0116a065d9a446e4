/*
 * Binds TestSeriesPauseActivity to its layout through ButterKnife. The constructor finds each
 * required view, stores it in the activity's public fields, and attaches click listeners that call
 * the activity's handler methods. It keeps the clicked views so unbind can detach them. unbind
 * clears the fields and listeners and may run only once.
 */
package com.evdaren.physicswallah.activity.test.testseries;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class TestSeriesPauseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    public TestSeriesPauseActivity target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    public View playPauseBtnView;

    public View resumeTestBtnView;

    public View submitBtnView;

    public View submitTestBtnView;

    @UiThread
    public TestSeriesPauseActivity_ViewBinding(TestSeriesPauseActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesPauseActivity_ViewBinding(final TestSeriesPauseActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent or has the wrong type; the description
        // string goes into that message.
        target.testTimerTv = Utils.findRequiredViewAsType(source, R.id.test_timer_tv, "field 'testTimerTv'", TextView.class);
        target.sectionNameTv = Utils.findRequiredViewAsType(source, R.id.section_name_tv, "field 'sectionNameTv'", TextView.class);
        target.testPercentageTv = Utils.findRequiredViewAsType(source, R.id.test_percentage_tv, "field 'testPercentageTv'", TextView.class);
        target.answeredNoTv = Utils.findRequiredViewAsType(source, R.id.answered_no_tv, "field 'answeredNoTv'", TextView.class);
        target.notAnsweredNoTv = Utils.findRequiredViewAsType(source, R.id.not_answered_no_tv, "field 'notAnsweredNoTv'", TextView.class);
        target.mfrNoTv = Utils.findRequiredViewAsType(source, R.id.mfr_no_tv, "field 'mfrNoTv'", TextView.class);
        target.answeredReviewNoTv = Utils.findRequiredViewAsType(source, R.id.answered_rev_no_tv, "field 'answeredReviewNoTv'", TextView.class);
        target.notVisitedTv = Utils.findRequiredViewAsType(source, R.id.not_visited_tv, "field 'notVisitedTv'", TextView.class);
        // One lookup serves both the field and the click handler; the cast happens after the
        // listener view is found.
        view = Utils.findRequiredView(source, R.id.play_pause_btn, "field 'playPauseBtn' and method 'openTestQuestionsActivity'");
        target.playPauseBtn = Utils.castView(view, R.id.play_pause_btn, "field 'playPauseBtn'", ImageView.class);
        playPauseBtnView = view;
        // The debouncing listener drops a rapid repeat click, so one tap cannot run a handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTestQuestionsActivity(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.resume_test_btn, "field 'resumeTestBtn' and method 'resumeTest'");
        target.resumeTestBtn = Utils.castView(view, R.id.resume_test_btn, "field 'resumeTestBtn'", MaterialButton.class);
        resumeTestBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resumeTest();
            }
        });
        // No field is bound for this button; only its click goes to submitTestActivity, which
        // opens the submit warning.
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'submitTestActivity'");
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitTestActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_test_btn, "method 'submitTest'");
        submitTestBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitTest();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSeriesPauseActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testTimerTv = null;
        target.sectionNameTv = null;
        target.testPercentageTv = null;
        target.answeredNoTv = null;
        target.notAnsweredNoTv = null;
        target.mfrNoTv = null;
        target.answeredReviewNoTv = null;
        target.notVisitedTv = null;
        target.playPauseBtn = null;
        target.resumeTestBtn = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        playPauseBtnView.setOnClickListener(null);
        playPauseBtnView = null;
        resumeTestBtnView.setOnClickListener(null);
        resumeTestBtnView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        submitTestBtnView.setOnClickListener(null);
        submitTestBtnView = null;
    }
}
