/*
 * Binds LoginOTPFragment's six view fields to views in an inflated layout by id and releases them
 * on unbind. The OTP field is typed as a plain TextView, matching the fragment's declaration, so
 * only TextView methods are reachable through it.
 */
package com.evdaren.physicswallah.fragments.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class LoginOTPFragment_ViewBinding implements Unbinder {
    public LoginOTPFragment target;

    @UiThread
    public LoginOTPFragment_ViewBinding(LoginOTPFragment target, View source) {
        this.target = target;

        target.otpSendToTV = Utils.findRequiredViewAsType(source, R.id.sendToNumber_tv, "field 'otpSendToTV'", TextView.class);
        target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timerText'", TextView.class);
        target.otpEdt = Utils.findRequiredViewAsType(source, R.id.otp_edt, "field 'otpEdt'", TextView.class);
        target.resendOTPBtn = Utils.findRequiredViewAsType(source, R.id.resend_otp_btn, "field 'resendOTPBtn'", MaterialButton.class);
        target.submitOTPBtn = Utils.findRequiredViewAsType(source, R.id.submit_otp_btn, "field 'submitOTPBtn'", MaterialButton.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginOTPFragment target = this.target;
        // A second unbind finds target null and throws, because the reference is cleared just
        // below, before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the fragment object stays alive.
        target.otpSendToTV = null;
        target.timerText = null;
        target.otpEdt = null;
        target.resendOTPBtn = null;
        target.submitOTPBtn = null;
        target.backBtn = null;
    }
}
