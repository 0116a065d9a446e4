/*
 * Hosts the login flow in loginContainer. onCreate reads the type and data extras and shows
 * LoginFragment through addFragment(0). addFragment(1) swaps in LoginOTPFragment on the back stack
 * and starts a lead check for the stored mobile number. Because loginViewModel is created only
 * after addFragment(0), case 1 needs onCreate to have finished.
 */
package com.evdaren.physicswallah.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.fragments.login.LoginOTPFragment;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.ResponseObserver2;

public class LoginActivity extends BaseActivity {

    public static final int DEFAULT_INT;
    public FragmentManager fragmentManager;
    public LoginViewModel loginViewModel;

    public String loginType;
    public String loginData;

    static {
        DEFAULT_INT = 0;
    }

    /**
     * 0 shows the first login screen, 1 shows the OTP screen, and any other value does nothing.
     * commitAllowingStateLoss lets a commit go through even after state is saved, at the cost of
     * that transaction possibly being lost.
     */
    public void addFragment(int fragment) {
        switch (fragment) {
            case 0:
                fragmentManager.beginTransaction()
                        .replace(R.id.loginContainer, LoginFragment.newInstance(loginType, loginData))
                        .commitAllowingStateLoss();
                break;
            case 1:
                // The last two animations play when this entry is popped, so going back reverses
                // the slide.
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left
                        , R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.loginContainer, LoginOTPFragment.newInstance(loginType, loginData))
                        .addToBackStack("LoginOTP")
                        .commitAllowingStateLoss();

                String phoneNum = networkManager.getLoginManager().getMobile();
                // The observer is bound to this activity's lifecycle and receives the activity and
                // the phone number.
                loginViewModel.checkLead(phoneNum, "5eb393ee95fab7468a79d189").observe(LoginActivity.this,
                        new ResponseObserver2(LoginActivity.this, phoneNum));

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first LoginFragment isn't on the back stack, so with only the OTP entry the count is
        // 1 and the default back handling runs.
        if (fragmentManager.getBackStackEntryCount() > 1) fragmentManager.popBackStack();
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        fragmentManager = getSupportFragmentManager();
        loginType = getIntent().getStringExtra("type");
        loginData = getIntent().getStringExtra("data");
        addFragment(0);

        // Created after the first fragment is added, which works only because case 0 doesn't touch
        // the view model.
        loginViewModel = new ViewModelProvider(LoginActivity.this).get(LoginViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ACTIVITYY", "Login activity destroyed");
    }

}
