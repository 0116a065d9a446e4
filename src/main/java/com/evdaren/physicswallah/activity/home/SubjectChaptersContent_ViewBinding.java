/*
 * Wires SubjectChaptersContent's topic list, back button, chapter title and logo to views found
 * under a root view. It routes back-button clicks to previousActivity and undoes all of this in
 * unbind.
 */
package com.evdaren.physicswallah.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class SubjectChaptersContent_ViewBinding implements Unbinder {
    public SubjectChaptersContent target;

    /**
     * Kept so unbind can still detach the click listener after the target's field has been
     * cleared.
     */
    public View backBtnView;

    @UiThread
    public SubjectChaptersContent_ViewBinding(SubjectChaptersContent target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubjectChaptersContent_ViewBinding(final SubjectChaptersContent target, View source) {
        this.target = target;

        View view;
        target.chapterContentRcv = Utils.findRequiredViewAsType(source, R.id.chapters_content_rcv, "field 'chapterContentRcv'", RecyclerView.class);
        // Looked up as a plain View first because it serves both the field and the click handler;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "field 'backBtn' and method 'previousActivity'");
        target.backBtn = Utils.castView(view, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops taps that come in rapid succession, so a quick double
        // tap does not run previousActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.previousActivity();
            }
        });
        target.chapterNameTV = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTV'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectChaptersContent target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chapterContentRcv = null;
        target.backBtn = null;
        target.chapterNameTV = null;
        target.logo = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
