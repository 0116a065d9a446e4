/*
 * Binds TestSeriesQuestionNumbersActivity to its layout through ButterKnife. It finds three
 * required views, stores them in the activity's fields, and routes back-button clicks to
 * testQuestionsActivity. unbind undoes all of this and may run only once.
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

import com.evdaren.physicswallah.R;

public class TestSeriesQuestionNumbersActivity_ViewBinding implements Unbinder {
    public TestSeriesQuestionNumbersActivity target;

    public View backBtnView;

    @UiThread
    public TestSeriesQuestionNumbersActivity_ViewBinding(TestSeriesQuestionNumbersActivity target) {
        // The window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestSeriesQuestionNumbersActivity_ViewBinding(final TestSeriesQuestionNumbersActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws IllegalStateException naming the field.
        target.testTimerTv = Utils.findRequiredViewAsType(source, R.id.test_timer_tv, "field 'testTimerTv'", TextView.class);
        target.sectionsRcv = Utils.findRequiredViewAsType(source, R.id.sections_rv, "field 'sectionsRcv'", RecyclerView.class);
        target.questionNumberRcv = Utils.findRequiredViewAsType(source, R.id.question_number_rv, "field 'questionNumberRcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'testQuestionsActivity'");
        backBtnView = view;
        // The back button is bound only for its click; it has no field in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testQuestionsActivity(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestSeriesQuestionNumbersActivity target = this.target;
        // Calling unbind twice throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.testTimerTv = null;
        target.sectionsRcv = null;
        target.questionNumberRcv = null;

        // Removing the listener releases the reference it holds to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
