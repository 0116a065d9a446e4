/*
 * Connects ProfileEditActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's public fields, and attaches debounced click listeners that forward
 * the back, photo and save taps to the activity's methods. unbind undoes this work: it nulls the
 * fields and detaches the listeners, and it may run only once.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  public ProfileEditActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners later.
   */
  public View backButtonView;

  public View userImageCardView;

  public View saveButtonView;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing from the layout
    // or has a different view type.
    target.userImageIv = Utils.findRequiredViewAsType(source, R.id.user_image_iv, "field 'userImageIv'", ImageView.class);
    target.firstNameTv = Utils.findRequiredViewAsType(source, R.id.first_name_tv, "field 'firstNameTv'", TextView.class);
    target.firstNameEt = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'firstNameEt'", EditText.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.lastNameEt = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'lastNameEt'", EditText.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
    target.guardianNumberTv = Utils.findRequiredViewAsType(source, R.id.guardian_number_tv, "field 'guardianNumberTv'", TextView.class);
    target.guardianNumberEt = Utils.findRequiredViewAsType(source, R.id.guardian_number_et, "field 'guardianNumberEt'", EditText.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'genderSpinner'", Spinner.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'cityTv'", TextView.class);
    target.cityEt = Utils.findRequiredViewAsType(source, R.id.city_et, "field 'cityEt'", EditText.class);
    target.classTv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'classTv'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'previousActivity'");
    backButtonView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so a double tap cannot trigger
    // the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousActivity(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userImageCard, "method 'changeProfilePicture'");
    userImageCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeProfilePicture(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'updateProfile'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Save takes no View argument, matching the parameterless updateProfile.
        target.updateProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call hits the check above even though the fields
    // below are still being nulled.
    this.target = null;

    target.userImageIv = null;
    target.firstNameTv = null;
    target.firstNameEt = null;
    target.lastNameTv = null;
    target.lastNameEt = null;
    target.emailTv = null;
    target.emailEt = null;
    target.phoneNumberTv = null;
    target.guardianNumberTv = null;
    target.guardianNumberEt = null;
    target.genderTv = null;
    target.genderSpinner = null;
    target.cityTv = null;
    target.cityEt = null;
    target.classTv = null;
    target.classSpinner = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    userImageCardView.setOnClickListener(null);
    userImageCardView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
