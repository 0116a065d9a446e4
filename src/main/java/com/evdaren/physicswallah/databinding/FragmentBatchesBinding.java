/*
 * Binds the fragment_batches layout into final fields. Its CoordinatorLayout root holds a
 * collapsing app bar, a search field, two pairs of cards with icons and labels, a RecyclerView and
 * an empty-state text. inflate builds the layout and passes the root to bind. bind fetches sixteen
 * child views by id in a fixed order, then returns a binding holding them all together with the
 * root. If any id is not found, it throws and names the first one.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentBatchesBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView allBatchesCv;

  @NonNull
  public final ImageView allBatchesIv;

  @NonNull
  public final TextView allBatchesTv;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView batchLogoIv;

  @NonNull
  public final RecyclerView batchesRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView hamburgerIcon;

  /**
   * The same object as rootView. bind fills it from the root cast, not from a lookup, so either
   * field reaches the same view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final CardView myBatchesCv;

  @NonNull
  public final ImageView myBatchesIv;

  @NonNull
  public final TextView myBatchesTv;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final RelativeLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Stores the views as given, without checking them. Only bind guarantees that each view was
   * found, so calling this directly skips the missing-view check.
   */
  public FragmentBatchesBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView allBatchesCv,
      @NonNull ImageView allBatchesIv, @NonNull TextView allBatchesTv,
      @NonNull AppBarLayout appbar, @NonNull ImageView batchLogoIv,
      @NonNull RecyclerView batchesRv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView emptyTv, @NonNull ImageView hamburgerIcon,
      @NonNull CoordinatorLayout mainContent, @NonNull CardView myBatchesCv,
      @NonNull ImageView myBatchesIv, @NonNull TextView myBatchesTv, @NonNull EditText searchEdt,
      @NonNull RelativeLayout tabLl, @NonNull TextView tabNameTv, @NonNull LinearLayout tabs) {
    this.rootView = rootView;
    this.allBatchesCv = allBatchesCv;
    this.allBatchesIv = allBatchesIv;
    this.allBatchesTv = allBatchesTv;
    this.appbar = appbar;
    this.batchLogoIv = batchLogoIv;
    this.batchesRv = batchesRv;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyTv = emptyTv;
    this.hamburgerIcon = hamburgerIcon;
    this.mainContent = mainContent;
    this.myBatchesCv = myBatchesCv;
    this.myBatchesIv = myBatchesIv;
    this.myBatchesTv = myBatchesTv;
    this.searchEdt = searchEdt;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent. The root is not attached, and its XML
    // layout params are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attachToRoot
    // is false. Attaching is done just below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the same order as the constructor parameters, so the first absent view in
    // that order is the one reported. For example, if both empty_tv and tabs are absent, only
    // empty_tv is named.
    missingId: {
      id = R.id.all_batches_cv;
      CardView allBatchesCv = ViewBindings.findChildViewById(rootView, id);
      if (allBatchesCv == null) {
        break missingId;
      }

      id = R.id.all_batches_iv;
      ImageView allBatchesIv = ViewBindings.findChildViewById(rootView, id);
      if (allBatchesIv == null) {
        break missingId;
      }

      id = R.id.all_batches_tv;
      TextView allBatchesTv = ViewBindings.findChildViewById(rootView, id);
      if (allBatchesTv == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.batch_logo_iv;
      ImageView batchLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (batchLogoIv == null) {
        break missingId;
      }

      id = R.id.batches_rv;
      RecyclerView batchesRv = ViewBindings.findChildViewById(rootView, id);
      if (batchesRv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.hamburger_icon;
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      // The root itself. This line changes no id, so it can never be the reported view. A root
      // that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.my_batches_cv;
      CardView myBatchesCv = ViewBindings.findChildViewById(rootView, id);
      if (myBatchesCv == null) {
        break missingId;
      }

      id = R.id.my_batches_iv;
      ImageView myBatchesIv = ViewBindings.findChildViewById(rootView, id);
      if (myBatchesIv == null) {
        break missingId;
      }

      id = R.id.my_batches_tv;
      TextView myBatchesTv = ViewBindings.findChildViewById(rootView, id);
      if (myBatchesTv == null) {
        break missingId;
      }

      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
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

      // Reached only when all sixteen lookups succeed. The root is cast again, so rootView and
      // mainContent hold the same object.
      return new FragmentBatchesBinding((CoordinatorLayout) rootView, allBatchesCv, allBatchesIv,
          allBatchesTv, appbar, batchLogoIv, batchesRv, collapsingToolbar, emptyTv, hamburgerIcon,
          mainContent, myBatchesCv, myBatchesIv, myBatchesTv, searchEdt, tabLl, tabNameTv, tabs);
    }
    // Runs only when a break has left a missing view's id in id, because every successful path
    // returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
