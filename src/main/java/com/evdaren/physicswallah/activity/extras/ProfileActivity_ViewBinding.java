/*
 * Fills the four view fields of ProfileActivity from its layout and attaches click listeners that
 * call previousActivity and openEditProfileActivity. The two clickable views are kept in fields so
 * unbind can remove their listeners. After unbind, the activity's fields and this binding's target
 * are null.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  public View backBtnView;

  public View editProfileView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the whole window's view tree, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.userImageIv = Utils.findRequiredViewAsType(source, R.id.user_image_iv, "field 'userImageIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.overviewTv = Utils.findRequiredViewAsType(source, R.id.overview_tv, "field 'overviewTv'", TextView.class);
    target.activityTv = Utils.findRequiredViewAsType(source, R.id.activity_tv, "field 'activityTv'", TextView.class);
    // findRequiredView throws if back_btn_iv is absent, and the message names the method that
    // needs it.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backBtnView = view;
    // DebouncingOnClickListener ignores further clicks on such listeners until the main thread has
    // handled the first, so a fast double tap calls previousActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.previousActivity(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_iv, "method 'openEditProfileActivity'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openEditProfileActivity(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws rather than running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageIv = null;
    target.nameTv = null;
    target.overviewTv = null;
    target.activityTv = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured as target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
  }
}
