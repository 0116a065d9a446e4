/*
 * Holds typed references to the views of the inflated activity_test_series_list layout: a back
 * button, a bottom bar, a register button, a tab row, a tab title and a frame for test series
 * content. Callers either use inflate, which builds the tree and then passes it to bind, or hand
 * an already inflated tree to bind directly. bind resolves every child once and throws if any is
 * absent, so each field of an instance it returns is non-null.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class ActivityTestSeriesListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final LinearLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final FrameLayout testSeriesContainer;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures they exist and
   * have the declared types.
   */
  public ActivityTestSeriesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull LinearLayout bottomLl,
      @NonNull MaterialButton registerBtn, @NonNull LinearLayout tabLl,
      @NonNull TextView tabNameTv, @NonNull FrameLayout testSeriesContainer) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.bottomLl = bottomLl;
    this.registerBtn = registerBtn;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
    this.testSeriesContainer = testSeriesContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTestSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the inflater can still build layout params
   * from parent. If attachToParent is true, parent must be non-null, because the root is added to
   * it right after inflation.
   */
  @NonNull
  public static ActivityTestSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_series_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required view beneath rootView in a fixed order. id is assigned before each
   * search, so on the first null it still holds the failing id. For example, if back_btn_iv is
   * found but bottom_ll is not, the block exits with id equal to R.id.bottom_ll, and the views
   * after it are never searched.
   */
  @NonNull
  public static ActivityTestSeriesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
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

      id = R.id.test_series_container;
      FrameLayout testSeriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with any other root type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityTestSeriesListBinding((RelativeLayout) rootView, backBtnIv, bottomLl,
          registerBtn, tabLl, tabNameTv, testSeriesContainer);
    }
    // Turns the numeric id into its resource name for the message. The local variable shares the
    // label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
