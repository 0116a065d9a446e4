/*
 * Holds typed references to the views of the activity_main layout, so callers use fields instead
 * of repeated id lookups. Both inflate methods build the layout from a LayoutInflater and pass the
 * root to bind. bind looks up each required child by resource id, in the same order as the fields,
 * and either returns a fully populated instance or throws naming the first id it could not find.
 * The root must be a DrawerLayout, and bind stores that one object as both rootView and
 * drawerLayout. Every field is final and set only in the constructor, so an instance never changes
 * after it is built.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.evdaren.physicswallah.R;

/**
 * Implementing ViewBinding lets generic code obtain the top-level view through getRoot without
 * knowing which layout this binding wraps.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Filled by casting whatever view bind receives, not by an id lookup, so it is the layout's
   * outermost view.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not searched for by id: bind assigns the root itself here, so on that path this field and
   * rootView are the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final RelativeLayout navAboutUs;

  @NonNull
  public final RelativeLayout navBookmarks;

  @NonNull
  public final RelativeLayout navContactUs;

  @NonNull
  public final RelativeLayout navEBooks;

  @NonNull
  public final RelativeLayout navLogOut;

  @NonNull
  public final RelativeLayout navNotification;

  @NonNull
  public final RelativeLayout navOffers;

  @NonNull
  public final RelativeLayout navReferApp;

  @NonNull
  public final RelativeLayout navSecureDownload;

  @NonNull
  public final RelativeLayout navTerms;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout navWallet;

  @NonNull
  public final TextView notificationCountTv;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * Declared as a plain View, so the layout may use any view class under this id, but callers get
   * only View methods without casting.
   */
  @NonNull
  public final View referView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final Button updateBtnTv;

  @NonNull
  public final RelativeLayout updateRl;

  @NonNull
  public final TextView updateTextTv;

  @NonNull
  public final TextView userEmailTv;

  @NonNull
  public final CardView userImageCard;

  @NonNull
  public final ImageView userImageIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v10;

  @NonNull
  public final ImageView v111;

  @NonNull
  public final ImageView v1111;

  @NonNull
  public final ImageView v12;

  @NonNull
  public final ImageView v14;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final TextView v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final ImageView v5;

  @NonNull
  public final ImageView v6;

  @NonNull
  public final ImageView v8;

  @NonNull
  public final ImageView v9;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView appVersionTv,
      @NonNull BottomNavigationView bottomNavView, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView editProfileIv,
      @NonNull ImageView hamburgerIcon, @NonNull RelativeLayout navAboutUs,
      @NonNull RelativeLayout navBookmarks, @NonNull RelativeLayout navContactUs,
      @NonNull RelativeLayout navEBooks, @NonNull RelativeLayout navLogOut,
      @NonNull RelativeLayout navNotification, @NonNull RelativeLayout navOffers,
      @NonNull RelativeLayout navReferApp, @NonNull RelativeLayout navSecureDownload,
      @NonNull RelativeLayout navTerms, @NonNull NavigationView navView,
      @NonNull RelativeLayout navWallet, @NonNull TextView notificationCountTv,
      @NonNull ImageView notificationIcon, @NonNull View referView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImage, @NonNull TextView toolbarText, @NonNull Button updateBtnTv,
      @NonNull RelativeLayout updateRl, @NonNull TextView updateTextTv, @NonNull TextView userEmailTv,
      @NonNull CardView userImageCard, @NonNull ImageView userImageIv, @NonNull TextView userNameTv,
      @NonNull ImageView v1, @NonNull ImageView v10, @NonNull ImageView v111,
      @NonNull ImageView v1111, @NonNull ImageView v12, @NonNull ImageView v14,
      @NonNull ImageView v2, @NonNull TextView v3, @NonNull ImageView v4, @NonNull ImageView v5,
      @NonNull ImageView v6, @NonNull ImageView v8, @NonNull ImageView v9) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.bottomNavView = bottomNavView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.editProfileIv = editProfileIv;
    this.hamburgerIcon = hamburgerIcon;
    this.navAboutUs = navAboutUs;
    this.navBookmarks = navBookmarks;
    this.navContactUs = navContactUs;
    this.navEBooks = navEBooks;
    this.navLogOut = navLogOut;
    this.navNotification = navNotification;
    this.navOffers = navOffers;
    this.navReferApp = navReferApp;
    this.navSecureDownload = navSecureDownload;
    this.navTerms = navTerms;
    this.navView = navView;
    this.navWallet = navWallet;
    this.notificationCountTv = notificationCountTv;
    this.notificationIcon = notificationIcon;
    this.referView = referView;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.toolbarText = toolbarText;
    this.updateBtnTv = updateBtnTv;
    this.updateRl = updateRl;
    this.updateTextTv = updateTextTv;
    this.userEmailTv = userEmailTv;
    this.userImageCard = userImageCard;
    this.userImageIv = userImageIv;
    this.userNameTv = userNameTv;
    this.v1 = v1;
    this.v10 = v10;
    this.v111 = v111;
    this.v1111 = v1111;
    this.v12 = v12;
    this.v14 = v14;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root receives no layout params from a container;
    // the caller is expected to place it, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent is used only to generate matching layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attachment is done by hand after inflating. When attachToParent is true, parent must be
    // non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id set to the view that
    // was missing, and later lookups are skipped. Example: if container is absent, id stays
    // R.id.container and the exception names it even if later views are missing too.
    missingId: {
      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a DrawerLayout fails here
      // with ClassCastException, before any of the following lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_profile_iv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.hamburger_icon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.nav_about_us;
      RelativeLayout navAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (navAboutUs == null) {
        break missingId;
      }

      id = R.id.nav_bookmarks;
      RelativeLayout navBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (navBookmarks == null) {
        break missingId;
      }

      id = R.id.nav_contact_us;
      RelativeLayout navContactUs = ViewBindings.findChildViewById(rootView, id);
      if (navContactUs == null) {
        break missingId;
      }

      id = R.id.nav_eBooks;
      RelativeLayout navEBooks = ViewBindings.findChildViewById(rootView, id);
      if (navEBooks == null) {
        break missingId;
      }

      id = R.id.nav_log_out;
      RelativeLayout navLogOut = ViewBindings.findChildViewById(rootView, id);
      if (navLogOut == null) {
        break missingId;
      }

      id = R.id.nav_notification;
      RelativeLayout navNotification = ViewBindings.findChildViewById(rootView, id);
      if (navNotification == null) {
        break missingId;
      }

      id = R.id.nav_offers;
      RelativeLayout navOffers = ViewBindings.findChildViewById(rootView, id);
      if (navOffers == null) {
        break missingId;
      }

      id = R.id.nav_refer_app;
      RelativeLayout navReferApp = ViewBindings.findChildViewById(rootView, id);
      if (navReferApp == null) {
        break missingId;
      }

      id = R.id.nav_secure_download;
      RelativeLayout navSecureDownload = ViewBindings.findChildViewById(rootView, id);
      if (navSecureDownload == null) {
        break missingId;
      }

      id = R.id.nav_terms;
      RelativeLayout navTerms = ViewBindings.findChildViewById(rootView, id);
      if (navTerms == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_wallet;
      RelativeLayout navWallet = ViewBindings.findChildViewById(rootView, id);
      if (navWallet == null) {
        break missingId;
      }

      id = R.id.notification_count_tv;
      TextView notificationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTv == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.refer_view;
      // Looked up with the plain View type, so this lookup cannot fail on the view's class, only
      // on its absence.
      View referView = ViewBindings.findChildViewById(rootView, id);
      if (referView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.update_btn_tv;
      Button updateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnTv == null) {
        break missingId;
      }

      id = R.id.update_rl;
      RelativeLayout updateRl = ViewBindings.findChildViewById(rootView, id);
      if (updateRl == null) {
        break missingId;
      }

      id = R.id.update_text_tv;
      TextView updateTextTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTextTv == null) {
        break missingId;
      }

      id = R.id.userEmail_tv;
      TextView userEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.userImageCard;
      CardView userImageCard = ViewBindings.findChildViewById(rootView, id);
      if (userImageCard == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      ImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      id = R.id.userName_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      ImageView v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v111;
      ImageView v111 = ViewBindings.findChildViewById(rootView, id);
      if (v111 == null) {
        break missingId;
      }

      id = R.id.v1111;
      ImageView v1111 = ViewBindings.findChildViewById(rootView, id);
      if (v1111 == null) {
        break missingId;
      }

      id = R.id.v12;
      ImageView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v14;
      ImageView v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      ImageView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v8;
      ImageView v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      ImageView v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. This second cast of rootView yields the
      // same object already held in drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appVersionTv, bottomNavView,
          container, drawerLayout, editProfileIv, hamburgerIcon, navAboutUs, navBookmarks,
          navContactUs, navEBooks, navLogOut, navNotification, navOffers, navReferApp,
          navSecureDownload, navTerms, navView, navWallet, notificationCountTv, notificationIcon,
          referView, toolbar, toolbarImage, toolbarText, updateBtnTv, updateRl, updateTextTv,
          userEmailTv, userImageCard, userImageIv, userNameTv, v1, v10, v111, v1111, v12, v14, v2,
          v3, v4, v5, v6, v8, v9);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name, so the message identifies the first view that was missing in lookup order, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
