/*
 * Handles the OTP step of login. It shows the number stored on the login manager, runs a 60-second
 * countdown and asks the SMS User Consent API for an incoming message. The typed or filled-in code
 * is submitted through the activity-scoped LoginViewModel. A consented SMS comes back through
 * onActivityResult, where its digits are copied into the OTP field. requireActivity() is stored in
 * onCreateView first, because the SMS client, the view model, the toasts and launchMainActivity
 * all use it. launchMainActivity forwards the type and data given to newInstance and finishes the
 * host.
 */
package com.evdaren.physicswallah.fragments.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.SmsBroadcastReceiver;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.ActivityClickListener;
import unnamed.BackClickListener;
import unnamed.MultiListener;
import unnamed.OtpCountDownTimer;
import unnamed.OtpKeyListener;
import unnamed.ResponseObserver5;
import unnamed.SmsFailureListener;
import unnamed.ViewClickListener2;

public class LoginOTPFragment extends BaseFragment {

    @BindView(R.id.sendToNumber_tv)
    public TextView otpSendToTV;
    @BindView(R.id.timer_tv)
    public TextView timerText;
    @BindView(R.id.otp_edt)
    public TextView otpEdt;
    @BindView(R.id.resend_otp_btn)
    public MaterialButton resendOTPBtn;
    @BindView(R.id.submit_otp_btn)
    public MaterialButton submitOTPBtn;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;

    public Boolean resendEnabled = true;
    public SmsBroadcastReceiver smsReceiver = null;
    public CountDownTimer countDownTimer;
    public FragmentActivity hostActivity;
    public LoginViewModel loginViewModel;
    public static String extraType;
    /**
     * These are static, so all instances share them; launchMainActivity sends whatever the latest
     * newInstance call stored.
     */
    public static String extraData;

    public static LoginOTPFragment newInstance(String dataType, String data) {
        extraType = dataType;
        extraData = data;
        return new LoginOTPFragment();
    }

    public final void launchMainActivity() {
        eventLogger.login();
        Intent intent = new Intent(hostActivity, MainActivity.class);
        intent.putExtra("type", extraType);
        intent.putExtra("data", extraData);
        // CLEAR_TOP together with finish() removes the login host, so Back from MainActivity does
        // not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        hostActivity.startActivity(intent);
        hostActivity.finish();
    }

    public final void startSmsRetriever() {
        SmsRetrieverClient client = SmsRetriever.getClient(hostActivity);
        // A null sender lets a message from any number trigger the consent prompt.
        Task<Void> task = client.startSmsUserConsent(null);
        task.addOnSuccessListener(new MultiListener(this))
                .addOnFailureListener(SmsFailureListener.INSTANCE);
    }

    public final void submitOtp() {
        // Only emptiness is checked here; any non-empty text is sent as is.
        if (otpEdt.getText().toString().isEmpty()) {
            Toast.makeText(hostActivity, "Please enter otp", Toast.LENGTH_SHORT).show();
        } else {
            showProgressBar(null);
            loginViewModel.loginUser(otpEdt.getText().toString())
                    .observe(hostActivity, new ResponseObserver5(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200 with RESULT_OK and a non-null Intent is read, so a declined
        // consent or a result for another request is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // extractDigits pulls the digits out of the SMS text. Any exception while reading
                // or parsing is swallowed and leaves the field unchanged.
                otpEdt.setText(AppUtils.extractDigits(message));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        hostActivity = requireActivity();
        View view = layoutInflater.inflate(R.layout.fragment_login_o_t_p, viewGroup, false);
        ButterKnife.bind(this, view);
        // Listening starts as soon as the view is inflated, so an SMS that arrives during the
        // countdown can still be offered.
        startSmsRetriever();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A single catch covers both steps, so a failure such as unregistering a receiver that was
        // never registered is dropped and teardown continues.
        try {
            if (countDownTimer != null) countDownTimer.cancel();
            if (smsReceiver != null) {
                hostActivity.unregisterReceiver(smsReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        loginViewModel = new ViewModelProvider(hostActivity).get(LoginViewModel.class);
        backBtn.setOnClickListener(new BackClickListener(this));
        otpSendToTV.setText("OTP sent to " + networkManager.getLoginManager().getMobile());
        // Counts 60000 ms in 1000 ms steps, giving a one-minute countdown with about 60 ticks.
        countDownTimer = new OtpCountDownTimer(this, 60000, 1000).start();
        resendOTPBtn.setOnClickListener(new ActivityClickListener(this));

        otpEdt.setOnKeyListener(new OtpKeyListener(this));

        submitOTPBtn.setOnClickListener(new ViewClickListener2(this));
    }
}
