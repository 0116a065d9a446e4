/*
 * Wraps the element_chapter_filter layout, exposing its LinearLayout root, a CheckBox and a
 * TextView as final fields. inflate builds the tree and passes it to bind, which finds the two
 * children by id in order and throws a NullPointerException naming the first one that is absent.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementChapterFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox chapterCheck;

  @NonNull
  public final TextView chapterNameTv;

  /**
   * Keeps the references unchecked, because bind is where the presence of both children is
   * verified.
   */
  public ElementChapterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chapterCheck, @NonNull TextView chapterNameTv) {
    this.rootView = rootView;
    this.chapterCheck = chapterCheck;
    this.chapterNameTv = chapterNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementChapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementChapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, and the separate addView below
    // does the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_chapter_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementChapterFilterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.chapter_check;
      CheckBox chapterCheck = ViewBindings.findChildViewById(rootView, id);
      if (chapterCheck == null) {
        break missingId;
      }

      id = R.id.chapter_name_tv;
      TextView chapterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a different root type
      // ends in ClassCastException.
      return new ElementChapterFilterBinding((LinearLayout) rootView, chapterCheck, chapterNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
