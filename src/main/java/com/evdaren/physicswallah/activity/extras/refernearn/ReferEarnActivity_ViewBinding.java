/*
 * Connects ReferEarnActivity's view fields and its click handlers to the views in a layout, and
 * undoes that on unbind. The constructor finds each required view, stores bound views on the
 * target and gives each clickable view a debouncing listener that calls the matching handler.
 * Clickable views are also kept in this object so unbind can remove their listeners after the
 * target's fields are cleared.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class ReferEarnActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  public ReferEarnActivity target;

  /**
   * Each of these view fields exists only so unbind can detach the listener it installed.
   */
  public View contactsView;

  public View backView;

  public View copyView;

  public View whatsappView;

  public View moreView;

  public View walletView;

  public View tncView;

  @UiThread
  public ReferEarnActivity_ViewBinding(ReferEarnActivity target) {
    // The window's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferEarnActivity_ViewBinding(final ReferEarnActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.referIv = Utils.findRequiredViewAsType(source, R.id.refer_iv, "field 'referIv'", ImageView.class);
    target.youGetTv = Utils.findRequiredViewAsType(source, R.id.you_get_tv, "field 'youGetTv'", TextView.class);
    target.walletPointsTv = Utils.findRequiredViewAsType(source, R.id.wallet_points_tv, "field 'walletPointsTv'", TextView.class);
    target.inviteCodeTv = Utils.findRequiredViewAsType(source, R.id.invite_code_tv, "field 'inviteCodeTv'", TextView.class);
    target.faqRcv = Utils.findRequiredViewAsType(source, R.id.faq_rv, "field 'faqRcv'", RecyclerView.class);
    target.mainNsv = Utils.findRequiredViewAsType(source, R.id.main_nsv, "field 'mainNsv'", NestedScrollView.class);
    // The terms icon both fills a field and has a handler, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tnc_iv, "field 'tncIv' and method 'tnc'");
    target.tncIv = Utils.castView(view, R.id.tnc_iv, "field 'tncIv'", ImageView.class);
    tncView = view;
    // The debouncing listener drops taps arriving in quick succession, so one double tap opens the
    // terms screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tnc(p0);
      }
    });
    target.earnedPointsTv = Utils.findRequiredViewAsType(source, R.id.earned_pts_tv, "field 'earnedPointsTv'", TextView.class);
    target.imagesRcv = Utils.findRequiredViewAsType(source, R.id.images_rcv, "field 'imagesRcv'", RecyclerView.class);
    // Back, copy, share, wallet and contacts views have no field on the target; each is kept here
    // only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'copyReferCode'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyReferCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.whatsapp_cv, "method 'shareViaWhatsapp'");
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareViaWhatsapp(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "method 'shareViaMoreOption'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareViaMoreOption(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rl, "method 'openWallet'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // openWallet takes no View, so the clicked view is not passed on.
        target.openWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_contacts_tv, "method 'openContactsList'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The contacts handler starts the permission check, so debouncing also keeps one double
        // tap from starting it twice.
        target.openContactsList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferEarnActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields drops the target's references to views from this layout.
    target.referIv = null;
    target.youGetTv = null;
    target.walletPointsTv = null;
    target.inviteCodeTv = null;
    target.faqRcv = null;
    target.mainNsv = null;
    target.tncIv = null;
    target.earnedPointsTv = null;
    target.imagesRcv = null;

    // Listeners are removed from all seven clickable views so none of them keeps calling into the
    // target.
    tncView.setOnClickListener(null);
    tncView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
  }
}
