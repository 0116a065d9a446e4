/*
 * Copies thirteen views of the wallet layout into WalletFragment's fields in one constructor pass
 * and removes them all in unbind(). Each lookup checks both presence and class, so the layout and
 * the field types must agree. The lookups run in order and stop at the first failure, leaving
 * earlier fields assigned and later ones null.
 */
package com.evdaren.physicswallah.fragments.offers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

/**
 * Binds the 13 views of fragment_wallet for WalletFragment. unbind() clears them again and may run
 * only once.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  public WalletFragment target;

  @UiThread
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    this.target = target;

    target.totalPointsTv = Utils.findRequiredViewAsType(source, R.id.total_points_tv, "field 'totalPointsTv'", TextView.class);
    // Field and id names differ here: editProfileTV comes from the editProfile id.
    target.editProfileTV = Utils.findRequiredViewAsType(source, R.id.editProfile, "field 'editProfileTV'", TextView.class);
    // v1, v2, l1 and l2 are found by ids spelled the same as the fields.
    target.v1 = Utils.findRequiredViewAsType(source, R.id.v1, "field 'v1'", ImageView.class);
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v2, "field 'v2'", ImageView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    // The three ids with the edit_profile_ prefix fill profileLayout, profilePoint and profileTv;
    // the first must be a RelativeLayout.
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.edit_profile_rl, "field 'profileLayout'", RelativeLayout.class);
    target.profilePoint = Utils.findRequiredViewAsType(source, R.id.edit_profile_point, "field 'profilePoint'", TextView.class);
    target.profileTv = Utils.findRequiredViewAsType(source, R.id.edit_profile_tv, "field 'profileTv'", TextView.class);
    // Likewise, the invite_friend_ ids fill inviteLayout, inviteFriendTv and inviteFriendPointTv,
    // while invite_tv is a separate id bound to inviteTv.
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.invite_friend_rl, "field 'inviteLayout'", RelativeLayout.class);
    target.inviteFriendTv = Utils.findRequiredViewAsType(source, R.id.invite_friend_tv, "field 'inviteFriendTv'", TextView.class);
    target.inviteFriendPointTv = Utils.findRequiredViewAsType(source, R.id.invite_friend_point_tv, "field 'inviteFriendPointTv'", TextView.class);
    target.inviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'inviteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the views, so later unbind() calls throw.
    this.target = null;

    target.totalPointsTv = null;
    target.editProfileTV = null;
    target.v1 = null;
    target.v2 = null;
    target.l1 = null;
    target.l2 = null;
    target.profileLayout = null;
    target.profilePoint = null;
    target.profileTv = null;
    target.inviteLayout = null;
    target.inviteFriendTv = null;
    target.inviteFriendPointTv = null;
    target.inviteTv = null;
  }
}
