/*
 * Holds typed references to the element_store card layout: a buy button, name, category, plan,
 * subscription and validity texts, current and crossed prices in their own row, and a preview
 * image. Callers inflate it through either inflate method or attach to an existing view with bind,
 * and each route ends in the same lookup sequence. bind searches nine child ids one after another
 * and takes the root CardView as layoutCv. The first absent id ends the search with a
 * NullPointerException naming its resource. buy_now_ml must be a MaterialButton from the Material
 * Components library, or the assignment from the lookup fails on type.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class ElementStoreBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buyNowMl;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView crossedPriceTv;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final CardView layoutCv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView planTv;

  @NonNull
  public final LinearLayout priceLayoutLl;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final TextView validTillTv;

  public ElementStoreBinding(@NonNull CardView rootView, @NonNull MaterialButton buyNowMl,
      @NonNull TextView categoryTv, @NonNull TextView crossedPriceTv,
      @NonNull TextView currentPriceTv, @NonNull ImageView imagePreviewIv,
      @NonNull CardView layoutCv, @NonNull TextView nameTv, @NonNull TextView planTv,
      @NonNull LinearLayout priceLayoutLl, @NonNull TextView subscriptionTv,
      @NonNull TextView validTillTv) {
    this.rootView = rootView;
    this.buyNowMl = buyNowMl;
    this.categoryTv = categoryTv;
    this.crossedPriceTv = crossedPriceTv;
    this.currentPriceTv = currentPriceTv;
    this.imagePreviewIv = imagePreviewIv;
    this.layoutCv = layoutCv;
    this.nameTv = nameTv;
    this.planTv = planTv;
    this.priceLayoutLl = priceLayoutLl;
    this.subscriptionTv = subscriptionTv;
    this.validTillTv = validTillTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. The next lines add it only on request.
    View root = inflater.inflate(R.layout.element_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementStoreBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; after a break it is the id reported in the message.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both category_tv and plan_tv are missing, the error
      // names category_tv because it is tried first.
      id = R.id.buy_now_ml;
      MaterialButton buyNowMl = ViewBindings.findChildViewById(rootView, id);
      if (buyNowMl == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.crossedPrice_tv;
      TextView crossedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (crossedPriceTv == null) {
        break missingId;
      }

      id = R.id.currentPrice_tv;
      TextView currentPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTv == null) {
        break missingId;
      }

      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      // layoutCv is the root itself. The cast throws ClassCastException if the root is not a
      // CardView, after five children have already been found.
      CardView layoutCv = (CardView) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plan_tv;
      TextView planTv = ViewBindings.findChildViewById(rootView, id);
      if (planTv == null) {
        break missingId;
      }

      id = R.id.price_layout_ll;
      LinearLayout priceLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutLl == null) {
        break missingId;
      }

      id = R.id.subscription_tv;
      TextView subscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTv == null) {
        break missingId;
      }

      id = R.id.valid_till_tv;
      TextView validTillTv = ViewBindings.findChildViewById(rootView, id);
      if (validTillTv == null) {
        break missingId;
      }

      // rootView fills both the root and layoutCv parameters, so those two fields are the same
      // card.
      return new ElementStoreBinding((CardView) rootView, buyNowMl, categoryTv, crossedPriceTv,
          currentPriceTv, imagePreviewIv, layoutCv, nameTv, planTv, priceLayoutLl, subscriptionTv,
          validTillTv);
    }
    // Reached only by a break. id is never the value from a successful lookup here, because each
    // success is followed by a new assignment or the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
