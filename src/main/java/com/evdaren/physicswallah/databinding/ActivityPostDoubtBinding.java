/*
 * Gives typed access to the six child views of the post doubt screen's layout and its LinearLayout
 * root. Both inflate overloads build the tree from the activity_post_doubt resource and route it
 * through bind. bind looks up the ids in a fixed order and returns a holder with final fields only
 * if all six are found; otherwise it throws, naming the first missing id.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class ActivityPostDoubtBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout to fill this field, so the layout's root must
   * be of that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final EditText doubtEdt;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final CardView tab;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  /**
   * Stores the views as given; no lookup or null check happens here, only in bind.
   */
  public ActivityPostDoubtBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtnIv,
      @NonNull EditText doubtEdt, @NonNull MaterialButton sendBtn, @NonNull CardView tab,
      @NonNull LinearLayout tabLl, @NonNull TextView tabNameTv) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.doubtEdt = doubtEdt;
    this.sendBtn = sendBtn;
    this.tab = tab;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes out detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent, if any, only shapes the root's
    // layout params, and addView below attaches the root when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_post_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDoubtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id still holding that view's id; lookups after it
    // never run, so if send_btn and tab were both missing, the message names send_btn.
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.doubt_edt;
      EditText doubtEdt = ViewBindings.findChildViewById(rootView, id);
      if (doubtEdt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tab;
      CardView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      return new ActivityPostDoubtBinding((LinearLayout) rootView, backBtnIv, doubtEdt, sendBtn,
          tab, tabLl, tabNameTv);
    }
    // For example "com.evdaren.physicswallah:id/tab_ll" when tabLl is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup failed, since the block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
