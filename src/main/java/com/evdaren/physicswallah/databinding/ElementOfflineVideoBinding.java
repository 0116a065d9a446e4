/*
 * Holds typed references to the views of the element_offline_video layout, so callers reach them
 * without repeated lookups. A binding comes from one of the inflate methods, both of which end in
 * bind, or from calling bind directly on a view already inflated from that layout. bind looks up
 * six child ids in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException naming that resource. The root is reused as layoutRl, so when bind builds
 * the object both fields hold the same RelativeLayout.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementOfflineVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout extractingLl;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final RelativeLayout layoutRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout v1;

  public ElementOfflineVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout extractingLl, @NonNull CardView imageCard,
      @NonNull ImageView imagePreviewIv, @NonNull RelativeLayout layoutRl,
      @NonNull ProgressBar progressBar, @NonNull TextView titleTv, @NonNull LinearLayout v1) {
    this.rootView = rootView;
    this.extractingLl = extractingLl;
    this.imageCard = imageCard;
    this.imagePreviewIv = imagePreviewIv;
    this.layoutRl = layoutRl;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOfflineVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementOfflineVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // waits for the next step, so a binding can exist without the view being added. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.element_offline_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOfflineVideoBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.extracting_ll;
      LinearLayout extractingLl = ViewBindings.findChildViewById(rootView, id);
      if (extractingLl == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      // No lookup is needed because layoutRl is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, and that happens after three
      // children have already been found.
      RelativeLayout layoutRl = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v1;
      LinearLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new ElementOfflineVideoBinding((RelativeLayout) rootView, extractingLl, imageCard,
          imagePreviewIv, layoutRl, progressBar, titleTv, v1);
    }
    // Turns the numeric id into its resource name for the message. If title_tv is absent, the text
    // ends in id/title_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
