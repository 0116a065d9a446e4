/*
 * Binds the element_share_video layout, a LinearLayout root holding an image and a name text, to
 * typed fields. Both inflate methods inflate the layout and pass its root to bind. bind finds
 * image_iv and then name_tv, and throws a NullPointerException naming the first id it cannot find.
 * layoutLl is the root itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementShareVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final TextView nameTv;

  public ElementShareVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIv,
      @NonNull LinearLayout layoutLl, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.layoutLl = layoutLl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the new root alone. Attachment, when requested,
    // happens through addView on the next line.
    View root = inflater.inflate(R.layout.element_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementShareVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type fails here with ClassCastException even
      // though the image was already found.
      LinearLayout layoutLl = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ElementShareVideoBinding((LinearLayout) rootView, imageIv, layoutLl, nameTv);
    }
    // id still holds the failed lookup, so the message names that view's resource and not the one
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
