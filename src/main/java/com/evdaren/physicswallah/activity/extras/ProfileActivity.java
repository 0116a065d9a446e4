/*
 * Shows the profile header, made of a saved profile picture and a greeting, above a container that
 * holds either an overview fragment or an activity fragment. The picture and the first name are
 * read from internal storage and the login manager in onCreate and again in onPostResume, so a
 * picture or name that changed while another screen was in front is shown on return. showTab swaps
 * the fragment in profile_container and recolours the two tab labels, and onCreate opens tab 0.
 * The back and edit icons are wired through @OnClick via ProfileActivity_ViewBinding, while the
 * two tab labels get their listeners here.
 */
package com.evdaren.physicswallah.activity.extras;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.fragments.extras.ProfileActivityFragment;
import com.evdaren.physicswallah.fragments.extras.ProfileOverviewFragment;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.FileUtil;

import java.io.File;

import unnamed.BackClickListener;
import unnamed.ActivityClickListener;

public class ProfileActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate. These fields are null before that call and after
     * unbind.
     */
    @BindView(R.id.user_image_iv)
    public ImageView userImageIv;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.overview_tv)
    public TextView overviewTv;
    @BindView(R.id.activity_tv)
    public TextView activityTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        // The picture is looked up at <internal storage>/<first name>_profile.png, so the path
        // depends on the stored first name: a first name X gives X_profile.png.
        File file = new File(FileUtil.getInternalStorageFile(ProfileActivity.this)
                + "/" + networkManager.getLoginManager().getFirstName() + "_profile.png");
        // If there is no file, the image view keeps whatever the layout gave it.
        if (file.exists()) {
            // Both Glide caches are skipped because a new picture reuses the same path, and a
            // cached copy would keep showing the old image.
            Glide.with(getApplicationContext()).load(file).apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(userImageIv);
        }
        // An empty name, a null name (TextUtils.isEmpty counts null as empty) or the
        // Constants.UNKNOWN marker all produce a bare "Hi ! ".
        String firstName = (TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) ||
                networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN))
                ? "" : networkManager.getLoginManager().getFirstName();
        nameTv.setText("Hi ! " + firstName);
        // Without this, the container stays empty until a tab label is tapped.
        showTab(DEFAULT_TAB);
        overviewTv.setOnClickListener(new BackClickListener(this));
        activityTv.setOnClickListener(new ActivityClickListener(this));
    }

    @Override
    public void onPostResume() {
        // Repeats the onCreate loading on each resume, so a picture or name changed meanwhile is
        // shown.
        File file = new File(FileUtil.getInternalStorageFile(ProfileActivity.this)
                + "/" + networkManager.getLoginManager().getFirstName() + "_profile.png");
        if (file.exists()) {
            Glide.with(getApplicationContext()).load(file).apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).into(userImageIv);
        }
        String firstName = (TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) ||
                networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN))
                ? "" : networkManager.getLoginManager().getFirstName();
        nameTv.setText("Hi ! " + firstName);
        super.onPostResume();
    }

    /**
     * Index of the tab opened first, where 0 is the overview.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * 0 highlights the overview label and shows ProfileOverviewFragment, 1 highlights the activity
     * label and shows ProfileActivityFragment, and any other value changes nothing. Each call
     * creates a new fragment that replaces whatever profile_container held.
     */
    public void showTab(int tabValue) {
        switch (tabValue) {
            case 0:
                overviewTv.setTextColor(getResources().getColor(R.color.exerciseBlue1));
                activityTv.setTextColor(getResources().getColor(R.color.gunmetal));
                ProfileOverviewFragment profileOverviewFragment = ProfileOverviewFragment.newInstance();
                // commitAllowingStateLoss lets the swap go through even after the activity's state
                // was saved, but then the swap is lost if that state is restored.
                getSupportFragmentManager().beginTransaction().replace(R.id.profile_container, profileOverviewFragment)
                        .commitAllowingStateLoss();
                break;
            case 1:
                overviewTv.setTextColor(getResources().getColor(R.color.gunmetal));
                activityTv.setTextColor(getResources().getColor(R.color.exerciseBlue1));
                ProfileActivityFragment profileActivityFragment = ProfileActivityFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.profile_container, profileActivityFragment)
                        .commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Bound by ProfileActivity_ViewBinding, which routes clicks through a debouncing listener.
     */
    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        super.onBackPressed();
    }

    @OnClick(R.id.edit_profile_iv)
    public void openEditProfileActivity(View view) {
        Intent editProfileIntent = new Intent(ProfileActivity.this, ProfileEditActivity.class);
        startActivity(editProfileIntent);
    }
}
