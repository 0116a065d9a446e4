/*
 * Stores the submit button, the back icon, and the name and email fields from the given root into
 * SetProfileActivity. unbind() clears the same four fields. Each lookup is required and typed, so
 * a missing id or a view of a different class throws during binding rather than later.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 4 views of activity_set_profile for SetProfileActivity. unbind() clears them again and
 * may run only once.
 */
public class SetProfileActivity_ViewBinding implements Unbinder {
  public SetProfileActivity target;

  @UiThread
  public SetProfileActivity_ViewBinding(SetProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetProfileActivity_ViewBinding(SetProfileActivity target, View source) {
    this.target = target;

    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", MaterialButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    // The field emailEdt is filled from the id email_et. A rename on either side has to keep the
    // pair matched, or binding throws.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated call throw above.
    this.target = null;

    target.submitBtn = null;
    target.backBtn = null;
    target.nameEdt = null;
    target.emailEdt = null;
  }
}
