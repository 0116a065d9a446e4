/*
 * Handles the one-time-code step of sign-up. When the view is created, it asks Play Services for
 * SMS user consent; if the user approves, onActivityResult puts the digits of the message into the
 * code field. onViewCreated shows the target number, starts a 60-second countdown and wires the
 * resend, back and submit actions. verifyOtp sends the entered code and the stored user id to the
 * LoginViewModel and observes the result. onDestroyView cancels the countdown and unregisters the
 * SMS receiver if one is set.
 */
package com.evdaren.physicswallah.fragments.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.EditTextUtils;
import unnamed.MultiCallbackWrapper;
import unnamed.OtpCountDownTimer;
import unnamed.OtpKeyListener;
import unnamed.SmsConsentFailureListener;
import unnamed.SwitchClickListener;
import unnamed.SwitchObserver;
import unnamed.ViewClickHandler;

public class SignUpOtpFragment extends BaseFragment {

    /**
     * Static, so every instance shares these values and each newInstance call replaces them.
     */
    public static String phoneArg;
    public static String extraArg;

    /**
     * Boxed Boolean that starts true; nothing in this class reads or changes it.
     */
    public Boolean smsConsentRequested = true;
    public SmsBroadcastReceiver smsReceiver = null;
    public FragmentActivity hostActivity;
    public CountDownTimer resendTimer;
    public LoginViewModel loginViewModel;
    @BindView(R.id.sendToNumber_tv)
    public TextView sendToNumberTV;
    @BindView(R.id.otp_edt)
    public EditText otpEdt;
    @BindView(R.id.timer_tv)
    public TextView timerText;
    @BindView(R.id.resend_otp_btn)
    public MaterialButton resendOTPBtn;
    @BindView(R.id.submit_otp_btn)
    public MaterialButton submitOTPBtn;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    public static SignUpOtpFragment newInstance(String phone, String verifyToken) {
        phoneArg = phone;
        extraArg = verifyToken;
        return new SignUpOtpFragment();
    }

    public final void startSmsConsent() {
        // A null sender means the consent prompt does not filter by who sent the SMS; hostActivity
        // must already be set, which is why onCreateView calls this only after assigning it.
        Task<Void> task = SmsRetriever.getClient(hostActivity).startSmsUserConsent(null);
        task.addOnSuccessListener(new MultiCallbackWrapper(this))
                .addOnFailureListener(SmsConsentFailureListener.INSTANCE);
    }


    public final void verifyOtp() {
        // An empty field only shows a toast, and no request is made.
        if (EditTextUtils.isEmpty(otpEdt)) {
            Toast.makeText(hostActivity, "Please enter otp", Toast.LENGTH_SHORT).show();
        } else {
            String otp = otpEdt.getText().toString();
            // The id comes from the login manager, not from the arguments of newInstance.
            String id = networkManager.getLoginManager().getUserId();
            showProgressBar(null);
            // The progress bar is shown before the request, and the LiveData is observed with the
            // host activity as owner, so the observer stays active until that activity is
            // destroyed.
            loginViewModel.verifyOTP(otp, id, hostActivity).observe(hostActivity, new SwitchObserver(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK and non-null data is handled; other results are
        // ignored here.
        if (requestCode == 200) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                // The full SMS text; the digits in it are the code
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                // The code field can already be null when the result arrives, so the text is set
                // only while it is still bound.
                if (otpEdt != null)
                    otpEdt.setText(AppUtils.extractDigits(message));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_otp, container, false);
        ButterKnife.bind(this, view);
        hostActivity = requireActivity();
        // Must follow the hostActivity assignment above, since startSmsConsent reads it.
        startSmsConsent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both cleanups sit in one try block, so an exception from either one is logged and not
        // thrown.
        try {
            if (resendTimer != null) {
                resendTimer.cancel();
            }
            if (smsReceiver != null) {
                // Unregistering a receiver that was never registered throws, and the catch below
                // absorbs that.
                hostActivity.unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginViewModel = new ViewModelProvider(hostActivity).get(LoginViewModel.class);

        backBtn.setOnClickListener(new SwitchClickListener(this));

        // The number shown comes from the login manager, not from phoneArg.
        sendToNumberTV.setText("OTP sent to " + networkManager.getLoginManager().getMobile());

        // A 60-second countdown with 1-second ticks; it is stored so onDestroyView can cancel it.
        resendTimer = new OtpCountDownTimer(this, 60000L, 1000L)
                .start();


        resendOTPBtn.setOnClickListener(new ViewClickHandler(this));

        otpEdt.setOnKeyListener(new OtpKeyListener(this));

        submitOTPBtn.setOnClickListener(view1 -> {
            verifyOtp();
        });
    }
}
