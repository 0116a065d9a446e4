/*
 * Connects HardBookDetailActivity's view fields to views found by ID under a root view, and wires
 * the preview area's tap to openPreviewBook. The one-argument constructor uses the activity
 * window's decor view as the root and delegates to the two-argument one. The constructor fills
 * every field in turn; Butter Knife's required-view lookups fail when an ID is absent or has the
 * wrong type. unbind reverses the work: it nulls the target, every bound field and the preview
 * listener, and may run only once.
 */
package com.evdaren.physicswallah.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.abdulhakeem.seemoretextview.SeeMoreTextView;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class HardBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. unbind relies on this to detect a second call.
     */
    public HardBookDetailActivity target;

    /**
     * Held only so unbind can detach the click listener it installed.
     */
    public View previewBookView;

    @UiThread
    public HardBookDetailActivity_ViewBinding(HardBookDetailActivity activity) {
        // The decor view is the window's top-level view, so every ID set by setContentView is
        // found beneath it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HardBookDetailActivity_ViewBinding(final HardBookDetailActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field and appears in the error raised when the view is
        // missing.
        target.buyNowBtn = Utils.findRequiredViewAsType(source, R.id.buy_now_btn, "field 'buyNowBtn'", MaterialButton.class);
        target.previewImage = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'previewImage'", ImageView.class);
        target.bookName = Utils.findRequiredViewAsType(source, R.id.book_name_tv, "field 'bookName'", TextView.class);
        target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
        target.videoTitleTv = Utils.findRequiredViewAsType(source, R.id.video_title_tv, "field 'videoTitleTv'", TextView.class);
        target.videoLayoutCv = Utils.findRequiredViewAsType(source, R.id.video_layout_cv, "field 'videoLayoutCv'", CardView.class);
        target.videoPreviewIv = Utils.findRequiredViewAsType(source, R.id.video_preview_iv, "field 'videoPreviewIv'", ImageView.class);
        target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name_tv, "field 'videoName'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
        target.key1 = Utils.findRequiredViewAsType(source, R.id.key_1, "field 'key1'", TextView.class);
        target.key2 = Utils.findRequiredViewAsType(source, R.id.key_2, "field 'key2'", TextView.class);
        target.key3 = Utils.findRequiredViewAsType(source, R.id.key_3, "field 'key3'", TextView.class);
        target.value1 = Utils.findRequiredViewAsType(source, R.id.value_1, "field 'value1'", TextView.class);
        target.value2 = Utils.findRequiredViewAsType(source, R.id.value_2, "field 'value2'", TextView.class);
        target.value3 = Utils.findRequiredViewAsType(source, R.id.value_3, "field 'value3'", TextView.class);
        target.kvLl = Utils.findRequiredViewAsType(source, R.id.kv_ll, "field 'kvLl'", LinearLayout.class);
        target.kv1Ll = Utils.findRequiredViewAsType(source, R.id.kv1_ll, "field 'kv1Ll'", LinearLayout.class);
        target.kv2Ll = Utils.findRequiredViewAsType(source, R.id.kv2_ll, "field 'kv2Ll'", LinearLayout.class);
        target.kv3Ll = Utils.findRequiredViewAsType(source, R.id.kv3_ll, "field 'kv3Ll'", LinearLayout.class);
        target.authorsTv = Utils.findRequiredViewAsType(source, R.id.authors_tv, "field 'authorsTv'", TextView.class);
        target.authorIv = Utils.findRequiredViewAsType(source, R.id.author_image_iv, "field 'authorIv'", ImageView.class);
        target.authorNameTv = Utils.findRequiredViewAsType(source, R.id.author_name_tv, "field 'authorNameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", SeeMoreTextView.class);
        // These plain View fields need no cast, so the untyped lookup is used.
        target.viewBelowAuthor = Utils.findRequiredView(source, R.id.view_below_author, "field 'viewBelowAuthor'");
        target.viewBelowDesc = Utils.findRequiredView(source, R.id.view_below_desc, "field 'viewBelowDesc'");
        target.viewBelowVideo = Utils.findRequiredView(source, R.id.view_below_video, "field 'viewBelowVideo'");
        target.viewBelowMeta = Utils.findRequiredView(source, R.id.view_below_meta, "field 'viewBelowMeta'");
        target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us_cv, "field 'contactUs'", CardView.class);
        target.specialPriceTv = Utils.findRequiredViewAsType(source, R.id.spl_price_tv, "field 'specialPriceTv'", TextView.class);
        // The description names the method instead of a field, because this view has no field and
        // exists only to carry the click.
        view = Utils.findRequiredView(source, R.id.preview_book_ll, "method 'openPreviewBook'");
        previewBookView = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so fast double
        // taps do not open the PDF viewer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openPreviewBook(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HardBookDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the instance counts as unbound from this
        // point on.
        this.target = null;

        // Nulling each field drops the activity's references to views from the old layout. Any use
        // of these fields after unbind will find null.
        target.buyNowBtn = null;
        target.previewImage = null;
        target.bookName = null;
        target.authorTv = null;
        target.priceTv = null;
        target.originalPriceTv = null;
        target.videoTitleTv = null;
        target.videoLayoutCv = null;
        target.videoPreviewIv = null;
        target.videoName = null;
        target.backBtn = null;
        target.key1 = null;
        target.key2 = null;
        target.key3 = null;
        target.value1 = null;
        target.value2 = null;
        target.value3 = null;
        target.kvLl = null;
        target.kv1Ll = null;
        target.kv2Ll = null;
        target.kv3Ll = null;
        target.authorsTv = null;
        target.authorIv = null;
        target.authorNameTv = null;
        target.descriptionTv = null;
        target.descTv = null;
        target.viewBelowAuthor = null;
        target.viewBelowDesc = null;
        target.viewBelowVideo = null;
        target.viewBelowMeta = null;
        target.contactUs = null;
        target.specialPriceTv = null;

        // Removing the listener breaks the preview view's reference back to the target through the
        // anonymous listener.
        previewBookView.setOnClickListener(null);
        previewBookView = null;

    }
}
