/*
 * Fills BuyFromPointsDialog's five fields from the same ids that BuyCourseDialog's binding uses,
 * and nulls them in unbind. Both field names and types match that binding, so the two dialogs
 * depend on identical view ids.
 */
package com.evdaren.physicswallah.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 5 views of buy_course_dialog for BuyFromPointsDialog. unbind() clears them again and
 * may run only once.
 */
public class BuyFromPointsDialog_ViewBinding implements Unbinder {
  public BuyFromPointsDialog target;

  @UiThread
  public BuyFromPointsDialog_ViewBinding(BuyFromPointsDialog target, View source) {
    this.target = target;

    // title reads title_tv. The quoted field names appear in the exception raised when any of
    // these views is missing or of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.usePointTv = Utils.findRequiredViewAsType(source, R.id.use_point_tv, "field 'usePointTv'", TextView.class);
    target.usePointImage = Utils.findRequiredViewAsType(source, R.id.use_point_image, "field 'usePointImage'", ImageView.class);
    // usePoints_ll and purchase_btn_ll are used as LinearLayouts. A clickable view of a different
    // class there would fail this lookup.
    target.usePointsBtn = Utils.findRequiredViewAsType(source, R.id.usePoints_ll, "field 'usePointsBtn'", LinearLayout.class);
    target.purchaseBtn = Utils.findRequiredViewAsType(source, R.id.purchase_btn_ll, "field 'purchaseBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFromPointsDialog target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the dialog must rebind before touching the views again.
    target.title = null;
    target.usePointTv = null;
    target.usePointImage = null;
    target.usePointsBtn = null;
    target.purchaseBtn = null;
  }
}
