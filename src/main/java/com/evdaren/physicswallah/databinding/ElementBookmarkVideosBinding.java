/*
 * Holds direct references to the CardView root and seven child views of the
 * element_bookmark_videos layout, so callers can reach them without their own id lookups. Both
 * inflate overloads build the view tree from that layout and pass it to bind. bind looks up each
 * child by id in a fixed order and builds the object only once all seven are found. A missing
 * child stops binding with a NullPointerException, and a root that is not a CardView fails on the
 * cast; every field is final and set once in the constructor.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementBookmarkVideosBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns it typed as CardView rather than plain View.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final RelativeLayout layoutRl;

  @NonNull
  public final ImageView lecturePlayIv;

  @NonNull
  public final CardView videoCv;

  @NonNull
  public final TextView videoDurationTv;

  @NonNull
  public final TextView videoNameTv;

  /**
   * Stores the given references as they are, because only bind checks that each child was found,
   * so code calling this directly must supply non-null views itself.
   */
  public ElementBookmarkVideosBinding(@NonNull CardView rootView, @NonNull ImageView bookmarkIv,
      @NonNull ImageView imagePreviewIv, @NonNull RelativeLayout layoutRl,
      @NonNull ImageView lecturePlayIv, @NonNull CardView videoCv,
      @NonNull TextView videoDurationTv, @NonNull TextView videoNameTv) {
    this.rootView = rootView;
    this.bookmarkIv = bookmarkIv;
    this.imagePreviewIv = imagePreviewIv;
    this.layoutRl = layoutRl;
    this.lecturePlayIv = lecturePlayIv;
    this.videoCv = videoCv;
    this.videoDurationTv = videoDurationTv;
    this.videoNameTv = videoNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBookmarkVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementBookmarkVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // and passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.element_bookmark_videos, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBookmarkVideosBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      id = R.id.layout_rl;
      RelativeLayout layoutRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRl == null) {
        break missingId;
      }

      id = R.id.lecture_play_iv;
      ImageView lecturePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (lecturePlayIv == null) {
        break missingId;
      }

      id = R.id.video_cv;
      CardView videoCv = ViewBindings.findChildViewById(rootView, id);
      if (videoCv == null) {
        break missingId;
      }

      id = R.id.video_duration_tv;
      TextView videoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTv == null) {
        break missingId;
      }

      id = R.id.video_name_tv;
      TextView videoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (videoNameTv == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root of another type surfaces as a
      // ClassCastException rather than the missing-view error.
      return new ElementBookmarkVideosBinding((CardView) rootView, bookmarkIv, imagePreviewIv,
          layoutRl, lecturePlayIv, videoCv, videoDurationTv, videoNameTv);
    }
    // Lookups stop at the first absent view, so only that id is reported, e.g. "Missing required
    // view with ID: com.evdaren.physicswallah:id/bookmark_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
