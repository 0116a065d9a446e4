/*
 * Collects a mobile number and requests an OTP for it. Before the request, the number must be
 * present and at least ten characters long. It is then written to the login manager, and the
 * activity-scoped LoginViewModel is asked for an OTP; a ResponseObserver bound to this fragment
 * receives the response. Enter and D-pad centre key presses call login() directly, while the login
 * button and sign-up row pass clicks to listener objects given this fragment. A countdown can
 * restart from a saved remaining time when the view is rebuilt.
 */
package com.evdaren.physicswallah.fragments.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.EditTextUtils;
import unnamed.LoginCountdownTimer;
import unnamed.ResponseObserver;
import unnamed.SwitchClickListener;
import unnamed.ViewClickListener;

public class LoginFragment extends BaseFragment {

    @BindView(R.id.move_to_sign_up_ll)
    public LinearLayout moveToSignUp;
    @BindView(R.id.phone_number_et)
    public EditText mobileNoEdt;
    @BindView(R.id.login_btn)
    public MaterialButton loginBtn;

    public CountDownTimer countDownTimer;
    /**
     * These are static, so every instance shares them and each newInstance call overwrites the
     * values from the one before.
     */
    public static String mobileArg;
    public static String sourceArg;
    public LoginViewModel loginViewModel;
    /**
     * Both live on the fragment instance, not its view, so they outlast onDestroyView;
     * onViewCreated reads them to decide whether to restart the countdown and from what time.
     */
    public boolean shouldResumeTimer = false;
    public long timerMillisLeft = 0;

    public static LoginFragment newInstance(String mobile, String source) {
        mobileArg = mobile;
        sourceArg = source;
        return new LoginFragment();
    }

    /**
     * Validation runs in order: an empty field gets one toast and fewer than 10 characters gets
     * another. For example, a 9-digit entry is rejected while 10 or more pass, and only then is
     * the request sent.
     */
    public void login() {
        if (EditTextUtils.isEmpty(mobileNoEdt)) {
            Toast.makeText(activity, "Please enter mobile no.", Toast.LENGTH_SHORT).show();
        } else if (mobileNoEdt.getText().toString().length() < 10) {
            Toast.makeText(activity, "Enter correct mobile no.", Toast.LENGTH_SHORT).show();
        } else {
            // getOTP() takes no number, so the mobile must be stored on the login manager before
            // the request is made.
            networkManager.getLoginManager().setMobile(mobileNoEdt.getText().toString(), activity);
            showProgressBar(null);
            // The activity is the owner, so this observer outlives the fragment's view, and each
            // accepted call adds another observer.
            loginViewModel.getOTP().observe(activity, new ResponseObserver(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so its ticks end with the view; shouldResumeTimer and timerMillisLeft
        // keep their values.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        loginViewModel = new ViewModelProvider(activity).get(LoginViewModel.class);

        if (shouldResumeTimer) {
            // Counts down from timerMillisLeft in 1000 ms steps.
            countDownTimer = new LoginCountdownTimer(this, timerMillisLeft, 1000).start();
        }

        moveToSignUp.setOnClickListener(new ViewClickListener(this));

        mobileNoEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard is hidden only at exactly 10 characters; an 11th character leaves
                // it alone, and reaching 10 does not submit anything.
                if (s.length() == 10) {
                    AppUtils.hideKeyboard(activity);
                }
            }
        });

        mobileNoEdt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so the matching key-up does not call login() a second
                // time.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            login();
                            return true;
                        default:
                            break;
                    }
                }
                // Unhandled keys return false so the EditText still receives normal typing.
                return false;
            }
        });

        loginBtn.setOnClickListener(new SwitchClickListener(this));
    }
}
