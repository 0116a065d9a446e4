/*
 * Fills ClassActivity's topic label and the card, label and icon of each of its three tabs from
 * the layout, and wires the back button to previousActivity. The work happens in the constructor,
 * so the content view has to exist first. unbind nulls the same fields and detaches the listener,
 * and a second call throws.
 */
package com.evdaren.physicswallah.activity.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ClassActivity_ViewBinding implements Unbinder {
  public ClassActivity target;

  public View viewBackBtnIv;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.classTopicTv = Utils.findRequiredViewAsType(source, R.id.class_topic_tv, "field 'classTopicTv'", TextView.class);
    target.videosCv = Utils.findRequiredViewAsType(source, R.id.videos_cv, "field 'videosCv'", CardView.class);
    target.notesCv = Utils.findRequiredViewAsType(source, R.id.notes_cv, "field 'notesCv'", CardView.class);
    target.quizCv = Utils.findRequiredViewAsType(source, R.id.quiz_cv, "field 'quizCv'", CardView.class);
    target.videosTv = Utils.findRequiredViewAsType(source, R.id.videos_tv, "field 'videosTv'", TextView.class);
    target.notesTv = Utils.findRequiredViewAsType(source, R.id.notes_tv, "field 'notesTv'", TextView.class);
    target.quizTv = Utils.findRequiredViewAsType(source, R.id.quiz_tv, "field 'quizTv'", TextView.class);
    target.videosIv = Utils.findRequiredViewAsType(source, R.id.videos_iv, "field 'videosIv'", ImageView.class);
    target.notesIv = Utils.findRequiredViewAsType(source, R.id.notes_iv, "field 'notesIv'", ImageView.class);
    target.quizIv = Utils.findRequiredViewAsType(source, R.id.quiz_iv, "field 'quizIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    viewBackBtnIv = view;
    // Clicks are forwarded through a debouncing listener, which drops a click that follows another
    // too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.previousActivity(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // target is read and cleared first so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classTopicTv = null;
    target.videosCv = null;
    target.notesCv = null;
    target.quizCv = null;
    target.videosTv = null;
    target.notesTv = null;
    target.quizTv = null;
    target.videosIv = null;
    target.notesIv = null;
    target.quizIv = null;

    viewBackBtnIv.setOnClickListener(null);
    viewBackBtnIv = null;
  }
}
