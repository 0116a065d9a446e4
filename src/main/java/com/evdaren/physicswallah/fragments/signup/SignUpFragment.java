/*
 * Sign-up form with phone number, name, referral code and a checkbox. newInstance keeps the phone
 * and referral values in static fields, not in a Bundle, so a later call replaces them for every
 * instance. onViewCreated gets the LoginViewModel scoped to the host activity, can start a resend
 * countdown, and attaches click handlers to the checkbox, the sign-up button and the login link.
 * onDestroyView cancels any running countdown.
 */
package com.evdaren.physicswallah.fragments.signup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.ClickHandler;
import unnamed.ClickHandler2;
import unnamed.DispatchClickListener;
import unnamed.ResendCountDownTimer;

public class SignUpFragment extends BaseFragment {

    /**
     * Shared by every instance and replaced on each newInstance call.
     */
    public static String phoneArg;
    public static String referralArg;

    /**
     * Set in onCreateView, before onViewCreated uses it as the ViewModel owner and for hiding the
     * keyboard.
     */
    public FragmentActivity hostActivity;
    @BindView(R.id.phone_number_et)
    public EditText mobileNumber;
    @BindView(R.id.name_et)
    public EditText userName;
    @BindView(R.id.referral_code_rl)
    public RelativeLayout referralCodeRl;
    @BindView(R.id.referral_code_et)
    public EditText referralCode;
    @BindView(R.id.sign_up_btn)
    public MaterialButton signUpBtn;
    @BindView(R.id.move_to_login_ll)
    public LinearLayout moveToLogin;
    @BindView(R.id.checkbox)
    public CheckBox checkBox;
    public LoginViewModel loginViewModel;
    /**
     * Together with timerDurationMs, decides whether onViewCreated starts a countdown and how long
     * it runs; the defaults false and 0 mean none is started.
     */
    public boolean timerEnabled = false;
    public long timerDurationMs = 0;
    public CountDownTimer resendTimer;

    public static SignUpFragment newInstance(String phone, String referral) {
        phoneArg = phone;
        referralArg = referral;
        return new SignUpFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        ButterKnife.bind(this, view);
        hostActivity = requireActivity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is only created when timerEnabled is set, so it can be null here;
        // cancelling it stops further ticks once the view is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the host activity makes every fragment of that activity share one
        // LoginViewModel instance.
        loginViewModel = new ViewModelProvider(hostActivity).get(LoginViewModel.class);

        if (timerEnabled) {
            // Runs for timerDurationMs with a tick every 1000 ms; the started timer is kept so
            // onDestroyView can cancel it.
            resendTimer = new ResendCountDownTimer(this, timerDurationMs, 1000L)
                    .start();
        }

        checkBox.setOnClickListener(new ClickHandler2(this));


        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // At exactly 10 characters the keyboard is hidden. Shorter or longer input leaves
                // it open.
                if (editable.length() == 10) {
                    AppUtils.hideKeyboard(hostActivity);
                }
            }
        });


        signUpBtn.setOnClickListener(new DispatchClickListener(this));

        moveToLogin.setOnClickListener(new ClickHandler(this));
    }
}
