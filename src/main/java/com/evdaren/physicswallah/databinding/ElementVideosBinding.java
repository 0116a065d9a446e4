/*
 * Binds the views of the element_videos layout into final fields. Its LinearLayout root holds a
 * preview image, lock and play icons, and name, date and time texts. The inflate overloads build
 * the layout and pass its root to bind. bind looks up six child ids in a fixed order and stops at
 * the first one that is absent, throwing with its resource name. Otherwise it returns a binding
 * that holds every view.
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

public final class ElementVideosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView videoDateTv;

  /**
   * Refers to the root LinearLayout itself, so this field and rootView are the same object.
   */
  @NonNull
  public final LinearLayout videoLayoutLl;

  @NonNull
  public final TextView videoNameTv;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final TextView videoTimeTv;

  public ElementVideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePreviewIv,
      @NonNull ImageView lockIv, @NonNull TextView videoDateTv,
      @NonNull LinearLayout videoLayoutLl, @NonNull TextView videoNameTv,
      @NonNull ImageView videoPlayIv, @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.imagePreviewIv = imagePreviewIv;
    this.lockIv = lockIv;
    this.videoDateTv = videoDateTv;
    this.videoLayoutLl = videoLayoutLl;
    this.videoNameTv = videoNameTv;
    this.videoPlayIv = videoPlayIv;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_videos, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementVideosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a miss the code after the block can name that
      // exact view. For example, if lock_iv is absent, id still holds R.id.lock_iv and the message
      // names lock_iv.
      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.video_date_tv;
      TextView videoDateTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDateTv == null) {
        break missingId;
      }

      // A cast instead of a lookup. A root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      LinearLayout videoLayoutLl = (LinearLayout) rootView;

      id = R.id.video_name_tv;
      TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.video_time_tv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      return new ElementVideosBinding((LinearLayout) rootView, imagePreviewIv, lockIv, videoDateTv,
          videoLayoutLl, videoNameTv, videoPlayIv, videoTimeTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
