/*
 * Binds the bookmarks-subject header, tab buttons and icons into the activity's fields, and
 * connects the filter icon and back button to its openChapterFilterDialog and previousActivity
 * handlers. The filter icon is both stored in a field and clicked, so it is looked up once and
 * then cast. unbind reverses all of this by nulling the fields and clearing both listeners. The
 * single-argument constructor resolves views from the activity's decor view, so it must run after
 * setContentView.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BookmarksSubjectActivity_ViewBinding implements Unbinder {
  public BookmarksSubjectActivity target;

  /**
   * Held so unbind can detach the filter click listener; the same view is also stored in filterIv.
   */
  public View filterView;

  public View backBtnView;

  @UiThread
  public BookmarksSubjectActivity_ViewBinding(BookmarksSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookmarksSubjectActivity_ViewBinding(final BookmarksSubjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    target.subjectImageIv = Utils.findRequiredViewAsType(source, R.id.subject_image_iv, "field 'subjectImageIv'", ImageView.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.filter_iv, "field 'filterIv' and method 'openChapterFilterDialog'");
    // castView checks that the found view is an ImageView and throws with this description if it
    // is not.
    target.filterIv = Utils.castView(view, R.id.filter_iv, "field 'filterIv'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChapterFilterDialog(p0);
      }
    });
    target.questionsBtnLl = Utils.findRequiredViewAsType(source, R.id.questions_button_ll, "field 'questionsBtnLl'", LinearLayout.class);
    target.questionIv = Utils.findRequiredViewAsType(source, R.id.question_iv, "field 'questionIv'", ImageView.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question_tv, "field 'questionTv'", TextView.class);
    target.videosBtnLl = Utils.findRequiredViewAsType(source, R.id.videos_btn_ll, "field 'videosBtnLl'", LinearLayout.class);
    target.videosIv = Utils.findRequiredViewAsType(source, R.id.videos_iv, "field 'videosIv'", ImageView.class);
    target.videosTv = Utils.findRequiredViewAsType(source, R.id.videos_tv, "field 'videosTv'", TextView.class);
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
    BookmarksSubjectActivity target = this.target;
    // A null target means unbind already ran, so this second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectNameTv = null;
    target.subjectImageIv = null;
    target.filterIv = null;
    target.questionsBtnLl = null;
    target.questionIv = null;
    target.questionTv = null;
    target.videosBtnLl = null;
    target.videosIv = null;
    target.videosTv = null;

    // Both listeners are cleared so that the anonymous listeners, which capture the activity, are
    // no longer reachable from the views.
    filterView.setOnClickListener(null);
    filterView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
