/*
 * Holds typed references to the views of the fragment_wallet layout so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each of the thirteen required children by id and calls the constructor only when
 * all of them are found. The first missing child ends the search and throws NullPointerException
 * naming that id. Every field is final and set once, so a binding keeps the view tree it was built
 * from.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the view it receives to NestedScrollView, so a
   * root of any other type fails there rather than here.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView editProfilePoint;

  @NonNull
  public final RelativeLayout editProfileRl;

  @NonNull
  public final TextView editProfileTv;

  @NonNull
  public final TextView inviteFriendPointTv;

  @NonNull
  public final RelativeLayout inviteFriendRl;

  @NonNull
  public final TextView inviteFriendTv;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView totalPointsTv;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  /**
   * Stores the views as passed and checks nothing itself; only bind guarantees each argument was
   * actually found under the root.
   */
  public FragmentWalletBinding(@NonNull NestedScrollView rootView, @NonNull TextView editProfile,
      @NonNull TextView editProfilePoint, @NonNull RelativeLayout editProfileRl,
      @NonNull TextView editProfileTv, @NonNull TextView inviteFriendPointTv,
      @NonNull RelativeLayout inviteFriendRl, @NonNull TextView inviteFriendTv,
      @NonNull TextView inviteTv, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull TextView totalPointsTv, @NonNull ImageView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.editProfile = editProfile;
    this.editProfilePoint = editProfilePoint;
    this.editProfileRl = editProfileRl;
    this.editProfileTv = editProfileTv;
    this.inviteFriendPointTv = inviteFriendPointTv;
    this.inviteFriendRl = inviteFriendRl;
    this.inviteFriendTv = inviteFriendTv;
    this.inviteTv = inviteTv;
    this.l1 = l1;
    this.l2 = l2;
    this.totalPointsTv = totalPointsTv;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false keeps the returned
    // view the layout's own root rather than the parent, which is what bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed, which the error message needs.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported; for example, if edit_profile_point and v2 are both absent, the break leaves id
      // at R.id.edit_profile_point and v2 is never checked.
      id = R.id.editProfile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_point;
      TextView editProfilePoint = ViewBindings.findChildViewById(rootView, id);
      if (editProfilePoint == null) {
        break missingId;
      }

      id = R.id.edit_profile_rl;
      RelativeLayout editProfileRl = ViewBindings.findChildViewById(rootView, id);
      if (editProfileRl == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv;
      TextView editProfileTv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTv == null) {
        break missingId;
      }

      id = R.id.invite_friend_point_tv;
      TextView inviteFriendPointTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendPointTv == null) {
        break missingId;
      }

      id = R.id.invite_friend_rl;
      RelativeLayout inviteFriendRl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendRl == null) {
        break missingId;
      }

      id = R.id.invite_friend_tv;
      TextView inviteFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTv == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.total_points_tv;
      TextView totalPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTv == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentWalletBinding((NestedScrollView) rootView, editProfile, editProfilePoint,
          editProfileRl, editProfileTv, inviteFriendPointTv, inviteFriendRl, inviteFriendTv,
          inviteTv, l1, l2, totalPointsTv, v1, v2);
    }
    // Turns the numeric id back into its package:type/entry resource name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
