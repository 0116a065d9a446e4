/*
 * Binds ReferContactList's search field and contact list to their views and wires the back button
 * to back; unbind clears the fields and the listener again.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ReferContactList_ViewBinding implements Unbinder {
  public ReferContactList target;

  public View backView;

  @UiThread
  public ReferContactList_ViewBinding(ReferContactList target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferContactList_ViewBinding(final ReferContactList target, View source) {
    this.target = target;

    View view;
    // Throws if either required view is missing from the layout or has another type.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEt'", EditText.class);
    target.contactRcv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'contactRcv'", RecyclerView.class);
    // The back button has no field on the target, so it is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferContactList target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.contactRcv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
