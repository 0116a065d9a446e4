/*
 * Shows the signed-in user's profile as an editable form, prefilled from the login manager, and
 * sends the edited values to the server. onCreate binds the views, fills both spinners from string
 * arrays, copies stored values into the fields and colours each label by whether its field holds
 * text. The spinner callbacks keep selectedGender and selectedClass in step with the spinners, and
 * updateProfile validates them together with the text fields before building the request. A second
 * path handles the photo: a storage permission check opens the gallery, and onActivityResult
 * compresses the picked image, saves it to a file and uploads it through ExtrasViewModel.
 */
package com.evdaren.physicswallah.activity.extras;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.iceteck.silicompressorr.SiliCompressor;
import com.evdaren.network.models.Address1;
import com.evdaren.network.models.UpdateProfilePayload;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.ParentDetail;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.FileUtil;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;

import java.io.File;
import java.util.List;

import unnamed.EditTextUtils;
import unnamed.ImageUploadObserver;
import unnamed.ProfileViewColors;
import unnamed.RewardPointObserver;
import unnamed.UiResultObserver;

/**
 * Implements OnItemSelectedListener so that both spinners report to one pair of callbacks, which
 * tell them apart by view id.
 */
public class ProfileEditActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.user_image_iv)
    public ImageView userImageIv;
    @BindView(R.id.first_name_tv)
    public TextView firstNameTv;
    @BindView(R.id.first_name_et)
    public EditText firstNameEt;
    @BindView(R.id.last_name_tv)
    public TextView lastNameTv;
    @BindView(R.id.last_name_et)
    public EditText lastNameEt;
    @BindView(R.id.email_tv)
    public TextView emailTv;
    @BindView(R.id.email_et)
    public EditText emailEt;

    @BindView(R.id.phone_number_tv)
    public TextView phoneNumberTv;

    @BindView(R.id.guardian_number_tv)
    public TextView guardianNumberTv;
    @BindView(R.id.guardian_number_et)
    public EditText guardianNumberEt;
    @BindView(R.id.gender_tv)
    public TextView genderTv;
    @BindView(R.id.gender_spinner)
    public Spinner genderSpinner;

    @BindView(R.id.city_tv)
    public TextView cityTv;
    @BindView(R.id.city_et)
    public EditText cityEt;
    @BindView(R.id.class_tv)
    public TextView classTv;
    @BindView(R.id.class_spinner)
    public Spinner classSpinner;
    /**
     * Both spinners are set to this index on start; if that entry reads "Select One",
     * onItemSelected records it as no choice.
     */
    public static final int DEFAULT_SPINNER_POSITION = 0;
    /**
     * Must match the check in onActivityResult, which ignores results that carry any other code.
     */
    public int pickImageRequestCode = 101;
    public ExtrasViewModel extrasViewModel;
    /**
     * Written only by the spinner callbacks; an empty string means no real choice, and
     * updateProfile refuses to submit in that case.
     */
    public String selectedGender, selectedClass;

    @OnClick(R.id.back_btn_iv)
    public void previousActivity(View view) {
        // Calls the base back handling directly, so pressing the on-screen arrow behaves like the
        // system back key.
        super.onBackPressed();
    }

    @OnClick(R.id.userImageCard)
    public void changeProfilePicture(View view) {
        // Both storage permissions are requested together, and only the grant callback in
        // permissionListener opens the gallery; the library shows the denied message itself.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage(getString(R.string.denied_permission_msg))
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

    }

    @OnClick(R.id.save_btn)
    public void updateProfile() {
        // Every text field must pass the EditTextUtils check, and the guardian number needs at
        // least 10 characters, so "98765" fails on length. Both spinners also need a real choice.
        // Any single failure shows one toast and sends nothing.
        if (EditTextUtils.isEmpty(firstNameEt) || EditTextUtils.isEmpty(lastNameEt) || EditTextUtils.isEmpty(emailEt) ||
                EditTextUtils.isEmpty(guardianNumberEt) || guardianNumberEt.getText().toString().length() < 10 || EditTextUtils.isEmpty(cityEt)
                || selectedGender.isEmpty() || selectedClass.isEmpty()) {
            Toast.makeText(ProfileEditActivity.this, getString(R.string.profile_edit_toast), Toast.LENGTH_SHORT).show();
        } else {
            // The reward request is made only while the stored flag still says the profile is
            // incomplete, and it is issued before the update is sent.
            if (!networkManager.getLoginManager().isProfileCompleted()) {
                networkManager.getExtrasCallManager().addRewardPoint().observe(this, RewardPointObserver.INSTANCE);
            }
            // Every address part except the city is copied from the stored login data. Editing
            // this form therefore changes only the city and resends the other parts unchanged.
            Address1 address = new Address1(networkManager.getLoginManager().getRecipientName(),
                    networkManager.getLoginManager().getLine1Address(),
                    networkManager.getLoginManager().getLine2Address(),
                    networkManager.getLoginManager().getAlternateNumber(),
                    networkManager.getLoginManager().getLandMark(),
                    cityEt.getText().toString(),
                    networkManager.getLoginManager().getState(),
                    networkManager.getLoginManager().getDistrict(),
                    networkManager.getLoginManager().getPinCode());
            UpdateProfilePayload profilePayload = new UpdateProfilePayload(firstNameEt.getText().toString(),
                    lastNameEt.getText().toString(), emailEt.getText().toString(), selectedGender,
                    new ParentDetail(guardianNumberEt.getText().toString()), address, selectedClass, true);

            // The progress dialog is shown before both network calls start.
            showProgressBar(getString(R.string.updating_profile));
            // Copies the same payload values into a lead record. The key strings are sent exactly
            // as written, so renaming one changes which field the lead service receives.
            Lead lead = new Lead();
            lead.add(new LeadItem("FirstName", profilePayload.getFirstName()));
            lead.add(new LeadItem("LastName", profilePayload.getLastName()));
            lead.add(new LeadItem("mx_City", profilePayload.getAddress().getCity()));
            lead.add(new LeadItem("mx_Class", profilePayload.getUserClass()));
            lead.add(new LeadItem("EmailAddress", profilePayload.getEmail()));
            lead.add(new LeadItem("mx_Device_Name", AppUtils.getUserAgent(this)));
            // The lead update is started without observing its result, so it runs apart from the
            // profile update below.
            String prospectId = networkManager.getLoginManager().getProspectId();
            networkManager.getLeadCallManager().updateLead(prospectId, lead);
            // The observer is bound to this activity's lifecycle and receives the profile update
            // result.
            extrasViewModel.updateUserProfile(this, profilePayload).observe(this, new UiResultObserver(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing Intent all fall through without any
        // action.
        if (requestCode == pickImageRequestCode && resultCode == RESULT_OK && data != null) {
            final Uri contentURI = data.getData();
            try {
                if (contentURI == null) {
                    Toast.makeText(this, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    showProgressBar(getString(R.string.uploading_profile_picture));
                    // The content URI is turned into a file path. An empty path hides the progress
                    // dialog that was just shown and reports an error instead.
                    final String imagePath = FileUtil.getRealPathFromURI(this, contentURI);
                    if (TextUtils.isEmpty(imagePath)) {
                        hideProgress();
                        Toast.makeText(this, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    } else {
                        // The picked image is compressed to a bitmap, written to a new file, and
                        // that same file is passed to both the upload call and its observer.
                        File file = FileUtil.saveImageToFile(this, SiliCompressor.with(this).getCompressBitmap(imagePath));
                        extrasViewModel.uploadImage(this, file).observe(this, new ImageUploadObserver(this, file, 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
                Toast.makeText(this, getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Created as a field initializer, so it already exists when changeProfilePicture hands it to
     * the permission request.
     */
    public PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            try {
                final Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result comes back to onActivityResult under pickImageRequestCode.
                startActivityForResult(galleryIntent, pickImageRequestCode);
            } catch (Exception e) {
            }

        }

        @Override
        public void onPermissionDenied(List<String> deniedPermissions) {
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // Must run before any bound field is used, because the fields are null until binding.
        ButterKnife.bind(this);
        extrasViewModel = new ViewModelProvider(this).get(ExtrasViewModel.class);

        // The cached photo is found by first name, so a first name X maps to "X_profile.png" in
        // internal storage. Glide's memory and disk caches are skipped, so a file replaced under
        // the same name shows its new content.
        File myProfileImage = new File(FileUtil.getInternalStorageFile(this) +
                "/" + networkManager.getLoginManager().getFirstName() + "_profile.png");
        if (myProfileImage.exists()) {
            Glide.with(getApplicationContext()).load(myProfileImage)
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(userImageIv);
        }

        // Both spinners are read-only choices backed by string-array resources, and both report to
        // this activity.
        ArrayAdapter<CharSequence> genderAdapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.gender_array, android.R.layout.simple_spinner_item);
        genderAdapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapterSpinner);
        genderSpinner.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> classAdapterSpinner = ArrayAdapter.createFromResource(this,
                R.array.class_array, android.R.layout.simple_spinner_item);
        classAdapterSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classSpinner.setAdapter(classAdapterSpinner);
        classSpinner.setOnItemSelectedListener(this);

        String userName = "";
        // A stored first name equal to Constants.UNKNOWN is treated as absent, so the field stays
        // blank.
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getFirstName()) && !networkManager.getLoginManager().getFirstName().equals(Constants.UNKNOWN)) {
            userName = networkManager.getLoginManager().getFirstName();
        }
        if (!TextUtils.isEmpty(userName)) {
            firstNameEt.setText(userName);
        }
        if (networkManager.getLoginManager().getLastName() != null) {
            lastNameEt.setText(networkManager.getLoginManager().getLastName());
        }
        if (!TextUtils.isEmpty(networkManager.getLoginManager().getEmail())) {
            emailEt.setText(networkManager.getLoginManager().getEmail());
        }

        // The mobile number is shown as plain text and is not part of the payload.
        phoneNumberTv.setText(networkManager.getLoginManager().getMobile());
        // Both spinners start at index 0 with grey labels; the block below overrides this when the
        // profile is complete.
        genderSpinner.setSelection(DEFAULT_SPINNER_POSITION);
        ProfileViewColors.applyTextColor(this, R.color.darkGray, genderTv);
        classSpinner.setSelection(DEFAULT_SPINNER_POSITION);
        ProfileViewColors.applyTextColor(this, R.color.darkGray, classTv);

        // Guardian number, city, gender and class are prefilled only for a completed profile;
        // otherwise the user starts with them blank.
        if (networkManager.getLoginManager().isProfileCompleted()) {
            if (networkManager.getLoginManager().getGuardianMobile() != null) {
                guardianNumberEt.setText(networkManager.getLoginManager().getGuardianMobile());
            }
            if (networkManager.getLoginManager().getCity() != null) {
                cityEt.setText(networkManager.getLoginManager().getCity());
            }
            if (!networkManager.getLoginManager().getGender().equals("")) {
                // Looks up the stored gender's index within the adapter's array; the stored text
                // must match an array entry for this to select it.
                int spinnerPosition = ((ArrayAdapter) genderSpinner.getAdapter()).getPosition(networkManager.getLoginManager().getGender());
                genderSpinner.setSelection(spinnerPosition);
                ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, genderTv);
            } else {
                genderSpinner.setSelection(DEFAULT_SPINNER_POSITION);
                ProfileViewColors.applyTextColor(this, R.color.darkGray, genderTv);
            }
            if (!networkManager.getLoginManager().getUserClass().equals("")) {
                int spinnerPosition = ((ArrayAdapter) classSpinner.getAdapter()).getPosition(networkManager.getLoginManager().getUserClass());
                classSpinner.setSelection(spinnerPosition);
                ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, classTv);
            } else {
                classSpinner.setSelection(DEFAULT_SPINNER_POSITION);
                ProfileViewColors.applyTextColor(this, R.color.darkGray, classTv);
            }
        }

        // Each label turns blue when its field holds text and grey when it is empty. This is
        // decided once here and does not change as the user types.
        if (!firstNameEt.getText().toString().equals("")) {
            ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, firstNameTv);
        } else {
            ProfileViewColors.applyTextColor(this, R.color.darkGray, firstNameTv);
        }

        if (!lastNameEt.getText().toString().equals("")) {
            ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, lastNameTv);
        } else {
            ProfileViewColors.applyTextColor(this, R.color.darkGray, lastNameTv);
        }

        if (!emailEt.getText().toString().equals("")) {
            ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, emailTv);
        } else {
            ProfileViewColors.applyTextColor(this, R.color.darkGray, emailTv);
        }

        if (!guardianNumberEt.getText().toString().equals("")) {
            ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, guardianNumberTv);
        } else {
            ProfileViewColors.applyTextColor(this, R.color.darkGray, guardianNumberTv);
        }
        if (!cityEt.getText().toString().equals("")) {
            ProfileViewColors.applyTextColor(this, R.color.exerciseBlue1, cityTv);
        } else {
            ProfileViewColors.applyTextColor(this, R.color.darkGray, cityTv);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem;
        if (parent.getId() == R.id.gender_spinner) {
            selectedItem = (String) parent.getItemAtPosition(position);
            if (!selectedItem.equals("Select One")) {
                selectedGender = selectedItem;
            } else {
                selectedGender = "";
            }
        } else if (parent.getId() == R.id.class_spinner) {
            selectedItem = (String) parent.getItemAtPosition(position);
            if (!selectedItem.equals("Select One")) {
                selectedClass = selectedItem;
            } else {
                selectedClass = "";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (parent.getId() == R.id.gender_spinner) {
            selectedGender = "";
        } else if (parent.getId() == R.id.class_spinner) {
            selectedClass = "";
        }
    }
}
