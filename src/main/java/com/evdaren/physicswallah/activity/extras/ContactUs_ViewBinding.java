/*
 * Binds the contact screen's back button, e-mail text, enquiry list and tab views into the
 * activity's fields, and unbind nulls them again. No click handlers are attached here, so the
 * activity installs its own listeners after binding. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout is set.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws instead of clearing again.
   */
  public ContactUs target;

  @UiThread
  public ContactUs_ViewBinding(ContactUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUs_ViewBinding(ContactUs target, View source) {
    this.target = target;

    // A view missing from the layout, or of the wrong type, makes the lookup throw with the field
    // named in the message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.enquiryRcv = Utils.findRequiredViewAsType(source, R.id.enquiry_rcv, "field 'enquiryRcv'", RecyclerView.class);
    target.enquiryTv = Utils.findRequiredViewAsType(source, R.id.enquiry_tv, "field 'enquiryTv'", TextView.class);
    target.supportTab = Utils.findRequiredViewAsType(source, R.id.support_cv, "field 'supportTab'", CardView.class);
    target.myIssueTab = Utils.findRequiredViewAsType(source, R.id.my_issue_cv, "field 'myIssueTab'", CardView.class);
    target.supportIv = Utils.findRequiredViewAsType(source, R.id.support_iv, "field 'supportIv'", ImageView.class);
    target.myIssueIv = Utils.findRequiredViewAsType(source, R.id.my_issue_iv, "field 'myIssueIv'", ImageView.class);
    target.supportTv = Utils.findRequiredViewAsType(source, R.id.support_tv, "field 'supportTv'", TextView.class);
    target.myIssueTv = Utils.findRequiredViewAsType(source, R.id.my_issue_tv, "field 'myIssueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUs target = this.target;
    // The target is read and the field nulled before the views are cleared, so even a repeated
    // call sees null and stops.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.emailTv = null;
    target.enquiryRcv = null;
    target.enquiryTv = null;
    target.supportTab = null;
    target.myIssueTab = null;
    target.supportIv = null;
    target.myIssueIv = null;
    target.supportTv = null;
    target.myIssueTv = null;
  }
}
