/*
 * Gives the bookmarks screen typed references to its app bar, back button, logo, profile edit
 * icon, two labels and the RecyclerView of bookmark subjects. inflate builds the tree from
 * R.layout.activity_bookmarks, attaches it by hand only when attachToParent is true, and then
 * calls bind. bind looks up the seven views in a fixed order and throws on the first id it cannot
 * find, so a returned binding always has all of them.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityBookmarksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout bound to app_bar, separate from rootView even though both share the
   * LinearLayout type.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final ImageView bookmarkLogo;

  /**
   * Only the view is bound here; the RecyclerView still needs an adapter and a layout manager from
   * the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView bookmarkSubjectsRcv;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final TextView profileTv;

  /**
   * Bound to the plain id text, so any view in this tree with that id and a TextView type
   * satisfies the lookup.
   */
  @NonNull
  public final TextView text;

  public ActivityBookmarksBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageView backBtnIv, @NonNull ImageView bookmarkLogo,
      @NonNull RecyclerView bookmarkSubjectsRcv, @NonNull ImageView editProfileIv,
      @NonNull TextView profileTv, @NonNull TextView text) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtnIv = backBtnIv;
    this.bookmarkLogo = bookmarkLogo;
    this.bookmarkSubjectsRcv = bookmarkSubjectsRcv;
    this.editProfileIv = editProfileIv;
    this.profileTv = profileTv;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only matters for layout params and for the manual addView below.
    View root = inflater.inflate(R.layout.activity_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.app_bar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.bookmark_logo;
      ImageView bookmarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLogo == null) {
        break missingId;
      }

      id = R.id.bookmark_subjects_rcv;
      RecyclerView bookmarkSubjectsRcv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkSubjectsRcv == null) {
        break missingId;
      }

      id = R.id.edit_profile_iv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      TextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Requires a LinearLayout root, and the constructor arguments must stay in the same order as
      // the fields they fill.
      return new ActivityBookmarksBinding((LinearLayout) rootView, appBar, backBtnIv, bookmarkLogo,
          bookmarkSubjectsRcv, editProfileIv, profileTv, text);
    }
    // For a missing text view, the message ends with "com.evdaren.physicswallah:id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
