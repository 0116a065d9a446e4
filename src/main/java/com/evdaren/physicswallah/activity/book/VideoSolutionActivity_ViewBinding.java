/*
 * Finds each view of VideoSolutionActivity by id under a source view and assigns it to the
 * matching activity field, using the same ids as its @BindView annotations. The back button is
 * found as well and wired to the activity's back method through a debouncing listener. unbind
 * reverses this by clearing the fields and the listener; it may run only once.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class VideoSolutionActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null here means the bindings are already cleared.
     */
    public VideoSolutionActivity target;

    /**
     * Held so unbind can remove the click listener that refers to the activity.
     */
    public View backBtnView;

    @UiThread
    public VideoSolutionActivity_ViewBinding(VideoSolutionActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoSolutionActivity_ViewBinding(final VideoSolutionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the view has a
        // different type, so a layout change fails at bind time rather than later.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookName'", TextView.class);
        target.previewIv = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'previewIv'", ImageView.class);
        target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
        target.chaptersRcv = Utils.findRequiredViewAsType(source, R.id.chapters_rcv, "field 'chaptersRcv'", RecyclerView.class);
        target.topicsRcv = Utils.findRequiredViewAsType(source, R.id.topics_rcv, "field 'topicsRcv'", RecyclerView.class);
        target.subjectsRcv = Utils.findRequiredViewAsType(source, R.id.subjects_rcv, "field 'subjectsRcv'", RecyclerView.class);
        target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
        target.chapterNameTv = Utils.findRequiredViewAsType(source, R.id.chapter_name_tv, "field 'chapterNameTv'", TextView.class);
        target.topicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'topicNameTv'", TextView.class);
        target.subjectLayout = Utils.findRequiredViewAsType(source, R.id.subject_layout_rl, "field 'subjectLayout'", RelativeLayout.class);
        target.chapterLayout = Utils.findRequiredViewAsType(source, R.id.chapter_layout_rl, "field 'chapterLayout'", RelativeLayout.class);
        target.topicLayout = Utils.findRequiredViewAsType(source, R.id.topic_layout_rl, "field 'topicLayout'", RelativeLayout.class);
        target.viewSolBtn = Utils.findRequiredViewAsType(source, R.id.view_solution_btn, "field 'viewSolBtn'", MaterialButton.class);
        target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_1, "field 'arrow1'", ImageView.class);
        target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_2, "field 'arrow2'", ImageView.class);
        target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_3, "field 'arrow3'", ImageView.class);
        target.detailLayot = Utils.findRequiredViewAsType(source, R.id.detail_layout_cl, "field 'detailLayot'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
        backBtnView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSolutionActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceTv = null;
        target.bookName = null;
        target.previewIv = null;
        target.buyNowBtn = null;
        target.chaptersRcv = null;
        target.topicsRcv = null;
        target.subjectsRcv = null;
        target.subjectNameTv = null;
        target.chapterNameTv = null;
        target.topicNameTv = null;
        target.subjectLayout = null;
        target.chapterLayout = null;
        target.topicLayout = null;
        target.viewSolBtn = null;
        target.arrow1 = null;
        target.arrow2 = null;
        target.arrow3 = null;
        target.detailLayot = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
