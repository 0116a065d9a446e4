/*
 * Gives typed access to the views of the activity_hard_book_detail layout. inflate builds the view
 * tree from the layout and hands its root to bind, which finds each of the 38 child views by id
 * and passes them, with the root, to the constructor. bind is the only place that checks that
 * views are present: it stops at the first id it cannot find and throws NullPointerException
 * naming that resource, so an instance is never built with a view missing. Every view is then held
 * in a public final field, so callers read views directly instead of searching the tree again.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

/**
 * Holds one reference per view with an id in the layout, plus the root; each field is set once in
 * the constructor and never reassigned.
 */
public final class ActivityHardBookDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind casts the root it receives to
   * this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView authorImageIv;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView authorsTv;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView bookNameTv;

  @NonNull
  public final MaterialButton buyNowBtn;

  @NonNull
  public final CardView contactUsCv;

  /**
   * The only field typed with a third-party widget, so bind's lookup succeeds only if the view
   * under desc_tv is a SeeMoreTextView or a subclass of it.
   */
  @NonNull
  public final SeeMoreTextView descTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView imageCard1;

  @NonNull
  public final ImageView imagePreviewIv;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final LinearLayout kv1Ll;

  @NonNull
  public final LinearLayout kv2Ll;

  @NonNull
  public final LinearLayout kv3Ll;

  @NonNull
  public final LinearLayout kvLl;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final LinearLayout previewBookLl;

  @NonNull
  public final LinearLayout priceLayoutLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout specialPriceLl;

  @NonNull
  public final TextView splPriceTv;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final CardView videoLayoutCv;

  @NonNull
  public final TextView videoNameTv;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final ImageView videoPreviewIv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * The four fields typed as plain View accept any widget under their ids; their lookups can fail
   * only when the id is absent, never on type.
   */
  @NonNull
  public final View viewBelowAuthor;

  @NonNull
  public final View viewBelowDesc;

  @NonNull
  public final View viewBelowMeta;

  @NonNull
  public final View viewBelowVideo;

  public ActivityHardBookDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView authorImageIv, @NonNull TextView authorNameTv, @NonNull TextView authorTv,
      @NonNull TextView authorsTv, @NonNull ImageView backBtnIv, @NonNull TextView bookNameTv,
      @NonNull MaterialButton buyNowBtn, @NonNull CardView contactUsCv,
      @NonNull SeeMoreTextView descTv, @NonNull TextView descriptionTv,
      @NonNull CardView imageCard, @NonNull CardView imageCard1, @NonNull ImageView imagePreviewIv,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull LinearLayout kv1Ll, @NonNull LinearLayout kv2Ll, @NonNull LinearLayout kv3Ll,
      @NonNull LinearLayout kvLl, @NonNull TextView originalPriceTv,
      @NonNull LinearLayout previewBookLl, @NonNull LinearLayout priceLayoutLl,
      @NonNull TextView priceTv, @NonNull LinearLayout specialPriceLl, @NonNull TextView splPriceTv,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull CardView videoLayoutCv, @NonNull TextView videoNameTv,
      @NonNull ImageView videoPlayIv, @NonNull ImageView videoPreviewIv,
      @NonNull TextView videoTitleTv, @NonNull View viewBelowAuthor, @NonNull View viewBelowDesc,
      @NonNull View viewBelowMeta, @NonNull View viewBelowVideo) {
    this.rootView = rootView;
    this.authorImageIv = authorImageIv;
    this.authorNameTv = authorNameTv;
    this.authorTv = authorTv;
    this.authorsTv = authorsTv;
    this.backBtnIv = backBtnIv;
    this.bookNameTv = bookNameTv;
    this.buyNowBtn = buyNowBtn;
    this.contactUsCv = contactUsCv;
    this.descTv = descTv;
    this.descriptionTv = descriptionTv;
    this.imageCard = imageCard;
    this.imageCard1 = imageCard1;
    this.imagePreviewIv = imagePreviewIv;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.kv1Ll = kv1Ll;
    this.kv2Ll = kv2Ll;
    this.kv3Ll = kv3Ll;
    this.kvLl = kvLl;
    this.originalPriceTv = originalPriceTv;
    this.previewBookLl = previewBookLl;
    this.priceLayoutLl = priceLayoutLl;
    this.priceTv = priceTv;
    this.specialPriceLl = specialPriceLl;
    this.splPriceTv = splPriceTv;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.videoLayoutCv = videoLayoutCv;
    this.videoNameTv = videoNameTv;
    this.videoPlayIv = videoPlayIv;
    this.videoPreviewIv = videoPreviewIv;
    this.videoTitleTv = videoTitleTv;
    this.viewBelowAuthor = viewBelowAuthor;
    this.viewBelowDesc = viewBelowDesc;
    this.viewBelowMeta = viewBelowMeta;
    this.viewBelowVideo = viewBelowVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The layout's root therefore gets no LayoutParams
    // generated from a parent, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked for attachment.
    // Passing parent still lets the inflater generate LayoutParams for the root, and the root
    // stays the value returned, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_hard_book_detail, parent, false);
    // Attaching happens here by hand instead. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so the two inflate overloads share the same presence checks and
    // failure message.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a
   * CoordinatorLayout containing every id below.
   */
  @NonNull
  public static ActivityHardBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for a chain of nested ifs. Any failed lookup leaves the block with
    // break and falls through to the throw after it. Only the return at the end of the block
    // leaves the method normally.
    missingId: {
      id = R.id.author_image_iv;
      // The lookup searches the views inside rootView, and the result type is taken from the
      // assignment. If the view under this id is of an incompatible class, a ClassCastException is
      // thrown here rather than the missing-view NullPointerException.
      ImageView authorImageIv = ViewBindings.findChildViewById(rootView, id);
      if (authorImageIv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. When several ids are missing, only the first
      // in this order is reported: with key_2 and value_1 both absent, the message names key_2.
      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.authors_tv;
      TextView authorsTv = ViewBindings.findChildViewById(rootView, id);
      if (authorsTv == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.book_name_tv;
      TextView bookNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTv == null) {
        break missingId;
      }

      id = R.id.buy_now_btn;
      MaterialButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.contact_us_cv;
      CardView contactUsCv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      SeeMoreTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_card_1;
      CardView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.image_preview_iv;
      ImageView imagePreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewIv == null) {
        break missingId;
      }

      // The three key and three value text views are separate ids with separate fields. Nothing
      // here pairs them, so any link between key_1 and value_1 lies with the code that fills them.
      id = R.id.key_1;
      TextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      TextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.kv1_ll;
      LinearLayout kv1Ll = ViewBindings.findChildViewById(rootView, id);
      if (kv1Ll == null) {
        break missingId;
      }

      id = R.id.kv2_ll;
      LinearLayout kv2Ll = ViewBindings.findChildViewById(rootView, id);
      if (kv2Ll == null) {
        break missingId;
      }

      id = R.id.kv3_ll;
      LinearLayout kv3Ll = ViewBindings.findChildViewById(rootView, id);
      if (kv3Ll == null) {
        break missingId;
      }

      id = R.id.kv_ll;
      LinearLayout kvLl = ViewBindings.findChildViewById(rootView, id);
      if (kvLl == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.preview_book_ll;
      LinearLayout previewBookLl = ViewBindings.findChildViewById(rootView, id);
      if (previewBookLl == null) {
        break missingId;
      }

      id = R.id.price_layout_ll;
      LinearLayout priceLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutLl == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.special_price_ll;
      LinearLayout specialPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (specialPriceLl == null) {
        break missingId;
      }

      id = R.id.spl_price_tv;
      TextView splPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (splPriceTv == null) {
        break missingId;
      }

      id = R.id.value_1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.video_layout_cv;
      CardView videoLayoutCv = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutCv == null) {
        break missingId;
      }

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

      id = R.id.video_preview_iv;
      ImageView videoPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewIv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // The four view_below ids are still required even though their fields are plain Views;
      // dropping one from the layout makes bind throw just like a missing text view.
      id = R.id.view_below_author;
      View viewBelowAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowAuthor == null) {
        break missingId;
      }

      id = R.id.view_below_desc;
      View viewBelowDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowDesc == null) {
        break missingId;
      }

      id = R.id.view_below_meta;
      View viewBelowMeta = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowMeta == null) {
        break missingId;
      }

      id = R.id.view_below_video;
      View viewBelowVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowVideo == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is not a CoordinatorLayout, which differs from the
      // NullPointerException below.
      return new ActivityHardBookDetailBinding((CoordinatorLayout) rootView, authorImageIv,
          authorNameTv, authorTv, authorsTv, backBtnIv, bookNameTv, buyNowBtn, contactUsCv, descTv,
          descriptionTv, imageCard, imageCard1, imagePreviewIv, key1, key2, key3, kv1Ll, kv2Ll,
          kv3Ll, kvLl, originalPriceTv, previewBookLl, priceLayoutLl, priceTv, specialPriceLl,
          splPriceTv, value1, value2, value3, videoLayoutCv, videoNameTv, videoPlayIv, videoPreviewIv,
          videoTitleTv, viewBelowAuthor, viewBelowDesc, viewBelowMeta, viewBelowVideo);
    }
    // id still holds the last lookup attempted, which is the one that failed. getResourceName
    // turns it into package:type/entry form, for example com.evdaren.physicswallah:id/buy_now_btn,
    // so the message names the view instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
