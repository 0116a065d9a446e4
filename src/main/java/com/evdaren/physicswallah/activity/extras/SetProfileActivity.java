/*
 * Shows a name-and-email screen whose back and submit actions are handled by listener objects that
 * receive the activity. The "type" and "data" extras from the launching Intent are copied into
 * static fields, and a LoginViewModel is created for later use. On API 23 and above, both onStart
 * and onPostResume set a white status bar with dark icons.
 */
package com.evdaren.physicswallah.activity.extras;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.viewmodel.LoginViewModel;

import unnamed.ActionClickListener;
import unnamed.ViewClickListener2;

public class SetProfileActivity extends BaseActivity {

    @BindView(R.id.submit_btn)
    public MaterialButton submitBtn;
    @BindView(R.id.back_btn_iv)
    public ImageView backBtn;
    @BindView(R.id.name_edt)
    public EditText nameEdt;
    @BindView(R.id.email_et)
    public EditText emailEdt;
    public LoginViewModel loginViewModel;
    /**
     * Static, so each onCreate overwrites the values and they remain readable after this activity
     * instance is gone.
     */
    public static String intentType;
    public static String intentData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_profile);
        ButterKnife.bind(this);

        // getStringExtra returns null when the launching Intent lacks the key.
        intentType = getIntent().getStringExtra("type");
        intentData = getIntent().getStringExtra("data");
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        backBtn.setOnClickListener(new ViewClickListener2(this));
        submitBtn.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default bar.
        if(Build.VERSION.SDK_INT>=23){
            // setSystemUiVisibility replaces every current flag with this single one.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the status-bar setup from onPostResume so that it also applies when the activity
        // becomes visible.
        if(Build.VERSION.SDK_INT>=23){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
    }
}
