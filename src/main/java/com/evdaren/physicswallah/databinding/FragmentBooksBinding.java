/*
 * Binds the fragment_books layout into final fields. Its CoordinatorLayout root holds a collapsing
 * app bar, three cards with icons and labels, a RecyclerView, a no-data text, a category text and
 * two LinearLayout rows. inflate creates the layout and forwards the root to bind. bind runs
 * eighteen id lookups in the order of the constructor parameters. It either returns a binding with
 * every view or throws at the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evdaren.physicswallah.R;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView bookCategoryTv;

  @NonNull
  public final CardView booksCv;

  @NonNull
  public final ImageView booksIv;

  @NonNull
  public final TextView booksTv;

  @NonNull
  public final CardView cameraCv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final RecyclerView hardBooksRcv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final LinearLayout ordersBtnLl;

  @NonNull
  public final LinearLayout qrLayoutLl;

  @NonNull
  public final RelativeLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final CardView videoSolCv;

  @NonNull
  public final ImageView videosIv;

  @NonNull
  public final TextView videosTv;

  /**
   * Parameter order matches the field order and the argument order in bind's return statement.
   * Several parameters share a type, so a swap would still compile. Adding or moving a view means
   * changing all three places together.
   */
  public FragmentBooksBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView bookCategoryTv, @NonNull CardView booksCv, @NonNull ImageView booksIv,
      @NonNull TextView booksTv, @NonNull CardView cameraCv,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView hamburgerIcon,
      @NonNull RecyclerView hardBooksRcv, @NonNull TextView noDataTv,
      @NonNull LinearLayout ordersBtnLl, @NonNull LinearLayout qrLayoutLl,
      @NonNull RelativeLayout tabLl, @NonNull TextView tabNameTv, @NonNull LinearLayout tabs,
      @NonNull CardView videoSolCv, @NonNull ImageView videosIv, @NonNull TextView videosTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bookCategoryTv = bookCategoryTv;
    this.booksCv = booksCv;
    this.booksIv = booksIv;
    this.booksTv = booksTv;
    this.cameraCv = cameraCv;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.hamburgerIcon = hamburgerIcon;
    this.hardBooksRcv = hardBooksRcv;
    this.noDataTv = noDataTv;
    this.ordersBtnLl = ordersBtnLl;
    this.qrLayoutLl = qrLayoutLl;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
    this.tabs = tabs;
    this.videoSolCv = videoSolCv;
    this.videosIv = videosIv;
    this.videosTv = videosTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params, because the inflater does not attach
    // the view itself.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup. If appbar is absent, id still equals R.id.appbar when the block is left,
      // so appbar is the name in the exception even if later views are also absent.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.book_category_tv;
      TextView bookCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (bookCategoryTv == null) {
        break missingId;
      }

      id = R.id.books_cv;
      CardView booksCv = ViewBindings.findChildViewById(rootView, id);
      if (booksCv == null) {
        break missingId;
      }

      id = R.id.books_iv;
      ImageView booksIv = ViewBindings.findChildViewById(rootView, id);
      if (booksIv == null) {
        break missingId;
      }

      id = R.id.books_tv;
      TextView booksTv = ViewBindings.findChildViewById(rootView, id);
      if (booksTv == null) {
        break missingId;
      }

      id = R.id.camera_cv;
      CardView cameraCv = ViewBindings.findChildViewById(rootView, id);
      if (cameraCv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Root cast with no lookup, so id is untouched. A root of another type fails here with
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hamburger_icon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.hard_books_rcv;
      RecyclerView hardBooksRcv = ViewBindings.findChildViewById(rootView, id);
      if (hardBooksRcv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.orders_btn_ll;
      LinearLayout ordersBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (ordersBtnLl == null) {
        break missingId;
      }

      id = R.id.qr_layout_ll;
      LinearLayout qrLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (qrLayoutLl == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      RelativeLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.video_sol_cv;
      CardView videoSolCv = ViewBindings.findChildViewById(rootView, id);
      if (videoSolCv == null) {
        break missingId;
      }

      id = R.id.videos_iv;
      ImageView videosIv = ViewBindings.findChildViewById(rootView, id);
      if (videosIv == null) {
        break missingId;
      }

      id = R.id.videos_tv;
      TextView videosTv = ViewBindings.findChildViewById(rootView, id);
      if (videosTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast again, so rootView and
      // coordinatorLayout hold the same object.
      return new FragmentBooksBinding((CoordinatorLayout) rootView, appbar, bookCategoryTv, booksCv,
          booksIv, booksTv, cameraCv, collapsingToolbar, coordinatorLayout, hamburgerIcon,
          hardBooksRcv, noDataTv, ordersBtnLl, qrLayoutLl, tabLl, tabNameTv, tabs, videoSolCv,
          videosIv, videosTv);
    }
    // Gives the full resource name of the missing id. For example, a missing videos_tv yields a
    // name of the form package:id/videos_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that handles binding failures must catch
    // that type. No partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
