/*
 * Wraps the element_course_notes layout, giving typed fields for its CardView root and the views
 * inside it. inflate creates the tree and calls bind, which finds four children by id in order.
 * layoutCv is not looked up but taken from the root itself. A missing child ends in a
 * NullPointerException naming its id, and only a complete set reaches the constructor.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementCourseNotesBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView downloadIv;

  /**
   * When created by bind this is the same object as rootView, so changes through either field
   * affect one view.
   */
  @NonNull
  public final CardView layoutCv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView title;

  public ElementCourseNotesBinding(@NonNull CardView rootView, @NonNull ImageView downloadIv,
      @NonNull CardView layoutCv, @NonNull ImageView lockIv, @NonNull TextView position,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.downloadIv = downloadIv;
    this.layoutCv = layoutCv;
    this.lockIv = lockIv;
    this.position = position;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCourseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCourseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, and the separate addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.element_course_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCourseNotesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.download_iv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the view kept as layoutCv is
      // the root itself, cast directly. A root that is not a CardView fails here with
      // ClassCastException before lock_iv, position and title are checked.
      CardView layoutCv = (CardView) rootView;

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ElementCourseNotesBinding((CardView) rootView, downloadIv, layoutCv, lockIv,
          position, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
