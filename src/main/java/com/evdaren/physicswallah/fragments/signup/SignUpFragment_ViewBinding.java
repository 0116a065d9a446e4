/*
 * Connects SignUpFragment to its layout. The constructor finds each of the seven views in the
 * inflated layout and assigns them to the fragment's fields. unbind later clears those fields and
 * the stored target, and it may run only once.
 */
package com.evdaren.physicswallah.fragments.signup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target here means the bindings are already gone.
   */
  public SignUpFragment target;

  @UiThread
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change without a matching id fails here, at bind time.
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'mobileNumber'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'userName'", EditText.class);
    target.referralCodeRl = Utils.findRequiredViewAsType(source, R.id.referral_code_rl, "field 'referralCodeRl'", RelativeLayout.class);
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code_et, "field 'referralCode'", EditText.class);
    target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_btn, "field 'signUpBtn'", MaterialButton.class);
    target.moveToLogin = Utils.findRequiredViewAsType(source, R.id.move_to_login_ll, "field 'moveToLogin'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs later must not touch
    // them.
    target.mobileNumber = null;
    target.userName = null;
    target.referralCodeRl = null;
    target.referralCode = null;
    target.signUpBtn = null;
    target.moveToLogin = null;
    target.checkBox = null;
  }
}
