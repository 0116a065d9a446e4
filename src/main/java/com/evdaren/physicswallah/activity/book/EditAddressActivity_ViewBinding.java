/*
 * Looks up the twelve @BindView views of EditAddressActivity inside a root view and stores them on
 * the activity's fields. No click handlers are bound here, because the activity wires its buttons
 * in onCreate. unbind clears every field, and it may be called only once.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  public EditAddressActivity target;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, naming the
    // field; binding stops at the first failure.
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEdt'", EditText.class);
    target.contactEdt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEdt'", EditText.class);
    target.alternateContactEdt = Utils.findRequiredViewAsType(source, R.id.alternate_contact_et, "field 'alternateContactEdt'", EditText.class);
    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'addressEdt'", EditText.class);
    target.landMarkEdt = Utils.findRequiredViewAsType(source, R.id.landmark_edt, "field 'landMarkEdt'", EditText.class);
    target.districtEdt = Utils.findRequiredViewAsType(source, R.id.district_edt, "field 'districtEdt'", EditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'stateSpinner'", Spinner.class);
    target.pinCodeEdt = Utils.findRequiredViewAsType(source, R.id.pinCode_edt, "field 'pinCodeEdt'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", MaterialButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so any access after unbind fails with a
    // NullPointerException.
    target.nameEdt = null;
    target.emailEdt = null;
    target.contactEdt = null;
    target.alternateContactEdt = null;
    target.addressEdt = null;
    target.landMarkEdt = null;
    target.districtEdt = null;
    target.stateSpinner = null;
    target.pinCodeEdt = null;
    target.submitBtn = null;
    target.backBtn = null;
    target.cityTv = null;
  }
}
