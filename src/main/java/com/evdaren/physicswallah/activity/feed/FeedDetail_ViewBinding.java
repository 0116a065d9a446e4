/*
 * Wires FeedDetail's back button and header label to views looked up under a root view, and clears
 * them again on unbind.
 */
package com.evdaren.physicswallah.activity.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class FeedDetail_ViewBinding implements Unbinder {
    public FeedDetail target;

    @UiThread
    public FeedDetail_ViewBinding(FeedDetail target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedDetail_ViewBinding(FeedDetail target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing or is of another view type.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedDetail target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.typeTv = null;
    }
}
