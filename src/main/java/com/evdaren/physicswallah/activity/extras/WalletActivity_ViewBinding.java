/*
 * Connects WalletActivity's view fields and click handlers to the views in a layout, and undoes
 * that on unbind. The constructor finds each required view by id, casts it and stores it on the
 * target. Each clickable view gets a debouncing listener that forwards to the matching handler on
 * the target. Clickable views are also kept in this object so unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.evdaren.physicswallah.activity.extras;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public WalletActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View seeAllView;

  public View inviteFriendsView;

  public View backView;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type.
    target.walletPointsTv = Utils.findRequiredViewAsType(source, R.id.wallet_points_tv, "field 'walletPointsTv'", TextView.class);
    target.earnedPointsTv = Utils.findRequiredViewAsType(source, R.id.earned_pts_tv, "field 'earnedPointsTv'", TextView.class);
    target.invitePointsTv = Utils.findRequiredViewAsType(source, R.id.invite_pts_tv, "field 'invitePointsTv'", TextView.class);
    target.walletHistoryRcv = Utils.findRequiredViewAsType(source, R.id.wallet_history_rcv, "field 'walletHistoryRcv'", RecyclerView.class);
    // see_all_tv both fills a field and carries a click handler, so it is looked up once, then
    // cast and wired.
    view = Utils.findRequiredView(source, R.id.see_all_tv, "field 'seeAllTv' and method 'expandWalletHistory'");
    target.seeAllTv = Utils.castView(view, R.id.see_all_tv, "field 'seeAllTv'", TextView.class);
    seeAllView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap runs
    // expandWalletHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandWalletHistory(p0);
      }
    });
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    target.historyCv = Utils.findRequiredViewAsType(source, R.id.history_cv, "field 'historyCv'", CardView.class);
    target.mainNsv = Utils.findRequiredViewAsType(source, R.id.main_nsv, "field 'mainNsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.invite_friends_cv, "field 'inviteFriendsCv' and method 'openReferPage'");
    target.inviteFriendsCv = Utils.castView(view, R.id.invite_friends_cv, "field 'inviteFriendsCv'", CardView.class);
    inviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReferPage(p0);
      }
    });
    // The back button has no field on the target; only its handler is wired.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the references between the views, this object and
    // the activity.
    target.walletPointsTv = null;
    target.earnedPointsTv = null;
    target.invitePointsTv = null;
    target.walletHistoryRcv = null;
    target.seeAllTv = null;
    target.noDataTv = null;
    target.historyCv = null;
    target.mainNsv = null;
    target.inviteFriendsCv = null;

    seeAllView.setOnClickListener(null);
    seeAllView = null;
    inviteFriendsView.setOnClickListener(null);
    inviteFriendsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
