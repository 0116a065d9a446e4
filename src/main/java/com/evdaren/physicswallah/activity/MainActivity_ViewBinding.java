/*
 * Looks up each view of the main screen in a source view tree, stores it in the matching field of
 * a MainActivity, and wires click handlers for the hamburger icon and the update button; unbind
 * reverses all of it. The one-argument constructor uses the window's decor view as the source, so
 * it must run after the activity's layout is set. ButterKnife's Utils lookups throw when a
 * required id is missing or has the wrong type, so a layout change surfaces here at construction.
 * The target reference and the two saved click views are the state shared with unbind, which may
 * succeed only once per instance.
 */
package com.evdaren.physicswallah.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evdaren.physicswallah.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields; nulled there so that a second unbind is
   * detected and rejected.
   */
  public MainActivity target;

  /**
   * The hamburger view is kept here as well as in the activity so unbind can still remove its
   * click listener after the activity field has been nulled.
   */
  public View hamburgerIconView;

  /**
   * Kept for the same reason as hamburgerIconView, for the update button's listener.
   */
  public View updateBtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so lookups reach the drawer, toolbar and
    // bottom navigation alike; calling this before setContentView would find none of the ids and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused local for the two views that need both a field and a click handler.
    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.userImageIv = Utils.findRequiredViewAsType(source, R.id.user_image_iv, "field 'userImageIv'", ImageView.class);
    target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notificationIcon, "field 'notificationIcon'", ImageView.class);
    // Found as a plain View first and cast afterwards, so the same object serves as the typed
    // field and as the click source; the description string names both the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.hamburger_icon, "field 'hamburger_icon' and method 'hamburgerClicked'");
    target.hamburger_icon = Utils.castView(view, R.id.hamburger_icon, "field 'hamburger_icon'", ImageView.class);
    hamburgerIconView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so hamburgerClicked runs once
    // for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hamburgerClicked();
      }
    });
    target.navNotify = Utils.findRequiredViewAsType(source, R.id.nav_notification, "field 'navNotify'", RelativeLayout.class);
    target.navEBooks = Utils.findRequiredViewAsType(source, R.id.nav_eBooks, "field 'navEBooks'", RelativeLayout.class);
    target.navBookmarks = Utils.findRequiredViewAsType(source, R.id.nav_bookmarks, "field 'navBookmarks'", RelativeLayout.class);
    // Unlike its neighbours, this view is taken without a type check, so any view class under that
    // id is accepted.
    target.referView = Utils.findRequiredView(source, R.id.refer_view, "field 'referView'");
    target.navReferApp = Utils.findRequiredViewAsType(source, R.id.nav_refer_app, "field 'navReferApp'", RelativeLayout.class);
    target.navWallet = Utils.findRequiredViewAsType(source, R.id.nav_wallet, "field 'navWallet'", RelativeLayout.class);
    target.navAboutUs = Utils.findRequiredViewAsType(source, R.id.nav_about_us, "field 'navAboutUs'", RelativeLayout.class);
    target.navContactUs = Utils.findRequiredViewAsType(source, R.id.nav_contact_us, "field 'navContactUs'", RelativeLayout.class);
    target.navTerms = Utils.findRequiredViewAsType(source, R.id.nav_terms, "field 'navTerms'", RelativeLayout.class);
    target.navLogOut = Utils.findRequiredViewAsType(source, R.id.nav_log_out, "field 'navLogOut'", RelativeLayout.class);
    target.navOffers = Utils.findRequiredViewAsType(source, R.id.nav_offers, "field 'navOffers'", RelativeLayout.class);
    target.appVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'appVersionTv'", TextView.class);
    target.editProfile = Utils.findRequiredViewAsType(source, R.id.edit_profile_iv, "field 'editProfile'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName_tv, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.userEmail_tv, "field 'userEmail'", TextView.class);
    target.notificationCountTv = Utils.findRequiredViewAsType(source, R.id.notification_count_tv, "field 'notificationCountTv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.secureDownload = Utils.findRequiredViewAsType(source, R.id.nav_secure_download, "field 'secureDownload'", RelativeLayout.class);
    target.bottomNavView = Utils.findRequiredViewAsType(source, R.id.bottom_nav_view, "field 'bottomNavView'", BottomNavigationView.class);
    target.updateRl = Utils.findRequiredViewAsType(source, R.id.update_rl, "field 'updateRl'", RelativeLayout.class);
    target.updateTextTv = Utils.findRequiredViewAsType(source, R.id.update_text_tv, "field 'updateTextTv'", TextView.class);
    // Same lookup-then-cast pattern as the hamburger icon; here the handler also receives the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.update_btn_tv, "field 'updateBtnTv' and method 'startFlexibleUpdate'");
    target.updateBtnTv = Utils.castView(view, R.id.update_btn_tv, "field 'updateBtnTv'", Button.class);
    updateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so startFlexibleUpdate gets the button itself as its
        // argument.
        target.startFlexibleUpdate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view tree; code that
    // reads these fields after unbind sees null.
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.userImageIv = null;
    target.toolbarImage = null;
    target.toolbarText = null;
    target.notificationIcon = null;
    target.hamburger_icon = null;
    target.navNotify = null;
    target.navEBooks = null;
    target.navBookmarks = null;
    target.referView = null;
    target.navReferApp = null;
    target.navWallet = null;
    target.navAboutUs = null;
    target.navContactUs = null;
    target.navTerms = null;
    target.navLogOut = null;
    target.navOffers = null;
    target.appVersionTv = null;
    target.editProfile = null;
    target.userName = null;
    target.userEmail = null;
    target.notificationCountTv = null;
    target.container = null;
    target.secureDownload = null;
    target.bottomNavView = null;
    target.updateRl = null;
    target.updateTextTv = null;
    target.updateBtnTv = null;

    // Listeners are removed through the saved views, since the activity's fields for them were
    // just cleared.
    hamburgerIconView.setOnClickListener(null);
    hamburgerIconView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
