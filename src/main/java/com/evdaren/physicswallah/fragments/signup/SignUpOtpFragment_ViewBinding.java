/*
 * Connects SignUpOtpFragment to its layout. The constructor finds the six views and assigns them
 * to the fragment's fields, and unbind nulls the fields and the target again. A second unbind
 * throws.
 */
package com.evdaren.physicswallah.fragments.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class SignUpOtpFragment_ViewBinding implements Unbinder {
  public SignUpOtpFragment target;

  @UiThread
  public SignUpOtpFragment_ViewBinding(SignUpOtpFragment target, View source) {
    this.target = target;

    // Throws at bind time if an id is missing or its view has a different type from the field.
    target.sendToNumberTV = Utils.findRequiredViewAsType(source, R.id.sendToNumber_tv, "field 'sendToNumberTV'", TextView.class);
    target.otpEdt = Utils.findRequiredViewAsType(source, R.id.otp_edt, "field 'otpEdt'", EditText.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timerText'", TextView.class);
    target.resendOTPBtn = Utils.findRequiredViewAsType(source, R.id.resend_otp_btn, "field 'resendOTPBtn'", MaterialButton.class);
    target.submitOTPBtn = Utils.findRequiredViewAsType(source, R.id.submit_otp_btn, "field 'submitOTPBtn'", MaterialButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpOtpFragment target = this.target;
    // The target is cleared below, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; this is why onActivityResult checks otpEdt
    // for null.
    target.sendToNumberTV = null;
    target.otpEdt = null;
    target.timerText = null;
    target.resendOTPBtn = null;
    target.submitOTPBtn = null;
    target.backBtn = null;
  }
}
