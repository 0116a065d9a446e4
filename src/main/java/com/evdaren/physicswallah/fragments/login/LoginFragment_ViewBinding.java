/*
 * Connects LoginFragment's three view fields to views in an inflated layout by id and clears them
 * again. The constructor fills the fields, and unbind empties them once per binding.
 */
package com.evdaren.physicswallah.fragments.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted field name appears in that message.
        target.mobileNoEdt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'mobileNoEdt'", EditText.class);
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", MaterialButton.class);
        target.moveToSignUp = Utils.findRequiredViewAsType(source, R.id.move_to_sign_up_ll, "field 'moveToSignUp'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.mobileNoEdt = null;
        target.loginBtn = null;
        target.moveToSignUp = null;
    }
}
