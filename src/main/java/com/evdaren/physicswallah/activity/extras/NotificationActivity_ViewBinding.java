/*
 * Finds the back button, the no-data text and the notification list under the given root and
 * stores them in NotificationActivity's fields. unbind() nulls all three. Each lookup is required
 * and typed, so a missing id or a view of another class throws while the activity is being bound.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 3 views of activity_notification for NotificationActivity. unbind() clears them again
 * and may run only once.
 */
public class NotificationActivity_ViewBinding implements Unbinder {
  public NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // The decor view is only a usable root once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.notificationRcv = Utils.findRequiredViewAsType(source, R.id.notification_rcv, "field 'notificationRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // The first unbind leaves target null, which is how a repeated call is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.noDataTv = null;
    target.notificationRcv = null;
  }
}
