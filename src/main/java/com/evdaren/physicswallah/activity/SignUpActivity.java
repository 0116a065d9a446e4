/*
 * Hosts the two sign-up steps in one container. onCreate reads the "type" and "data" extras and
 * shows the first step; addFragment(1) swaps in the OTP step with slide animations and a
 * back-stack entry, and both steps receive the same type and data. onBackPressed pops the fragment
 * stack itself only from two entries upward and otherwise defers to the activity.
 */
package com.evdaren.physicswallah.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;

public class SignUpActivity extends BaseActivity {
    public FragmentManager fragmentManager;
    /**
     * Read once in onCreate and passed unchanged to whichever step is created.
     */
    public String type, data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        fragmentManager = getSupportFragmentManager();

        type = getIntent().getStringExtra("type");
        data = getIntent().getStringExtra("data");

        addFragment(0);
    }

    /**
     * Index 0 replaces the container without a back-stack entry, index 1 replaces it and records
     * "SignUpOTP", and any other index does nothing. commitAllowingStateLoss lets the switch go
     * through even after the state has been saved, at the cost of the change possibly being lost
     * on restore.
     */
    public void addFragment(final int index) {
        switch (index) {
            case 0:
                fragmentManager.beginTransaction()
                        .replace(R.id.signUpContainer, SignUpFragment.newInstance(type, data))
                        .commitAllowingStateLoss();
                break;
            case 1:
                fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                                R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(R.id.signUpContainer, SignUpOtpFragment.newInstance(type, data))
                        .addToBackStack("SignUpOTP")
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After one addFragment(1) the count is 1, so the call goes to super.onBackPressed;
        // popBackStack here runs only after at least two OTP entries have been added.
        if (fragmentManager.getBackStackEntryCount() > 1)
            fragmentManager.popBackStack();
        else
            super.onBackPressed();
    }
}
